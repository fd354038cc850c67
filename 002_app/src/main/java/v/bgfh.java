package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Lane" symbol (SystemArchitectImporter registers it for SASymbol
 * "Lane"): a BPLane shape of its diagram.
 */
public class bgfh extends SaSymbolHandler {

    /**
     * Ignores the definition; every Lane symbol becomes a BPLane whatever its properties.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPLane";
    }
}
