package app.ui;

/**
 * Writes an activity node of the model into its XMI element: its id, its name and its kind (the
 * node's model type); subclasses add to that (LoopNodeExporter) and write the node's children
 * through exportChild.
 */
public class NodeExporter {

    protected void export(ModelElement2 modelElement, XmlElement xmlElement, ExportContext exportContext) {
        xmlElement.setAttribute("xmi:id", exportContext.resolveId(modelElement));
        xmlElement.setAttribute("name", modelElement.getName());
        xmlElement.setAttribute("kind", modelElement.getModelType());
    }

    /** Writes a child node as a plain node into the XML element made for it. */
    protected void exportChild(ModelElement2 child, XmlElement xmlElement, ExportContext exportContext) {
        // A fresh plain NodeExporter is used, so a child is written without this subclass's
        // additions, whatever the parent's exporter is.
        new NodeExporter().export(child, xmlElement, exportContext);
    }

    /** Whether nodes of this exporter are written as nodes of their own. */
    public boolean isExported() {
        // Always true here; a subclass may override it.
        return true;
    }
}
