package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Class" symbol (SystemArchitectImporter registers it for SASymbol
 * "Class"): a Class shape of its diagram.
 */
public class nxm extends SaSymbolHandler {

    /**
     * The definition is not read: every Class symbol becomes a Class shape.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "Class";
    }
}
