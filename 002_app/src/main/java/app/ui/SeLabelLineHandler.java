package app.ui;

/** Writes and reads the own part of the XML of the label lines of the shape editor (SELabelLine) (HandlerRegistry.registerDiagramElements). */
public class SeLabelLineHandler extends ElementXmlHandler {
}
