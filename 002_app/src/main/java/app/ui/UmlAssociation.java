package app.ui;

/** The model class a "uml:Association" tag maps to in UmlProfile. */
public class UmlAssociation {
}
