// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.fileEditor.FileEditorManagerEvent),
// which no registry serves: only the members this program calls.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.vfs.VirtualFile;

/** A change of the selected editor tab: the file of the tab left and of the tab selected. */
public class FileEditorManagerEvent {

    private final FileEditorManager manager;

    private final VirtualFile oldFile;

    private final VirtualFile newFile;

    public FileEditorManagerEvent(FileEditorManager manager, VirtualFile oldFile, VirtualFile newFile) {
        this.manager = manager;
        this.oldFile = oldFile;
        this.newFile = newFile;
    }

    public FileEditorManager getManager() {
        return manager;
    }

    public VirtualFile getOldFile() {
        return oldFile;
    }

    public VirtualFile getNewFile() {
        return newFile;
    }
}
