package app.ui;

/** An item of a diagram's item list (Diagram2.addItem): a node laid out on it. */
public interface Item2 {
}
