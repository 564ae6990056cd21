package app.settings2;

/**
 * Only one kind is defined, DEFAULT.
 */
public enum ItemKind {
    DEFAULT
}
