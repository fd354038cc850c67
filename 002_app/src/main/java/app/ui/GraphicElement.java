package app.ui;

/**
 * A graphic element of a diagram (ModelElementAdapters.wrapGraphicElement; the kept-out
 * ShearEditor edits one).
 */
public interface GraphicElement {
}
