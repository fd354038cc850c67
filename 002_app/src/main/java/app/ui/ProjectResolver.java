package app.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchWindow;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * Finds the Eclipse project the user works in: the project of the resource selected in the
 * workbench, else of the file of the active editor, else the project selected in the Diagram Tree
 * view; null when there is none. Call it on the workbench's display thread.
 */
public final class ProjectResolver {

    private ProjectResolver() {
    }

    /**
     * Order of lookup: the first selected resource's project, then the project of the active
     * editor's file, then the Diagram Tree view's project. With no active window only the last is
     * tried.
     */
    public static IProject getCurrentProject() {
        IWorkbenchWindow window = VPSDEECPlugin.getActiveWorkbenchWindow();
        if (window != null) {
            IProject project = projectOf(window.getSelectionService().getSelection());
            if (project != null) {
                return project;
            }
            // A window may have no open page, so the page is checked before asking for its editor.
            IEditorPart editor = window.getActivePage() == null ? null : window.getActivePage().getActiveEditor();
            if (editor != null && editor.getEditorInput() instanceof IFileEditorInput) {
                return ((IFileEditorInput) editor.getEditorInput()).getFile().getProject();
            }
        }
        VPSDEECPlugin plugin = VPSDEECPlugin.getInstance();
        // The plug-in may not be started yet, and getProjectSelection is asked only where
        // isProjectSelectionAvailable says a selection exists.
        return plugin != null && plugin.isProjectSelectionAvailable() ? plugin.getProjectSelection().getProject() : null;
    }

    /**
     * Same lookup as getCurrentProject.
     */
    public static IProject resolve() {
        return getCurrentProject();
    }

    private static IProject projectOf(ISelection selection) {
        if (selection instanceof IStructuredSelection) {
            // Only the first element of a multiple selection counts. A selected element that is
            // not a resource gives null, so the active editor is tried next.
            Object first = ((IStructuredSelection) selection).getFirstElement();
            if (first instanceof IResource) {
                return ((IResource) first).getProject();
            }
        }
        return null;
    }
}
