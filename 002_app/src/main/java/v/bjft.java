package v;

import app.ui.SaDefinitionHandler;
import app.ui.SaSymbolHandler;

/**
 * The handler of a System Architect "Event" symbol (SystemArchitectImporter registers it for
 * SASymbol "Event"): a start, end or intermediate event shape of its diagram, as its event
 * definition's "Event Type" property says ("Start", "End", else intermediate).
 */
public class bjft extends SaSymbolHandler {

    protected String getShapeType(SaDefinitionHandler definition) {
        // A null definition or a missing property leaves type null, and null falls through to
        // intermediate.
        String type = definition == null ? null : definition.getProperty("Event Type");
        // The constant comes first, so a null type needs no check; "start" in lower case falls to
        // intermediate.
        if ("Start".equals(type)) {
            return "BPStartEvent";
        }
        return "End".equals(type) ? "BPEndEvent" : "BPIntermediateEvent";
    }
}
