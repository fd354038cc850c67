package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Message Flow" definition (SystemArchitectImporter registers it for
 * SADefinition "Message Flow"): its name and properties, shown by its symbols.
 */
public class baeh extends SaDefinitionHandler {
}
