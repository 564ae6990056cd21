/*
 * Models one contents entry: an id, per-language title and subtitle, a link type with a reference
 * code, an optional image filename, an optional pane layout and optional settings. Everything is
 * set through mutators after construction; the link type starts as NONE.
 */
package app.contents;

import app.settings.PaneLayout;
import reader.ReferenceLink;
import app.settings2.PropertyStore;
import app.settings2.StringEntryList;
import util.StringUtils;

public class ContentsItem {

    private String itemId;
    private final StringEntryList title;
    private final StringEntryList subtitle;
    private LinkType linkType;
    private String referenceCode;
    private String imageFilename;
    private PaneLayout layout;
    /**
     * Created lazily: null until getSettings is first called.
     */
    private PropertyStore settings;

    public ContentsItem(String itemId) {
        this.setItemId(itemId);
        this.title = new StringEntryList();
        this.subtitle = new StringEntryList();
        this.linkType = LinkType.NONE;
        this.settings = null;
    }

    /* Accessors */

    public PropertyStore getSettings() {
        // Creates an empty store on first call, so calling this only to test for settings leaves a
        // store behind; hasSettings avoids that.
        if (this.settings == null) {
            this.settings = new PropertyStore();
        }
        return this.settings;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getImageFilename() {
        return this.imageFilename;
    }

    public String getReferenceCode() {
        return this.referenceCode;
    }

    public LinkType getLinkType() {
        return this.linkType;
    }

    /**
     * Builds a new ReferenceLink from the stored code on every call, so changes made to the
     * returned object are not kept.
     */
    public ReferenceLink getReference() {
        return new ReferenceLink(this.referenceCode);
    }

    public StringEntryList getSubtitle() {
        return this.subtitle;
    }

    public PaneLayout getLayout() {
        return this.layout;
    }

    public StringEntryList getTitle() {
        return this.title;
    }

    public boolean hasSettings() {
        // Does not create the store; true only when one exists and holds at least one property.
        return ((this.settings != null) && (!(this.settings.isEmpty())));
    }

    public boolean hasItemId() {
        return StringUtils.isNotEmpty(this.itemId);
    }

    public boolean hasImageFilename() {
        return StringUtils.isNotEmpty(this.imageFilename);
    }

    public boolean hasSubtitle() {
        // A subtitle counts only if it has a non-empty value. hasTitle below is true as soon as
        // the title list is not empty, by the list's own isEmpty test.
        return (this.subtitle != null) && (this.subtitle.hasNonEmptyValue());
    }

    public boolean hasLayout() {
        return (this.layout != null);
    }

    public boolean hasTitle() {
        return (!this.title.isEmpty());
    }

    public boolean isLinkToReference() {
        // Only LINK_TO_REFERENCE counts; NONE or any other type gives false.
        return (this.linkType == LinkType.LINK_TO_REFERENCE);
    }

    /* Mutators */

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setImageFilename(String imageFilename) {
        this.imageFilename = imageFilename;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setLinkType(LinkType type) {
        this.linkType = type;
    }

    public void setLayout(PaneLayout layout) {
        this.layout = layout;
    }

}
