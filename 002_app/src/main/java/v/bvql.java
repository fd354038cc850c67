package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Pool" symbol (SystemArchitectImporter registers it for SASymbol
 * "Pool"): a BPPool shape of its diagram.
 */
public class bvql extends SaSymbolHandler {

    /**
     * Ignores the definition; every Pool symbol becomes a BPPool whatever its properties.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPPool";
    }
}
