package app.ui;

/**
 * A list of model elements made to be the value of a collection property.
 */
public class MetaModelElementList extends ElementCollection {
}
