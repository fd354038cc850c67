package app.ui;

/**
 * Gives the identifier that a version control system has for an element.
 */
public interface IdentifierProvider {

    /** The element's identifier; null where the system does not keep the element. */
    String getName(VersionedElement element);

    /** The name of the version control system. */
    String getProviderName();
}
