package com.vp.vpsde.jd.models;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import core.SDEFolderElement;

import app.ui.Diagram2;
import app.ui.IconLoader;
import app.ui.Log;
import app.ui.ModelElement2;
import app.ui.Project2;
import app.ui.ProjectSession;
import app.ui.TypeLabels;

/**
 * The navigator folder of one kind of diagram: it lists the diagrams of that kind in the modeler's
 * open project. Its subclass XxxDiagramFolder presents its diagrams as XxxDiagram nodes.
 */
public class SDEDiagramFolder implements SDEFolderElement {

    private final String label;

    private final String closedIconPath;

    private final String openIconPath;

    private final String extension;

    public SDEDiagramFolder(String label, String closedIconPath, String openIconPath, String extension) {
        this.label = label;
        this.closedIconPath = closedIconPath;
        this.openIconPath = openIconPath;
        this.extension = extension;
    }

    public String getShortLabel() {
        return label;
    }

    public Icon getIcon() {
        return IconLoader.getIcon(closedIconPath);
    }

    public Icon getOpenIcon() {
        return IconLoader.getIcon(openIconPath);
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The node class of the folder's diagrams: XxxDiagram for XxxDiagramFolder, or SDEDiagram for
     * a folder of no such pair.
     */
    Class nodeClass() {
        String name = getClass().getName();
        if (name.endsWith("Folder")) {
            try {
                // Drops the suffix, so "com.x.ClassDiagramFolder" looks for "com.x.ClassDiagram";
                // a class found this way is used only if it extends SDEDiagram.
                Class nodeClass = Class.forName(name.substring(0, name.length() - "Folder".length()));
                if (SDEDiagram.class.isAssignableFrom(nodeClass)) {
                    return nodeClass;
                }
            } catch (ClassNotFoundException e) {
                // no node class of its own
            }
        }
        return SDEDiagram.class;
    }

    /**
     * True for a diagram of this folder's kind: its type reads as the folder's label, or its type
     * is the name of the folder's node class.
     */
    public boolean accepts(Diagram2 diagram) {
        String type = diagram.getDiagramType();
        // The node class's simple name, e.g. "ClassDiagram", which is compared against the diagram
        // type.
        String simpleName = nodeClass().getName().substring(nodeClass().getName().lastIndexOf('.') + 1);
        // Either test is enough; only the label test ignores case.
        return label.equalsIgnoreCase(TypeLabels.getInstance().getTypeKey(type)) || simpleName.equals(type);
    }

    /** The diagrams of this folder's kind in the open project, as navigator nodes. */
    public List<SDEDiagram> getChildren() {
        List<SDEDiagram> children = new ArrayList<SDEDiagram>();
        Project2 project = ProjectSession.getInstance().getProject();
        // With no project open the result is an empty list, never null.
        if (project == null) {
            return children;
        }
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2 && accepts((Diagram2) elements[i])) {
                children.add(createNode((Diagram2) elements[i]));
            }
        }
        return children;
    }

    private SDEDiagram createNode(Diagram2 diagram) {
        try {
            // The node class needs a public constructor taking a single Diagram2; SDEDiagram
            // itself has none, so a folder without its own node class always ends up in the catch.
            Constructor constructor = nodeClass().getConstructor(new Class[] {Diagram2.class});
            return (SDEDiagram) constructor.newInstance(new Object[] {diagram});
        } catch (Exception e) {
            Log.logException(e);
            // The fallback node has type code 0, no icon, and drops one trailing "x" from the
            // extension: "sde_csx" becomes "sde_cs".
            return new SDEDiagram(diagram, 0, extension.endsWith("x") ? extension.substring(0, extension.length() - 1) : extension, null);
        }
    }
}
