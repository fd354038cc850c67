package app.ui;

/**
 * Decides, for a filter flag, which diagram elements are taken (accepts) and which of those may be
 * selected (isSelectable).
 */
public interface ElementFilter2 {

    /**
     * The meaning of filterFlag is the implementation's.
     */
    boolean accepts(DiagramElement diagramElement, int filterFlag);

    boolean isSelectable(DiagramElement diagramElement, int filterFlag);
}
