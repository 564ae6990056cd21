/*
 * A named tab with a per-language label, an Item of content and a content kind. resolveLabel picks
 * the label text for a language.
 */
package app.settings;

import util.StringUtils;
import core.Item;
import app.settings2.StringEntryList;

public class TabItem {

    private final Item content;
    private final StringEntryList label;
    private String name;
    private ContentKind kind;

    public TabItem(String id) {
        this.setName(id);
        this.label = new StringEntryList();
        this.content = new Item("tab");
        // New tabs default to image content until setKind changes it.
        this.kind = ContentKind.IMAGE;
    }

    private String resolveText(StringEntryList text, String lang) {
        // Fallback order: the requested language, then the default key, then the first non-empty
        // entry. The result can still be empty if no entry has text.
        String selected = text.getValue(lang);
        if (StringUtils.isEmpty(selected)) {
            selected = text.getValue(StringEntryList.defaultKey);
        }
        if (StringUtils.isEmpty(selected)) {
            selected = text.getFirstNonEmptyValue();
        }
        return selected;
    }

    /* Accessors */

    public String getName() {
        return this.name;
    }

    public Item getContent() {
        return this.content;
    }

    public String resolveLabel(String lang) {
        return this.resolveText(this.label, lang);
    }

    public StringEntryList getLabel() {
        return this.label;
    }

    public ContentKind getKind() {
        return this.kind;
    }

    public boolean hasName() {
        return StringUtils.isNotEmpty(this.name);
    }

    public boolean hasContent() {
        // Defers to the content Item's own emptiness check.
        return ! this.content.isEmpty();
    }

    /* Mutators */

    public void setName(String name) {
        this.name = name;
    }

    public void setKind(ContentKind kind) {
        this.kind = kind;
    }

}
