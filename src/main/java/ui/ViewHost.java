package ui;

/**
 * What hosts the views of a page; the caller supplies it.
 */
public interface ViewHost {
}
