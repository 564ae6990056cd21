/*
 * Holds the table-of-contents configuration: an index of all items, the ordered screens that list
 * them, a name, a per-language custom title and a property store of string-keyed options. The
 * launch action and navigation type are not held in fields; their setters write string values into
 * the property store, and their getters parse those strings back. Callers fill the index and
 * screens, and resolveTitle picks the title text to show.
 */
package app.contents;

import app.settings2.PropertyStore;
import app.settings2.StringEntryList;

public class ContentsConfig {

    private final ItemIndex index;
    private final ScreenList screens;
    private String name;
    private final StringEntryList customTitle;
    private final PropertyStore settings;

    /**
     * Starts with all four display flags on and the default launch and navigation values already
     * written to the settings, so the matching getters have something to read. No title type is
     * written here, so getTitleType falls back to NO_TITLE unless the settings gain a "title-type"
     * entry later.
     */
    public ContentsConfig() {
        this.index = new ItemIndex();
        this.screens = new ScreenList();
        this.customTitle = new StringEntryList();
        this.name = "";
        this.settings = new PropertyStore();

        this.settings.setBoolean("show-titles", true);
        this.settings.setBoolean("show-subtitles", true);
        this.settings.setBoolean("show-references", true);
        this.settings.setBoolean("show-text-size-button", true);

        this.setLaunchAction(LaunchAction.ALWAYS_SHOW_CONTENTS);
        this.setNavigationType(NavigationType.UP_NAVIGATION);
    }

    /* Helper Functions */

    public String resolveTitle(Screen screen, String lang, StringEntryList appName) {
        // Stays null unless a screen or custom title is chosen, so a missing screen gives null
        // rather than "". NO_TITLE and unknown types give "". APP_NAME reads appName directly, so
        // appName must not be null in that case.
        StringEntryList displayTitle = null;
        switch (this.getTitleType()) {
            case NO_TITLE:         return "";
            case SCREEN_TITLE:     displayTitle = (screen == null) ? null : screen.getTitle(); break;
            case CUSTOM_TITLE:     displayTitle = this.getCustomTitle(); break;
            case APP_NAME:         return appName.getValueOrDefault(lang);
            default:               return "";
        }
        return (displayTitle == null) ? null : displayTitle.getValueOrDefault(lang);
    }

    /* Accessors */

    public PropertyStore getSettings() {
        return this.settings;
    }

    public String getName() {
        return this.name;
    }

    public Screen getFirstScreen() {
        return (this.hasScreens()) ? this.screens.get(0) : null;
    }

    public ContentsItem findItem(String itemId) {
        return this.getIndex().findById(itemId);
    }

    public ItemIndex getIndex() {
        return this.index;
    }

    public LaunchAction getLaunchAction() {
        // Reads back the string that setLaunchAction stored; a value that fromValue does not
        // recognise comes through unchanged as whatever fromValue returns.
        return LaunchAction.fromValue(this.settings.getString("launch-action"));
    }

    public NavigationType getNavigationType() {
        return NavigationType.fromValue(this.settings.getString("navigation-type"));
    }

    public ScreenList getScreens() {
        return this.screens;
    }

    public StringEntryList getCustomTitle() {
        return this.customTitle;
    }

    public TitleType getTitleType() {
        TitleType titleType = TitleType.fromValue(this.settings.getString("title-type"));
        // Any stored value that fromValue maps to null, including a missing entry, is treated as
        // NO_TITLE, so callers never get null from this method.
        return (titleType == null) ? TitleType.NO_TITLE : titleType;
    }

    public boolean hasScreens() {
        return !(this.screens.isEmpty());
    }

    public boolean hasScreenItems() {
        // Returns true only if at least one screen has at least one item. An empty screen list or
        // screens with no items give false.
        if (this.hasScreens()) {
            for (Screen screen : this.screens) {
                if (screen.hasItems()) {
                    return true;
                }
            }
        }
        return false;
    }

    /* Mutators */

    public void setName(String name) {
        this.name = name;
    }

    public void setLaunchAction(LaunchAction action) {
        this.settings.setString("launch-action", action.getValue());
    }

    public void setNavigationType(NavigationType navType) {
        this.settings.setString("navigation-type", navType.getValue());
    }

}
