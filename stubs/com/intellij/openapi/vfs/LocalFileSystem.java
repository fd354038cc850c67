// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.vfs.LocalFileSystem), which no
// registry serves: only the members this program calls, over java.io.File.
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.IOException;

/** The IDE's view of the local disk. */
public class LocalFileSystem {

    private static final LocalFileSystem INSTANCE = new LocalFileSystem();

    public static LocalFileSystem getInstance() {
        return INSTANCE;
    }

    /** The file at the path, or null when there is none. */
    public VirtualFile findFileByPath(String path) {
        final File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // A new object per call, unlike IntelliJ, which gives one object per file.
        return new VirtualFile() {
            public String getPath() {
                return file.getPath();
            }

            public String getExtension() {
                int dot = file.getName().lastIndexOf('.');
                return dot < 0 ? null : file.getName().substring(dot + 1);
            }

            public void delete(Object requestor) throws IOException {
                if (!file.delete()) {
                    throw new IOException("Cannot delete " + file);
                }
            }
        };
    }

    /** As findFileByPath, after reading the disk again. */
    public VirtualFile refreshAndFindFileByPath(String path) {
        return findFileByPath(path);
    }
}
