package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;

/**
 * Told by a project action (ProjectAction.execute) that it ran on a diagram for an element given as
 * XML (DiagramElementAction): the XML then names the diagram it was built on (attribute "diagram").
 */
public class ElementCallback {

    private final XmlElement xmlElement;

    public ElementCallback(DiagramXmlHandler action, XmlElement xmlElement, DiagramContext diagramContext) {
        this.xmlElement = xmlElement;
    }

    public void done(IDiagramUIModel target) {
        // Each call overwrites the attribute, so the XML names only the diagram given last.
        xmlElement.setAttribute("diagram", target.getId());
    }
}
