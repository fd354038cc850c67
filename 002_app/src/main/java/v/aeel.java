package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Gateway" symbol (SystemArchitectImporter registers it for SASymbol
 * "Gateway"): a BPGateway shape of its diagram.
 */
public class aeel extends SaSymbolHandler {

    protected String getShapeType(SaDefinitionHandler definition) {
        // Every Gateway symbol becomes this shape type; the definition is not read.
        return "BPGateway";
    }
}
