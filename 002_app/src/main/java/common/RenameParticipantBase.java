package common;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;
import org.eclipse.ltk.core.refactoring.resource.RenameResourceChange;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * Takes part in the rename of an Eclipse project that holds a modeler's project: the modeler's
 * project file is named after the Eclipse project (ProjectFolders.getProjectFile), so it is
 * renamed with it, before the project is, and the plug-in still finds it afterwards.
 */
public class RenameParticipantBase extends RenameParticipant {

    /**
     * Set in initialize, which the refactoring calls before any other method here.
     */
    private IProject project;

    /** Takes part only for a project whose modeler's project file exists. */
    protected boolean initialize(Object element) {
        if (!(element instanceof IProject)) {
            return false;
        }
        project = (IProject) element;
        // Returning false keeps this participant out of the rename, so the other methods run only
        // for a project with an existing project file.
        return getProjectFile().exists();
    }

    public String getName() {
        return "Rename the modeler's project file";
    }

    public RefactoringStatus checkConditions(IProgressMonitor monitor, CheckConditionsContext context)
            throws OperationCanceledException {
        // The file's new name in the project's model folder must be free. An existing file there
        // stops the whole rename with a fatal error, before anything changes.
        IFile renamed = VPSDEECPlugin.getInstance().getProjectHelper().getModelFolder(project).getFile(getNewFileName());
        return renamed.exists() ? RefactoringStatus.createFatalErrorStatus(
                "The file " + renamed.getFullPath() + " is in the way of the modeler's project file")
                : new RefactoringStatus();
    }

    /** Renames the modeler's project file before the project is renamed. */
    public Change createPreChange(IProgressMonitor monitor) throws CoreException, OperationCanceledException {
        // A pre-change runs before the project is renamed, so the file's path is still under the
        // old project name.
        return new RenameResourceChange(getProjectFile().getFullPath(), getNewFileName());
    }

    public Change createChange(IProgressMonitor monitor) throws CoreException, OperationCanceledException {
        // Everything is done in the pre-change; there is no change after the rename.
        return null;
    }

    /** The modeler's project file of the project renamed. */
    public IFile getProjectFile() {
        return VPSDEECPlugin.getInstance().getProjectHelper().getProjectFile(project);
    }

    /** The name the file gets: the project's new name, with the file's extension. */
    public String getNewFileName() {
        String name = getProjectFile().getName();
        // The text from the last dot on is kept: a file "Old.x" with the new name "New" becomes
        // "New.x".
        return getArguments().getNewName() + name.substring(name.lastIndexOf('.'));
    }
}
