package com.vp.vpsde.ec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.vp.vpsde.ec.ui.editors.ClassDiagramEditor;
import com.vp.vpsde.ec.ui.views.DiagramTreeView;
import com.vp.vpsde.ec.ui.wizards.NewDiagramFirstPage;
import com.vp.vpsde.ec.ui.wizards.NewDiagramWizards;

import app.ui.AppContext;
import app.ui.DiagramMessages;
import app.ui.DiagramSelectionProvider;
import app.ui.DiagramTypeProvider;
import app.ui.ProjectSession;
import app.ui.WorkspaceTreeContentProvider;

/**
 * The plug-in in the host's workspace: the Diagram Tree view lists the workspace's projects and
 * their diagram files, Start opens the modeler's project of one, after which the view lists the
 * project's diagrams; the New Diagram wizard stops at the edition's check.
 */
class EclipseWorkspaceTest {

    private Shell shell;

    private VPSDEECPlugin plugin;

    private IProject orders;

    private IProject empty;

    @BeforeEach
    void start() throws Exception {
        // Views and wizard pages in these tests create their controls under this shell, so it
        // needs a live Display.
        shell = new Shell(Display.getDefault());
        plugin = new VPSDEECPlugin();
        // Each test gets a fresh folder on disk, so files written by one test never reach another.
        File workspace = Files.createTempDirectory("workspace").toFile();
        orders = FakeWorkspace.project(new File(workspace, "Orders"));
        empty = FakeWorkspace.project(new File(workspace, "Empty"));
        File diagrams = new File(workspace, "Orders/diagrams");
        diagrams.mkdirs();
        write(new File(diagrams, "Orders.sde_cs"), "PreferredDiagramName=Orders\nCreate=true\n");
        write(new File(diagrams, "Flow.sde_at"), "PreferredDiagramName=Flow\nCreate=true\n");
        // This file is not a diagram file, so the project's listing must leave it out: Orders has
        // three files but two diagrams.
        write(new File(diagrams, "notes.txt"), "not a diagram");
    }

    @AfterEach
    void stop() {
        shell.dispose();
        // ProjectSession is a singleton, and refreshProject leaves a project open in it; closing
        // it here keeps the next test from starting with Orders already open.
        ProjectSession.getInstance().close();
    }

    @Test
    void theDiagramTreeListsTheWorkspaceAndThenTheDiagramsOfTheProjectStarted() throws Exception {
        WorkspaceTreeContentProvider content = new WorkspaceTreeContentProvider(FakeWorkspace.root(orders, empty));
        // Projects come back in the order the root gives them.
        assertArrayEquals(new Object[] {orders, empty}, content.getElements(null));
        assertTrue(content.hasChildren(orders));
        assertFalse(content.hasChildren(empty));
        Object[] files = content.getChildren(orders);
        assertEquals(2, files.length);
        // File.listFiles gives no order, so these positions hold only if the provider sorts the
        // files by name.
        assertEquals("Flow.sde_at", ((IFile) files[0]).getName());
        assertEquals("Orders.sde_cs", ((IFile) files[1]).getName());
        // The parent of a diagram file is its project, not the diagrams folder it sits in.
        assertSame(orders, content.getParent(files[1]));

        plugin.refreshProject(orders);
        assertTrue(plugin.isOpen(orders));
        // The modeler's project file is named after the host project and kept beside the diagrams,
        // so renaming the project has to rename it too.
        assertTrue(new File(orders.getLocation().toFile(), "diagrams/Orders.vpp").isFile());

        DiagramTreeView view = new DiagramTreeView();
        // Every call on this site returns false or null.
        view.init(proxy(IViewSite.class), null);
        view.createPartControl(shell);
        assertNotNull(view.getFrame(), "with a project open the view shows the modeler's diagram tree");
        new ClassDiagramEditor().init(proxy(IEditorSite.class),
                new FileInput(new File(orders.getLocation().toFile(), "diagrams/Orders.sde_cs")));
        AppContext.getInstance().getServices().getPaneManager().refresh();
        JTree tree = AppContext.getInstance().getServices().getPaneManager().getDiagramTree();
        TreeModel model = tree.getModel();
        Object projectNode = model.getChild(model.getRoot(), 0);
        assertEquals("Orders", String.valueOf(projectNode));
        // Only the diagram opened in the editor is counted under the project; Flow.sde_at is on
        // disk but is not expected here.
        assertEquals(1, model.getChildCount(projectNode));
        assertEquals("Orders", String.valueOf(model.getChild(projectNode, 0)));
    }

    @Test
    void theNewDiagramWizardStopsAtTheEditionCheck() throws Exception {
        NewDiagramWizards wizard = new NewDiagramWizards();
        wizard.addPages();
        NewDiagramFirstPage page = wizard.getFirstPage();
        page.createControl(shell);
        page.onSelectionChanged(new StructuredSelection(DiagramTypeProvider.USE_CASE));
        // With no project selected, the page stops before the edition check.
        assertEquals("No project is selected.", page.getErrorMessage());

        // A new wizard is built after the selection is set, and only that one is expected to see
        // the project.
        new DiagramSelectionProvider().setSelection(new StructuredSelection(orders));
        wizard = new NewDiagramWizards();
        wizard.addPages();
        page = wizard.getFirstPage();
        page.createControl(shell);
        page.onSelectionChanged(new StructuredSelection(DiagramTypeProvider.USE_CASE));
        // The default name is the diagram type followed by 1.
        assertEquals("UseCaseDiagram1", page.getDiagramName());
        assertEquals(DiagramMessages.getUnavailableMessage(), page.getErrorMessage());
        // The project and name are both valid, but the edition check alone keeps Finish disabled.
        assertFalse(wizard.canFinish());
    }

    @Test
    void renamingAProjectRenamesItsModelerProjectFileFirst() throws Exception {
        ProjectRenameParticipant participant = new ProjectRenameParticipant();
        org.eclipse.ltk.core.refactoring.participants.RenameArguments toShop =
                new org.eclipse.ltk.core.refactoring.participants.RenameArguments("Shop", true);
        // The participant declines a project that has no modeler project file yet.
        assertFalse(participant.initialize(new Processor(), orders, toShop), "no modeler project yet");
        plugin.refreshProject(orders);
        assertTrue(participant.initialize(new Processor(), orders, toShop));
        assertTrue(participant.checkConditions(null, null).isOK());
        org.eclipse.ltk.core.refactoring.resource.RenameResourceChange change =
                (org.eclipse.ltk.core.refactoring.resource.RenameResourceChange) participant.createPreChange(null);
        // The new name is the project's new name plus .vpp: renaming to "Shop" gives "Shop.vpp".
        assertEquals("Shop.vpp", change.getNewName());
    }

    /** The host's rename of a project, as far as the participant sees it. */
    private static final class Processor extends org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor {
        public Object[] getElements() {
            return new Object[0];
        }

        public String getIdentifier() {
            return "rename";
        }

        public String getProcessorName() {
            return "Rename";
        }

        public boolean isApplicable() {
            return true;
        }

        public org.eclipse.ltk.core.refactoring.RefactoringStatus checkInitialConditions(
                org.eclipse.core.runtime.IProgressMonitor monitor) {
            return new org.eclipse.ltk.core.refactoring.RefactoringStatus();
        }

        public org.eclipse.ltk.core.refactoring.RefactoringStatus checkFinalConditions(
                org.eclipse.core.runtime.IProgressMonitor monitor,
                org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext context) {
            return new org.eclipse.ltk.core.refactoring.RefactoringStatus();
        }

        public org.eclipse.ltk.core.refactoring.Change createChange(org.eclipse.core.runtime.IProgressMonitor monitor) {
            return null;
        }

        public org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant[] loadParticipants(
                org.eclipse.ltk.core.refactoring.RefactoringStatus status,
                org.eclipse.ltk.core.refactoring.participants.SharableParticipants shared) {
            return new org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant[0];
        }
    }

    private static void write(File file, String text) throws IOException {
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // A call that returns another primitive type, such as int, would throw on the null, so
        // this only suits interfaces whose called methods return objects or boolean.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        });
    }

    /** A diagram file on disk, as an editor input. */
    private static final class FileInput implements org.eclipse.ui.IPathEditorInput {
        private final File file;

        FileInput(File file) {
            this.file = file;
        }

        public org.eclipse.core.runtime.IPath getPath() {
            // This is the absolute path on disk, not a workspace-relative path.
            return org.eclipse.core.runtime.IPath.fromOSString(file.getPath());
        }

        public boolean exists() {
            return file.exists();
        }

        public org.eclipse.jface.resource.ImageDescriptor getImageDescriptor() {
            return null;
        }

        public String getName() {
            return file.getName();
        }

        public org.eclipse.ui.IPersistableElement getPersistable() {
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
