package app.ui;

/** A pane of an element, made by ProjectPaneFactory from the element's pane schema. */
public interface byst extends v.byst {
}
