// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.workspace.IProject), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.workspace;

import com.bea.ide.filesystem.IFile;

/** A project of the IDE's workspace: its name and its folder. */
public interface IProject {

    String getName();

    IFile getDirectory();
}
