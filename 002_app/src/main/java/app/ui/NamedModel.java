package app.ui;

/** A model element by its name (CreateElementMenu reads the names of a type's elements). */
public interface NamedModel {

    String getName();
}
