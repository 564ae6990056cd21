/*
 * Keeps content items in order and answers questions about them by kind and by the DOWNLOAD and
 * STREAM tags. addEntryOfType names a new item after its kind and how many of that kind exist, and
 * getPreferredName picks the id of a pinned or download-and-stream item, falling back to the first
 * item.
 */
package app.settings2;

import util.StringUtils;
import java.util.ArrayList;

public class MediaSourceList extends ArrayList<ContentItem> {
    public ContentItem addEntry(String key) {
        ContentItem entry = new ContentItem(key);
        add(entry);
        return entry;
    }

    public ContentItem addEntryOfType(SourceType kind) {
        String id = generateName(kind);
        ContentItem entry = new ContentItem(id);
        entry.setKind(kind);
        add(entry);
        return entry;
    }

    /**
     * Returns the first entry that is pinned or carries both the DOWNLOAD and STREAM tags, or null
     * when there is none.
     */
    public ContentItem findDownloadStream() {
        ContentItem result = null;
        for (ContentItem entry : this) {
            if (entry.isPinned() || (entry.getTags().contains(StreamFlag.DOWNLOAD) && entry.getTags().contains(StreamFlag.STREAM))) {
                result = entry;
                break;
            }
        }
        return result;
    }

    public String getPreferredName() {
        ContentItem entry = findDownloadStream();
        // An empty list gives an empty string rather than null.
        return entry != null ? entry.getId() : getFirstName();
    }

    public String getFirstName() {
        return size() > 0 ? get(0).getId() : "";
    }

    public ContentItem findByName(String name) {
        ContentItem result = null;
        if (StringUtils.isNotEmpty(name)) {
            for (ContentItem entry : this) {
                // Items without an id are skipped before comparing, and an empty name returns null
                // without scanning.
                if (entry.hasId() && entry.getId().equals(name)) {
                    result = entry;
                    break;
                }
            }
        }
        return result;
    }

    public String generateName(SourceType kind) {
        // Counts before adding, so with two items of this kind already present the new name ends
        // in 3.
        return kind.getValue() + (countOfType(kind) + 1);
    }

    public boolean hasDownloadStream() {
        boolean result = false;
        for (ContentItem entry : this) {
            // Unlike findDownloadStream, a pinned item without both tags does not count.
            if (entry.getTags().contains(StreamFlag.DOWNLOAD) && entry.getTags().contains(StreamFlag.STREAM)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public boolean hasDownloadable() {
        boolean result = false;
        for (ContentItem entry : this) {
            // DOWNLOAD items always count; FCBH items count only when tagged DOWNLOAD.
            if (entry.getKind() == SourceType.DOWNLOAD ||
                (entry.getKind() == SourceType.FCBH && entry.getTags().contains(StreamFlag.DOWNLOAD))) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void removeOfType(SourceType kind) {
        // Matches are gathered first and removed afterwards, because removing from the list while
        // the for-each loop walks it would throw ConcurrentModificationException.
        MediaSourceList sources = new MediaSourceList();
        for (ContentItem entry : this) {
            if (entry.getKind() == kind) {
                sources.add(entry);
            }
        }
        removeAll(sources);
    }

    public int countOfType(SourceType kind) {
        int count = 0;
        for (ContentItem entry : this) {
            if (entry.getKind() == kind) {
                count += 1;
            }
        }
        return count;
    }
}
