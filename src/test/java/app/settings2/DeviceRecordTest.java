package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeviceRecordTest {

    @Test
    public void findsAccessCodeInsideLongerTextKeepingCase() {
        DeviceRecord record = new DeviceRecord();
        record.setRawCode("id=xYz789N2da-opus16; end");
        // The code is taken out of the surrounding text with its case kept.
        assertEquals("xYz789N2da-opus16", record.findAccessCode());
    }

    @Test
    public void recordTypeComesFromFirstLetterOfDescription() {
        DeviceRecord record = new DeviceRecord();
        record.setDescription("Hosted audio");
        // The type follows the description's first letter.
        assertEquals(SourceType.FCBH, record.getRecordType());
    }

    @Test
    public void limitIsCappedAt100() {
        DeviceRecord record = new DeviceRecord();
        record.setLimit(250);
        // Values over 100 are cut to 100; smaller ones stay.
        assertEquals(100, record.getLimit());
        record.setLimit(40);
        assertEquals(40, record.getLimit());
    }

    @Test
    public void foundCodeStaysCachedAfterRawCodeChanges() {
        DeviceRecord record = new DeviceRecord();
        record.setRawCode("ABC123C1DA");
        record.findAccessCode();
        record.setRawCode("QWE456S2DA16");
        // The first code found is cached; a later raw code does not replace it.
        assertEquals("ABC123C1DA", record.findAccessCode());
    }

    @Test
    public void nullRawCodeGivesNoAccessCode() {
        // Without a raw code there is no access code.
        assertNull(new DeviceRecord().findAccessCode());
    }
}
