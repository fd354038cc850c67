package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Group" symbol (SystemArchitectImporter registers it for SASymbol
 * "Group"): a BPGroup shape of its diagram.
 */
public class btim extends SaSymbolHandler {

    /**
     * Ignores the definition; every Group symbol becomes a BPGroup whatever its properties.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPGroup";
    }
}
