package app.ui;

/**
 * An action made by an ActionFactory2 from its command, icon and text; a combo box lists them by
 * their text.
 */
interface ActionItem {

    /** The text shown with the item's icon. */
    String getText();
}
