package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Package" symbol (SystemArchitectImporter registers it for SASymbol
 * "Package"): a Package shape of its diagram.
 */
public class xcs extends SaSymbolHandler {

    /**
     * The definition is not read: every Package symbol becomes a Package shape.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "Package";
    }
}
