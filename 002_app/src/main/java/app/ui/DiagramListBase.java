package app.ui;

import java.io.IOException;

/**
 * A list shape of a kind named (UserInterfaceDiagramList: "UIList") that saves and reads back as
 * every shape does, under the names its kinds override: createNode is its saved form, loadNode and
 * loadNodeWithContext read it back.
 */
public abstract class DiagramListBase extends ActivityNode {

    protected DiagramListBase(String elementType) {
        super(elementType);
    }

    /** The type of the diagram the shape is on, or null while it is on none; kinds of one diagram type give it. */
    public String getDiagramType() {
        return getDiagramTypeName();
    }

    /** The shape's saved form (its view). */
    protected ModelNode createNode(PersistenceFormat format) throws IOException {
        return createView(format);
    }

    /** Reads the shape back from its saved form. */
    protected void loadNode(ModelNode node, LoadTarget target) throws IOException, LoadException {
        loadNodeWithContext(node, target, null);
    }

    /** Reads the shape back from its saved form, in the load context given (null for none). */
    protected void loadNodeWithContext(ModelNode node, LoadTarget target, LoadContext context)
            throws IOException, LoadException {
        readContent(node, context == null ? target : context, context == null ? null : context.getMonitor());
    }
}
