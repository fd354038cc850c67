package app.ui;

import java.io.File;
import java.net.URI;

import com.bea.ide.Application;
import com.bea.ide.document.IDocument;
import com.bea.ide.workspace.IProject;

/** The documents of Workshop that the modeler's commands act on, and the projects they belong to. */
public class DocumentRegistry {

    private static final DocumentRegistry INSTANCE = new DocumentRegistry();

    public static DocumentRegistry getInstance() {
        return INSTANCE;
    }

    /** The document active in the editor. */
    public IDocument getSelectedDocument() {
        return Application.getActiveDocument();
    }

    /** The active project where the file lies in its folder, else null. */
    public IProject findProject(URI uri) {
        IProject project = ProjectManager.getInstance().getActiveProject();
        // Only file URIs are matched; no project, no folder or a null URI gives null.
        if (project == null || project.getDirectory() == null || uri == null || !"file".equals(uri.getScheme())) {
            return null;
        }
        // The separator is added so that a folder "/p/app" does not match "/p/app2/x".
        String folder = new File(project.getDirectory().getURI()).getAbsolutePath() + File.separator;
        // Compared as absolute path strings, without resolving links.
        return new File(uri).getAbsolutePath().startsWith(folder) ? project : null;
    }
}
