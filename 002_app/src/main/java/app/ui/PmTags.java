package app.ui;

/**
 * The names under which one project-management tag (phase, priority, version, …) is kept: the key
 * of the property on an element, and the XML names of the container of its values and of one value.
 */
public interface PmTags {

    /**
     * The key names a property on an element. The other two are XML names.
     */
    String getKey();

    String getContainerName();

    String getElementName();
}
