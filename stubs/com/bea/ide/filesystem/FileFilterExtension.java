// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.filesystem.FileFilterExtension), which no registry serves:
// only the members this program calls.
package com.bea.ide.filesystem;

/** Accepts the files with the extension (and directories). */
public class FileFilterExtension implements IFileFilter {

    private final String extension;

    public FileFilterExtension(String extension) {
        this.extension = extension;
    }

    public boolean accept(IFile file) {
        return file.isDirectory() || file.getName().endsWith("." + extension);
    }
}
