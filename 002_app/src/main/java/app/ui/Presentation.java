package app.ui;

import java.util.List;

/**
 * What shapes and connectors are presented on: a diagram (Diagram2). Shape types
 * (DiagramStyle) create the component of a shape for it.
 */
public interface Presentation {

    /** The shapes and connectors that lie on it directly. */
    List getContents();

    /** True once it is deleted; its views stop showing it. */
    boolean isDisposed();

    /** Tells its views to paint it again. */
    void refreshView();

    /** Offers the action on its menu (a tool's menu items, LifelineLinkTool). */
    void addAction(javax.swing.Action action);

    /** Whether it can be embedded in another's content (AbstractDiagramElement.isValidChild): while it is not deleted. */
    default boolean isEmbeddable() {
        // Follows isDisposed on each call, so a presentation stops being embeddable as soon as it
        // is deleted, unless an implementation overrides this.
        return !isDisposed();
    }

    /** Puts the figure on it (FragmentTool: a new combined fragment). */
    void add(SelectableFigure figure);

    /** Selects the figure on its views. */
    void selectElement(SelectableFigure figure, java.awt.event.MouseEvent event);

    /** The steps tools make on it, as undo steps. */
    CommandHistory getCommandStack();
}
