package app.ui;

/** An item as an element resolver (ElementResolver2) finds it. */
public class ResolvedItem {
}
