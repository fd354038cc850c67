package app;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Reading and writing workspace files for the Eclipse plug-in.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the text, in UTF-8, as the file's whole content: a file that does not exist is made,
     * with the folders it needs.
     */
    public static void writeContents(IFile file, String text, IProgressMonitor monitor) throws CoreException {
        byte[] bytes;
        try {
            // Every Java runtime supports UTF-8, so the checked exception cannot occur and is
            // rethrown unchecked.
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (file.exists()) {
            // FORCE writes even when the file is out of sync with the disk; KEEP_HISTORY keeps the
            // old content in local history.
            file.setContents(new ByteArrayInputStream(bytes), IResource.FORCE | IResource.KEEP_HISTORY, monitor);
        } else {
            // Missing parent folders are made first, since a file cannot be created in a folder
            // that does not exist.
            createFolders(file.getParent(), monitor);
            file.create(new ByteArrayInputStream(bytes), IResource.FORCE, monitor);
        }
    }

    private static void createFolders(org.eclipse.core.resources.IContainer container, IProgressMonitor monitor)
            throws CoreException {
        // Recurses upward so the outermost missing folder is made first. Projects and the root are
        // not IFolder and are left alone.
        if (container instanceof IFolder && !container.exists()) {
            createFolders(container.getParent(), monitor);
            ((IFolder) container).create(IResource.FORCE, true, monitor);
        }
    }

    /** The path as the user reads it in messages: workspace-relative, with '/' between names. */
    public static String toDisplayPath(IPath path) {
        // A null path gives an empty string.
        return path == null ? "" : path.toString();
    }
}
