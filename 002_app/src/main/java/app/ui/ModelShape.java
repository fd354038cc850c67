package app.ui;

/** A shape of a model element, made by ProjectPaneFactory. */
public interface ModelShape {
}
