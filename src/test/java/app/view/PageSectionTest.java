package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.ScreenElement;
import ui.ViewHost;

@RunWith(RobolectricTestRunner.class)
public class PageSectionTest {

    /**
     * clear must remove every child of the layout, including one added before the section was
     * built, and reset items, bounds and both offsets to zero.
     */
    @Test
    public void clearEmptiesViewsItemsBoundsAndOffsets() {
        Context ctx = RuntimeEnvironment.getApplication();
        LinearLayout layout = new LinearLayout(ctx);
        layout.addView(new View(ctx));
        PageSection section = new PageSection("main", new ViewHost() {}, layout);
        ScreenElement element = new ScreenElement() {};
        section.getItems().add(element);
        section.getBounds().put(element, new Rect(0, 0, 10, 20));
        section.setOffsetX(5);
        section.setOffsetY(7);
        section.clear();
        assertEquals(0, layout.getChildCount());
        assertTrue(section.getItems().isEmpty());
        assertTrue(section.getBounds().isEmpty());
        assertEquals(0, section.getOffsetX());
        assertEquals(0, section.getOffsetY());
    }
}
