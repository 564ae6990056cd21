/*
 * Holds named ItemDraft cues and finds them by title, by normalized title, or by exact quantity
 * and rank.
 */
package app.settings2;

import util.StringUtils;
import java.util.ArrayList;

public class NamedCueList extends ArrayList<ItemDraft> {
    private String name;

    public NamedCueList(String name) {
        this.name = name;
    }

    public ItemDraft addCue() {
        ItemDraft cue = new ItemDraft();
        add(cue);
        return cue;
    }

    public ItemDraft findLatestCue() {
        ItemDraft result = null;
        int quantity = 0;
        int rank = 0;

        for (ItemDraft cue : this) {
            // Either value exceeding the running best replaces the pick and both running values:
            // for cues with quantity and rank 2,5 then 3,1, the second wins because 3 > 2 even
            // though its rank is lower. Cues with both values zero or below are never picked, so
            // null can come back from a non-empty list.
            if (cue.getQuantity() > quantity || cue.getRank() > rank) {
                quantity = cue.getQuantity();
                rank = cue.getRank();
                result = cue;
            }
        }
        return result;
    }

    public ItemDraft findCueByName(String name) {
        ItemDraft result = null;
        if (StringUtils.isNotEmpty(name)) {
            for (ItemDraft cue : this) {
                // Title comparison ignores case; an empty name returns null at once.
                if (name.equalsIgnoreCase(cue.getTitle())) {
                    result = cue;
                    break;
                }
            }
        }
        return result;
    }

    public ItemDraft findCueByNormalizedName(String name) {
        ItemDraft result = null;
        String normalizedName = StringUtils.normalize(name);
        for (ItemDraft cue : this) {
            // Both sides pass through StringUtils.normalize before a case-insensitive compare;
            // containsCueNamed relies on this lookup.
            if (StringUtils.normalize(cue.getTitle()).equalsIgnoreCase(normalizedName)) {
                result = cue;
                break;
            }
        }
        return result;
    }

    public ItemDraft findCueByTimes(int quantity, int rank) {
        ItemDraft result = null;
        for (ItemDraft cue : this) {
            if (cue.getQuantity() == quantity && cue.getRank() == rank) {
                result = cue;
                break;
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public boolean containsCueNamed(String name) {
        return findCueByNormalizedName(name) != null;
    }
}
