package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A view of one diagram: it shows the diagram's shapes and connectors at a zoom, maps view
 * coordinates to model coordinates, and keeps a selection. DiagramPanelBase is the Swing view.
 */
public interface DiagramView extends ViewComponent {

    /** The diagram shown. */
    Diagram2 getModel();

    /** The diagram the view shows, as the elements on it are checked against (getModel). */
    default Diagram2 getContainer() {
        // By default this is the same diagram as getModel. A view may override it to check
        // elements against another.
        return getModel();
    }

    /** The component that edits the view (takes the focus back after an in-place edit): the view itself. */
    default java.awt.Component getEditor() {
        // Null for a view that is not itself an AWT component, so a caller handing back the focus
        // must allow for that.
        return this instanceof java.awt.Component ? (java.awt.Component) this : null;
    }

    String getId();

    String getName();

    /** The part of the diagram that is visible, in view coordinates. */
    Rectangle getVisibleBounds();

    /** The component the diagram is painted in (the canvas, which reaches its window's diagram navigator). */
    DiagramPanelBase getDiagramPane();

    double getZoom();

    void setZoom(double zoom);

    boolean isZoomable();

    /** The model point shown at the view point. */
    Point viewToModel(Point point);

    /** The view point that shows the model point. */
    Point modelToView(Point point);

    /** Shows the diagram's shapes and connectors as they are now. */
    void refresh();

    /** The selected shapes and connectors, in the order they were selected. */
    DiagramElement[] getSelection();

    /** Selects exactly the given shapes and connectors. */
    void selectDiagramElements(DiagramElement[] elements);

    /** Selects the shapes and connectors that present the model elements. */
    void selectModelElements(ModelElement2[] elements);

    /** Selects the shapes and connectors that present the model elements and scrolls to them. */
    void showModelElements(ModelElement2[] elements);

    /** True when a shape or connector of the diagram presents the model element. */
    boolean canShowModelElement(ModelElement2 element);

    /** True when the user moved or resized something since the flag was last cleared. */
    boolean isModified();

    void setModified(boolean modified);

    int getShapeCount();

    int getConnectorCount();

    /** Stops showing the diagram and lets go of it. */
    void dispose();

    static void refreshView(DiagramView view) {
        view.refresh();
    }

    /**
     * A diagram manager has opened a diagram: where it is the view's diagram, the view shows it as
     * it is now (ProjectEventAdapter).
     */
    static void diagramOpened(DiagramView view, DiagramManager manager, Diagram2 diagram) {
        // Openings of other diagrams, and a null diagram, are ignored. The match is by identity,
        // not equals.
        if (diagram != null && diagram == view.getModel()) {
            view.refresh();
        }
    }

    /** True when the view shows shapes or connectors that copyAsImage can copy. */
    default boolean canCopyAsImage() {
        // Shapes and connectors count together, so one of either is enough.
        return getShapeCount() + getConnectorCount() > 0;
    }

    /**
     * Copies the picture of the diagram, as the view paints it at its zoom, to the system
     * clipboard as an image on a white background (as JPG keeps it: no transparency).
     */
    default void copyAsImage() {
        final JComponent pane = getDiagramPane();
        java.awt.Dimension size = pane.getPreferredSize();
        // The larger of the preferred and current sizes, at least 1, since BufferedImage rejects a
        // zero width or height. A preferred 800x600 on a 1000x400 pane gives a 1000x600 image.
        int width = Math.max(1, Math.max(size.width, pane.getWidth()));
        int height = Math.max(1, Math.max(size.height, pane.getHeight()));
        // TYPE_INT_RGB has no alpha and starts black, hence the white fill first.
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        try {
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, width, height);
            // A pane smaller than the image is grown and laid out first, so printAll covers the
            // whole image.
            if (pane.getWidth() < width || pane.getHeight() < height) {
                pane.setSize(width, height);
                pane.doLayout();
            }
            pane.printAll(g);
        } finally {
            // Disposed in finally, so the graphics context is released even when painting throws.
            g.dispose();
        }
        // No clipboard owner: no notice is wanted when another program replaces the contents.
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
                new AbstractDiagramEditor.ImageSelection(image), null);
    }

    // ---- the project the view is of (DiagramViewBinding; DiagramEventHandler follows the project) ----

    /** Makes the view follow the project it shows a diagram of (DiagramPanelBase does on creation). */
    static void bindToProject(DiagramView view, Project2 project) {
        // The view's project state lives in its DiagramViewBinding, reached through of, not in the
        // view.
        DiagramViewBinding.of(view).bind(project);
    }

    /** Stops the view following its project (its dispose). */
    static void unbindFromProject(DiagramView view) {
        DiagramViewBinding.release(view);
    }

    /** The project the view is of now; null once it is closed. */
    static Object getCurrentProject(DiagramView view) {
        return DiagramViewBinding.of(view).getProject();
    }

    static void setCurrentProject(DiagramView view, Object project) {
        DiagramViewBinding.of(view).setProject(project);
    }

    /** The diagram manager whose openings the view follows now; null once its project is closed. */
    static DiagramManager getCurrentManager(DiagramView view) {
        return DiagramViewBinding.of(view).getManager();
    }

    static void setCurrentManager(DiagramView view, DiagramManager manager) {
        DiagramViewBinding.of(view).setManager(manager);
    }

    /** The view's project has another diagram manager: the view follows that one's openings. */
    static void diagramManagerChanged(DiagramView view, Project2 project, DiagramManager manager) {
        // An identity check: a manager change of another project leaves the view's manager alone.
        if (project == getCurrentProject(view)) {
            setCurrentManager(view, manager);
        }
    }

    /** What the view listens to the repository of its project with. */
    static RepositoryElementListener repositoryListenerOf(DiagramView view) {
        return DiagramViewBinding.of(view).getRepositoryListener();
    }

    /** The main window the view is shown in (the running program's, where the view is in none yet). */
    static ProjectFrame mainFrameOf(DiagramView view) {
        java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(view.getDiagramPane());
        // A view not yet in a window, or in another kind of window, falls back to the running
        // program's main frame.
        return window instanceof ProjectFrame ? (ProjectFrame) window : ProjectFrame.getInstance();
    }

    // ---- the panes of the main window the view is in (SelectionSyncHandler) ----

    /** The component that has the focus in the view: its editor. */
    default java.awt.Component getFocusedComponent() {
        return getEditor();
    }

    /** The main window's tree panel, whose diagram navigator lists the project's diagrams. */
    default TreePanel getDiagramTree() {
        // The same panel getMelveLor returns: the main window has one tree panel for both.
        return mainFrameOf(this).getTreePanel();
    }

    /** The main window's model explorer (the pane shown as "melveLor"). */
    default TreePanel getMelveLor() {
        return mainFrameOf(this).getTreePanel();
    }

    default void expandAll() {
        getMelveLor().expandAll();
    }

    default void collapseAll() {
        getMelveLor().collapseAll();
    }

    /** Opens the diagrams in their tabs of the main window, the last one in front. */
    default void selectDiagrams(Diagram2[] diagrams) {
        // A null array, and null entries in it, are skipped.
        for (int i = 0; diagrams != null && i < diagrams.length; i++) {
            if (diagrams[i] != null) {
                mainFrameOf(this).showDiagram(diagrams[i]);
            }
        }
    }

    /** Selects the diagrams' nodes in the model explorer. */
    default void selectDiagramsInModel(Diagram2[] diagrams) {
        getMelveLor().getTree().select(diagrams);
    }

    /** The view's shape data: the part of the diagram it shows (fillShapeData). */
    default ShapeData getShapeData() {
        ShapeData data = new ShapeData();
        fillShapeData(data);
        return data;
    }

    /** Gives the data the bounds of the part of the diagram the view shows. */
    default void fillShapeData(ShapeData data) {
        Rectangle visible = getVisibleBounds();
        // No visible bounds leaves the data's bounds null rather than empty.
        data.setBounds(visible == null ? null : new Bounds(visible.x, visible.y, visible.width, visible.height));
    }

    /** How the view maps the diagram onto the screen. */
    default TransformModel getTransformModel() {
        // A new TransformModel on each call, built on this view.
        return new TransformModel(this);
    }

    /** True when the view shows its elements by nickname (off until set). */
    static boolean showsNicknames(DiagramView view) {
        return DiagramViewBinding.of(view).showsNicknames();
    }

    static void setShowsNicknames(DiagramView view, boolean shows) {
        DiagramViewBinding.of(view).setShowsNicknames(shows);
    }
}
