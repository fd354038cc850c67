package app.ui;

import com.vp.plugin.action.VPContext;

/**
 * What the items contributed to a menu (PluginMenuContributor, MenuBuilder.build) are performed
 * with: for a shape's context menu (ContextMenuBuilder) its shape's diagram, for a main-window menu
 * (ExtendedMenu) the diagram active when the menu is filled.
 */
class MenuCallback {

    /**
     * Each constructor sets exactly one source; the others stay null.
     */
    private final ContextMenuBuilder shapeMenu;

    private final ExtendedMenu windowMenu;

    MenuCallback(ContextMenuBuilder shapeMenu) {
        this.shapeMenu = shapeMenu;
        this.windowMenu = null;
    }

    MenuCallback(ExtendedMenu windowMenu) {
        this.shapeMenu = null;
        this.windowMenu = windowMenu;
    }

    /** The diagram a diagram's menu (DiagramMenuBuilder) is for, with the menu; null for the others. */
    private PluginHost diagramMenu;

    MenuCallback(PluginHost diagramMenu) {
        this.shapeMenu = null;
        this.windowMenu = null;
        this.diagramMenu = diagramMenu;
    }

    /** The in-place editor whose context menu it is (MultiplicityEditor); null for the others. */
    private AbstractEdgeEditor editor;

    MenuCallback(AbstractEdgeEditor editor) {
        this.shapeMenu = null;
        this.windowMenu = null;
        this.editor = editor;
    }

    /** The context a contributed item is performed with. */
    VPContext getContext() {
        // Checked in this order: editor, diagram menu, shape menu; with none of them it is a
        // main-window menu.
        if (editor != null) {
            // A new context on each call, for the editor's diagram at that time.
            return new PluginHost(editor.getDiagram(), editor);
        }
        if (diagramMenu != null) {
            return diagramMenu;
        }
        if (shapeMenu != null) {
            return shapeMenu.getPluginContext();
        }
        // The active diagram is read at each call, not when the callback was made.
        return new PluginHost(ModelContext.getInstance().getActiveDiagram(), windowMenu);
    }
}
