package app.ui;

/**
 * A model of code that CodeWriterFactory hands out a writer for (a class, generalization,
 * dependency, container or association end model; attributes, operations and parameters are the
 * build's own models).
 */
public interface Model {
}
