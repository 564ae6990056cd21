package app.settings2;

/**
 * The settings that the access pages read (e.g. "top-image", "register-allow-skip").
 */
public class AppSettings extends PropertyStore {
}
