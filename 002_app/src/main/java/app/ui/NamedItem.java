package app.ui;

/**
 * An item that is known by a name.
 */
public interface NamedItem {

    String name();
}
