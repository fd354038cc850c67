package app.ui;

/** The key an element resolver (ElementResolver2) looks an item up by. */
public class ItemKey {
}
