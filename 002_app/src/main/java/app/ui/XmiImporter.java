package app.ui;

/**
 * Imports the XMI 1.x records of a kind of element (an actor's, for example) into a project. The
 * reader hands each record over (importRecord) with the diagram that shows it as the load
 * context's target; the importer makes the element and reads its parts, and the reader tells it
 * when the file is read (finishImport).
 */
public abstract class XmiImporter {

    /** Imports the record into the parent (or as a top-level model); the element made, or null. */
    public ModelElement2 importRecord(XmlElement record, ModelElement2 parent, ModelRepository2 repository,
            ImportContext context, LoadContext loadContext) {
        // Runs first, so the load context names a diagram before any element is made.
        detectDiagramType(loadContext);
        ModelElement2 element = importActor(record, parent, new ParentRef(parent, repository), context);
        // Features are read here only for a record no element was made for; by default this does
        // nothing.
        if (element == null) {
            importFeatures(record, context);
        }
        return element;
    }

    /** Called when the file is read. */
    public void endImport(ImportContext context) {
        finishImport(context);
    }

    /** Imports the features of a record for which no element was made. */
    protected void importFeatures(XmlElement record, ImportContext context) {
    }

    /**
     * Makes sure the load context names the diagram the record is shown in: where the file shows
     * it in none, a diagram of no type.
     */
    protected void detectDiagramType(LoadContext loadContext) {
        if (loadContext.getTargetDiagram() == null) {
            // A diagram of no type is used where the file shows the record in none, so the target
            // is never null after this.
            loadContext.setTargetDiagram(Diagram2.create(null));
        }
    }

    /** Imports an actor record: an Actor. */
    protected ModelElement2 importActor(XmlElement record, ModelElement2 parent, ParentRef parentRef,
            ImportContext context) {
        return createElement(record, "Actor", XmiAttributes.getXmiId(record), context, parent, parentRef, this);
    }

    /**
     * Makes the element of the record: of the model type the record's extension names where the
     * model knows it, else of the type given; null where the model knows neither.
     */
    protected ModelElement2 createElement(XmlElement record, String type, String id, ImportContext context,
            ModelElement2 parent, ParentRef parentRef, XmiImporter importer) {
        // The extension's modelType wins only where the schema knows it; otherwise the given type
        // is used.
        XmlElement extension = XmiProfiles.getProfileRecord(record);
        XmlElement modelType = extension == null ? null : extension.getChild("modelType");
        String named = modelType == null ? null : modelType.getAttribute("value");
        if (named != null && SchemaRegistry.getInstance().getElementType(named) != null) {
            type = named;
        }
        // Null where the schema knows neither type; the caller then leaves the record out.
        if (SchemaRegistry.getInstance().getElementType(type) == null) {
            return null;
        }
        // Made through the parent reference, so the element lands under the parent, or as a
        // top-level model where there is none.
        return parentRef.createElement(type);
    }

    /** The last step of an import. */
    protected void finishImport(ImportContext context) {
    }
}
