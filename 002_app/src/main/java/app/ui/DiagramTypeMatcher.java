package app.ui;

/** The test ShapeManager.findDiagramType applies to each stencil category's type. */
public interface DiagramTypeMatcher {

    /**
     * True where the stencil category's type is the one sought.
     */
    boolean matches(DiagramType2 type);
}
