// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.filesystem.IFile), which no
// registry serves: only the members this program calls.
package com.bea.ide.filesystem;

/** A file or directory of the IDE's file system. */
public interface IFile {

    boolean isDirectory();
}
