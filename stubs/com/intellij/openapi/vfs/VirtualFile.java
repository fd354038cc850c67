// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.vfs.VirtualFile), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.vfs;

import java.io.IOException;

/** A file of the IDE's virtual file system. */
public interface VirtualFile {

    String getPath();

    /** The extension of the file's name (without the dot), or null where it has none. */
    String getExtension();

    void delete(Object requestor) throws IOException;
}
