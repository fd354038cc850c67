package app.ui;

/**
 * What a value provider made of several (CompositeValueProvider) gives its values for, such as the
 * editor of the several elements selected at once.
 */
public interface ValueOwner {
}
