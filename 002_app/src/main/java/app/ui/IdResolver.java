package app.ui;

/**
 * Gives the id an element is written under.
 */
public interface IdResolver {

    String getId(Object element);
}
