package app.ui;

/** The canvas a tool state read from XML is applied on (FlagState.apply). */
public class GraphCanvas {
}
