package app.ui;

/** The class of a table column whose cells hold references to model elements (related use cases). */
public class ObjectReferenceCell {
}
