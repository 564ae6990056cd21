package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

import app.core.AppContext;
import app.core.AppState;
import app.settings2.AccessMode;
import app.settings2.ScreenTemplates;
import theme.ReaderStyle;

public class AccessPagesTest {

    private ScreenTemplates t;
    private AccessHtmlPage page;

    @Before
    public void setUp() {
        t = new ScreenTemplates();
        ReaderStyle style = new ReaderStyle();
        style.setColor("PrimaryColor", "Normal", "#3366CC");
        // "1.2.3" is the version the access page is expected to show.
        page = new AccessHtmlPage(new AppContext(new AppState(t, style, "Normal"), "1.2.3"));
    }

    private void msg(String key, String text) {
        // Messages are stored under "en", the language the pages read here.
        t.getRegistry().addLocale(key).putString("en", text);
    }

    private FormField field(String key, String title, String type) {
        FormField f = new FormField();
        f.setKey(key);
        f.setTitle(title);
        f.setType(type);
        // Adding the field to the templates is what puts it on the add-user page.
        t.getFormFields().add(f);
        return f;
    }

    private static int count(String s, String part) {
        // Limit -1 keeps trailing empty items, so a part at the very end counts; "a,b," with ","
        // gives 2.
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /**
     * Keys and values come in pairs; an odd count throws on the last key.
     */
    private static UserRecord user(String... keyValues) {
        UserRecord u = new UserRecord();
        for (int i = 0; i < keyValues.length; i += 2) {
            u.add(new UserInput(keyValues[i], keyValues[i + 1]));
        }
        return u;
    }

    @Test
    public void addUserPageShowsTitleImageFieldsAndSignUp() {
        t.setAccessMode(AccessMode.REGISTER);
        msg("Access_Add_User_Title", "Join us");
        t.getSettings().setString("top-image", "logo.png");
        field("name", "Name", "email").getDescription().putEntry("en", "Your mail");
        field("colour", "Colour", "list").newOption("Red");
        String html = page.buildAddUserPage();
        assertTrue(html.contains("<div class=\"title\">Join us</div>"));
        assertTrue(html.contains("<img class=\"top-image\" src=\"logo.png\" />"));
        assertTrue(html.contains("<div class=\"user-detail-title\">Name</div>"));
        assertTrue(html.contains("<div class=\"user-detail-description\">Your mail</div>"));
        assertTrue(html.contains("<input type=\"email\" class=\"user-detail-input\" name=\"input-name\""));
        assertTrue(html.contains("<option value=\"Red\">Red</option>"));
        assertTrue(html.contains(">Sign up</button>"));
        // REGISTER mode asks for no device id.
        assertFalse(html.contains("input-device-id\""));
    }

    @Test
    public void addUserPageAsksDeviceIdWhenCodeRequired() {
        // CODE_REQUIRED adds a Device ID field and turns the button into Submit.
        t.setAccessMode(AccessMode.CODE_REQUIRED);
        String html = page.buildAddUserPage();
        assertTrue(html.contains("<div class=\"user-detail-title\">Device ID</div>"));
        assertTrue(html.contains("id=\"input-device-id\""));
        assertTrue(html.contains(">Submit</button>"));
        assertFalse(html.contains("Sign up"));
    }

    @Test
    public void skipButtonNeedsNoCodeAndTheSetting() {
        t.setAccessMode(AccessMode.REGISTER);
        // The skip button needs both REGISTER mode and the register-allow-skip setting.
        assertFalse(page.buildAddUserPage().contains("id=\"skip-button\""));
        t.getSettings().setBoolean("register-allow-skip", true);
        String html = page.buildAddUserPage();
        assertTrue(html.contains("id=\"skip-button\""));
        assertTrue(html.contains(">Skip</button>"));
        // Under CODE_REQUIRED the setting alone does not bring the skip button back.
        t.setAccessMode(AccessMode.CODE_REQUIRED);
        assertFalse(page.buildAddUserPage().contains("id=\"skip-button\""));
    }

    @Test
    public void accessPageShowsLastTwoCharsOfCodeAndVersion() {
        msg("Access_Input_Title", "Enter code");
        msg("Access_Input_Info", "Your device: %device-id%");
        String html = page.buildAccessPage("12345678");
        assertTrue(html.contains("<div class=\"title\">Enter code</div>"));
        // Only the last two characters of "12345678" are shown: "78".
        assertTrue(html.contains("<span class=\"device-id\">78</span>"));
        assertFalse(html.contains("%device-id%"));
        assertTrue(html.contains("<input type=\"number\" name=\"code\""));
        assertTrue(html.contains("<div class=\"app-version\">1.2.3</div>"));
    }

    @Test
    public void registeredPageFillsUserValues() {
        msg("Access_Registration_Completed_Message", "Hello %name% from %city%");
        String html = page.buildRegisteredPage(user("name", "Ann", "city", "Oslo"));
        assertTrue(html.contains("<div class=\"text-line\">Hello Ann from Oslo</div>"));
        assertTrue(html.contains("id=\"start-button\">Start</button>"));
    }

    @Test
    public void placeholderWithoutInputBecomesEmpty() {
        msg("Access_Registration_Completed_Message", "Hi %nick%!");
        String html = page.buildRegisteredPage(user("name", "Ann"));
        // A placeholder with no matching input is replaced by nothing, not left as text.
        assertTrue(html.contains("<div class=\"text-line\">Hi !</div>"));
        // An input with a null value is treated like a missing one.
        html = page.buildRegisteredPage(user("nick", null));
        assertTrue(html.contains("<div class=\"text-line\">Hi !</div>"));
    }

    @Test
    public void showCodePageFillsTheCodeWithShareIcon() {
        msg("Access_Show_Code_Title", "Your code");
        msg("Access_Show_Code_Message", "Code: %access-code%");
        String html = page.buildShowCodePage("12345678");
        assertTrue(html.contains("<div class=\"title\">Your code</div>"));
        // The code is cut to its last two characters, as on the access page.
        assertTrue(html.contains("<span class=\"access-code\">78</span>"));
        assertTrue(html.contains("onclick=\"onShareAccessCode()\""));
        assertFalse(html.contains("%access-code%"));
    }

    @Test
    public void userListShowsNonEmptyInputsAndDate() {
        UserRecord u = user("name", "Ann", "city", "");
        Calendar c = Calendar.getInstance();
        // Seconds and milliseconds keep the current time's values; the expected text stops at
        // minutes.
        c.set(2024, Calendar.MARCH, 5, 14, 7);
        u.setDate(c.getTime());
        UserCollection users = new UserCollection();
        users.add(u);
        String html = page.buildUserListPage(users);
        assertTrue(html.contains("<div class=\"user-detail\">Ann</div>"));
        // One detail only: the empty city value writes no line.
        assertEquals(1, count(html, "class=\"user-detail\""));
        assertTrue(html.contains("2024 | 14:07</div>"));
    }

    @Test
    public void userListEscapesValues() {
        UserCollection users = new UserCollection();
        users.add(user("name", "<b>Ann</b>"));
        String html = page.buildUserListPage(users);
        // Values are HTML-escaped before they are written.
        assertTrue(html.contains("&lt;b&gt;Ann&lt;/b&gt;"));
        assertFalse(html.contains("<b>"));
    }

    @Test
    public void secondPageReplacesTheFirst() {
        // A page built earlier must leave nothing behind in the next one.
        page.buildAccessPage("1234");
        String html = page.buildUserListPage(new UserCollection());
        // One doctype shows the output was started over, not appended to.
        assertEquals(1, count(html, "<!DOCTYPE"));
        assertFalse(html.contains("input-access-code"));
    }

    @Test
    public void missingMessageWritesNoBlock() {
        t.setAccessMode(AccessMode.REGISTER);
        msg("Access_Add_User_Message_Bottom", "Thanks");
        String html = page.buildAddUserPage();
        assertTrue(html.contains("<div class=\"message-bottom\">"));
        // A message with no text writes no wrapping block at all.
        assertFalse(html.contains("class=\"message-top\""));
    }

    @Test
    public void pagesBuildWithoutAnyMessages() {
        // With no messages registered every page still builds completely.
        assertTrue(page.buildAddUserPage().endsWith("</html>\n"));
        // Codes are still cut to two characters: "1234" shows "34".
        assertTrue(page.buildAccessPage("1234").contains("<span class=\"device-id\">34</span>"));
        assertTrue(page.buildRegisteredPage(user()).contains("start-button"));
        assertTrue(page.buildShowCodePage("1234").contains("<span class=\"access-code\">"));
    }
}
