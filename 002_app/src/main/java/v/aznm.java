package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Data Object" symbol (SystemArchitectImporter registers it for SASymbol
 * "Data Object"): a BPDataObject shape of its diagram.
 */
public class aznm extends SaSymbolHandler {

    /**
     * Ignores the definition; every Data Object symbol becomes a BPDataObject whatever its
     * properties.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPDataObject";
    }
}
