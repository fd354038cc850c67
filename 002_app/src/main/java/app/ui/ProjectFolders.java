package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Where the Eclipse plug-in keeps the modeler's files in an Eclipse project: one folder holds
 * the modeler's project file, named after the Eclipse project, and the diagram files that the
 * diagram editors open (VPSDEECPlugin's project helper, diagram folder manager and diagram
 * folders are this one object).
 */
public class ProjectFolders {

    /** The name of the folder, in the Eclipse project, of the modeler's files. */
    public static final String FOLDER_NAME = "diagrams";

    public IFolder getModelFolder(IProject project) {
        return project.getFolder(FOLDER_NAME);
    }

    public IFolder getDiagramFolder(IProject project) {
        // The model, diagram and plain folder getters all name one folder, so the project file and
        // the diagram files always share it.
        return getModelFolder(project);
    }

    public IFolder getFolder(IProject project) {
        return getModelFolder(project);
    }

    /** The modeler's project file of the Eclipse project. */
    public IFile getProjectFile(IProject project) {
        // For an Eclipse project "Shop" this is diagrams/Shop followed by the project extension.
        return getModelFolder(project).getFile(project.getName() + ProjectCommands.PROJECT_EXTENSION);
    }

    /**
     * The diagram files of the project (the files of its folder with a diagram type's extension),
     * by name; none when the folder does not exist or cannot be read.
     */
    public Object[] getModelFiles(IProject project) {
        IFolder folder = getModelFolder(project);
        List<IFile> files = new ArrayList<IFile>();
        if (folder.exists()) {
            try {
                // members() throws CoreException when the folder cannot be read. The exception is
                // logged, and an empty array is returned.
                IResource[] members = folder.members();
                for (int i = 0; i < members.length; i++) {
                    if (members[i] instanceof IFile && members[i].getFileExtension() != null
                            && DiagramTypeProvider.forExtension(members[i].getFileExtension()) != null) {
                        files.add((IFile) members[i]);
                    }
                }
            } catch (CoreException e) {
                Log.logException(e);
            }
        }
        IFile[] sorted = files.toArray(new IFile[files.size()]);
        // Sorted by name ignoring case, so "b.x" comes after "A.x" whatever order members() gave.
        Arrays.sort(sorted, new Comparator<IFile>() {
            public int compare(IFile a, IFile b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        return sorted;
    }
}
