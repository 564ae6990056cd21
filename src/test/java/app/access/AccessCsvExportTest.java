package app.access;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

import app.core.AppContext;
import app.core.AppState;
import app.settings2.ScreenTemplates;
import theme.ReaderStyle;

public class AccessCsvExportTest {

    @Test
    public void exportQuotesCommasKeepsEmptyColumnsAndEndsWithDate() {
        AccessHtmlPage page = new AccessHtmlPage(
                new AppContext(new AppState(new ScreenTemplates(), new ReaderStyle(), "Normal"), "1"));
        UserRecord dated = new UserRecord();
        dated.add(new UserInput("name", "Ann"));
        dated.add(new UserInput("city", ""));
        dated.add(new UserInput("colours", "Red, Blue"));
        Calendar c = Calendar.getInstance();
        // Seconds are set so the full stamp, 14:07:09, can be compared.
        c.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        dated.setDate(c.getTime());
        UserRecord undated = new UserRecord();
        undated.add(new UserInput("name", "Bo"));
        UserCollection users = new UserCollection();
        users.add(dated);
        users.add(undated);
        // A comma forces quotes, an empty input keeps its column, and the undated record still
        // ends with a comma.
        assertEquals(Arrays.asList("Ann,,\"Red, Blue\",2024-03-05 14:07:09", "Bo,"),
                page.exportUsersCsv(users));
    }
}
