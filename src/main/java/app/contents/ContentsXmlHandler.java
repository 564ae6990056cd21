/*
 * Builds a ContentsConfig from contents XML as the XmlHandler superclass reports element starts
 * and ends. "contents-item" and "contents-screen" elements set the current item or screen, which
 * later elements attach to, and their end tags clear them. Titles and subtitles take the language
 * from their start tag and their text at the end tag. setConfig must be called before parsing;
 * every branch that stores data uses the config or the current item or screen. Screens list items
 * by id, so an item must be defined before a screen that refers to it.
 */
package app.contents;

import org.xml.sax.Attributes;

import app.settings.PaneLayout;
import util.StringUtils;
import app.settings2.PropertyStore;
import app.settings2.StringEntryList;
import panes.PaneMode;
import xml.XmlHandler;

public class ContentsXmlHandler
extends XmlHandler {

    private ContentsConfig config;

    private Screen currentScreen;
    private ContentsItem currentItem;
    private String lang;

    public ContentsXmlHandler() {
    }

    /**
     * Handle start of XML element
     */
    @Override
    protected void handleStartElement(String name, Attributes attributes) {
        // Items without an id are skipped. currentItem then keeps its previous value, which is
        // null outside another item.
        if (name.equals("contents-item")) {
            String itemId = attributes.getValue("id");
            if (itemId != null) {
                this.currentItem = this.config.getIndex().addItem(itemId);
            }
        }
        else if (name.equals("contents-screen")) {
            String screenName = attributes.getValue("id");
            if (screenName != null) {
                this.currentScreen = this.config.getScreens().addScreen(screenName);
            }
        }
        else if (name.equals("title") || name.equals("subtitle")) {
            // Stored here and used when the matching end tag adds the text. A title without a lang
            // attribute sets lang to null for that entry.
            this.lang = attributes.getValue("lang");
        }
        else if (name.equals("item") && this.currentScreen != null) {
            String itemId = attributes.getValue("id");
            if (itemId != null) {
                // Looks the id up in the index built from earlier "contents-item" elements; an
                // unknown id is silently skipped.
                ContentsItem cItem = this.config.findItem(itemId);
                if (cItem != null) {
                    this.currentScreen.getItems().add(cItem);
                }
            }
        }
        else if (name.equals("link")) {
            if (this.currentItem != null) {
                String linkType = attributes.getValue("type");
                String linkTarget = attributes.getValue("target");
                if (linkType != null) {
                    // Only the attributes that are present overwrite the item's current values.
                    this.currentItem.setLinkType(LinkType.fromValue(linkType));
                }
                if (linkTarget != null) {
                    this.currentItem.setReferenceCode(linkTarget);
                }
            }
        }
        else if (name.equals("layout")) {
            if (this.currentItem != null) {
                PaneMode mode = PaneMode.fromValue(attributes.getValue("mode"));
                // A mode that PaneMode.fromValue does not recognise leaves the item without a
                // layout, so its later collections are dropped.
                if (mode != null) {
                    PaneLayout layout = new PaneLayout(mode);
                    this.currentItem.setLayout(layout);
                }
            }
        }
        else if (name.equals("layout-collection")) {
            if (this.currentItem != null) {
                String collName = attributes.getValue("id");
                // A collection needs a layout element to have come first for the current item;
                // without one it is skipped.
                if (StringUtils.isNotEmpty(collName) && this.currentItem.hasLayout()) {
                    this.currentItem.getLayout().getCollections().addCollection(collName);
                }
            }
        }
        else if (name.equals("feature")) {
            String featureName = attributes.getValue("name");
            String featureValue = attributes.getValue("value");
            if (featureName != null && featureValue != null) {
                // The innermost open element wins: the current item, then the current screen, else
                // the whole config.
                PropertyStore settings = null;
                if (this.currentItem != null) {
                    settings = this.currentItem.getSettings();
                }
                else if (this.currentScreen != null) {
                    settings = this.currentScreen.getSettings();
                }
                else {
                    settings = this.config.getSettings();
                }
                // Uses addProperty rather than a typed setter, so values are kept as the raw
                // attribute strings.
                settings.addProperty(featureName, featureValue);
            }
        }
    }

    /**
     * Handle end of XML element and its text content
     */
    @Override
    protected void handleEndElement(String name, String text) {
        if (name.equals("contents-item")) {
            // Clearing here sends later titles and features to the screen or config rather than to
            // the finished item.
            this.currentItem = null;
        }
        else if (name.equals("contents-screen")) {
            this.currentScreen = null;
        }
        else if (name.equals("title")) {
            // Goes to the current item's title if an item is open, else the screen's title, else
            // the config's custom title.
            StringEntryList title = null;
            if (this.currentItem != null) {
                title = this.currentItem.getTitle();
            }
            else if (this.currentScreen != null) {
                title = this.currentScreen.getTitle();
            }
            else {
                title = this.config.getCustomTitle();
            }
            title.addEntry(this.lang, text);
        }
        else if (name.equals("subtitle") && this.currentItem != null) {
            StringEntryList subtitle = this.currentItem.getSubtitle();
            subtitle.addEntry(this.lang, text);
        }
        else if (name.equals("image-filename") && this.currentItem != null) {
            this.currentItem.setImageFilename(text);
        }
       
    }

    /* Mutators */

    public void setConfig(ContentsConfig config) {
        this.config = config;
    }

}
