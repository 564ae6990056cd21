/*
 * Keeps the state of one named section of a page: the host, the LinearLayout that holds its views,
 * the screen elements added to it, a bounds Rect per element, and an x and y offset. clear resets
 * all of this together; the setters only change the offsets.
 */
package app.view;

import android.graphics.Rect;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.ScreenElement;
import ui.ViewHost;

public class PageSection {

    private String name;
    private ViewHost host;
    private LinearLayout container;
    private List<ScreenElement> items;
    /**
     * Keyed by element, so each element has at most one stored Rect.
     */
    private Map<ScreenElement, Rect> bounds;
    private int offsetX;
    private int offsetY;

    public PageSection(String name, ViewHost host, LinearLayout layoutContainer) {
        this.offsetX = 0;
        this.offsetY = 0;
        this.name = name;
        this.host = host;
        this.container = layoutContainer;
        this.items = new ArrayList<>();
        this.bounds = new HashMap<>();
    }

    public void clear() {
        // Removes the views as well as the tracked elements, bounds and offsets, so the section's
        // views and its lists stay in step after a reset.
        this.container.removeAllViews();
        this.items.clear();
        this.bounds.clear();
        this.offsetX = 0;
        this.offsetY = 0;
    }

    /* Accessors */

    public Map<ScreenElement, Rect> getBounds() {
        return this.bounds;
    }

    public List<ScreenElement> getItems() {
        return this.items;
    }

    public LinearLayout getContainer() {
        return this.container;
    }

    public ViewHost getHost() {
        return this.host;
    }

    public String getName() {
        return this.name;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    /* Mutators */

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }
}
