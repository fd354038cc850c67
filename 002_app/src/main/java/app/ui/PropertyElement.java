package app.ui;

/** The property element of an item of an element's menu, made by ProjectPaneFactory. */
public interface PropertyElement {
}
