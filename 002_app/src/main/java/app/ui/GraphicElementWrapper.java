package app.ui;

/**
 * A wrapper around a graphic element (ModelElementAdapters.wrapGraphicElement).
 */
public interface GraphicElementWrapper {
}
