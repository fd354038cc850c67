package app.ui;

import java.io.IOException;

/**
 * A connector of a kind named (ClassDiagramTrace: "Trace") that saves and reads back as every
 * connector does, under the names its kinds override: openNode is its saved form, loadNode and
 * loadNodeWithMonitor read it back.
 */
public abstract class DiagramTypeHandler extends ControlFlowEdge {

    protected DiagramTypeHandler(String elementType) {
        super(elementType);
    }

    /** The connector's saved form (writeContent). */
    protected ModelNode openNode(PersistenceFormat format) throws IOException {
        // The saved form is just writeContent, so a kind that overrides openNode changes what is
        // saved.
        return writeContent(format);
    }

    /** Reads the connector back from its saved form with the load's monitor (configureElement). */
    protected void loadNode(ModelNode node, ModelLoadContext loader) throws IOException, LoadException {
        configureElement(node, loader);
    }

    /** Reads the connector back, followed by the monitor given where it is a FeedbackMonitor, else by the load's. */
    protected void loadNodeWithMonitor(ModelNode node, ModelLoadContext loader, LoadMonitor monitor)
            throws IOException, LoadException {
        // A null monitor, or one that is not a FeedbackMonitor, is passed over for the load's own
        // monitor.
        readContent(node, loader, monitor instanceof FeedbackMonitor ? (FeedbackMonitor) monitor : loader.getMonitor());
    }
}
