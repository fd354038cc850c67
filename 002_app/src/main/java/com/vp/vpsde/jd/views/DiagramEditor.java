package com.vp.vpsde.jd.views;

import java.awt.Component;
import java.awt.Frame;

import app.ui.AppContext;
import app.ui.Diagram2;
import app.ui.DiagramPanelBase;
import app.ui.EditorContext;
import app.ui.PluginCore;
import app.ui.Project2;
import app.ui.ProjectSession;
import app.ui.StyledElement;
import app.ui.DiagramElement;
import com.vp.vpsde.jd.models.SDEDiagram;
import oracle.ide.editor.Editor;

/**
 * The editor of a modeler diagram in JDeveloper (a navigator's SDEDiagram node): it shows the
 * diagram's view; opening and closing it is told to the plug-in core's listeners.
 */
public class DiagramEditor extends Editor implements EditorContext {

    private final SDEDiagram node;
    private DiagramPanelBase view;
    private boolean opened;

    public DiagramEditor(SDEDiagram node) {
        this.node = node;
    }

    public Diagram2 getDiagram() {
        return node.getDiagram();
    }

    public Component getGUI() {
        // The view is built on the first request and reused afterwards.
        if (view == null) {
            view = new DiagramPanelBase(getDiagram());
        }
        return view;
    }

    public void open() {
        // The flag is set before the listeners are told, so they see isOpened as true here and as
        // false in close.
        opened = true;
        PluginCore.getInstance().fireOpened(this, getDiagram());
    }

    public void close() {
        opened = false;
        PluginCore.getInstance().fireClosed(this, getDiagram());
    }

    public boolean isOpened() {
        return opened;
    }

    // ---- EditorContext ----

    public Project2 getDocument() {
        return ProjectSession.getInstance().getProject();
    }

    public Frame getFrame() {
        return AppContext.getInstance().getMainFrame();
    }

    public void setSelectedElement(StyledElement element) {
        // Only diagram elements can be selected in the view; other elements are ignored, and the
        // view is built if it does not exist yet.
        if (element instanceof DiagramElement) {
            ((DiagramPanelBase) getGUI()).selectDiagramElements(new DiagramElement[] {(DiagramElement) element});
        }
    }
}
