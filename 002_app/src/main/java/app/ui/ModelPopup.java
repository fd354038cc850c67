package app.ui;

/** A popup menu of a model element or shape, made by ProjectPaneFactory. */
public interface ModelPopup {
}
