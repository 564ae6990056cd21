package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.core.AppContext;
import app.core.AppState;
import app.settings2.AccessMode;
import app.settings2.ScreenTemplates;
import css.ConfigStore;
import theme.ReaderStyle;

public class AccessTemplatesTest {

    private final ScreenTemplates t = new ScreenTemplates();

    @Test
    public void switchingModeSwapsItsCssRules() {
        // The store is taken once, so switching mode must change rules in this same store.
        ConfigStore store = t.getDataStore();
        t.setAccessMode(AccessMode.CODE_REQUIRED);
        assertNotNull(store.findEntry("span.device-id"));
        assertNull(store.findEntry("#skip-button"));
        t.setAccessMode(AccessMode.REGISTER);
        // Switching drops the previous mode's rules as well as adding the new ones.
        assertNull(store.findEntry("span.device-id"));
        assertNotNull(store.findEntry("#skip-button"));
    }

    @Test
    public void pageCssUsesThemeColourAndWritesEachRuleOnce() {
        ReaderStyle style = new ReaderStyle();
        style.setColor("PrimaryColor", "Normal", "#3366CC");
        t.setAccessMode(AccessMode.REGISTER);
        String html = new AccessHtmlPage(new AppContext(new AppState(t, style, "Normal"), "1"))
                .buildAddUserPage();
        // The colour name in the CSS is replaced by the "Normal" theme's value.
        assertTrue(html.contains("background-color: #3366CC;"));
        assertFalse(html.contains("PrimaryColor"));
        // Two parts from the split mean the selector is written exactly once.
        assertEquals(2, html.split("#submit-button \\{", -1).length);
        assertEquals(2, html.split("\\.button1 \\{", -1).length);
    }

    @Test
    public void currentPinIsFourDigitsAndStable() {
        String pin = t.getCurrentPin();
        assertTrue(pin, pin.matches("\\d{4}"));
        // The pin is not made again on a second call.
        assertEquals(pin, t.getCurrentPin());
    }

    @Test
    public void restrictedOrCodeRequiredOnlyForThoseModes() {
        t.setAccessMode(AccessMode.RESTRICTED_DEVICES);
        // Only RESTRICTED_DEVICES and CODE_REQUIRED count; ANY_DEVICE and REGISTER do not.
        assertTrue(t.isRestrictedOrCodeRequired());
        t.setAccessMode(AccessMode.CODE_REQUIRED);
        assertTrue(t.isRestrictedOrCodeRequired());
        t.setAccessMode(AccessMode.ANY_DEVICE);
        assertFalse(t.isRestrictedOrCodeRequired());
        t.setAccessMode(AccessMode.REGISTER);
        assertFalse(t.isRestrictedOrCodeRequired());
    }

    @Test
    public void accessCodeLengthDefaultsToEight() {
        assertEquals(8, t.getAccessCodeLength());
    }
}
