package app.ui;

import java.awt.Image;

/**
 * A palette tool of a kind of shape made for a diagram (InteractionActorNode's message tools): the
 * element type of the connectors it draws, its icon, its name in words and its description.
 */
public class DiagramTool extends PaletteItem {

    private final Diagram2 diagram;
    private final Image icon;
    private final String name;
    /**
     * Null until setDescription is called.
     */
    private String description;

    public DiagramTool(Diagram2 diagram, int kind, Image icon, String name, ConnectorKind connectorType) {
        // The palette item is named by the connector kind's name and diagram type; the name in
        // words is kept apart.
        super(connectorType.getName(), connectorType.getDiagramType());
        this.diagram = diagram;
        this.icon = icon;
        this.name = name;
        setKind(kind);
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public Image getIcon() {
        return icon;
    }

    /** The tool's name in words, shown in the palette. */
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
