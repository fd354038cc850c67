/*
 * Contract for a cell placed on a diagram: it can be bound to a diagram, resized into a
 * DiagramCell of the given width and height, and has a layout that can be read or set.
 */
package app.ui;

public interface DiagramCell
extends Cell {
    public void setDiagram(Diagram2 diagram);

    public DiagramCell resized(int width, int height);

    public CellLayout getLayout();

    public void setLayoutValue(CellLayout layout);
}
