package app.ui;

/**
 * What the name of an element is resolved from (ElementNameResolver): its stored properties by
 * key.
 */
public interface NameSource {

    Object getProperty(String key);
}
