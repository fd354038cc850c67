package app.ui;

import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * The code synchronisation of the IntelliJ integration: it finds the IDE's files of the code it
 * writes and deletes (VirtualFileDeleter).
 */
public class CodeSync {

    /**
     * The IDE's file at the path, reading the disk again first where refresh asks for it; null
     * when there is none.
     */
    public static VirtualFile findVirtualFile(CodeSync codeSync, String path, boolean refresh) {
        // LocalFileSystem paths use "/" only, so backslashes are turned round first: C:\a\b
        // becomes C:/a/b.
        String ideaPath = path.replace('\\', '/');
        // Only the refreshing lookup finds a file written to disk since the IDE last looked.
        return refresh ? LocalFileSystem.getInstance().refreshAndFindFileByPath(ideaPath)
                : LocalFileSystem.getInstance().findFileByPath(ideaPath);
    }
}
