// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.filesystem.IFileFilter), which
// no registry serves: only the members this program calls.
package com.bea.ide.filesystem;

/** Chooses the files of the IDE's file system that a view or dialog shows. */
public interface IFileFilter {

    boolean accept(IFile file);
}
