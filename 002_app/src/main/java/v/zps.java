package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "BPMN Event" definition (SystemArchitectImporter registers it for
 * SADefinition "BPMN Event"): its name and properties, shown by its symbols.
 */
public class zps extends SaDefinitionHandler {
}
