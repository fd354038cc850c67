package app.ui;

/**
 * An item of a selection model's selection.
 */
public class SelectionItem {
}
