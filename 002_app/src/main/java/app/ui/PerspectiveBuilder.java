package app.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;

/**
 * Lays out the plug-in's Modeling perspective (VPSDEECPlugin.getPerspectiveBuilder): the diagram
 * editors in the middle, the diagram tree, the model tree and the class repository on the left, the
 * properties of the selection, the diagram's documentation and the messages below, and the
 * shortcuts to the views, the New Diagram wizard and the perspective. A view's id is its
 * class name.
 */
public class PerspectiveBuilder {

    public static final String PERSPECTIVE_ID = "com.vp.vpsde.ec.ui.ModelingPerspective";

    /**
     * Eclipse finds each view only by its id, which is its class name, so renaming a view class
     * means changing its constant here.
     */
    public static final String MODEL_TREE_VIEW = "com.vp.vpsde.ec.ui.views.ModelTreeView";

    public static final String CLASS_REPOSITORY_VIEW = "com.vp.vpsde.ec.ui.views.ClassRepositoryTreeView";

    public static final String PROPERTY_PANE_VIEW = "com.vp.vpsde.ec.ui.views.PropertyPaneView";

    public static final String DOCUMENTATION_PANE_VIEW = "com.vp.vpsde.ec.ui.views.DocumentationPaneView";

    public static final String MESSAGE_PANE_VIEW = "com.vp.vpsde.ec.ui.views.MessagePaneView";

    public static final String DIAGRAM_TREE_VIEW = "com.vp.vpsde.ec.ui.views.DiagramTreeView";

    public static final String PREVIEW_PANE_VIEW = "com.vp.vpsde.ec.ui.views.PreviewPaneView";

    public static final String ORM_PANE_VIEW = "com.vp.vpsde.ec.ui.views.ORMPaneView";

    /** The id of the folder on the left, and of the one below the editors. */
    public static final String LEFT_FOLDER = "com.vp.vpsde.ec.left";

    public static final String BOTTOM_FOLDER = "com.vp.vpsde.ec.bottom";

    public void createLayout(IPageLayout layout) {
        String editorArea = layout.getEditorArea();
        layout.setEditorAreaVisible(true);
        // The left folder takes a quarter of the width. It is made first, so the bottom folder
        // spans only the editor column.
        IFolderLayout left = layout.createFolder(LEFT_FOLDER, IPageLayout.LEFT, 0.25f, editorArea);
        left.addView(DIAGRAM_TREE_VIEW);
        left.addView(MODEL_TREE_VIEW);
        left.addView(CLASS_REPOSITORY_VIEW);
        left.addView(ORM_PANE_VIEW);
        // The ratio is the editors' share: they keep the top 70% and the folder gets the lower
        // 30%.
        IFolderLayout bottom = layout.createFolder(BOTTOM_FOLDER, IPageLayout.BOTTOM, 0.7f, editorArea);
        bottom.addView(PROPERTY_PANE_VIEW);
        bottom.addView(DOCUMENTATION_PANE_VIEW);
        bottom.addView(MESSAGE_PANE_VIEW);
        bottom.addView(PREVIEW_PANE_VIEW);
    }

    public void addShortcuts(IPageLayout layout) {
        layout.addShowViewShortcut(DIAGRAM_TREE_VIEW);
        layout.addShowViewShortcut(MODEL_TREE_VIEW);
        layout.addShowViewShortcut(CLASS_REPOSITORY_VIEW);
        layout.addShowViewShortcut(PROPERTY_PANE_VIEW);
        layout.addShowViewShortcut(DOCUMENTATION_PANE_VIEW);
        layout.addShowViewShortcut(MESSAGE_PANE_VIEW);
        layout.addShowViewShortcut(PREVIEW_PANE_VIEW);
        layout.addShowViewShortcut(ORM_PANE_VIEW);
        layout.addNewWizardShortcut("com.vp.vpsde.ec.ui.wizards.NewDiagramWizards");
        // Puts this perspective itself on the perspective switcher.
        layout.addPerspectiveShortcut(PERSPECTIVE_ID);
    }
}
