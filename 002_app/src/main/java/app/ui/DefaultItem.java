package app.ui;

/**
 * An item of the default item set (DefaultItemsProvider), made without a context; no file gives it
 * more than its place in the set.
 */
public class DefaultItem {
}
