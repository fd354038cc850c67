package app.ui;

/** A child of a ChildCollection: something with a name. */
public interface NamedChild {

    String getName();
}
