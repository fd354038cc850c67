// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.fileEditor.FileEditorManager), which
// no registry serves: only the members this program calls. The IDE tells the listeners as its
// editor tabs open, close and are selected.
package com.intellij.openapi.fileEditor;

import java.util.ArrayList;
import java.util.List;

/** The editor tabs of a project's window. */
public class FileEditorManager {

    private final List<FileEditorManagerListener> listeners = new ArrayList<FileEditorManagerListener>();

    public void addFileEditorManagerListener(FileEditorManagerListener listener) {
        listeners.add(listener);
    }

    public void removeFileEditorManagerListener(FileEditorManagerListener listener) {
        listeners.remove(listener);
    }

    /** The listeners, as the IDE tells them. */
    public FileEditorManagerListener[] getListeners() {
        return listeners.toArray(new FileEditorManagerListener[listeners.size()]);
    }
}
