package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaConnectorHandler;

/**
 * The handler of a System Architect "Association" symbol (SystemArchitectImporter registers it for SASymbol
 * "Association"): a BPAssociation connector of its diagram.
 */
public class jco extends SaConnectorHandler {

    /**
     * The definition is not read: every Association symbol becomes a BPAssociation connector.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPAssociation";
    }
}
