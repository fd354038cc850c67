package app.ui;

/**
 * Where the shapes a NodeSettingsWriter writes into come from; NodeSettingsInitializer is made
 * with one and keeps it. A VisitableNode10 is made with one as its parser (ParentNode).
 */
interface NodeSource extends ParentNode {
}
