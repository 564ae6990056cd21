package core;

import java.util.ArrayList;

/**
 * Content of a given type, held as its entries (e.g. the image file names or text of a tab).
 */
public class Item extends ArrayList<String> {

    private final String type;

    /**
     * An item starts with no entries; entries are added as list elements.
     */
    public Item(String type) {
        this.type = type;
    }

}
