package app.ui;

import java.io.IOException;

/**
 * A shape of a kind named (StateDiagramBase: "EntryPoint") that saves and reads back as every
 * shape does, under the names its kinds override: buildModel is its saved form, populate and
 * populateWith read it back in the repository of a model context.
 */
public abstract class PersistenceBase extends ActivityNode {

    protected PersistenceBase(String elementType) {
        super(elementType);
    }

    /** The type of the diagram the shape is on, or null while it is on none; kinds of one diagram type give it. */
    public String getDiagramName() {
        return getDiagramTypeName();
    }

    /** The shape's saved form (ActivityNode.buildModel, which writeContent returns). */
    protected ModelNode buildModel(PersistenceFormat format) throws IOException {
        return super.buildModel(format);
    }

    /** Reads the shape back from its saved form, the elements it refers to found in the context's repository. */
    protected void populate(ModelNode node, ModelContext context) throws IOException, LoadException {
        readContent(node, new ReadFormat(context.getRepository()), null);
    }

    /** Reads the shape back (populate); a shape's saved form needs no transformation. */
    protected void populateWith(ModelNode node, ModelContext context, XmlTransform transform) throws IOException, LoadException {
        // Overriding populate also changes what this does, since this method only forwards to it.
        populate(node, context);
    }
}
