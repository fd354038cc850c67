// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.fileEditor.FileEditorManagerListener),
// which no registry serves: only the members this program calls.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.vfs.VirtualFile;

/** Told when an editor tab of a file opens or closes, and when another tab is selected. */
public interface FileEditorManagerListener {

    void fileOpened(FileEditorManager manager, VirtualFile file);

    void fileClosed(FileEditorManager manager, VirtualFile file);

    void selectionChanged(FileEditorManagerEvent event);
}
