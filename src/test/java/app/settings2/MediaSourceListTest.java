package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MediaSourceListTest {

    /**
     * Ids are a type letter plus a running count for that type, so FOLDER gives F1 and two
     * downloads give D1, D2. The first entry's id is preferred until an entry is pinned.
     */
    @Test
    public void generatedNamesAndPreferredName() {
        MediaSourceList list = new MediaSourceList();
        list.addEntryOfType(SourceType.FOLDER);
        ContentItem d1 = list.addEntryOfType(SourceType.DOWNLOAD);
        ContentItem d2 = list.addEntryOfType(SourceType.DOWNLOAD);
        assertEquals("D1", d1.getId());
        assertEquals("D2", d2.getId());
        assertEquals("F1", list.getPreferredName());
        d2.setPinned(true);
        assertEquals("D2", list.getPreferredName());
    }

    @Test
    public void downloadFlagsAndKinds() {
        MediaSourceList list = new MediaSourceList();
        ContentItem folder = list.addEntryOfType(SourceType.FOLDER);
        ContentItem fcbh = list.addEntryOfType(SourceType.FCBH);
        fcbh.getTags().add(StreamFlag.STREAM);
        // A STREAM tag alone counts as neither downloadable nor a download stream; only adding
        // DOWNLOAD turns both on.
        assertFalse(list.hasDownloadable());
        assertFalse(list.hasDownloadStream());
        fcbh.getTags().add(StreamFlag.DOWNLOAD);
        assertTrue(list.hasDownloadable());
        assertTrue(list.hasDownloadStream());
        // With the FCBH entry tagged for download, H1 is preferred over the folder's F1.
        assertEquals("H1", list.getPreferredName());
        assertTrue(folder.isSyncable());
        assertFalse(folder.isFetchable());
        assertTrue(fcbh.isFetchable());
    }

    @Test
    public void removeOfTypeKeepsOtherKinds() {
        MediaSourceList list = new MediaSourceList();
        list.addEntryOfType(SourceType.DOWNLOAD);
        list.addEntryOfType(SourceType.FOLDER);
        list.addEntryOfType(SourceType.DOWNLOAD);
        list.removeOfType(SourceType.DOWNLOAD);
        assertEquals(1, list.size());
        assertEquals("F1", list.getFirstName());
    }

    /**
     * The number comes from the current count of that type, so after removing D1 the new entry is
     * D2 again, matching the remaining entry's id.
     */
    @Test
    public void generatedNameRepeatsAfterRemoval() {
        MediaSourceList list = new MediaSourceList();
        list.addEntryOfType(SourceType.DOWNLOAD);
        list.addEntryOfType(SourceType.DOWNLOAD);
        list.remove(0);
        assertEquals("D2", list.addEntryOfType(SourceType.DOWNLOAD).getId());
        assertEquals("D2", list.get(0).getId());
    }
}
