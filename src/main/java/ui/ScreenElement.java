package ui;

/**
 * An element placed on a page; the caller supplies it.
 */
public interface ScreenElement {
}
