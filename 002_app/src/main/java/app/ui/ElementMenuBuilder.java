package app.ui;

/**
 * Builds the menus and menu items offered for one diagram element; subclasses say where the menus
 * come from (AnalysisMenuBuilder: an AnalysisMenuSupport).
 */
abstract class ElementMenuBuilder {

    /** The element the menus are built for. */
    protected final DiagramElement target;

    ElementMenuBuilder(DiagramElement target) {
        // The target is fixed for the builder's life, so each element needs its own builder.
        this.target = target;
    }
}
