package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "BPMN Process" definition (SystemArchitectImporter registers it for
 * SADefinition "BPMN Process"): its name and properties, shown by its symbols.
 */
public class bmrk extends SaDefinitionHandler {
}
