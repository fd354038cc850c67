package app.ui;

/**
 * A model of code that CodeWriterFactory hands out a writer for (a class, generalization,
 * dependency, container or association end model; attributes, operations and parameters have
 * models of their own).
 */
public interface Model {
}
