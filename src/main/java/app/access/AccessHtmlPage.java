/*
 * Builds the HTML pages of an access and registration flow, and a CSV export of registered users.
 * Each build method writes the same head first: meta, links, and a style block taken from the
 * templates' styles. It then fills the body with the top image, title, message lines, form and
 * script through appendLine, and returns getHtml. The page text comes from ScreenTemplates
 * messages via getFirstNonEmptyValue and is run through expandText, then split so each line gets
 * its own div. Placeholders such as %device-id%, %access-code% and %key% are replaced before that
 * split.
 */
package app.access;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppContext;
import app.core.AppState;
import app.html.HtmlPage;
import app.settings2.AccessMode;
import app.settings2.ScreenTemplates;
import app.settings2.StringEntryList;
import css.ConfigEntry;
import css.LineMode;
import util.StringUtils;

public class AccessHtmlPage extends HtmlPage
{
    /**
     * Supplies the AppState, which holds the templates, reader style and theme, and the version
     * name shown on the access page.
     */
    private final AppContext context;
    /**
     * Captured once from the JVM default when the page is built, so a later change of the default
     * locale does not affect formatDate.
     */
    private final Locale locale;

    public AccessHtmlPage (AppContext context)
    {
        this.context = context;
        this.locale = Locale.getDefault ();
    }


    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------
    private void appendMessageBlock (ScreenTemplates templates, String key, String styleClass)
         {StringEntryList msg = templates.getMessages ().getMessage (key);
          // A missing message or one with no non-empty value gives "", and then no message div is
          // written at all.
          String msgText = msg != null ? msg.getFirstNonEmptyValue () : "";
          if (StringUtils.isNotEmpty (msgText))
             {appendLine ("<div class=\"" + styleClass + "\">");
              // Blank lines become a div holding a non-breaking space so the vertical gap survives
              // in the rendered page; other lines are written as they come, so message text may
              // carry its own markup.
              String[] lines = StringUtils.splitLines (expandText (msgText, ""));
              for (String line : lines)
                   {appendLine (StringUtils.isBlank(line) ? "<div class=\"blank-line\">&nbsp;</div>" :
                                                            "<div class=\"text-line\">" + line + "</div>");}
              appendLine ("</div>");}
         }

    private String formatDate (Date date)
        {SimpleDateFormat df = new SimpleDateFormat ("dd MMM yyyy | HH:mm", locale);
         return df.format (date);
        }

    private AppContext getContext ()
        {return this.context;}

    /**
     * Relative file name, so the browser resolves it against the page's base location.
     */
    private String getShareIconName ()
        {return "ic_share_24_black.png";}

    /**
     * Drives three choices in buildAddUserPage: whether the device id field appears, which button
     * label is used, and whether skipping is allowed.
     */
    private boolean isCodeRequired (ScreenTemplates templates)
        {return templates.getAccessMode () == AccessMode.CODE_REQUIRED;}

    // encodes plain text for use inside HTML content and attribute values
    private static String escapeHtml (String s)
        {if (s == null)
            return null;
         // Null input returns null rather than "". Example: a<b & "c" becomes a&lt;b &amp;
         // &quot;c&quot;. Every other character, including non-ASCII, is copied unchanged.
         StringBuilder sb = new StringBuilder (s.length ());
         for (int i = 0; i < s.length (); i++)
             {char c = s.charAt (i);
              switch (c)
                     {case '&':  sb.append ("&amp;");  break;
                      case '<':  sb.append ("&lt;");   break;
                      case '>':  sb.append ("&gt;");   break;
                      case '"':  sb.append ("&quot;"); break;
                      case '\'': sb.append ("&#39;");  break;
                      default:   sb.append (c);}}
         return sb.toString ();
        }

    // replaces %key% placeholders with the user's input values
    private String replacePlaceholders (String message, UserRecord user)
        {Pattern placeholderPattern = Pattern.compile ("%(.+?)%");
         Matcher m = placeholderPattern.matcher (message);
         // StringBuffer is needed because appendReplacement and appendTail take that type here.
         StringBuffer sb = new StringBuffer (message.length ());
         while (m.find ())
              {String key = m.group (1);
               // The user value is HTML-escaped first and then quoted so that $ or backslash in it
               // are taken literally by appendReplacement. An input with no value gives "".
               m.appendReplacement (sb, Matcher.quoteReplacement (escapeHtml (Objects.toString (user.getInputs ().findValue (key), ""))));}
         // Copies the text after the last placeholder; without it everything after the final %key%
         // would be lost.
         m.appendTail (sb);
         return sb.toString ();
        }



    /**
     * Each template style is turned into single-line CSS for the current reader style and theme,
     * and only the returned string is written out. The same builder is passed to every toCss call.
     */
    private void appendDeviceStyles ()
        {AppState state = getContext ().getState ();
         ScreenTemplates templates = state.getTemplates ();
         StringBuilder sb = new StringBuilder ();
         List<ConfigEntry> styles = templates.getStyles ();
         for (ConfigEntry style : styles)
             {String css = style.toCss (state.getReaderStyle (), state.getTheme (),
                                          LineMode.SINGLE_LINE,
                                          sb);
               appendLine (css);}
         // These fixed rules come after the template styles. Float right lets the share icon sit
         // to the right of the device id or access code text.
         appendLine ("div.device-id-block { }");
         appendLine (".share-icon-float-right { float: right; overflow:hidden; }");
        }


    // -------------------------------------------------------------------------
    // JavaScript
    // -------------------------------------------------------------------------

    private void appendShareDeviceScript ()
        {appendLine ("function onShareDeviceId() {");
         appendLine ("    window.location.href = 'SHARE';");
         appendLine ("}");
        }

    private void appendSkipScript ()
        {appendLine ("function onSkipRegistration() {");
         appendLine ("    window.location.href = 'SKIP';");
         appendLine ("}");
         // The listener is attached by element id when the script runs, which is why
         // buildAddUserPage emits this script after the form.
         appendLine ("document.getElementById(\"skip-button\").addEventListener(\"click\", onSkipRegistration);");
        }

    private void appendShareAccessScript ()
        {appendLine ("function onShareAccessCode() {");
         appendLine ("    window.location.href = 'SHARE';");
         appendLine ("}");
        }


    // -------------------------------------------------------------------------
    // User CSV
    // -------------------------------------------------------------------------
    public List<String> exportUsersCsv (UserCollection users)
          {List<String> csv= new ArrayList<> ();
           StringBuilder sb = new StringBuilder ();
           SimpleDateFormat f = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US);
           for (UserRecord user : users)
                {sb.setLength (0);
                 for (UserInput input : user.getInputs ())
                      {if (StringUtils.isNotEmpty (input.getValue ()))
                           {if (input.getValue ().matches ("(?s).*[,\"\r\n].*"))
                                {sb.append ("\"");
                                 sb.append (input.getValue ().replace ("\"", "\"\""));
                                 sb.append ("\"");}
                            else sb.append (input.getValue ());}
                   sb.append (",");}
                 // Without a date the row ends in the trailing comma of the last input.
                 if (user.hasDate ())
                    sb.append (f.format (user.getDate ()));
                 csv.add (sb.toString ());}
           return csv;
          }


    // -------------------------------------------------------------------------
    // Add User Page
    // -------------------------------------------------------------------------
    /**
     * Builds the HTML for the user registration form page.
     * <p>
     * This method constructs the full page, including title, top image and
     * messages. The form fields are dynamically generated based on the
     * templates, and the submit button and "skip" option are also
     * configured according to the settings.
     *
     * @return The complete HTML string for the registration page.
     */
    public String buildAddUserPage ()
         {AppState state = getContext ().getState ();
          ScreenTemplates templates = state.getTemplates ();
          beginDocument();
          beginHead();
          appendHeadMeta ();
          appendHeadLinks ();
          beginStyle ();
          appendDeviceStyles ();
          endStyle();
          endHead();
          beginBody("user-add");
          // top image
          String imgUrl = templates.getSettings ().getString ("top-image");
          // The top-image setting is skipped when empty; otherwise it is passed through
          // resolveImageUrl before going into the src attribute.
          if (StringUtils.isNotEmpty (imgUrl))
             {StringBuilder sb = new StringBuilder ();
              sb.append ("<div class=\"image-block\">");
              sb.append ("<img class=\"top-image\" src=\"");
              sb.append (resolveImageUrl (imgUrl));
              sb.append ("\" />");
              sb.append ("</div>");
              appendLine (sb.toString ());}
          // title
          StringEntryList messPageTitle = templates.getMessages ().getMessage ("Access_Add_User_Title");
          String text = messPageTitle != null ? messPageTitle.getFirstNonEmptyValue () : "";
          // Unlike the access and registered pages, the title div is written even when the text is
          // empty.
          appendLine (wrapInDiv("title", text));
          // message top
          appendMessageBlock (templates, "Access_Add_User_Message_Top", "message-top");
          // form for user input
          appendLine ("<div class=\"input-form\">");
          appendLine ("<form>");
          // Fields appear in template order. Each field gets a title div, an optional description
          // div, and a span with its control.
          for (FormField formField : templates.getFormFields ())
               {// title above just input field
                String formTitle =  formField.getTitle ().getFirstNonEmptyValue ();
                appendLine (wrapInDiv("user-detail-title", formTitle));
                // secondary text (optional)
                if (formField.hasDescription ())
                   {String formDesc = formField.getDescription ().getFirstNonEmptyValue ();
                    appendLine (wrapInDiv("user-detail-description", formDesc));}
                // just input field (no label)
                String formId = "input-" + formField.getKey ();
                // The type's value string goes straight into the HTML type attribute of the input.
                String formType = formField.getType ().getValue ();
                appendLine ("<span class=\"input-field\">");
                // A type not listed in this switch produces only an empty input-field span.
                switch (formField.getType ())
                       {case TEXT:
                        case NUMBER:
                        case EMAIL_ADDRESS:
                        case TELEPHONE_NUMBER:
                        case URL:
                             appendLine ("  <input type=\"" + formType + "\" " +
                                   "class=\"user-detail-input\" " +
                                   "name=\"" + formId + "\" " +
                                   "id=\"" + formId + "\" autocomplete=\"off\">");
                             break;
                        case DROPDOWN_LIST:
                             appendLine ("  <select class=\"user-detail-list\" " +
                                   "name=\"" + formId + "\" " +
                                   "id=\"" +   formId + "\">");
                             List<ListOption> options = formField.getOptions ();
                             for (ListOption option : options)
                                  {String label = option.getLabel ().getFirstNonEmptyValue ();
                                   // An option with no value submits its label. For example, label
                                   // Red with an empty value gives value="Red".
                                   String value = option.hasValue () ? option.getValue () : label;
                                   appendLine ("    <option value=\"" + value + "\">" + label + "</option>");}
                             appendLine ("  </select>");
                             break;
                       }
                appendLine ("</span>");
               }
          // input for device id (only if a code is required)
          if (isCodeRequired (templates))
             {String formId = "device-id";
              appendLine (wrapInDiv("user-detail-title", localize ("Security_Device_Id")));
              appendLine ("<span class=\"input-field\">");
              appendLine ("<input type=\"text\" name=\"" + formId + "\" " +
                 "id=\"input-device-id\" autocomplete=\"off\">");
              appendLine ("</span>");
             }
          // message at bottom
          appendMessageBlock (templates, "Access_Add_User_Message_Bottom", "message-bottom");
          // button
          String btnId = "submit-button";
          String skipId = "skip-button";
          // Code required gives Submit with no skip button and button1. Not required with
          // register-allow-skip true gives Skip and Sign Up, both button2. Not required with it
          // false gives Sign Up alone, button1.
          String buttonText = isCodeRequired (templates) ? "Button_Submit" : "Button_Sign_Up";
          boolean showSkip = isCodeRequired (templates) == false &&
                               templates.getSettings ().getBoolean ("register-allow-skip");
          String styleOfButton = showSkip ? "button2" : "button1";
          appendLine ("");
          appendLine ("<div class=\"button-block-center\">");
          if (showSkip)
               appendLine ("  <button type=\"button\" id=\"" + skipId + "\"" +
                     "class=\"" + styleOfButton + "\">" +
                     localize ("Button_Skip") + "</button>");
          appendLine ("  <button type=\"submit\" id=\"" + btnId + "\"" +
                "class=\"" + styleOfButton + "\">" +
                localize (buttonText) + "</button>");
          appendLine ("</div>");
          appendLine ("</form>");
          appendLine ("</div>");
          // JavaScript
          appendLine ("<script>");
          // Appended whether or not the skip button was written.
          appendSkipScript ();
          appendLine ("</script>");
          endBody ();
          endDocument ();
          // return
          return getHtml ();
         }


    // -------------------------------------------------------------------------
    // Access Page
    // -------------------------------------------------------------------------
    public String buildAccessPage (String accessCode)
        {AppState state = getContext ().getState ();
         ScreenTemplates templates = state.getTemplates ();
         beginDocument();
         beginHead();
         appendHeadMeta();
         appendHeadLinks();
         beginStyle();
         appendDeviceStyles ();
         endStyle();
         endHead();
         beginBody("user-access");
         // top image
         String imgUrl = templates.getSettings ().getString ("top-image");
         // Same top-image handling as the add-user page.
         if (StringUtils.isNotEmpty (imgUrl))
             {StringBuilder sb = new StringBuilder ();
              sb.append ("<div class=\"image-block\">");
              sb.append ("<img class=\"top-image\" src=\"");
              sb.append (resolveImageUrl (imgUrl));
              sb.append ("\" />");
              sb.append ("</div>");
              appendLine (sb.toString ());}
         // title
         StringEntryList messTitle = templates.getMessages ().getMessage ("Access_Input_Title");
         String text = messTitle != null ? messTitle.getFirstNonEmptyValue () : "";
         // Unlike the add-user page, an empty title is left out.
         if (StringUtils.isNotEmpty (text))
            appendLine ("<div class=\"title\">" + text + "</div>");
         // device id inserted into the info text
         String deviceIdText = StringUtils.isNotEmpty (accessCode) ?
                 StringUtils.takeLast (accessCode, 2) : "";
         StringEntryList messInfo = templates.getMessages ().getMessage ("Access_Input_Info");
         String info = messInfo != null ? messInfo.getFirstNonEmptyValue () :
                                          "%device-id%";
         String deviceIdBlock = openDiv("device-id-block");
         String shareBlock = openDiv("share-icon-float-right");
         String shareIcon = "<img src=\"" + getShareIconName () + "\" />";
         String deviceIdClick = "<span onclick=\"onShareDeviceId()\">" + shareIcon + "</span>";
         // Closes the float-right div first and then the device-id-block div. This keeps the two
         // divs opened above balanced around the icon and the id span.
         String deviceId =  closeDiv() +
                            "<span class=\"device-id\">" + deviceIdText + "</span>" +
                                   closeDiv();
         // The replacement happens before expandText and splitLines, so the inserted markup ends
         // up inside whichever text-line div holds the placeholder.
         info = info.replace ("%device-id%", deviceIdBlock + shareBlock +
                                             deviceIdClick +
                                             deviceId);
         String[] lines = StringUtils.splitLines (expandText (info, ""));
         for (String line : lines)
                 {appendLine (StringUtils.isBlank(line) ? "<div class=\"blank-line\">&nbsp;</div>" :
                                                          "<div class=\"text-line\">" + line + "</div>");}
         // input field
         appendLine ("<div class=\"input-form\">");
         appendLine ("<form>");
         // The entered code is submitted under the name code.
         appendLine ("<div><span class=\"input-field\">" +
             "<input type=\"number\" name=\"code\" " +
                "id=\"input-access-code\"></span></div>");
         appendLine ("<div class=\"button-block-center\">" +
            "<button type=\"submit\" id=\"submit-button\" class=\"button1\">" +
             localize ("Button_Submit") + "</button></div>");
         appendLine ("</form>");
         appendLine ("</div>");
         // version
         appendLine ("<div class=\"app-version\">" + getContext ().getVersionName ()  + "</div>");
         // JavaScript
         appendLine ("<script>");
         // Supplies onShareDeviceId, the function called by the onclick written into the device id
         // block.
         appendShareDeviceScript ();
         appendLine ("</script>");
         // return
         endBody();
         endDocument();
         return getHtml();
         }


    // -------------------------------------------------------------------------
    // Registration Completed Page
    // -------------------------------------------------------------------------
    public String buildRegisteredPage (UserRecord user)
        {AppState state = getContext ().getState ();
         ScreenTemplates templates = state.getTemplates ();
         beginDocument();
         beginHead();
         appendHeadMeta();
         appendHeadLinks();
         beginStyle();
         appendDeviceStyles ();
         endStyle();
         endHead();
         beginBody("user-registered");
         // top image
         String imgUrl = templates.getSettings ().getString ("top-image");
         if (StringUtils.isNotEmpty (imgUrl))
             {StringBuilder sb = new StringBuilder ();
              sb.append ("<div class=\"image-block\">");
              sb.append ("<img class=\"top-image\" src=\"");
              sb.append (resolveImageUrl (imgUrl));
              sb.append ("\" />");
              sb.append ("</div>");
              appendLine (sb.toString ());}
         // title
         StringEntryList messTitle = templates.getMessages ().getMessage ("Access_Registration_Completed_Title");
         String text = messTitle != null ? messTitle.getFirstNonEmptyValue () : "";
         if (StringUtils.isNotEmpty (text))
             appendLine ("<div class=\"title\">" + text + "</div>");
         // replace placeholders
         StringEntryList messText = templates.getMessages ().getMessage ("Access_Registration_Completed_Message");
         text = messText != null ? messText.getFirstNonEmptyValue () : "";
         // With a null user, %key% placeholders are left in the text unchanged.
         if (user != null)
            text = replacePlaceholders (text, user);
         String[] lines = StringUtils.splitLines (expandText (text, ""));
         for (String line : lines)
              {appendLine (StringUtils.isBlank(line) ? "<div class=\"blank-line\">&nbsp;</div>" :
                                                       "<div class=\"text-line\">" + line + "</div>");}
         // start button
         appendLine ("<div class=\"input-form\">");
         appendLine ("<form>");
         String buttonText = localize ("Button_Start");
         String btnId = "start-button";
         // This page has no script, so the start button relies only on the form's default submit.
         appendLine ("<div class=\"button-block-center\">" +
                "<button class=\"button1\" type=\"submit\" id=\"" + btnId + "\">" +
                   buttonText + "</button></div>");
         appendLine ("</form>");
         appendLine ("</div>");
         // return
         endBody();
         endDocument();
         return getHtml();
        }


    // -------------------------------------------------------------------------
    // Show Code Page
    // -------------------------------------------------------------------------
       public String buildShowCodePage (String accessCode)
            {AppState state = getContext ().getState ();
             ScreenTemplates templates = state.getTemplates ();
             beginDocument();
             beginHead();
             appendHeadMeta();
             appendHeadLinks();
             beginStyle();
             appendDeviceStyles ();
             endStyle();
             endHead();
             // This page reuses the user-access body class and has no top image.
             beginBody("user-access");
             // title
             StringEntryList messTitle = templates.getMessages ().getMessage ("Access_Show_Code_Title");
             String text = messTitle != null ? messTitle.getFirstNonEmptyValue () : "";
             // The title div is written even when the text is empty.
             appendLine ("<div class=\"title\">" + text + "</div>");
             // code
             String code = StringUtils.takeLast (accessCode, 2);
             StringEntryList messInfo = templates.getMessages ().getMessage ("Access_Show_Code_Message");
             // With no message configured the text is the placeholder alone; a message without
             // %access-code% shows no code.
             String info = messInfo != null ? messInfo.getFirstNonEmptyValue () : "%access-code%";
             // Opened with an empty class name and closed by the second closeDiv in codeText.
             String codeBlock = openDiv("");
             String shareBlock = openDiv("share-icon-float-right");
             String shareIcon = "<img src=\"" + getShareIconName () + "\" />";
             // The onclick calls onShareAccessCode, which appendShareAccessScript writes below.
             String codeClick = "<span onclick=\"onShareAccessCode()\">" + shareIcon + "</span>";  // click on icon
             String codeText = closeDiv() +
                               "<span class=\"access-code\">" + code + "</span>" +
                               closeDiv();
             // As on the access page, the code block is inserted before line splitting and lands
             // inside the text-line div holding the placeholder.
             info = info.replace ("%access-code%", codeBlock + shareBlock +
                                                   codeClick +
                                                   codeText);
             String[] lines = StringUtils.splitLines (expandText (info, ""));
             for (String line : lines)
                  appendLine (StringUtils.isBlank(line) ? "<div class=\"blank-line\">&nbsp;</div>" :
                                                          "<div class=\"text-line\">" + line + "</div>");
             appendLine ("</div>");
             // JavaScript
             appendLine ("<script>");
             // Must stay in this page's script block so the onclick in codeClick has a function to
             // call.
             appendShareAccessScript ();
             appendLine ("</script>");
             // return
             endBody();
             endDocument();
             return getHtml();
            }


    // -------------------------------------------------------------------------
    // User List Page
    // -------------------------------------------------------------------------
    public String buildUserListPage (UserCollection users)
         {beginDocument();
          beginHead();
          appendHeadMeta();
          appendHeadLinks();
          beginStyle();
          appendDeviceStyles ();
          endStyle();
          endHead();
          beginBody("user-list");
          for (UserRecord user : users)
               {appendLine (openDiv("user-block"));
                // Empty values are skipped here, whereas the CSV export keeps an empty column for
                // them; values are HTML-escaped rather than CSV-quoted.
                for (UserInput input : user.getInputs ())
                     if (StringUtils.isNotEmpty (input.getValue ()))
                        appendLine (wrapInDiv("user-detail", escapeHtml (input.getValue ())));
                if (user.hasDate ())
                   appendLine (wrapInDiv("user-date", formatDate (user.getDate ())));
                appendLine (closeDiv());}
          endBody();
          endDocument();
          return getHtml();
         }


}
