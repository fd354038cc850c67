package app.ui;

/**
 * The base of the diagram element loaders that a diagram kind adds by name
 * (InteractionOverviewDiagramExtension, registered by DiagramSaverRegistrar's generated list for
 * "InstanceSpecification"); the loaders are made with no arguments.
 */
public class DiagramExtensionBase {
}
