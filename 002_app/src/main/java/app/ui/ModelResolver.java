package app.ui;

/**
 * What an element resolver (ElementResolver2) is asked to resolve against: the model the
 * elements, links, operations and items are looked up in.
 */
public class ModelResolver {
}
