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

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PartInitException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.vp.vpsde.ec.ui.editors.ClassDiagramEditor;

import app.ui.AbstractDiagramEditor;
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

    @AfterEach
    void stop() {
        shell.dispose();
        ProjectSession.getInstance().close();
    }

    @Test
    void opensTheDiagramOfItsFileAndZoomsAndAlignsThroughTheDiagramMenu() throws Exception {
        AbstractDiagramEditor editor = open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
        assertEquals("Orders", editor.getPartName());
        assertEquals("ClassDiagram", editor.getDiagram().getDiagramType());
        assertTrue(java.util.Arrays.asList(ProjectSession.getInstance().getProject().getModelRepository()
                .toElementArray()).contains(editor.getDiagram()));
        assertSame(editor, plugin.getEditorSupport().getActiveEditor());

        EditorSupport.DelegateAction zoomIn = item("Zoom", "Zoom In");
        zoomIn.update();
        assertTrue(zoomIn.isEnabled());
        zoomIn.run();
        assertEquals(1.1, editor.getDiagramView().getZoom(), 1e-9);
        item("Zoom", "150%").run();
        assertEquals(1.5, editor.getDiagramView().getZoom(), 1e-9);

        DiagramElement a = editor.getDiagram().createNode("Class");
        DiagramElement b = editor.getDiagram().createNode("Class");
        a.setBounds(40, 10, 100, 60);
        b.setBounds(200, 120, 80, 50);
        editor.getDiagramView().refresh();
        EditorSupport.DelegateAction alignLeft = item("Align", "Align Left");
        alignLeft.update();
        assertFalse(alignLeft.isEnabled(), "nothing is selected");
        editor.getDiagramView().selectDiagramElements(new DiagramElement[] {a, b});
        alignLeft.update();
        assertTrue(alignLeft.isEnabled());
        alignLeft.run();
        assertEquals(40, b.getX());
        assertTrue(editor.isDirty());

        EditorSupport.DelegateAction undo = item(null, "Undo");
        undo.update();
        undo.run();
        assertEquals(200, b.getX());
    }

    @Test
    void aDiagramFileOfNoDiagramOrWithoutAProjectDoesNotOpen() throws Exception {
        assertThrows(PartInitException.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() throws Throwable {
                open(new ClassDiagramEditor(), "PreferredDiagramName=Missing\n");
            }
        });
        ProjectSession.getInstance().close();
        assertThrows(PartInitException.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() throws Throwable {
                open(new ClassDiagramEditor(), "PreferredDiagramName=Orders\nCreate=true\n");
            }
        });
    }

    /** Opens the editor on a diagram file of the content, as the workbench opens an editor. */
    private AbstractDiagramEditor open(AbstractDiagramEditor editor, String content) throws Exception {
        final File file = new File(dir, "Orders.sde_cs");
        FileWriter out = new FileWriter(file);
        out.write(content);
        out.close();
        editor.init(proxy(IEditorSite.class), new FileInput(file));
        editor.createPartControl(shell);
        shell.layout();
        return editor;
    }

    /** The item of the Diagram menu (in the sub-menu, where one is named) with the text. */
    private EditorSupport.DelegateAction item(String subMenu, String text) {
        MenuManager menu = plugin.getEditorSupport().getActionContributor().getMenu();
        if (subMenu != null) {
            for (IContributionItem item : menu.getItems()) {
                if (item instanceof MenuManager && subMenu.equals(((MenuManager) item).getMenuText())) {
                    menu = (MenuManager) item;
                }
            }
        }
        for (EditorSupport.DelegateAction action : plugin.getEditorSupport().getActionContributor().getActions()) {
            if (action.getText().equals(text) && contains(menu, action)) {
                return action;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static boolean contains(MenuManager menu, EditorSupport.DelegateAction action) {
        for (IContributionItem item : menu.getItems()) {
            if (item instanceof org.eclipse.jface.action.ActionContributionItem
                    && ((org.eclipse.jface.action.ActionContributionItem) item).getAction() == action) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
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
