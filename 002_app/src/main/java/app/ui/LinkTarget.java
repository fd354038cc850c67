package app.ui;

/** A value something refers to that is no object of a project (a ReferenceEntry of kind 3). */
public class LinkTarget {

    private final String value;

    public LinkTarget(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
