package app.ui;

/** A diagram that keeps the names of the styles its builder gives it (ActivityDiagramBuilder). */
public interface StyledDiagram {

    /**
     * Whether the array returned is a copy is left to implementers.
     */
    String[] getStyleNames();

    void setStyleNames(String[] names);
}
