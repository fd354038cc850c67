package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Participant" definition (SystemArchitectImporter registers it for
 * SADefinition "Participant"): its name and properties, shown by its symbols.
 */
public class zoq extends SaDefinitionHandler {
}
