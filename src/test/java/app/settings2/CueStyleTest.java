package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CueStyleTest {

    @Test
    public void fontSizeInPercentOfParentHeightOrPixels() {
        CueStyle style = new CueStyle();
        style.setParentHeight(500);
        // By default size is a percentage of parent height: 40 from 500 is 8%.
        assertEquals(40, style.resolveFontSize());
        style.setFontSize(SizeUnit.PIXELS, 18);
        // In pixels the set value is used as it is.
        assertEquals(18, style.resolveFontSize());
    }

    @Test
    public void horizontalPositionInPercentOrPixels() {
        CueStyle style = new CueStyle();
        style.setHorizontalPosition(SizeUnit.PERCENT, 25);
        // 25% of 1000 is 250.
        assertEquals(250, style.resolveHorizontalPosition(1000));
        style.setHorizontalPosition(SizeUnit.PIXELS, 30);
        assertEquals(30, style.resolveHorizontalPosition(1000));
    }

    @Test
    public void copyFromCopiesStyleButNotLabelOrLayer() {
        CueStyle source = new CueStyle();
        source.setBold(true);
        // Alpha 0x80 is dropped; the colour comes back as "#FF0000".
        source.setColor(0x80FF0000);
        source.setLabel("title");
        source.setLayer(3);
        CueStyle copy = new CueStyle();
        copy.copyFrom(source);
        assertTrue(copy.isBold());
        assertEquals("#FF0000", copy.getColor());
        // Label and layer are not copied and keep their defaults.
        assertNull(copy.getLabel());
        assertEquals(0, copy.getLayer());
    }
}
