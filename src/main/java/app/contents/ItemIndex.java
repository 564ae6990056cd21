package app.contents;

import java.util.ArrayList;

/**
 * Contents items in order, found by id.
 */
public class ItemIndex extends ArrayList<ContentsItem> {

    /**
     * There is no check for an existing id, so duplicates can be added; findById then returns the
     * earlier one.
     */
    public ContentsItem addItem(String itemId) {
        ContentsItem item = new ContentsItem(itemId);
        this.add(item);
        return item;
    }

    /**
     * The first item with that id, or null.
     */
    public ContentsItem findById(String itemId) {
        for (ContentsItem item : this) {
            if (item.getItemId().equals(itemId)) {
                return item;
            }
        }
        return null;
    }

}
