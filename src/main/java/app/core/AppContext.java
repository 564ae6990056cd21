package app.core;

/**
 * Pairs the app state with the version name; both are fixed once built.
 */
public class AppContext {

    private final AppState state;
    private final String versionName;

    public AppContext(AppState state, String versionName) {
        this.state = state;
        this.versionName = versionName;
    }

    public AppState getState() {
        return this.state;
    }

    public String getVersionName() {
        return this.versionName;
    }

}
