package app.ui;

/** The wrapper of attributes. */
public class AttributeModelWrapper extends GenericModelWrapper {
}
