/*
 * Adds no members; all behaviour comes from DiagramExtensionBase.
 */
package app.ui;

public class InteractionOverviewDiagramExtension extends DiagramExtensionBase {
}
