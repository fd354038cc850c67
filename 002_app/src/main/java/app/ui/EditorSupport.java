package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

/**
 * What the Eclipse plug-in's diagram editors share (VPSDEECPlugin.getEditorSupport): the diagram
 * editor made active last, the project they show, and the contributor that puts the diagram
 * actions (com.vp.vpsde.ec.actions) into the editors' menu bar, tool bar and status line.
 */
public class EditorSupport {

    /** The id of the Diagram menu that the contributor adds to the menu bar. */
    public static final String MENU_ID = "com.vp.vpsde.ec.diagram";

    /**
     * Editors in order of activation, the last one being active. activated removes before it adds,
     * so each editor is in the list at most once.
     */
    private final List<AbstractDiagramEditor> editors = new ArrayList<AbstractDiagramEditor>();

    /**
     * Must stay declared after editors. The contributor's constructor calls update, which reads
     * editors through getActiveEditor, and a field declared later would still be null then.
     */
    private final DiagramActionContributor contributor = new DiagramActionContributor();

    /** The diagram editor made active last, or null when none is open. */
    public AbstractDiagramEditor getActiveEditor() {
        // Null when no diagram editor is open or all have been closed.
        return editors.isEmpty() ? null : editors.get(editors.size() - 1);
    }

    public void editorActivated(AbstractDiagramEditor editor) {
        // Remove then add moves an already known editor to the end instead of listing it twice.
        editors.remove(editor);
        editors.add(editor);
        // The active editor changed, so every item's enabled and checked state and the zoom text
        // are recomputed, then the panes refresh.
        contributor.update();
        AppContext.getInstance().getServices().getPaneManager().refresh();
    }

    public void editorClosed(AbstractDiagramEditor editor) {
        // Closing the active editor makes the one activated before it active again. An editor
        // never activated leaves the list as it was.
        editors.remove(editor);
        contributor.update();
        AppContext.getInstance().getServices().getPaneManager().refresh();
    }

    public DiagramActionContributor getActionContributor() {
        return contributor;
    }

    /** Opens the modeler's project file as the project the diagram editors show. */
    public void openProject(File file) {
        Project2 project = new Project2();
        project.open(file, false, null);
        // The project is opened fully before it becomes the session's project, so the panes
        // refreshed next see it loaded.
        ProjectSession.getInstance().setProject(project);
        AppContext.getInstance().getServices().getPaneManager().refresh();
    }

    /**
     * An item of the editors' bars that runs one of the plug-in's action classes. Its enabled and
     * checked state follow the action's isEnabled and isChecked (update).
     */
    public static class DelegateAction extends Action {

        private final WorkbenchActionBase delegate;

        public DelegateAction(String text, int style, WorkbenchActionBase delegate) {
            // The text is a key that is localized here; the menus show the translated string.
            super(Localizer.getInstance().getString(text), style);
            this.delegate = delegate;
            // Links the delegate back to this item.
            delegate.setItem(this);
        }

        public WorkbenchActionBase getDelegate() {
            return delegate;
        }

        public void run() {
            try {
                if (delegate instanceof com.vp.vpsde.ec.actions.file.ImportAction) {
                    // an import runs queued, between the controller's prepareImport and finishImport
                    ((com.vp.vpsde.ec.actions.file.ImportAction) delegate).startImport(this);
                } else {
                    delegate.run(this);
                }
            } catch (Throwable e) {
                Log.logException(e);
            }
        }

        /** Brings the enabled and checked state up to date. */
        public void update() {
            try {
                setEnabled(delegate.isEnabled(null));
                // Only check-box items carry a checked state; push buttons are left as they are.
                if (getStyle() == IAction.AS_CHECK_BOX) {
                    setChecked(delegate.isChecked(null));
                }
            } catch (RuntimeException e) {
                Log.logException(e);
                setEnabled(false);
            }
        }
    }

    /**
     * Puts the diagram actions into an editor's bars: the Diagram menu (Zoom, Align, Distribute,
     * Same Size, Export, Import and Teamwork sub-menus, the ElaborView Manager, undo and redo, the clipboard, the selection commands, find and jump, the bookmarks, and the grid and anti-aliasing toggles), the zoom buttons on the tool bar and
     * cool bar, the zoom of the active editor on the status line, and the global Undo, Redo, Cut,
     * Copy, Paste, Delete and Select All handlers.
     */
    public class DiagramActionContributor {

        /**
         * Every item made by add or addToggle, including those in the sub-menus; update walks this
         * list. Separators are not in it.
         */
        private final List<DelegateAction> actions = new ArrayList<DelegateAction>();

        /**
         * MENU_ID is the menu's id, so other contributions can find this menu by it.
         */
        private final MenuManager menu = new MenuManager(Localizer.getInstance().getString("Diagram"), MENU_ID);

        /**
         * The id is MENU_ID plus ".zoom", that is "com.vp.vpsde.ec.diagram.zoom". Its text is set
         * by update.
         */
        private final StatusLineContributionItem zoomItem = new StatusLineContributionItem(MENU_ID + ".zoom");

        /**
         * The three zoom items are kept in fields because the tool bar and cool bar reuse these
         * same instances.
         */
        private final DelegateAction zoomIn;

        private final DelegateAction zoomOut;

        private final DelegateAction zoom100;

        /**
         * The edit items are kept in fields because init hands them to the workbench as global
         * handlers.
         */
        private final DelegateAction undo;

        private final DelegateAction redo;

        private final DelegateAction selectAll;

        private final DelegateAction cut;

        private final DelegateAction copy;

        private final DelegateAction paste;

        private final DelegateAction delete;

        DiagramActionContributor() {
            MenuManager zoom = new MenuManager(Localizer.getInstance().getString("Zoom"));
            // add returns the item so that it can be kept in a field.
            zoomIn = add(zoom, "Zoom In", new com.vp.vpsde.ec.actions.editors.zooms.ZoomInAction());
            zoomOut = add(zoom, "Zoom Out", new com.vp.vpsde.ec.actions.editors.zooms.ZoomOutAction());
            zoom100 = add(zoom, "Zoom 100%", new com.vp.vpsde.ec.actions.editors.zooms.Zoom100Action());
            // Separators go to the menu directly and never into actions.
            zoom.add(new Separator());
            add(zoom, "25%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection25Action());
            add(zoom, "50%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection50Action());
            add(zoom, "75%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection75Action());
            add(zoom, "100%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection100Action());
            add(zoom, "150%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection150Action());
            add(zoom, "200%", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelection200Action());
            zoom.add(new Separator());
            add(zoom, "Fit Width", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelectionWidthAction());
            add(zoom, "Fit Height", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelectionHeightAction());
            add(zoom, "Fit Diagram", new com.vp.vpsde.ec.actions.editors.zooms.ZoomSelectionPageAction());
            add(zoom, "Zoom to Selection", new com.vp.vpsde.ec.actions.editors.zooms.ZoomRegionAction());

            MenuManager align = new MenuManager(Localizer.getInstance().getString("Align"));
            add(align, "Align Left", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentLeftAction());
            add(align, "Align Right", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentRightAction());
            add(align, "Align Top", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentTopAction());
            add(align, "Align Bottom", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentBottomAction());
            add(align, "Align Centers", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentHorizontalAction());
            add(align, "Align Middles", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentVerticalAction());
            add(align, "Align Shapes...", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentShapesAction());

            MenuManager distribute = new MenuManager(Localizer.getInstance().getString("Distribute"));
            add(distribute, "Distribute Left", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentLeftAction());
            add(distribute, "Distribute Right", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentRightAction());
            add(distribute, "Distribute Top", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentTopAction());
            add(distribute, "Distribute Bottom", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentBottomAction());
            add(distribute, "Distribute Centers", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentHorizontalCentersAction());
            add(distribute, "Distribute Middles", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentVerticalCentersAction());
            add(distribute, "Distribute Horizontally", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentHorizontallyAction());
            add(distribute, "Distribute Vertically", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentVerticallyAction());
            add(distribute, "Distribute Shapes...", new com.vp.vpsde.ec.actions.editors.alignments.DistAlignmentShapesAction());

            MenuManager size = new MenuManager(Localizer.getInstance().getString("Same Size"));
            add(size, "Same Width", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentSameWidthAction());
            add(size, "Same Height", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentSameHeightAction());
            add(size, "Same Width and Height", new com.vp.vpsde.ec.actions.editors.alignments.AlignmentSameWidthAndHeightAction());

            MenuManager export = new MenuManager(Localizer.getInstance().getString("Export"));
            add(export, "Active Diagram as Image...", new com.vp.vpsde.ec.actions.file.ExportActiveDiagramAction());
            add(export, "Selection as Image...", new com.vp.vpsde.ec.actions.file.ExportSelectionAction());
            add(export, "Diagrams as Image...", new com.vp.vpsde.ec.actions.file.ExportDiagramAction());
            add(export, "XMI...", new com.vp.vpsde.ec.actions.file.ExportXMIAction());
            add(export, "XPDL...", new com.vp.vpsde.ec.actions.file.ExportXPDLAction());
            add(export, "Excel...", new com.vp.vpsde.ec.actions.file.ExportExcelAction());
            add(export, "Active Diagram to Excel...", new com.vp.vpsde.ec.actions.file.ExportActiveExcelAction());
            add(export, "XML...", new com.vp.vpsde.ec.actions.file.ExportXMLAction());
            add(export, "BPMN...", new com.vp.vpsde.ec.actions.file.ExportBPMNAction());
            add(export, "UML Model...", new com.vp.vpsde.ec.actions.file.ExportUMLModelAction());
            add(export, "MS Word...", new com.vp.vpsde.ec.actions.file.ExportMSWordAction());
            add(export, "Default Diagram Element Formats...", new com.vp.vpsde.ec.actions.file.ExportDefaultDiagramElementFormatAction());

            MenuManager importMenu = new MenuManager(Localizer.getInstance().getString("Import"));
            add(importMenu, "Excel...", new com.vp.vpsde.ec.actions.file.ImportExcelAction());
            add(importMenu, "BPMN...", new com.vp.vpsde.ec.actions.file.ImportBPMNAction());
            add(importMenu, "BizAgi (XPDL)...", new com.vp.vpsde.ec.actions.file.ImportBizAgiAction());
            add(importMenu, "Rose Project...", new com.vp.vpsde.ec.actions.file.ImportRoseAction());
            add(importMenu, "Rhapsody Project...", new com.vp.vpsde.ec.actions.file.ImportRhapsodyAction());
            add(importMenu, "NetBeans UML Project...", new com.vp.vpsde.ec.actions.file.ImportNetBeansAction());
            add(importMenu, "Telelogic System Architect...", new com.vp.vpsde.ec.actions.file.ImportSystemArchitectAction());
            add(importMenu, "MS Word to Use Cases...", new com.vp.vpsde.ec.actions.file.ImportMSWordAction());
            add(importMenu, "ERwin Project (XML)...", new com.vp.vpsde.ec.actions.file.ImportERwinProjectXmlAction());
            add(importMenu, "Rational Model...", new com.vp.vpsde.ec.actions.file.ImportRationalModelAction());
            add(importMenu, "Rational DNX...", new com.vp.vpsde.ec.actions.file.ImportRationalDNXAction());
            add(importMenu, "Default Diagram Element Formats...", new com.vp.vpsde.ec.actions.file.ImportDefaultDiagramElementFormatAction());

            MenuManager teamwork = new MenuManager(Localizer.getInstance().getString("Teamwork"));
            add(teamwork, "Open Teamwork Client...", new com.vp.vpsde.ec.actions.teamworks.OpenTeamworkClientAction());
            add(teamwork, "Commit Project...", new com.vp.vpsde.ec.actions.teamworks.CommitTeamworkProjectAction());
            add(teamwork, "Update Project...", new com.vp.vpsde.ec.actions.teamworks.UpdateTeamworkProjectAction());
            add(teamwork, "Branch Project...", new com.vp.vpsde.ec.actions.teamworks.BranchTeamworkProjectAction());
            add(teamwork, "Merge Project...", new com.vp.vpsde.ec.actions.teamworks.MergeTeamworkProjectAction());
            add(teamwork, "Switch Project...", new com.vp.vpsde.ec.actions.teamworks.SwitchTeamworkProjectAction());
            add(teamwork, "Revert Project...", new com.vp.vpsde.ec.actions.teamworks.RevertTeamworkProjectAction());
            add(teamwork, "Tag Project...", new com.vp.vpsde.ec.actions.teamworks.TagTeamworkProjectAction());

            // MenuManager shows items in the order they are added, so the sub-menus come before
            // the top-level commands added below.
            menu.add(zoom);
            menu.add(align);
            menu.add(distribute);
            menu.add(size);
            menu.add(export);
            menu.add(importMenu);
            menu.add(teamwork);
            add(menu, "ElaborView Manager...", new com.vp.vpsde.ec.actions.file.ElaborviewProjectManagerAction());
            menu.add(new Separator());
            // Undo through Select All are created before init can run, so the global handlers are
            // never null.
            undo = add(menu, "Undo", new com.vp.vpsde.ec.actions.editors.UndoAction());
            redo = add(menu, "Redo", new com.vp.vpsde.ec.actions.editors.RedoAction());
            menu.add(new Separator());
            cut = add(menu, "Cut", new com.vp.vpsde.ec.actions.editors.CutAction());
            copy = add(menu, "Copy", new com.vp.vpsde.ec.actions.editors.CopyAction());
            paste = add(menu, "Paste", new com.vp.vpsde.ec.actions.editors.PasteAction());
            delete = add(menu, "Delete", new com.vp.vpsde.ec.actions.editors.DeleteAction());
            add(menu, "Copy as Image (JPG)", new com.vp.vpsde.ec.actions.editors.CopyAsJPGAction());
            add(menu, "Copy as PDF", new com.vp.vpsde.ec.actions.editors.CopyAsPDFAction());
            add(menu, "Copy as EMF", new com.vp.vpsde.ec.actions.editors.CopyAsEMFAction());
            add(menu, "Copy as OLE Object", new com.vp.vpsde.ec.actions.editors.CopyAsOLEAction());
            add(menu, "Copy as XML", new com.vp.vpsde.ec.actions.editors.CopyAsXMLAction());
            menu.add(new Separator());
            selectAll = add(menu, "Select All", new com.vp.vpsde.ec.actions.editors.SelectAllAction());
            add(menu, "Select All of Same Type", new com.vp.vpsde.ec.actions.editors.SelectAllOfSameTypeAction());
            add(menu, "Select Inverse", new com.vp.vpsde.ec.actions.editors.SelectInverseAction());
            add(menu, "Deselect", new com.vp.vpsde.ec.actions.editors.DeselectAction());
            add(menu, "Group", new com.vp.vpsde.ec.actions.editors.GroupAction());
            add(menu, "Ungroup", new com.vp.vpsde.ec.actions.editors.UnGroupAction());
            menu.add(new Separator());
            add(menu, "Find...", new com.vp.vpsde.ec.actions.editors.FindAction());
            add(menu, "Jump to Element...", new com.vp.vpsde.ec.actions.editors.JumpToElementInActiveDiagramAction());
            add(menu, "Select in Model Tree", new com.vp.vpsde.ec.actions.editors.JumpToElementAction());
            add(menu, "Select Diagram in Model Tree", new com.vp.vpsde.ec.actions.edit.JumpToDiagramAction());
            add(menu, "Open Link", new com.vp.vpsde.ec.actions.edit.OpenLinkAction());
            menu.add(new Separator());
            add(menu, "Add Bookmark", new com.vp.vpsde.ec.actions.edit.AddBookmarkAction());
            add(menu, "Open Bookmark...", new com.vp.vpsde.ec.actions.edit.OpenBookmarkAction());
            add(menu, "Organize Bookmarks...", new com.vp.vpsde.ec.actions.edit.ManageBookmarkAction());
            menu.add(new Separator());
            // Toggles are check boxes, so update also sets their checked state from the delegate.
            addToggle(menu, "Show Grid", new com.vp.vpsde.ec.actions.editors.ShowGridAction());
            addToggle(menu, "Align to Grid", new com.vp.vpsde.ec.actions.editors.AlignGridAction());
            addToggle(menu, "Format Copier", new com.vp.vpsde.ec.actions.editors.FormatCopierAction());
            addToggle(menu, "Show Shape Contents While Dragging", new com.vp.vpsde.ec.actions.editors.ShowShapeContentsWhileDraggingAction());
            addToggle(menu, "Resource-Centric Interface", new com.vp.vpsde.ec.actions.editors.ResourceCentricAction());
            addToggle(menu, "Show Extra Resources", new com.vp.vpsde.ec.actions.editors.ShowExtraResourcesAction());
            addToggle(menu, "Anti-aliasing (Graphics)", new com.vp.vpsde.ec.actions.editors.GraphicsAntiAliasingAction());
            addToggle(menu, "Anti-aliasing (Text)", new com.vp.vpsde.ec.actions.editors.TextAntiAliasingAction());
            // Gives every item its first state. No editor is active yet, so the zoom text starts
            // as "".
            update();
        }

        /**
         * Same as addToggle except for the style: a push button.
         */
        private DelegateAction add(MenuManager to, String text, WorkbenchActionBase delegate) {
            DelegateAction action = new DelegateAction(text, IAction.AS_PUSH_BUTTON, delegate);
            actions.add(action);
            to.add(action);
            return action;
        }

        private DelegateAction addToggle(MenuManager to, String text, WorkbenchActionBase delegate) {
            DelegateAction action = new DelegateAction(text, IAction.AS_CHECK_BOX, delegate);
            actions.add(action);
            to.add(action);
            return action;
        }

        /** The items of the Diagram menu, in the order they were added. */
        public List<DelegateAction> getActions() {
            // The list itself, not a copy; a change to it changes what update walks.
            return actions;
        }

        public MenuManager getMenu() {
            return menu;
        }

        /** Brings every item's state and the zoom shown up to date, for the active editor. */
        public void update() {
            // Runs over every item, not only those of the active editor, since all of them depend
            // on it.
            for (Iterator<DelegateAction> i = actions.iterator(); i.hasNext();) {
                i.next().update();
            }
            AbstractDiagramEditor editor = getActiveEditor();
            DiagramView view = editor == null ? null : editor.getDiagramView();
            // The zoom is a factor shown as a rounded percent: 1.5 gives "150%", 0.333 gives
            // "33%". The text is "" when no editor or view is active.
            zoomItem.setText(view == null ? "" : Math.round(view.getZoom() * 100) + "%");
        }

        /** Hands the workbench's edit commands to the diagram's own. */
        public void init(IActionBars bars) {
            // Routes the workbench's standard edit commands and their key bindings to this menu's
            // items, so both share one enabled state.
            bars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undo);
            bars.setGlobalActionHandler(ActionFactory.REDO.getId(), redo);
            bars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), selectAll);
            bars.setGlobalActionHandler(ActionFactory.CUT.getId(), cut);
            bars.setGlobalActionHandler(ActionFactory.COPY.getId(), copy);
            bars.setGlobalActionHandler(ActionFactory.PASTE.getId(), paste);
            bars.setGlobalActionHandler(ActionFactory.DELETE.getId(), delete);
            // Without this the workbench does not take up the new handlers.
            bars.updateActionBars();
        }

        public void contributeToMenu(IMenuManager menuManager) {
            menuManager.add(menu);
        }

        public void contributeToToolBar(IToolBarManager toolBarManager) {
            // The separator, named MENU_ID, groups the zoom buttons that follow it.
            toolBarManager.add(new Separator(MENU_ID));
            toolBarManager.add(zoomIn);
            toolBarManager.add(zoomOut);
            toolBarManager.add(zoom100);
        }

        public void contributeToCoolBar(ICoolBarManager coolBarManager) {
            // The cool bar gets its own tool bar holding the same Action instances, so their state
            // matches the tool bar and the menu.
            ToolBarManager toolBar = new ToolBarManager(SWT.FLAT);
            contributeToToolBar(toolBar);
            coolBarManager.add(new ToolBarContributionItem(toolBar, MENU_ID));
        }

        public void contributeToStatusLine(IStatusLineManager statusLineManager) {
            // A single item is shared, so update changes the zoom text wherever it was added.
            statusLineManager.add(zoomItem);
        }
    }
}
