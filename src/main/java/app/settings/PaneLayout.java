package app.settings;

import java.util.ArrayList;

import app.settings2.PropertyStore;
import panes.PaneMode;

/**
 * One pane layout: its mode, its settings and the collections it shows. It is enabled when its
 * "enabled" setting is true.
 */
public class PaneLayout {

    private final PaneMode mode;
    private final PropertyStore settings;
    private final Collections collections;

    /**
     * Collection ids in the order they were added.
     */
    public static class Collections extends ArrayList<String> {
        public void addCollection(String id) {
            this.add(id);
        }
    }

    public PaneLayout(PaneMode mode) {
        this.mode = mode;
        this.settings = new PropertyStore();
        this.collections = new Collections();
    }

    /**
     * Settings and collection ids are copied into new containers, so changing the copy leaves the
     * original alone.
     */
    public PaneLayout(PaneLayout layout) {
        this(layout.getMode());
        this.settings.putAll(layout.getSettings());
        this.collections.addAll(layout.getCollections());
    }

    public PaneMode getMode() {
        return this.mode;
    }

    public PropertyStore getSettings() {
        return this.settings;
    }

    public Collections getCollections() {
        return this.collections;
    }

    public boolean isEnabled() {
        // A missing setting reads as false, as does any value other than "true" in any case.
        return this.settings.getBoolean("enabled");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaneLayout)) return false;
        PaneLayout target = (PaneLayout) o;
        // Settings compare as maps, ignoring order. The collection ids must match in order.
        return (target.getMode() == this.mode) && target.getSettings().equals(this.settings)
                && target.getCollections().equals(this.collections);
    }

}
