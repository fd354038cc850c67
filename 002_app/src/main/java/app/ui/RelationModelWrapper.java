package app.ui;

/** The wrapper of relationships and their ends (ModelWrapperHolder gives it for an association end). */
public class RelationModelWrapper extends GenericModelWrapper {
}
