package app.ui;

/**
 * An element known by its name; every model element is one.
 */
public interface NamedElement {

    String getName();

    /** The name it shows in another language; null where none is set (ElementPropertySync2). */
    String getNickname();

    /** Its documentation; null or empty where none is written (ElementPropertySync2). */
    String getDocumentation();
}
