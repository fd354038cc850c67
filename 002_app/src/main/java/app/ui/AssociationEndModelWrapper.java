package app.ui;

/** The wrapper of association ends. */
public class AssociationEndModelWrapper extends GenericModelWrapper {
}
