package app.settings2;

/**
 * Only one kind is defined, ASSETS.
 */
public enum AssetKind {
    ASSETS
}
