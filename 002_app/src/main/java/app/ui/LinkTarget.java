package app.ui;

/**
 * A value something refers to that is no object of a project (a ReferenceEntry of kind 3); a
 * resource a text refers to (an image of documentation, ImageService.findImages) by the name it is
 * stored under.
 */
public class LinkTarget {

    private final String value;

    /** The name of the resource: the value. */
    public final String resource;

    public LinkTarget(String value) {
        this.value = value;
        // The resource name is always the value itself.
        this.resource = value;
    }

    public String getValue() {
        return value;
    }
}
