package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaConnectorHandler;

/**
 * The handler of a System Architect "Sequence Flow" symbol (SystemArchitectImporter registers it for SASymbol
 * "Sequence Flow"): a BPSequenceFlow connector of its diagram.
 */
public class owo extends SaConnectorHandler {

    /**
     * The definition is not read: every Sequence Flow symbol becomes a BPSequenceFlow connector.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPSequenceFlow";
    }
}
