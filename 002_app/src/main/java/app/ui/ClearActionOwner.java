package app.ui;

/**
 * The owner of a chooser's Clear button (ClearTextListener): the chooser panel whose filter field
 * it empties.
 */
class ClearActionOwner {

    /**
     * The panel whose filter field the Clear button empties.
     */
    final ChooserPanel panel;

    ClearActionOwner(ChooserPanel panel) {
        this.panel = panel;
    }
}
