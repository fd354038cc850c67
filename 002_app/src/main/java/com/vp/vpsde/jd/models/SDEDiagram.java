package com.vp.vpsde.jd.models;

import javax.swing.Icon;

import oracle.ide.model.Node;

import app.ui.Diagram2;
import app.ui.IconLoader;

/**
 * A diagram of the modeler's open project in JDeveloper's navigator. Each kind of diagram has its
 * own subclass, which gives its type code, file extension and icon; the IDE makes a bare node of
 * this class for a file that DiagramRecognizer recognizes.
 */
public class SDEDiagram extends Node {

    private Diagram2 diagram;

    private int typeCode;

    private String extension;

    private String iconPath;

    /**
     * Used for the IDE's bare nodes: the diagram, extension and icon path stay null and the type
     * code stays 0.
     */
    public SDEDiagram() {
    }

    public SDEDiagram(Diagram2 diagram, int typeCode, String extension, String iconPath) {
        this.diagram = diagram;
        this.typeCode = typeCode;
        this.extension = extension;
        this.iconPath = iconPath;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public int getTypeCode() {
        return typeCode;
    }

    /** The extension of the diagram's files, e.g. "sde_cs". */
    public String getExtension() {
        return extension;
    }

    /** The diagram's name; a node without a diagram shows its file. */
    public String getShortLabel() {
        return diagram != null ? diagram.getName() : super.getShortLabel();
    }

    public Icon getIcon() {
        // A node without an icon path has no icon.
        return iconPath == null ? null : IconLoader.getIcon(iconPath);
    }
}
