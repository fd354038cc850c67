/*
 * Base for an item that pairs a colour target with a colour computed by the subclass.
 */
package app.ui;

import java.awt.Color;

/**
 * The colour is cached: it changes only when refreshColor calls computeColor.
 */
abstract class ColoredItem {
    final ColorPanel owner;
    private Color color;
    private ColorTarget item;
    
    ColoredItem(ColorPanel owner, ColorTarget itemToColor) {
        this.owner = owner;
        initItem(itemToColor);
    }
    
    private void initItem(ColorTarget itemToColor) {
        assignItem(itemToColor);
    }

    private void assignItem(ColorTarget itemToColor) {
        this.item = itemToColor;
    }

    public ColorTarget getItem() {
        return this.item;
    }
    
    public void refreshColor() {
        this.color = computeColor();
    }
    
    public Color getColor() {
        // White until refreshColor has stored a non-null colour, so callers never receive null.
        return (this.color != null ? this.color : Color.WHITE);
    }
    
    protected abstract boolean accepts(Color checkColor);
    protected abstract Color computeColor();
}
