package app.ui;

/**
 * Where the shapes a NodeSettingsWriter writes into come from; NodeSettingsInitializer is made
 * with one and keeps it.
 */
interface NodeSource {
}
