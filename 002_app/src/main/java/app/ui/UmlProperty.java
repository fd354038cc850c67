package app.ui;

/** The model class a "uml:Property" tag maps to in UmlProfile. */
public class UmlProperty {
}
