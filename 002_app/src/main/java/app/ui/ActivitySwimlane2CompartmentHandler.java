package app.ui;

/** Writes and reads the own part of the XML of the compartments of an activity swimlane (ActivitySwimlane2Compartment) (HandlerRegistry.registerDiagramElements). */
public class ActivitySwimlane2CompartmentHandler extends ElementXmlHandler {
}
