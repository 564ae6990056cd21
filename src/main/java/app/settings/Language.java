package app.settings;

/**
 * A document language, by its code (e.g. "en").
 */
public class Language {

    private final String code;

    /**
     * The code is kept as given, with no check and no change of case.
     */
    public Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

}
