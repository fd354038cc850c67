package app.ui;

import java.util.Collection;

/**
 * Reads the diagrams of one type from their XML (OverviewDiagramBase: "OverviewDiagram"): the base
 * reads the diagram's name; a reader of a type reads its own settings after it
 * (applyPreviewSizeRatio).
 */
public abstract class DiagramBase {

    /**
     * The diagram a reader fills, as OverviewDiagramBase treats it: an overview diagram, whose
     * previews of other diagrams are drawn at a size ratio (OverviewDiagram implements it).
     */
    public interface DiagramPanelBase {

        double getPreviewSizeRatio();

        void setPreviewSizeRatio(double ratio);
    }

    private final String diagramType;

    protected DiagramBase(String diagramType) {
        // The type name as the XML gives it, such as "OverviewDiagram"; it is fixed for the
        // reader's life.
        this.diagramType = diagramType;
    }

    public String getDiagramType() {
        return diagramType;
    }

    /** Reads the diagram's name where the XML gives one. */
    protected void applyPreviewSizeRatio(XmlElement xml, Diagram2 diagram, ViewOptions viewOptions,
            ParseState parseState, RenderContext context, Collection warnings, ModelContext3 modelContext) {
        // Without a name attribute the diagram keeps the name it had. The other parameters are not
        // read here; they are passed on for readers of a type.
        if (xml.hasAttribute("name")) {
            diagram.setName(xml.getAttribute("name"));
        }
    }
}
