package app.ui;

/**
 * A group of palette elements; each PaletteElement knows the group it belongs to.
 */
public class ElementGroup {
}
