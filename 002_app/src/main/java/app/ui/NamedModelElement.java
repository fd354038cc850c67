package app.ui;

/**
 * A model element with a name and a visibility, which a signed name ("+name", "-name") sets
 * together.
 */
public interface NamedModelElement {

    void setName(String name);

    void setVisibility(VisibilityConstants visibility);
}
