package app.ui;

/** The model class a "uml:Operation" tag maps to in UmlProfile. */
public class UmlOperation {
}
