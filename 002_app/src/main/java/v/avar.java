package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Process" symbol (SystemArchitectImporter registers it for SASymbol
 * "Process"): a BPTask shape of its diagram.
 */
public class avar extends SaSymbolHandler {

    /**
     * Ignores the definition; every Process symbol becomes a BPTask whatever its properties.
     */
    protected String getShapeType(SaDefinitionHandler definition) {
        return "BPTask";
    }
}
