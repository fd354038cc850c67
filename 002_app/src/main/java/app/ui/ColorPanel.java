package app.ui;

/**
 * The panel that owns the colored items (ColoredItem), each holding a target and its color.
 */
class ColorPanel {
}
