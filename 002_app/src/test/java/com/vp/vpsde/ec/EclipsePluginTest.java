package com.vp.vpsde.ec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PartInitException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.vp.vpsde.ec.ui.ModelingPerspective;
import com.vp.vpsde.ec.ui.editors.ClassDiagramEditor;
import com.vp.vpsde.ec.ui.views.ClassRepositoryTreeView;
import com.vp.vpsde.ec.ui.views.DiagramTreeView;
import com.vp.vpsde.ec.ui.views.DocumentationPaneView;
import com.vp.vpsde.ec.ui.views.MessagePaneView;
import com.vp.vpsde.ec.ui.views.ModelTreeView;
import com.vp.vpsde.ec.ui.views.ORMPaneView;
import com.vp.vpsde.ec.ui.views.PreviewPaneView;
import com.vp.vpsde.ec.ui.views.PropertyPaneView;
import com.vp.vpsde.ec.ui.editors.DiagramEditorActionContributor;

import app.ui.AbstractDiagramEditor;
import app.ui.AppContext;
import app.ui.DiagramElement;
import app.ui.EditorSupport;
import app.ui.Project2;
import app.ui.ProjectSession;

/**
 * The host's part of the Eclipse integration, with the real SWT and JFace: the workbench creates
 * the plug-in, opens a diagram editor on a diagram file of a project and runs the diagram actions
 * that the editors' contributor puts in the Diagram menu.
 */
class EclipsePluginTest {

    private Display display;

    private Shell shell;

    private VPSDEECPlugin plugin;

    private File dir;

    /**
     * Each test gets a new shell, plugin and temporary folder. An empty project is saved there and
     * opened by the plugin as the session's project, which most tests build on.
     */
    @BeforeEach
    void start() throws Exception {
        display = Display.getDefault();
        shell = new Shell(display);
        shell.setSize(800, 600);
        plugin = new VPSDEECPlugin();
        dir = Files.createTempDirectory("ec").toFile();
        File projectFile = new File(dir, "model.vpp");
        new Project2().saveAs(projectFile, false);
        plugin.openProject(projectFile);
    }

    /**
     * Closes the session's project and drops every recorded edit, so an Undo in one test cannot
     * reach another test's changes.
     */
    @AfterEach
    void stop() {
        shell.dispose();
        ProjectSession.getInstance().close();
        app.ui.ChangeRecorder.current().discardAllEdits();
    }

    @Test
    void opensTheDiagramOfItsFileAndZoomsAndAlignsThroughTheDiagramMenu() throws Exception {
        // The file content selects the diagram: PreferredDiagramName names it, and Create=true
        // makes it when the project has none of that name.
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        assertEquals("Orders", editor.getPartName());
        assertEquals("ClassDiagram", editor.getDiagram().getDiagramType());
        // The created diagram must be in the project's repository, not only in the editor.
        assertTrue(java.util.Arrays.asList(ProjectSession.getInstance().getProject().getModelRepository()
                .toElementArray()).contains(editor.getDiagram()));
        assertSame(editor, plugin.getEditorSupport().getActiveEditor());

        // item builds the menu afresh and calls update, so isEnabled and isChecked reflect the
        // current editor and selection.
        EditorSupport.DelegateAction zoomIn = item("Zoom", "Zoom In");
        assertTrue(zoomIn.isEnabled());
        zoomIn.run();
        // Zoom In from 1.0 gives 1.1. The 150% item then sets the zoom outright to 1.5 rather than
        // stepping from 1.1.
        assertEquals(1.1, editor.getDiagramView().getZoom(), 1e-9);
        item("Zoom", "150%").run();
        assertEquals(1.5, editor.getDiagramView().getZoom(), 1e-9);

        DiagramElement a = editor.getDiagram().createNode("Class");
        DiagramElement b = editor.getDiagram().createNode("Class");
        a.setBounds(40, 10, 100, 60);
        b.setBounds(200, 120, 80, 50);
        editor.getDiagramView().refresh();
        // Align needs a selection; with none the item is disabled.
        assertFalse(item("Align", "Align Left").isEnabled(), "nothing is selected");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a, b});
        EditorSupport.DelegateAction alignLeft = item("Align", "Align Left");
        assertTrue(alignLeft.isEnabled());
        // Align Left moves b to a's x of 40 and marks the editor dirty. Undo puts b back at 200.
        alignLeft.run();
        assertEquals(40, b.getX());
        assertTrue(editor.isDirty());

        item(null, "Undo").run();
        assertEquals(200, b.getX());

        // The dialog is modal and blocks the thread that runs the action. So the action runs on
        // its own thread, while this thread waits for the dialog and answers it on the event
        // thread.
        final EditorSupport.DelegateAction alignShapes = item("Align", "Align Shapes...");
        Thread user = new Thread(new Runnable() {
            public void run() {
                alignShapes.run();
            }
        });
        user.start();
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JOptionPane pane = find(dialog.getContentPane(), javax.swing.JOptionPane.class);
                // JOptionPane reads the input value and then an OK value as a choice made and
                // confirmed.
                pane.setInputValue("Align Top");
                pane.setValue(Integer.valueOf(javax.swing.JOptionPane.OK_OPTION));
            }
        });
        // join has a time limit, so a dialog left open cannot hang the test forever.
        user.join(5000);
        // Align Top moves b to a's y of 10, and one Undo restores 120.
        assertEquals(10, b.getY(), "the command chosen in the dialog is done");
        item(null, "Undo").run();
        assertEquals(120, b.getY());

        // The first flavour of the clipboard content is read as a stream. A PDF starts with the
        // four bytes %PDF.
        item(null, "Copy as PDF").run();
        java.awt.datatransfer.Transferable copied = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        java.io.InputStream pdf = (java.io.InputStream) copied.getTransferData(copied.getTransferDataFlavors()[0]);
        assertEquals("%PDF", new String(new byte[] {(byte) pdf.read(), (byte) pdf.read(), (byte) pdf.read(), (byte) pdf.read()}, "US-ASCII"));
        item(null, "Copy as EMF").run();
        copied = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        java.io.DataInputStream emf = new java.io.DataInputStream(
                (java.io.InputStream) copied.getTransferData(copied.getTransferDataFlavors()[0]));
        // EMF records are little-endian while readInt reads big-endian. reverseBytes gives the
        // first record's type, 1 for the header.
        assertEquals(1, Integer.reverseBytes(emf.readInt()), "an EMF header record comes first");
        // The embedded-object copy offers an image flavour, with the EMF stream as its second
        // flavour.
        item(null, "Copy as OLE Object").run();
        copied = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        assertTrue(copied.getTransferData(java.awt.datatransfer.DataFlavor.imageFlavor) instanceof java.awt.Image);
        emf = new java.io.DataInputStream((java.io.InputStream) copied.getTransferData(copied.getTransferDataFlavors()[1]));
        assertEquals(1, Integer.reverseBytes(emf.readInt()), "the embedded object's EMF drawing comes with its picture");
        item(null, "Copy as Image (JPG)").run();
        assertTrue(java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(
                java.awt.datatransfer.DataFlavor.imageFlavor));

        // Copy and Paste of a and b select the pasted pair, offset by 20 each way. b's 200,120
        // becomes 220,140, and the diagram holds four elements.
        item(null, "Copy").run();
        item(null, "Paste").run();
        DiagramElement[] pasted = editor.getDiagramView().getSelection();
        assertEquals(2, pasted.length);
        assertEquals(new java.awt.Rectangle(220, 140, 80, 50), pasted[1].getBounds());
        assertEquals(4, editor.getDiagram().getDiagramElements().length);
        // Delete removes the pasted selection and leaves the two originals. With nothing selected
        // afterwards, it is disabled.
        item(null, "Delete").run();
        assertEquals(2, editor.getDiagram().getDiagramElements().length);
        assertFalse(item(null, "Delete").isEnabled());

        EditorSupport.DelegateAction grid = item(null, "Show Grid");
        // setChecked comes before run because the action reads its checked state when run, as a
        // toggled menu check item would leave it.
        grid.setChecked(true);
        grid.run();
        assertTrue(editor.isShowGrid());
        assertTrue(item(null, "Show Grid").isChecked());
        EditorSupport.DelegateAction snap = item(null, "Align to Grid");
        snap.setChecked(true);
        snap.run();
        // With grid and snapping on, a sits off the grid at 43,17. The press at 90,60 lies inside
        // it, and the 2-pixel drag drops it at 45,17, which snaps to 40,20.
        a.setBounds(43, 17, 100, 60);
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a});
        final java.awt.Component pane = editor.getDiagramView().getDiagramPane();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Press, drag and release go in one event-thread task, so the pane sees them in
                // order with nothing in between.
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), 0, 90, 60, 1, false, java.awt.event.MouseEvent.BUTTON1));
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_DRAGGED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 92, 60, 1, false));
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_RELEASED,
                        System.currentTimeMillis(), 0, 92, 60, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
        assertEquals(new java.awt.Point(40, 20), a.getBounds().getLocation());
        // Text anti-aliasing starts checked; unchecking it and running turns it off in the editor.
        EditorSupport.DelegateAction smooth = item(null, "Anti-aliasing (Text)");
        assertTrue(smooth.isChecked());
        smooth.setChecked(false);
        smooth.run();
        assertFalse(editor.isTextAntiAliasing());
    }

    @Test
    void aDiagramFileOfNoDiagramOrWithoutAProjectDoesNotOpen() throws Exception {
        // A file naming a diagram the project lacks, without Create, throws PartInitException from
        // init.
        assertThrows(PartInitException.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() throws Throwable {
                open(new ClassDiagramEditor(), "PreferredDiagramName=Missing\n");
            }
        });
        // With no project in the session, even a file with Create=true cannot open.
        ProjectSession.getInstance().close();
        assertThrows(PartInitException.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() throws Throwable {
                open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
            }
        });
    }

    /** The Logical View: its one node opens (loads the project's models) when expanded and closes when collapsed. */
    @Test
    void theLogicalViewLoadsTheProjectsModelsWhenItsNodeIsExpanded() throws Exception {
        // The package is added before the view is made. The tree still shows no child until its
        // one node is expanded.
        ProjectSession.getInstance().getProject().getModelRepository().createElement("Package").setName("Shop");
        new com.vp.vpsde.ec.ui.views.LogicalView().createPartControl(shell);
        final JTree tree = AppContext.getInstance().getServices().getPaneManager().getLogicalTree();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Object root = tree.getModel().getRoot();
                assertEquals("(Logical View)", String.valueOf(root));
                assertEquals(0, tree.getModel().getChildCount(root));
                // Expanding loads the models and collapsing drops them again, so the child count
                // returns to 0. All of this runs on the event thread.
                tree.expandRow(0);
                assertEquals("Shop", String.valueOf(((DefaultMutableTreeNode) tree.getModel().getChild(root, 0)).getUserObject()));
                tree.collapseRow(0);
                assertEquals(0, tree.getModel().getChildCount(root));
            }
        });
    }

    @Test
    void theModelingPerspectiveShowsTheProjectAndTheSelectionInItsViews() throws Exception {
        final java.util.List<String> placed = new java.util.ArrayList<String>();
        // A proxy layout records the id given to each folder call, its first argument.
        // getEditorArea must answer the editor area id, and every other call may return null.
        IPageLayout layout = (IPageLayout) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IPageLayout.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("createFolder")) {
                            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IFolderLayout.class},
                                    new InvocationHandler() {
                                        public Object invoke(Object folder, Method m, Object[] a) {
                                            placed.add((String) a[0]);
                                            return null;
                                        }
                                    });
                        }
                        return method.getName().equals("getEditorArea") ? IPageLayout.ID_EDITOR_AREA : null;
                    }
                });
        new ModelingPerspective().createInitialLayout(layout);
        // The perspective places the views in exactly this order.
        assertEquals(java.util.Arrays.asList(DiagramTreeView.class.getName(), ModelTreeView.class.getName(),
                ClassRepositoryTreeView.class.getName(), ORMPaneView.class.getName(), PropertyPaneView.class.getName(),
                DocumentationPaneView.class.getName(), MessagePaneView.class.getName(), PreviewPaneView.class.getName()), placed);

        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        ModelTreeView modelTree = new ModelTreeView();
        modelTree.createPartControl(shell);
        PropertyPaneView properties = new PropertyPaneView();
        properties.createPartControl(shell);
        JTree tree = AppContext.getInstance().getServices().getPaneManager().getModelTree();
        assertEquals("Model Tree", modelTree.getPartName());
        // The diagram sits two levels down the model tree: the root's first child, then that
        // child's first child.
        assertEquals("Orders", String.valueOf(((DefaultMutableTreeNode) tree.getModel().getChild(
                tree.getModel().getChild(tree.getModel().getRoot(), 0), 0)).getUserObject()));

        final DiagramElement shape = editor.getDiagram().createNode("Class");
        shape.setName("Order");
        editor.getDiagramView().refresh();
        // The selection is made on the event thread. The property table then shows the shape's
        // name in row 0, column 1.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                editor.getDiagramView().selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        JTable table = AppContext.getInstance().getServices().getPaneManager().getPropertyTable();
        assertEquals("Order", table.getModel().getValueAt(0, 1));

        new DocumentationPaneView().createPartControl(shell);
        // The Message toggle follows whether the message pane exists: false before the view is
        // made, true after.
        assertFalse(new app.ui.MessageAction().getState(null));
        new MessagePaneView().createPartControl(shell);
        assertTrue(new app.ui.MessageAction().getState(null), "the Message toggle shows the pane is shown");
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Text set in the documentation area becomes the active diagram's documentation.
                AppContext.getInstance().getServices().getPaneManager().getDocumentationArea().setText("Orders of a shop");
            }
        });
        assertEquals("Orders of a shop", editor.getDiagram().getDocumentation());
        app.ui.Log.warning("Cannot reach the server");
        final javax.swing.ListModel messages = AppContext.getInstance().getServices().getPaneManager().getMessageList().getModel();
        // An empty invokeAndWait returns only after the events queued before it, such as the
        // logged message reaching the list, are done.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals("Cannot reach the server", String.valueOf(messages.getElementAt(messages.getSize() - 1)));
    }

    @Test
    void thePreviewShowsTheActiveDiagramAndTheOrmPaneTheClassesAndTables() throws Exception {
        Project2 project = ProjectSession.getInstance().getProject();
        project.getModelRepository().createElement("Class").setName("Item");
        project.getModelRepository().createModel("DBTable", "ITEM").createChild("DBColumn", "CODE");
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        new PreviewPaneView().createPartControl(shell);
        new ORMPaneView().createPartControl(shell);
        app.ui.PaneManager panes = AppContext.getInstance().getServices().getPaneManager();
        // The preview shows the active editor's diagram, and closing the editor clears it.
        assertSame(editor.getDiagram(), panes.getPreview().getDiagram());

        javax.swing.tree.TreeModel orm = panes.getORMTree().getModel();
        // The ORM tree holds classes as its first child and tables as its second, with each
        // table's columns under it.
        Object classes = orm.getChild(orm.getRoot(), 0);
        Object tables = orm.getChild(orm.getRoot(), 1);
        assertEquals("Item", String.valueOf(orm.getChild(classes, 0)));
        assertEquals("ITEM", String.valueOf(orm.getChild(tables, 0)));
        assertEquals("CODE", String.valueOf(orm.getChild(orm.getChild(tables, 0), 0)));

        plugin.getEditorSupport().editorClosed(editor);
        assertEquals(null, panes.getPreview().getDiagram(), "no editor, no preview");
    }

    @Test
    void bookmarksKeepAPlaceOfTheDiagramAndCopyAsXmlCopiesTheSelectedModels() throws Exception {
        final AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        final DiagramElement far = editor.getDiagram().createNode("Class");
        far.setName("Far");
        far.setBounds(1500, 1200, 100, 60);
        editor.getDiagramView().refresh();
        // Add Bookmark asks for a name. Top is taken with the view unscrolled at 0,0.
        answer(item(null, "Add Bookmark"), "Top");
        assertEquals(1, editor.getBookmarks().length);
        assertEquals("Top", editor.getBookmarks()[0].getName());

        final javax.swing.JComponent pane = editor.getDiagramView().getDiagramPane();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Far lies at 1500,1200, so scrolling to it moves the view off the origin.
                pane.scrollRectToVisible(far.getBounds());
            }
        });
        assertTrue(pane.getVisibleRect().x > 0, "scrolled away");
        // No text is typed; OK opens the bookmark the dialog offers. Top is the only one, so the
        // view goes back to 0,0.
        answer(item(null, "Open Bookmark..."), null);
        assertEquals(0, pane.getVisibleRect().x);
        assertEquals(0, pane.getVisibleRect().y);

        final EditorSupport.DelegateAction organize = item(null, "Organize Bookmarks...");
        Thread user = new Thread(new Runnable() {
            public void run() {
                organize.run();
            }
        });
        user.start();
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Clicks every Delete button in the dialog, then closes the dialog itself so the
                // action's thread can end.
                for (javax.swing.JButton button : buttons(dialog.getContentPane())) {
                    if (button.getText().equals("Delete")) {
                        button.doClick();
                    }
                }
                dialog.dispose();
            }
        });
        user.join(5000);
        assertEquals(0, editor.getBookmarks().length, "deleted in Organize Bookmarks");

        final app.ui.ModelElement2[] farMark = new app.ui.ModelElement2[1];
        // The bookmark is taken while scrolled to Far. The view is then scrolled halfway back, so
        // opening the bookmark must scroll again, to the x stored in the bookmark.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.scrollRectToVisible(far.getBounds());
                farMark[0] = editor.addBookmark("Far");
                java.awt.Rectangle visible = pane.getVisibleRect();
                pane.scrollRectToVisible(new java.awt.Rectangle(visible.x / 2, visible.y / 2, visible.width, visible.height));
            }
        });
        editor.openBookmark(farMark[0]);
        assertEquals(farMark[0].getModelPropertyAsInt("x"), pane.getVisibleRect().x, "opened from a scrolled view");

        // Copy as XML needs a selection.
        assertFalse(item(null, "Copy as XML").isEnabled(), "nothing is selected");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {far});
        item(null, "Copy as XML").run();
        String xml = (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard()
                .getData(java.awt.datatransfer.DataFlavor.stringFlavor);
        File file = new File(dir, "copied.xml");
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        Project2 other = new Project2();
        // The clipboard text, saved as a file, must be readable by the XML import into a new
        // project; importInto returns 1 here.
        assertEquals(1, new app.ui.XmlProjectExporter().importInto(other, file), "Import XML reads it");
        assertTrue(xml.contains("Far"));
    }

    /** Runs the action and types the text (where one is given) into the question it asks, then OK. */
    private static void answer(final EditorSupport.DelegateAction action, final String text) throws Exception {
        // The question is modal, so the action runs on its own thread while this one answers the
        // dialog on the event thread.
        Thread user = new Thread(new Runnable() {
            public void run() {
                action.run();
            }
        });
        user.start();
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JOptionPane pane = find(dialog.getContentPane(), javax.swing.JOptionPane.class);
                pane.setInputValue(text);
                pane.setValue(Integer.valueOf(javax.swing.JOptionPane.OK_OPTION));
            }
        });
        user.join(5000);
    }

    /**
     * Collects every JButton under the container, depth first, including those inside nested
     * panels.
     */
    private static java.util.List<javax.swing.JButton> buttons(java.awt.Container container) {
        java.util.List<javax.swing.JButton> found = new java.util.ArrayList<javax.swing.JButton>();
        for (java.awt.Component c : container.getComponents()) {
            if (c instanceof javax.swing.JButton) {
                found.add((javax.swing.JButton) c);
            } else if (c instanceof java.awt.Container) {
                found.addAll(buttons((java.awt.Container) c));
            }
        }
        return found;
    }

    @Test
    void withoutShapeContentsWhileDraggingOnlyTheOutlinesFollowTheMouseUntilTheDrop() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        final DiagramElement shape = editor.getDiagram().createNode("Class");
        shape.setBounds(40, 20, 100, 60);
        editor.getDiagramView().refresh();
        // Show Shape Contents While Dragging starts checked.
        EditorSupport.DelegateAction contents = item(null, "Show Shape Contents While Dragging");
        assertTrue(contents.isChecked(), "shapes are shown while dragged at first");
        contents.setChecked(false);
        contents.run();
        assertFalse(editor.isShowShapeContentsWhileDragging());

        final app.ui.DiagramPanelBase pane = (app.ui.DiagramPanelBase) editor.getDiagramView().getDiagramPane();
        // The press lands inside the shape and the drag moves it by 50,30. The shape stays at
        // 40,20 while one outline moves to 90,50. The release then moves the shape there and
        // clears the outlines.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 60, 40);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_DRAGGED, 110, 70);
        assertEquals(new java.awt.Point(40, 20), shape.getBounds().getLocation(), "the shape waits for the drop");
        assertEquals(1, pane.getOutlines().length);
        assertEquals(new java.awt.Point(90, 50), pane.getOutlines()[0].getLocation());
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 110, 70);
        assertEquals(new java.awt.Point(90, 50), shape.getBounds().getLocation());
        assertEquals(0, pane.getOutlines().length);
    }

    /**
     * Diagram > Resource-Centric Interface: the shape under the mouse shows an icon for each of
     * the first connector tools of the diagram's palette (all of them with Show Extra Resources);
     * a press on one and then on another shape connects the two with that tool's connector.
     */
    @Test
    void resourceIconsOfTheShapeUnderTheMouseDrawItsConnectors() throws Exception {
        // Two instance specifications 260 apart, so each point used below hits only one of them.
        AbstractDiagramEditor editor = open(new com.vp.vpsde.ec.ui.editors.ObjectDiagramEditor(),
                "PreferredDiagramName=Objects\nCreate=true\n");
        DiagramElement a = editor.getDiagram().createNode("InstanceSpecification");
        a.setBounds(40, 20, 100, 60);
        DiagramElement b = editor.getDiagram().createNode("InstanceSpecification");
        b.setBounds(300, 20, 100, 60);
        editor.getDiagramView().refresh();
        final app.ui.DiagramPanelBase pane = (app.ui.DiagramPanelBase) editor.getDiagramView().getDiagramPane();
        // With the interface still off, hovering over a shows no resource icons.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_MOVED, 60, 40);
        org.junit.jupiter.api.Assertions.assertNull(pane.getResourceShape(), "off at first");

        EditorSupport.DelegateAction resources = item(null, "Resource-Centric Interface");
        resources.setChecked(true);
        resources.run();
        assertTrue(item(null, "Resource-Centric Interface").isChecked());
        mouse(pane, java.awt.event.MouseEvent.MOUSE_MOVED, 60, 40);
        assertSame(a, pane.getResourceShape());
        // Without Show Extra Resources there are exactly MAIN_RESOURCES icons; with it there are
        // more.
        assertEquals(app.ui.DiagramPanelBase.MAIN_RESOURCES, pane.getResources().length);
        EditorSupport.DelegateAction extra = item(null, "Show Extra Resources");
        extra.setChecked(true);
        extra.run();
        assertTrue(pane.getResources().length > app.ui.DiagramPanelBase.MAIN_RESOURCES, "all the palette's connector tools");

        app.ui.PaletteItem first = pane.getResources()[0];
        java.awt.Rectangle icon = pane.getResourceBounds(0);
        // A click on the first icon picks its connector tool. A click at 320,40, inside b, ends
        // the connector there.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, icon.x + 4, icon.y + 4);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, icon.x + 4, icon.y + 4);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 320, 40);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 320, 40);
        // The last ControlFlowEdge of the diagram is taken as the new connector. Its type must be
        // that of the first icon's tool, running from a to b.
        app.ui.ControlFlowEdge edge = null;
        for (DiagramElement e : editor.getDiagram().getDiagramElements()) {
            if (e instanceof app.ui.ControlFlowEdge) {
                edge = (app.ui.ControlFlowEdge) e;
            }
        }
        assertEquals(first.getElementType(), edge.getElementType());
        assertSame(a, edge.getSourceNode());
        assertSame(b, edge.getTargetNode());
    }

    /**
     * Sends each event on the event thread with button 1 and its down mask set, even for move
     * events.
     */
    private static void mouse(final java.awt.Component pane, final int id, final int x, final int y) throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, id, System.currentTimeMillis(),
                        java.awt.event.InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
    }

    @Test
    void groupedShapesAreSelectedTogetherUntilUngrouped() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        DiagramElement a = editor.getDiagram().createNode("Class");
        a.setBounds(20, 20, 100, 60);
        DiagramElement b = editor.getDiagram().createNode("Class");
        b.setBounds(200, 20, 100, 60);
        DiagramElement c = editor.getDiagram().createNode("Class");
        c.setBounds(20, 200, 100, 60);
        editor.getDiagramView().refresh();
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a});
        // Group needs at least two shapes.
        assertFalse(item(null, "Group").isEnabled(), "one shape is no group");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a, b});
        item(null, "Group").run();
        assertEquals(1, editor.getDiagram().getShapeGroups().length);

        java.awt.Component pane = editor.getDiagramView().getDiagramPane();
        // The click at 250,50 hits b, and the whole group a and b comes selected, in that order.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 250, 50);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 250, 50);
        assertEquals(java.util.Arrays.asList(a, b), java.util.Arrays.asList(editor.getDiagramView().getSelection()));

        // The group and a shape make a group with the first one inside it; Ungroup takes the outer one apart.
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a, b, c});
        item(null, "Group").run();
        assertEquals(2, editor.getDiagram().getShapeGroups().length);
        // getShapeGroups()[0] is the new outer group, the parent of the group that holds a.
        assertEquals(editor.getDiagram().getShapeGroups()[0], ((app.ui.ActivityNode) a).getShapeGroup().getParentGroup());
        item(null, "Ungroup").run();
        assertEquals(1, editor.getDiagram().getShapeGroups().length);
        // A click on empty space at 400,400 clears the selection. c, no longer grouped after
        // Ungroup, is then clicked and comes selected alone.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 400, 400);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 400, 400);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 60, 230);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 60, 230);
        assertEquals(java.util.Arrays.asList(c), java.util.Arrays.asList(editor.getDiagramView().getSelection()));
        // Undo of the Ungroup brings back the outer group.
        item(null, "Undo").run();
        assertEquals(2, editor.getDiagram().getShapeGroups().length);
    }

    @Test
    void theFormatCopierGivesTheFormatOfTheSelectedShapeToEachShapeClicked() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        DiagramElement source = editor.getDiagram().createNode("Class");
        source.setBounds(20, 20, 100, 60);
        source.setBackground(java.awt.Color.ORANGE);
        DiagramElement target = editor.getDiagram().createNode("Class");
        target.setBounds(200, 20, 100, 60);
        java.awt.Color before = target.getBackground();
        editor.getDiagramView().refresh();
        // Format Copier needs a selected shape to take the format from.
        assertFalse(item(null, "Format Copier").isEnabled(), "no shape to copy from");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {source});
        EditorSupport.DelegateAction copier = item(null, "Format Copier");
        assertTrue(copier.isEnabled());
        copier.setChecked(true);
        copier.run();
        assertTrue(item(null, "Format Copier").isChecked());

        java.awt.Component pane = editor.getDiagramView().getDiagramPane();
        // The click at 250,50 hits the target and gives it the source's orange background. One
        // Undo restores the former colour.
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 250, 50);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 250, 50);
        assertEquals(java.awt.Color.ORANGE, target.getBackground());
        item(null, "Undo").run();
        assertEquals(before, target.getBackground());

        copier = item(null, "Format Copier");
        copier.setChecked(false);
        copier.run();
        assertFalse(item(null, "Format Copier").isChecked());
        mouse(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 250, 50);
        mouse(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 250, 50);
        assertEquals(before, target.getBackground(), "off, a click gives no format");
    }

    @Test
    void openTeamworkClientShowsTheTeamworkServerPageForTheProjectSelected() throws Exception {
        // Settings go to a file in the temporary folder. The port of a socket opened and closed at
        // once has no server, so the client cannot connect.
        System.setProperty(app.ui.Settings.FILE_PROPERTY, new File(dir, "options.properties").getPath());
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        app.ui.Settings.getInstance().put("teamwork.port", String.valueOf(closed.getLocalPort()));
        closed.close();
        try {
            // The item is enabled only while a workbench project is selected.
            assertFalse(item("Teamwork", "Open Teamwork Client...").isEnabled(), "no project selected");
            org.eclipse.core.resources.IProject shop = FakeWorkspace.project(new File(dir, "Shop"));
            new app.ui.DiagramSelectionProvider().setSelection(new org.eclipse.jface.viewers.StructuredSelection(shop));
            final EditorSupport.DelegateAction open = item("Teamwork", "Open Teamwork Client...");
            assertTrue(open.isEnabled());
            Thread user = new Thread(new Runnable() {
                public void run() {
                    open.run();
                }
            });
            user.start();
            app.ui.WizardDialog wizard = null;
            // Waits up to 200 × 50 ms, 10 seconds, for a shown WizardDialog; other dialogs are
            // passed over.
            for (int i = 0; i < 200 && wizard == null; i++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof app.ui.WizardDialog && w.isShowing()) {
                        wizard = (app.ui.WizardDialog) w;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(wizard, "the teamwork client's server page is shown");
            // The wizard title ends with the selected project's name.
            assertTrue(wizard.getTitle().endsWith(" - Shop"));
            // the page's server check may still show its warning once the page is closed: close
            // the dialogs until the command has ended
            for (int i = 0; i < 100 && user.isAlive(); i++) {
                javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        for (java.awt.Window w : java.awt.Window.getWindows()) {
                            if (w instanceof javax.swing.JDialog) {
                                w.dispose();
                            }
                        }
                    }
                });
                user.join(50);
            }
        } finally {
            // Clears the settings file property and the project selection, so later tests start
            // with neither.
            System.clearProperty(app.ui.Settings.FILE_PROPERTY);
            VPSDEECPlugin.getInstance().setProjectSelection(null);
        }
    }

    @Test
    void commitProjectStartsAtTheTeamworkServerPageForTheProjectWhoseModelIsOpen() throws Exception {
        System.setProperty(app.ui.Settings.FILE_PROPERTY, new File(dir, "options.properties").getPath());
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        app.ui.Settings.getInstance().put("teamwork.port", String.valueOf(closed.getLocalPort()));
        closed.close();
        try {
            // With the session closed, Commit Project is disabled. refreshProject on the workspace
            // project Shop opens its model and enables the item.
            ProjectSession.getInstance().close();
            assertFalse(item("Teamwork", "Commit Project...").isEnabled(), "no model is open");
            plugin.refreshProject(FakeWorkspace.project(new File(dir, "Shop")));
            final EditorSupport.DelegateAction commit = item("Teamwork", "Commit Project...");
            assertTrue(commit.isEnabled());
            Thread user = new Thread(new Runnable() {
                public void run() {
                    commit.run();
                }
            });
            user.start();
            app.ui.WizardDialog wizard = null;
            for (int i = 0; i < 200 && wizard == null; i++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof app.ui.WizardDialog && w.isShowing()) {
                        wizard = (app.ui.WizardDialog) w;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(wizard, "the teamwork client's server page is shown (its licence check follows)");
            assertEquals("Commit Project - Shop", wizard.getTitle());
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    for (java.awt.Window w : java.awt.Window.getWindows()) {
                        if (w instanceof javax.swing.JDialog) {
                            w.dispose();
                        }
                    }
                }
            });
            user.join(5000);
        } finally {
            System.clearProperty(app.ui.Settings.FILE_PROPERTY);
        }
    }

    @Test
    void theTextualEditorsEditCommandsPressTheKeysInTheFocusedPane() throws Exception {
        // A proxy action bars that keeps each global action handler by its id.
        final java.util.Map<String, org.eclipse.jface.action.IAction> handlers = new java.util.HashMap<String, org.eclipse.jface.action.IAction>();
        org.eclipse.ui.IActionBars bars = (org.eclipse.ui.IActionBars) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {org.eclipse.ui.IActionBars.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("setGlobalActionHandler")) {
                            handlers.put((String) args[0], (org.eclipse.jface.action.IAction) args[1]);
                        }
                        return null;
                    }
                });
        new com.vp.vpsde.ec.ui.editors.TextualDiagramEditorActionContributor().init(bars);
        final javax.swing.JTextField field = new javax.swing.JTextField("abc");
        final javax.swing.JFrame frame = new javax.swing.JFrame();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.add(field);
                frame.pack();
                frame.setVisible(true);
                field.requestFocusInWindow();
                field.setCaretPosition(0);
            }
        });
        try {
            // Focus arrives later through the window system, so the wait is up to 100 × 50 ms.
            for (int i = 0; i < 100 && !field.isFocusOwner(); i++) {
                Thread.sleep(50);
            }
            assertTrue(field.isFocusOwner());
            // With the caret at 0, Delete removes the character after it, so abc becomes bc.
            // Select All then selects all of bc.
            handlers.get(org.eclipse.ui.actions.ActionFactory.DELETE.getId()).run();
            assertEquals("bc", field.getText());
            handlers.get(org.eclipse.ui.actions.ActionFactory.SELECT_ALL.getId()).run();
            assertEquals("bc", field.getSelectedText());
        } finally {
            frame.dispose();
        }
    }

    @Test
    void findAndJumpSelectTheShapesByName() throws Exception {
        final AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        DiagramElement order = editor.getDiagram().createNode("Class");
        order.setName("Order");
        DiagramElement customer = editor.getDiagram().createNode("Class");
        customer.setName("Customer");
        editor.getDiagramView().refresh();

        final EditorSupport.DelegateAction find = item(null, "Find...");
        Thread user = new Thread(new Runnable() {
            public void run() {
                find.run();
            }
        });
        user.start();
        // Find opens a modal dialog, which is answered from this thread on the event thread.
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // ORD selects Order and not Customer, so case does not matter in the match. The
                // default button starts the search.
                find(dialog.getContentPane(), javax.swing.JTextField.class).setText("ORD");
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        user.join(5000);
        assertEquals(java.util.Arrays.asList(order), java.util.Arrays.asList(editor.getDiagramView().getSelection()));

        new ModelTreeView().createPartControl(shell);
        // Select in Model Tree selects the shape's model element. Select Diagram in Model Tree
        // selects the diagram's node.
        item(null, "Select in Model Tree").run();
        JTree tree = AppContext.getInstance().getServices().getPaneManager().getModelTree();
        assertEquals("Order", String.valueOf(((DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent()).getUserObject()));
        item(null, "Select Diagram in Model Tree").run();
        assertEquals("Orders", String.valueOf(((DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent()).getUserObject()));
    }

    @Test
    void openLinkSelectsTheModelElementTheSelectedShapesReferenceNames() throws Exception {
        final AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        DiagramElement order = editor.getDiagram().createNode("Class");
        order.setName("Order");
        DiagramElement customer = editor.getDiagram().createNode("Class");
        customer.setName("Customer");
        // A shape without a model element stands for itself, both as the link's target and as the
        // owner of the reference.
        app.ui.ModelElement2 target = customer.getModelElement() != null ? customer.getModelElement() : customer;
        app.ui.ReferenceModel reference = new app.ui.ReferenceModel(app.ui.SchemaRegistry.getInstance().getElementType("Reference"));
        // The reference's url holds the target's id. Open Link follows it and selects Customer in
        // the model tree.
        reference.setUrl(target.getId());
        (order.getModelElement() != null ? order.getModelElement() : order).addChild(reference);
        editor.getDiagramView().refresh();
        new ModelTreeView().createPartControl(shell);

        assertFalse(item(null, "Open Link").isEnabled(), "nothing is selected");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {order});
        EditorSupport.DelegateAction openLink = item(null, "Open Link");
        assertTrue(openLink.isEnabled());
        openLink.run();
        JTree tree = AppContext.getInstance().getServices().getPaneManager().getModelTree();
        assertEquals("Customer", String.valueOf(((DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent()).getUserObject()));
    }

    @Test
    void elaborViewManagerOfTheDiagramMenuOpensTheManager() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // The manager counts open requests, and the item must add exactly one.
        app.ui.ElaborView manager = app.ui.AppContext.getInstance().getWorkspace().getDiagramManager().getElaborView();
        int before = manager.getOpenRequests();
        EditorSupport.DelegateAction action = item(null, "ElaborView Manager...");
        assertTrue(action.isEnabled());
        action.run();
        assertEquals(before + 1, manager.getOpenRequests());
    }

    @Test
    void exportWritesTheDiagramAsAnImageFile() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        editor.getDiagram().createNode("Class").setBounds(10, 10, 100, 60);
        editor.getDiagramView().refresh();
        assertTrue(item("Export", "Active Diagram as Image...").isEnabled());
        // Image exports show no report dialog, so exportTo is used. The name orders without an
        // extension gives orders.png. A shape at 10,10, 100 by 60, makes the picture at least 110
        // by 70.
        exportTo(item("Export", "Active Diagram as Image..."), new File(dir, "orders"));
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new File(dir, "orders.png"));
        assertTrue(image.getWidth() >= 110 && image.getHeight() >= 70, image.getWidth() + "x" + image.getHeight());

        assertFalse(item("Export", "Selection as Image...").isEnabled(), "nothing is selected");
        editor.getDiagramView().selectDiagramElements(editor.getDiagram().getDiagramElements());
        // The selection picture is cut to the one shape, exactly 100 wide, and written as JPEG by
        // the file's extension.
        exportTo(item("Export", "Selection as Image..."), new File(dir, "order.jpg"));
        assertEquals(100, javax.imageio.ImageIO.read(new File(dir, "order.jpg")).getWidth());

        File folder = new File(dir, "pictures");
        folder.mkdirs();
        // Diagrams as Image writes one picture per diagram into the chosen folder, named after the
        // diagram.
        exportTo(item("Export", "Diagrams as Image..."), folder);
        assertTrue(javax.imageio.ImageIO.read(new File(folder, "Orders.png")).getWidth() >= 110);

        final EditorSupport.DelegateAction xmi = item("Export", "XMI...");
        Thread user = new Thread(new Runnable() {
            public void run() {
                xmi.run();
            }
        });
        user.start();
        // The XMI export shows a file dialog and then a report dialog, both closed here. model
        // becomes model.xmi.
        final javax.swing.JDialog chooserDialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JFileChooser chooser = find(chooserDialog.getContentPane(), javax.swing.JFileChooser.class);
                chooser.setSelectedFile(new File(dir, "model"));
                chooser.approveSelection();
            }
        });
        final javax.swing.JDialog report = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                report.dispose();
            }
        });
        user.join(5000);
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(dir, "model.xmi").toPath()), "UTF-8").contains("Orders"));
    }

    @Test
    void excelAndXmlExportsAndTheExcelImportGoThroughTheProject() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        app.ui.ModelElement2 order = ProjectSession.getInstance().getProject().getModelRepository().createElement("Class");
        order.setName("Order");
        File book = new File(dir, "model.xlsx");
        // chooseAndClose also closes the report. Names without an extension get one: model.xlsx,
        // model.xml, report.docx.
        chooseAndClose(item("Export", "Excel..."), new File(dir, "model"));
        assertTrue(book.length() > 0);
        chooseAndClose(item("Export", "XML..."), new File(dir, "model"));
        assertTrue(new String(Files.readAllBytes(new File(dir, "model.xml").toPath()), "UTF-8").contains("Order"));
        chooseAndClose(item("Export", "MS Word..."), new File(dir, "report"));
        java.util.zip.ZipFile word = new java.util.zip.ZipFile(new File(dir, "report.docx"));
        assertNotNull(word.getEntry("word/document.xml"));
        word.close();

        order.setName("Renamed");
        // The import writes the workbook's names back over the model, so Renamed becomes Order
        // again.
        chooseAndClose(item("Import", "Excel..."), book);
        assertEquals("Order", order.getName(), "the workbook's name is read back");

        DiagramElement shape = editor.getDiagram().createNode("Class");
        shape.setName("Shown");
        chooseAndClose(item("Export", "Active Diagram to Excel..."), new File(dir, "orders"));
        shape.setName("Renamed");
        chooseAndClose(item("Import", "Excel..."), new File(dir, "orders.xlsx"));
        assertEquals("Shown", shape.getName(), "the diagram's workbook holds its shapes");

        order.setName("Renamed");
        // A file that is not a workbook changes nothing.
        chooseAndClose(item("Import", "Excel..."), new File(dir, "model.xml"));
        assertEquals("Renamed", order.getName(), "a file that is no workbook changes nothing");

        shape.setBackground(java.awt.Color.PINK);
        shape.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        // The exported defaults hold the pink background and the 14-point bold font. After import,
        // a shape still in the defaults takes them, and a shape with its own colour keeps it.
        chooseAndClose(item("Export", "Default Diagram Element Formats..."), new File(dir, "formats"));
        DiagramElement plain = editor.getDiagram().createNode("Class");
        DiagramElement red = editor.getDiagram().createNode("Class");
        red.setBackground(java.awt.Color.RED);
        chooseAndClose(item("Import", "Default Diagram Element Formats..."), new File(dir, "formats.properties"));
        assertEquals(java.awt.Color.PINK, plain.getBackground(), "a shape drawn in the defaults takes the kind's format");
        assertEquals(14, plain.getFont().getSize());
        assertEquals(java.awt.Color.RED, red.getBackground(), "a shape's own colour stays");

        assertTrue(item("Import", "Excel...").isEnabled());
        assertFalse(item("Import", "ERwin Project (XML)...").isEnabled(), "this edition has no ERwin import");
        assertFalse(item("Import", "Rational Model...").isEnabled(), "this edition has no Rational import");
        assertFalse(item("Import", "Rational DNX...").isEnabled(), "nor the Rational DNX import, which is it");
    }

    /**
     * Diagram > Import > BPMN...: a BPMN 2.0 file's pool, lane, events, task and flows become a
     * business process diagram of the project; a file whose flow joins nothing adds nothing.
     */
    @Test
    void importBpmnMakesABusinessProcessDiagramOfTheFile() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // Only the task has bounds, at 150,60. Its lane lists start and then check as flow nodes.
        String bpmn = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
                + " xmlns:bpmndi=\"http://www.omg.org/spec/BPMN/20100524/DI\" xmlns:dc=\"http://www.omg.org/spec/DD/20100524/DC\">"
                + "<collaboration id=\"c\"><participant id=\"shop\" name=\"Shop\" processRef=\"p\"/></collaboration>"
                + "<process id=\"p\" name=\"Ordering\"><laneSet><lane id=\"sales\" name=\"Sales\">"
                + "<flowNodeRef>start</flowNodeRef><flowNodeRef>check</flowNodeRef></lane></laneSet>"
                + "<startEvent id=\"start\"/><userTask id=\"check\" name=\"Check order\"/>"
                + "<sequenceFlow id=\"f\" sourceRef=\"start\" targetRef=\"check\"/></process>"
                + "<bpmndi:BPMNDiagram><bpmndi:BPMNPlane><bpmndi:BPMNShape bpmnElement=\"check\">"
                + "<dc:Bounds x=\"150\" y=\"60\" width=\"100\" height=\"50\"/></bpmndi:BPMNShape></bpmndi:BPMNPlane></bpmndi:BPMNDiagram>"
                + "</definitions>";
        File file = new File(dir, "ordering.bpmn");
        Files.write(file.toPath(), bpmn.getBytes("UTF-8"));
        chooseAndClose(item("Import", "BPMN..."), file);
        app.ui.Diagram2 diagram = null;
        for (app.ui.Diagram2 d : ProjectSession.getInstance().getProject().getDiagrams()) {
            if ("Ordering".equals(d.getName())) {
                diagram = d;
            }
        }
        assertNotNull(diagram, "the process is a diagram of the project");
        assertEquals(app.ui.ProcessInfo.DIAGRAM_TYPE, diagram.getDiagramType());
        app.ui.ActivityNode pool = (app.ui.ActivityNode) diagram.getDiagramElements()[0];
        assertEquals("Shop", pool.getName());
        app.ui.ActivityNode lane = pool.getNodes()[0];
        assertEquals("Sales", lane.getName());
        // The lane's nodes follow its flowNodeRef order: the start event at 0, the task at 1.
        app.ui.ActivityNode task = lane.getNodes()[1];
        assertEquals("Check order", task.getName());
        assertEquals(150, task.getX());
        app.ui.ControlFlowEdge flow = null;
        for (DiagramElement e : diagram.getDiagramElements()) {
            if (e instanceof app.ui.ControlFlowEdge) {
                flow = (app.ui.ControlFlowEdge) e;
            }
        }
        assertSame(task, flow.getTargetNode());

        int count = ProjectSession.getInstance().getProject().getDiagrams().length;
        // A flow whose target is not in the file makes the whole import add no diagram.
        Files.write(file.toPath(), bpmn.replace("targetRef=\"check\"", "targetRef=\"nowhere\"").getBytes("UTF-8"));
        chooseAndClose(item("Import", "BPMN..."), file);
        assertEquals(count, ProjectSession.getInstance().getProject().getDiagrams().length);
    }

    /**
     * Diagram > Import > Telelogic System Architect...: an export's business process diagram with a
     * participant's pool, a lane, a start event, a process and the sequence flow joining them
     * becomes a business process diagram of the project, and its class definitions classes of a
     * package with their attributes.
     */
    @Test
    void importSystemArchitectMakesTheElementsOfTheExport() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // Definitions carry names and kinds, and the diagram's symbols refer to them by
        // SADefinitionId. The symbols nest pool, lane, event and process. The flow symbol joins s3
        // to s4 by symbol id, not by definition.
        String xml = "<Classes><Class>"
                + "<SADefinition SAObjId=\"p\" SAObjMinorTypeName=\"Participant\" SAObjName=\"Shop\"/>"
                + "<SADefinition SAObjId=\"l\" SAObjMinorTypeName=\"Lane\" SAObjName=\"Sales\"/>"
                + "<SADefinition SAObjId=\"e\" SAObjMinorTypeName=\"BPMN Event\" SAObjName=\"Order in\">"
                + "<SAProperty SAPrpName=\"Event Type\" SAPrpValue=\"Start\"/></SADefinition>"
                + "<SADefinition SAObjId=\"t\" SAObjMinorTypeName=\"BPMN Process\" SAObjName=\"Check order\"/>"
                + "<SADefinition SAObjId=\"f\" SAObjMinorTypeName=\"Sequence Flow\" SAObjName=\"next\"/>"
                + "<SADefinition SAObjId=\"k\" SAObjMinorTypeName=\"Package\" SAObjName=\"sales\">"
                + "<SADefinition SAObjId=\"c\" SAObjMinorTypeName=\"Class\" SAObjName=\"Order\">"
                + "<SADefinition SAObjId=\"a\" SAObjMinorTypeName=\"Class Attribute\" SAObjName=\"total\"/>"
                + "</SADefinition></SADefinition>"
                + "<SADiagram SAObjId=\"d\" SAObjMinorTypeName=\"Business Process\" SAObjName=\"Ordering\">"
                + "<SASymbol SAObjId=\"s1\" SAObjMinorTypeName=\"Pool\" SADefinitionId=\"p\">"
                + "<SASymbol SAObjId=\"s2\" SAObjMinorTypeName=\"Lane\" SADefinitionId=\"l\">"
                + "<SASymbol SAObjId=\"s3\" SAObjMinorTypeName=\"Event\" SADefinitionId=\"e\"/>"
                + "<SASymbol SAObjId=\"s4\" SAObjMinorTypeName=\"Process\" SADefinitionId=\"t\""
                + " SAX=\"150\" SAY=\"60\" SAWidth=\"100\" SAHeight=\"50\"/>"
                + "</SASymbol></SASymbol>"
                + "<SASymbol SAObjId=\"s5\" SAObjMinorTypeName=\"Sequence Flow\" SADefinitionId=\"f\""
                + " SASourceId=\"s3\" SATargetId=\"s4\"/>"
                + "</SADiagram></Class></Classes>";
        File file = new File(dir, "orders.xml");
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        chooseAndClose(item("Import", "Telelogic System Architect..."), file);
        app.ui.Diagram2 diagram = null;
        for (app.ui.Diagram2 d : ProjectSession.getInstance().getProject().getDiagrams()) {
            if ("Ordering".equals(d.getName())) {
                diagram = d;
            }
        }
        assertNotNull(diagram, "the business process is a diagram of the project");
        assertEquals(app.ui.ProcessInfo.DIAGRAM_TYPE, diagram.getDiagramType());
        app.ui.ActivityNode pool = (app.ui.ActivityNode) diagram.getDiagramElements()[0];
        assertEquals("Shop", pool.getName());
        app.ui.ActivityNode lane = pool.getNodes()[0];
        assertEquals("Sales", lane.getName());
        assertEquals("BPStartEvent", lane.getNodes()[0].getNodeType());
        app.ui.ActivityNode task = lane.getNodes()[1];
        assertEquals("Check order", task.getName());
        assertEquals(150, task.getX());
        app.ui.ControlFlowEdge flow = null;
        for (DiagramElement e : diagram.getDiagramElements()) {
            if (e instanceof app.ui.ControlFlowEdge) {
                flow = (app.ui.ControlFlowEdge) e;
            }
        }
        assertEquals("next", flow.getName());
        assertSame(lane.getNodes()[0], flow.getSourceNode());
        assertSame(task, flow.getTargetNode());
        app.ui.ModelElement2 order = null;
        for (java.util.Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class"); i.hasNext();) {
            app.ui.ModelElement2 c = (app.ui.ModelElement2) i.next();
            if ("Order".equals(c.getName())) {
                order = c;
            }
        }
        assertNotNull(order, "the class definition is a class of the model");
        assertEquals("sales", order.getParent().getName());
        assertEquals("total", order.getChildren()[0].getName());
        // Deletes the importer's log file, so a later run does not find it.
        app.ui.ImportReporter.logFile("telelogicimporter.SystemArchitect.log").delete();
    }

    /**
     * Diagram > Export > BPMN...: the active business process diagram is written as BPMN 2.0, which
     * Import BPMN reads back as the same pool, lane, shapes and flow; a connector without an end
     * writes nothing.
     */
    @Test
    void exportBpmnWritesTheProcessThatImportBpmnReadsBack() throws Exception {
        AbstractDiagramEditor editor = open(new com.vp.vpsde.ec.ui.editors.BusinessProcessDiagramEditor(),
                "PreferredDiagramName=Claims\nCreate=true\n");
        app.ui.Diagram2 diagram = editor.getDiagram();
        app.ui.ActivityNode pool = (app.ui.ActivityNode) diagram.createNode("BPPool", true);
        pool.setName("Insurer");
        app.ui.ActivityNode lane = (app.ui.ActivityNode) diagram.createNode("BPLane", false);
        pool.addNode(lane);
        lane.setName("Desk");
        app.ui.ActivityNode start = (app.ui.ActivityNode) diagram.createNode("BPStartEvent", false);
        lane.addNode(start);
        app.ui.ActivityNode review = (app.ui.ActivityNode) diagram.createNode("BPTask", false);
        lane.addNode(review);
        review.setName("Review");
        review.setBounds(200, 40, 90, 60);
        app.ui.ControlFlowEdge flow = (app.ui.ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        flow.setSource(start);
        flow.setTarget(review);
        File file = new File(dir, "claims.bpmn");
        chooseAndClose(item("Export", "BPMN..."), file);
        assertTrue(file.isFile());

        chooseAndClose(item("Import", "BPMN..."), file);
        app.ui.Diagram2[] diagrams = ProjectSession.getInstance().getProject().getDiagrams();
        // The import adds the read diagram last, as a new diagram beside the original.
        app.ui.Diagram2 read = diagrams[diagrams.length - 1];
        org.junit.jupiter.api.Assertions.assertNotSame(diagram, read);
        app.ui.ActivityNode readPool = (app.ui.ActivityNode) read.getDiagramElements()[0];
        assertEquals("Insurer", readPool.getName());
        assertEquals("Desk", readPool.getNodes()[0].getName());
        app.ui.ActivityNode readReview = readPool.getNodes()[0].getNodes()[1];
        assertEquals("Review", readReview.getName());
        assertEquals(200, readReview.getX());
        app.ui.ControlFlowEdge readFlow = null;
        for (DiagramElement e : read.getDiagramElements()) {
            if (e instanceof app.ui.ControlFlowEdge) {
                readFlow = (app.ui.ControlFlowEdge) e;
            }
        }
        assertSame(readReview, readFlow.getTargetNode());

        app.ui.ActivityNode sub = (app.ui.ActivityNode) diagram.createNode("BPSubProcess", false);
        lane.addNode(sub);
        app.ui.ActivityNode fill = (app.ui.ActivityNode) diagram.createNode("BPTask", false);
        sub.addNode(fill);
        app.ui.ActivityNode sign = (app.ui.ActivityNode) diagram.createNode("BPTask", false);
        sub.addNode(sign);
        app.ui.ControlFlowEdge inner = (app.ui.ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        inner.setSource(fill);
        inner.setTarget(sign);
        File nested = new File(dir, "nested.bpmn");
        chooseAndClose(item("Export", "BPMN..."), nested);
        org.w3c.dom.NodeList flows = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(nested).getElementsByTagName("sequenceFlow");
        String innerOwner = null;
        for (int i = 0; i < flows.getLength(); i++) {
            org.w3c.dom.Element written = (org.w3c.dom.Element) flows.item(i);
            // Exported ids are the element id with an underscore in front, so the flow to sign has
            // targetRef _<id>.
            if (("_" + sign.getId()).equals(written.getAttribute("targetRef"))) {
                innerOwner = written.getParentNode().getNodeName();
            }
        }
        assertEquals("subProcess", innerOwner, "a flow inside a sub-process is written in the sub-process");

        file.delete();
        // An edge with no source or target makes the export write no file at all.
        diagram.createEdge("BPSequenceFlow");
        chooseAndClose(item("Export", "BPMN..."), file);
        assertFalse(file.exists(), "a connector without ends writes nothing");
    }

    /**
     * Diagram > Import > MS Word to Use Cases...: the Business Use Case Requirements Details of a
     * Word document (as Export MS Word writes them) give the use cases their preconditions and
     * requirements back; a new heading makes a use case; a file that is no Word document changes
     * nothing.
     */
    @Test
    void importMSWordReadsTheUseCasesOfTheWordReportBack() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        app.ui.ModelRepository2 repository = ProjectSession.getInstance().getProject().getModelRepository();
        app.ui.ModelElement2 useCase = repository.createElement("UseCase");
        useCase.setName("Place order");
        // Preconditions is a tagged value and the requirement has the ID R-1. The import matches
        // on these.
        app.ui.ElementType precondition = (app.ui.ElementType) useCase.createChild("TaggedValue", "Preconditions");
        precondition.setValue("Logged in");
        app.ui.ModelElement2 requirement = useCase.createChild("Requirement", "Check credit");
        requirement.setModelPropertyAsString("requirementID", "R-1");
        chooseAndClose(item("Export", "MS Word..."), new File(dir, "report"));
        // Both are changed after the export. Importing the written document brings both back.
        precondition.setValue("changed");
        requirement.setName("changed");
        chooseAndClose(item("Import", "MS Word to Use Cases..."), new File(dir, "report.docx"));
        assertEquals("Logged in", precondition.getValue());
        assertEquals("Check credit", requirement.getName());

        File notes = new File(dir, "notes.docx");
        // A minimal document: a zip holding only word/document.xml, with the section heading, a
        // level-2 heading and a post-conditions line.
        java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(notes));
        zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
        zip.write(("<w:document xmlns:w=\"" + app.ui.WordUseCaseImporter.WORD_NAMESPACE + "\"><w:body>"
                + "<w:p><w:pPr><w:pStyle w:val=\"Heading1\"/></w:pPr><w:r><w:t>Business Use Case Requirements Details</w:t></w:r></w:p>"
                + "<w:p><w:pPr><w:pStyle w:val=\"Heading2\"/></w:pPr><w:r><w:t>Return goods</w:t></w:r></w:p>"
                + "<w:p><w:r><w:t>Post-conditions: Refunded</w:t></w:r></w:p></w:body></w:document>").getBytes("UTF-8"));
        zip.close();
        chooseAndClose(item("Import", "MS Word to Use Cases..."), notes);
        app.ui.ModelElement2 added = null;
        for (app.ui.ModelElement2 e : repository.toElementArray()) {
            if ("Return goods".equals(e.getName())) {
                added = e;
            }
        }
        assertEquals("UseCase", added.getModelType());
        // The level-2 heading becomes a use case. Its first child holds the text after
        // "Post-conditions: ".
        assertEquals("Refunded", ((app.ui.ElementType) added.toChildrenArray()[0]).getValue());

        int count = repository.toElementArray().length;
        // A .vpp is not such a document, so the element count stays the same.
        chooseAndClose(item("Import", "MS Word to Use Cases..."), new File(dir, "model.vpp"));
        assertEquals(count, repository.toElementArray().length);
    }

    /** Diagram > Export > UML Model...: a copy of the project's model in the file chosen; the project keeps its file. */
    @Test
    void exportUmlModelWritesACopyOfTheModel() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        ProjectSession.getInstance().getProject().getModelRepository().createElement("Class").setName("Order");
        chooseAndClose(item("Export", "UML Model..."), new File(dir, "copy"));
        // The project keeps model.vpp as its file; the copy is opened as a separate project.
        assertEquals(new File(dir, "model.vpp"), ProjectSession.getInstance().getProject().getFile());
        app.ui.Project2 copy = new app.ui.Project2();
        copy.open(new File(dir, "copy.vpp"), false, null);
        boolean found = false;
        for (app.ui.ModelElement2 e : copy.getModelRepository().toElementArray()) {
            found |= "Order".equals(e.getName());
        }
        assertTrue(found, "the copy holds the model");
    }

    /**
     * Diagram > Import > Rhapsody Project...: the packages of a Rhapsody archive (one kept in a
     * unit file of the project's folder) with their classes, attributes and operations become a
     * new model; a file that is no Rhapsody archive adds nothing.
     */
    @Test
    void importRhapsodyReadsThePackagesAndClassesOfTheArchive() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // The project file lists one unit, Sales. Its content lives in shop_rpy/Sales.sbs beside
        // the project file, and that holds the class with its attribute, operation and argument.
        File project = new File(dir, "shop.rpy");
        Files.write(project.toPath(), ("I-Logix-RPY-Archive version 8.0.9 C++ 1\n{ IProject\n\t- _id = GUID 1;\n\t- _name = \"shop\";\n"
                + "\t- Subsystems = { IRPYRawContainer\n\t\t- size = 1;\n\t\t- value =\n\t\t{ ISubsystem\n\t\t\t- fileName = \"Sales\";\n"
                + "\t\t\t- _id = GUID 2;\n\t\t}\n\t}\n}\n").getBytes("UTF-8"));
        new File(dir, "shop_rpy").mkdirs();
        Files.write(new File(dir, "shop_rpy/Sales.sbs").toPath(), ("I-Logix-RPY-Archive version 8.0.9 C++ 1\n{ ISubsystem\n"
                + "\t- _id = GUID 2;\n\t- _name = \"Sales\";\n\t- Classes = { IRPYRawContainer\n\t\t- size = 1;\n\t\t- value =\n"
                + "\t\t{ IClass\n\t\t\t- _name = \"Order\";\n\t\t\t- _description = { IDescription\n\t\t\t\t- _text = \"What a customer buys\";\n\t\t\t}\n"
                + "\t\t\t- Attrs = { IRPYRawContainer\n\t\t\t\t- size = 1;\n\t\t\t\t- value =\n\t\t\t\t{ IAttribute\n\t\t\t\t\t- _name = \"total\";\n"
                + "\t\t\t\t\t- _typeOf = { IHandle\n\t\t\t\t\t\t- _m2Class = \"IType\";\n\t\t\t\t\t\t- _name = \"int\";\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n"
                + "\t\t\t- Operations = { IRPYRawContainer\n\t\t\t\t- size = 1;\n\t\t\t\t- value =\n\t\t\t\t{ IPrimitiveOperation\n\t\t\t\t\t- _name = \"pay\";\n"
                + "\t\t\t\t\t- Args = { IRPYRawContainer\n\t\t\t\t\t\t- size = 1;\n\t\t\t\t\t\t- value =\n\t\t\t\t\t\t{ IArgument\n\t\t\t\t\t\t\t- _name = \"amount\";\n"
                + "\t\t\t\t\t\t\t- _typeOf = { IHandle\n\t\t\t\t\t\t\t\t- _name = \"double\";\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n"
                + "\t\t\t\t}\n\t\t\t}\n\t\t}\n\t}\n}\n").getBytes("UTF-8"));
        chooseAndClose(item("Import", "Rhapsody Project..."), project);
        app.ui.ModelElement2 order = null;
        for (app.ui.ModelElement2 e : ProjectSession.getInstance().getProject().getModelRepository().toElementArray()) {
            if ("Order".equals(e.getName()) && "Class".equals(e.getModelType())) {
                order = e;
            }
        }
        // The unit becomes a package inside a package named after the project.
        assertEquals("Sales", order.getParent().getName());
        assertEquals("shop", order.getParent().getParent().getName());
        assertEquals("What a customer buys", order.getModelPropertyAsString("documentation"));
        assertEquals("int", order.toChildrenArray("Attribute")[0].getModelPropertyAsString("type"));
        app.ui.ModelElement2 pay = order.toChildrenArray("Operation")[0];
        assertEquals("pay", pay.getName());
        assertEquals("double", pay.toChildrenArray("Parameter")[0].getModelPropertyAsString("type"));

        int count = ProjectSession.getInstance().getProject().getModelRepository().toElementArray().length;
        // A .vpp is not such an archive, so nothing is added.
        chooseAndClose(item("Import", "Rhapsody Project..."), new File(dir, "model.vpp"));
        assertEquals(count, ProjectSession.getInstance().getProject().getModelRepository().toElementArray().length);
    }

    /**
     * Diagram > Import > NetBeans UML Project...: the packages and classes of the project's XMI 1.x
     * model, with their attributes and operations and the types they refer to, become a new model;
     * a file without a UML 1.x model adds nothing.
     */
    @Test
    void importNetBeansReadsTheUmlModelOfTheProject() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        File etd = new File(dir, "Shop.etd");
        // Data types are referred to two ways: by a type attribute holding the id, and by a nested
        // idref.
        Files.write(etd.toPath(), ("<XMI xmi.version=\"1.1\" xmlns:UML=\"omg.org/UML/1.4\"><XMI.content>"
                + "<UML:Model xmi.id=\"m\" name=\"Shop\"><UML:Namespace.ownedElement>"
                + "<UML:DataType xmi.id=\"int\" name=\"int\"/><UML:DataType xmi.id=\"dbl\" name=\"double\"/>"
                + "<UML:Package xmi.id=\"p\" name=\"sales\"><UML:Namespace.ownedElement>"
                + "<UML:Class xmi.id=\"c\" name=\"Order\"><UML:Classifier.feature>"
                + "<UML:Attribute xmi.id=\"a\" name=\"total\" type=\"int\"/>"
                + "<UML:Operation xmi.id=\"o\" name=\"pay\"><UML:BehavioralFeature.parameter>"
                + "<UML:Parameter name=\"amount\" kind=\"in\"><UML:Parameter.type><UML:DataType xmi.idref=\"dbl\"/></UML:Parameter.type></UML:Parameter>"
                + "<UML:Parameter name=\"result\" kind=\"return\" type=\"int\"/>"
                + "</UML:BehavioralFeature.parameter></UML:Operation></UML:Classifier.feature></UML:Class>"
                + "</UML:Namespace.ownedElement></UML:Package></UML:Namespace.ownedElement></UML:Model></XMI.content></XMI>").getBytes("UTF-8"));
        chooseAndClose(item("Import", "NetBeans UML Project..."), etd);
        app.ui.ModelElement2 order = null;
        for (app.ui.ModelElement2 e : ProjectSession.getInstance().getProject().getModelRepository().toElementArray()) {
            if ("Order".equals(e.getName()) && "Class".equals(e.getModelType())) {
                order = e;
            }
        }
        assertEquals("sales", order.getParent().getName());
        assertEquals("int", order.toChildrenArray("Attribute")[0].getModelPropertyAsString("type"));
        app.ui.ModelElement2 pay = order.toChildrenArray("Operation")[0];
        assertEquals("int", pay.getModelPropertyAsString("returnType"));
        assertEquals("double", pay.toChildrenArray("Parameter")[0].getModelPropertyAsString("type"));
        // The return parameter becomes the operation's return type, not a parameter, so one
        // parameter remains.
        assertEquals(1, pay.toChildrenArray("Parameter").length);

        int count = ProjectSession.getInstance().getProject().getModelRepository().toElementArray().length;
        // A diagram file holds no UML 1.x model, so nothing is added.
        chooseAndClose(item("Import", "NetBeans UML Project..."), new File(dir, "Orders.sde_cs"));
        assertEquals(count, ProjectSession.getInstance().getProject().getModelRepository().toElementArray().length);
    }

    /** Diagram > Import > BizAgi (XPDL)...: a BizAgi XPDL 2.2 package's pool, lane, activities and transition. */
    @Test
    void importBizAgiReadsItsXpdlPackage() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // Each activity's LaneId places it in its lane. Only the review has coordinates, 200,40,
        // and size 90 by 60.
        String xpdl = "<Package xmlns=\"http://www.wfmc.org/2009/XPDL2.2\" Id=\"pk\" Name=\"Claims\"><Pools>"
                + "<Pool Id=\"pool\" Name=\"Insurer\" Process=\"wp\"><Lanes><Lane Id=\"desk\" Name=\"Desk\"/></Lanes></Pool></Pools>"
                + "<WorkflowProcesses><WorkflowProcess Id=\"wp\" Name=\"Claim\"><Activities>"
                + "<Activity Id=\"s\"><Event><StartEvent/></Event><NodeGraphicsInfos><NodeGraphicsInfo LaneId=\"desk\"/></NodeGraphicsInfos></Activity>"
                + "<Activity Id=\"r\" Name=\"Review\"><Implementation><Task/></Implementation><NodeGraphicsInfos>"
                + "<NodeGraphicsInfo LaneId=\"desk\" Width=\"90\" Height=\"60\"><Coordinates XCoordinate=\"200\" YCoordinate=\"40\"/>"
                + "</NodeGraphicsInfo></NodeGraphicsInfos></Activity></Activities>"
                + "<Transitions><Transition Id=\"t\" From=\"s\" To=\"r\"/></Transitions></WorkflowProcess></WorkflowProcesses></Package>";
        File file = new File(dir, "claims.xpdl");
        Files.write(file.toPath(), xpdl.getBytes("UTF-8"));
        chooseAndClose(item("Import", "BizAgi (XPDL)..."), file);
        app.ui.Diagram2[] diagrams = ProjectSession.getInstance().getProject().getDiagrams();
        app.ui.Diagram2 diagram = diagrams[diagrams.length - 1];
        assertEquals("Claim", diagram.getName());
        // The diagram takes the workflow process's name, Claim, not the package's name, Claims.
        app.ui.ActivityNode lane = ((app.ui.ActivityNode) diagram.getDiagramElements()[0]).getNodes()[0];
        assertEquals("Desk", lane.getName());
        app.ui.ActivityNode review = lane.getNodes()[1];
        assertEquals("Review", review.getName());
        assertEquals(200, review.getX());
        assertEquals("BPStartEvent", lane.getNodes()[0].getElementType());
    }

    /**
     * Diagram > Import > Rose Project...: a Rose model's package, classes with their attribute and
     * operation, and inheritance come into the project; a file that is no Rose model adds nothing.
     */
    @Test
    void importRoseReadsTheLogicalViewIntoAModel() throws Exception {
        open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        // Documentation lines starting with | are joined with newlines: "An order\nof items".
        String mdl = "(object Petal\n    version    \t45)\n\n"
                + "(object Design \"Logical View\"\n  root_category \t(object Class_Category \"Logical View\"\n"
                + "   logical_models \t(list unit_reference_list\n    (object Class_Category \"shop\"\n"
                + "     logical_models \t(list unit_reference_list\n"
                + "      (object Class \"Item\" quid \"1\")\n"
                + "      (object Class \"Order\" quid \"2\"\n"
                + "       documentation \t\n|An order\n|of items\n       \n"
                + "       superclasses \t(list inheritance_relationship_list (object Inheritance_Relationship quid \"3\" supplier \"Logical View::shop::Item\" quidu \"1\"))\n"
                + "       operations \t(list Operations (object Operation \"getTotal\" result \"double\" exportControl \"Public\"))\n"
                + "       class_attributes \t(list class_attribute_list (object ClassAttribute \"total\" type \"double\" exportControl \"Private\"))))))))\n";
        File file = new File(dir, "shop.mdl");
        Files.write(file.toPath(), mdl.getBytes("ISO-8859-1"));
        chooseAndClose(item("Import", "Rose Project..."), file);
        app.ui.ModelRepository2 repository = ProjectSession.getInstance().getProject().getModelRepository();
        app.ui.ModelElement2 order = repository.findElement("Class", "Order");
        assertNotNull(order);
        assertEquals("shop", order.getParent().getName());
        assertEquals("An order\nof items", order.getModelPropertyAsString("documentation"));
        // Order's children come attribute first, then operation.
        assertEquals("private", order.toChildrenArray()[0].getModelPropertyAsString("visibility"));
        assertEquals("double", order.toChildrenArray()[1].getModelPropertyAsString("returnType"));
        app.ui.ModelElement2 generalization = repository.findElement("Generalization", "");
        // The superclass supplier names the path Logical View::shop::Item, and the
        // generalization's to end is that class.
        assertSame(repository.findElement("Class", "Item"), ((app.ui.GenericModelElement) generalization).getModelPropertyAsMetaModelElement("to"));

        int count = repository.toElementArray().length;
        Files.write(file.toPath(), "not a model".getBytes("UTF-8"));
        chooseAndClose(item("Import", "Rose Project..."), file);
        assertEquals(count, repository.toElementArray().length);
    }

    /** Runs the action, chooses the file in its file dialog and closes the dialog that reports the result. */
    private static void chooseAndClose(final EditorSupport.DelegateAction action, final File target) throws Exception {
        // The action runs on its own thread because its file dialog is modal. The chooser is
        // approved first, then the report dialog that follows is closed.
        Thread user = new Thread(new Runnable() {
            public void run() {
                action.run();
            }
        });
        user.start();
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JFileChooser chooser = find(dialog.getContentPane(), javax.swing.JFileChooser.class);
                chooser.setSelectedFile(target);
                chooser.approveSelection();
            }
        });
        // Gives the file dialog time to close, so waitForDialog finds the report rather than the
        // chooser still showing.
        Thread.sleep(100);
        final javax.swing.JDialog report = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                report.dispose();
            }
        });
        user.join(5000);
        // An empty event-thread task lets anything the action queued before it ended finish before
        // the model is checked.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** Runs the export and chooses the file in its file dialog. */
    private static void exportTo(final EditorSupport.DelegateAction export, final File target) throws Exception {
        // Image exports show only the file dialog, with no report after it.
        Thread user = new Thread(new Runnable() {
            public void run() {
                export.run();
            }
        });
        user.start();
        final javax.swing.JDialog dialog = waitForDialog();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JFileChooser chooser = find(dialog.getContentPane(), javax.swing.JFileChooser.class);
                chooser.setSelectedFile(target);
                chooser.approveSelection();
            }
        });
        user.join(5000);
    }

    /**
     * Polls every 50 ms, up to 200 times or 10 seconds. It returns the first shown JDialog found,
     * so only one dialog should be open at a time.
     */
    private static javax.swing.JDialog waitForDialog() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof javax.swing.JDialog && w.isShowing()) {
                    return (javax.swing.JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Depth-first search in component order that returns the first match, or null when there is
     * none.
     */
    private static <T> T find(java.awt.Container container, Class<T> type) {
        for (java.awt.Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof java.awt.Container) {
                T found = find((java.awt.Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the editor on a diagram file of the content, as the workbench opens an editor. */
    private AbstractDiagramEditor open(AbstractDiagramEditor editor, String content) throws Exception {
        // Every editor reads the same file, Orders.sde_cs, rewritten on each call with the given
        // content.
        final File file = new File(dir, "Orders.sde_cs");
        FileWriter out = new FileWriter(file);
        out.write(content);
        out.close();
        // The site proxy answers every call with null, or false for boolean methods.
        editor.init(proxy(IEditorSite.class), new FileInput(file));
        editor.createPartControl(shell);
        shell.layout();
        return editor;
    }

    /**
     * The item with the text of the Diagram menu (or of its sub-menu, where one is named) that the
     * editors' contributor puts in the menu bar.
     */
    private EditorSupport.DelegateAction item(String subMenu, String text) {
        // Each call builds a new menu bar from the contributor and looks the item up by its text.
        // A sub-menu is matched by its menu text.
        MenuManager menuBar = new MenuManager();
        new DiagramEditorActionContributor().contributeToMenu(menuBar);
        MenuManager menu = (MenuManager) menuBar.find(EditorSupport.MENU_ID);
        if (subMenu != null) {
            for (IContributionItem item : menu.getItems()) {
                if (item instanceof MenuManager && subMenu.equals(((MenuManager) item).getMenuText())) {
                    menu = (MenuManager) item;
                }
            }
        }
        for (IContributionItem item : menu.getItems()) {
            if (item instanceof ActionContributionItem && text.equals(((ActionContributionItem) item).getAction().getText())) {
                EditorSupport.DelegateAction action = (EditorSupport.DelegateAction) ((ActionContributionItem) item).getAction();
                // update refreshes the enabled and checked state against the current editor and
                // selection before the caller reads it.
                action.update();
                return action;
            }
        }
        throw new AssertionError("no item " + text);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // A null for a primitive return type throws NullPointerException when unboxed. So boolean
        // methods get false, and only methods returning objects or boolean may be called on the
        // proxy.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        });
    }

    /** A diagram file on disk, as an editor input. */
    private static final class FileInput implements IPathEditorInput {
        private final File file;

        FileInput(File file) {
            this.file = file;
        }

        /**
         * The path comes from the file's OS path.
         */
        public IPath getPath() {
            return IPath.fromOSString(file.getPath());
        }

        public boolean exists() {
            return file.exists();
        }

        public ImageDescriptor getImageDescriptor() {
            return null;
        }

        public String getName() {
            return file.getName();
        }

        public IPersistableElement getPersistable() {
            return null;
        }

        public String getToolTipText() {
            return file.getPath();
        }

        public <A> A getAdapter(Class<A> adapter) {
            return null;
        }
    }
}
