package app.ui;

import java.util.Collection;

/**
 * Loads the diagrams of one type from their XML (AbstractUseCaseDescriptionDiagram:
 * "UseCaseDescriptionDiagram"): the base reads the diagram's name; a loader of a type reads its
 * own settings after it.
 */
public abstract class DiagramPersister {

    private final String diagramType;

    /**
     * A subclass passes the type it loads; the value never changes after construction.
     */
    protected DiagramPersister(String diagramType) {
        this.diagramType = diagramType;
    }

    public String getDiagramType() {
        return diagramType;
    }

    /** Reads the diagram's name where the XML gives one. */
    protected void loadDiagram(XmlElement xml, Diagram2 diagram, ModelFacade facade, DiagramMap diagramMap,
            RenderContext context, Collection warnings, ModelContext3 modelContext) {
        // Without a name attribute the diagram keeps whatever name it already had.
        if (xml.hasAttribute("name")) {
            diagram.setName(xml.getAttribute("name"));
        }
    }
}
