package app.ui;

/** Stereotypes of one namespace (the key), as a StereotypeTree lists them. */
public class StereotypeGroup implements Stereotype {

    private final String key;
    private final StubElement[] elements;

    public StereotypeGroup(String key, StubElement[] elements) {
        this.key = key;
        this.elements = elements;
    }

    public String getKey() {
        return key;
    }

    public StubElement[] getElements() {
        // A fresh copy on each call; changing it leaves the group's own array as it is.
        return elements.clone();
    }
}
