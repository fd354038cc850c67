// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.filesystem.IFile), which no registry serves:
// only the members this program calls.
package com.bea.ide.filesystem;

import java.net.URI;

/** A file or directory of the IDE's file system. */
public interface IFile {

    boolean isDirectory();

    String getName();

    URI getURI();

    /** The files of the directory; null for a file. */
    IFile[] listIFiles();

    /** The files of the directory the filter accepts; null for a file. */
    IFile[] listIFiles(IFileFilter filter);
}
