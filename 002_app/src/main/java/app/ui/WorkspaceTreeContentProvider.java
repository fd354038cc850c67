/*
 * Feeds a JFace tree viewer with workspace projects at the root and each project's model files
 * below them. getElements ignores its input and returns every project of the stored root.
 * getChildren and hasChildren ask the plugin's project helper for model files and the model
 * folder. getParent walks back from a file to its project and from a project to the root.
 */
package app.ui;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class WorkspaceTreeContentProvider implements ITreeContentProvider {
    
    private final IWorkspaceRoot workspaceRoot;
    
    public WorkspaceTreeContentProvider(IWorkspaceRoot workspaceRoot) {
        this.workspaceRoot = workspaceRoot;
    }
    
    public Object[] getChildren(Object element) {

        if (element instanceof IProject) {
            return VPSDEECPlugin.getDefault().getProjectHelper().getModelFiles((IProject) element);
        } else {
            // Files and other elements yield null children; hasChildren returns false for them, so
            // they show as leaves.
            return null;
        }
    }

    public Object getParent(Object element) {

        if (element instanceof IProject) {
            return workspaceRoot;
        } else if (element instanceof IFile) {
            return ((IFile) element).getProject();
        } else {
            return null;
        }

    }

    public boolean hasChildren(Object element) {
        
        if (element instanceof IProject) {

            IProject project = (IProject) element;

            // A project that no longer exists is a leaf before the helper is asked for its model
            // folder.
            if (!project.exists()) {
                return false;
            }

            IFolder folder = VPSDEECPlugin.getDefault().getProjectHelper().getModelFolder(project);
            // A project is expandable only when its model folder exists; a project with no model
            // folder shows no expander.
            return (folder != null) && folder.exists();
        } else {
            return false;
        }
    }

    public Object[] getElements(Object element) {
        return workspaceRoot.getProjects();
    }

    public void dispose() {
        // nothing
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // nothing
    }
}
