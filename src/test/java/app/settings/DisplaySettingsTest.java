package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.settings2.TextDirection;
import util.TextStyle;

public class DisplaySettingsTest {

    @Test
    public void formatTextFollowsCurrentStyle() {
        DisplaySettings settings = new DisplaySettings();
        // The default style leaves text unchanged.
        assertEquals("Psalm 23", settings.formatText("Psalm 23"));
        settings.setStyle(TextStyle.UPPER_CASE);
        assertEquals("PSALM 23", settings.formatText("Psalm 23"));
    }

    @Test
    public void directionAndAffixes() {
        DisplaySettings settings = new DisplaySettings();
        assertFalse(settings.isRightToLeft());
        // No prefix until one is set.
        assertFalse(settings.hasPrefix());
        // Direction comes from the text value "rtl".
        settings.setDirection(TextDirection.fromValue("rtl"));
        settings.setPrefix("[");
        settings.setSuffix("]");
        assertTrue(settings.isRightToLeft());
        assertTrue(settings.hasPrefix());
        assertTrue(settings.hasSuffix());
    }
}
