// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.Application), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import com.bea.ide.document.IDocument;
import com.bea.ide.workspace.IProject;

/**
 * The IDE: its active workspace (the projects opened together) with its active project, and
 * the document active in the editor. The setters are the host's part.
 */
public class Application {

    public static final String PROP_ActiveWorkspace = "ActiveWorkspace";

    private static final Application INSTANCE = new Application();

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    private Object activeWorkspace;

    private IProject activeProject;

    private IDocument activeDocument;

    public static Application get() {
        return INSTANCE;
    }

    public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(property, listener);
    }

    public void setActiveWorkspace(Object workspace, IProject project) {
        Object old = activeWorkspace;
        activeWorkspace = workspace;
        activeProject = project;
        changes.firePropertyChange(PROP_ActiveWorkspace, old, workspace);
    }

    public static IProject getCurrentProject() {
        return INSTANCE.activeProject;
    }

    public static IDocument getActiveDocument() {
        return INSTANCE.activeDocument;
    }

    public void setActiveDocument(IDocument document) {
        activeDocument = document;
    }
}
