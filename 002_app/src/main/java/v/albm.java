package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaConnectorHandler;

/**
 * The handler of a System Architect "Message Flow" symbol (SystemArchitectImporter registers it for SASymbol
 * "Message Flow"): a BPMessageFlow connector of its diagram.
 */
public class albm extends SaConnectorHandler {

    protected String getShapeType(SaDefinitionHandler definition) {
        // Every Message Flow symbol becomes this connector type; the definition is not read.
        return "BPMessageFlow";
    }
}
