package v;

import app.ui.SaDefinitionHandler;

/**
 * The handler of a System Architect "Sequence Flow" definition (SystemArchitectImporter registers it for
 * SADefinition "Sequence Flow"): its name and properties, shown by its symbols.
 */
public class bohf extends SaDefinitionHandler {
}
