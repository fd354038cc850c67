package app.ui;

/** Writes and reads the own part of the XML of the arcs, chords and pies of the shape editor (SEArc, SEChord, SEPie) (HandlerRegistry.registerDiagramElements). */
public class SeArcChordPieHandler extends ElementXmlHandler {
}
