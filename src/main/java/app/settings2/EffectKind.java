package app.settings2;

/**
 * Only one kind is defined, NONE.
 */
public enum EffectKind {
    NONE
}
