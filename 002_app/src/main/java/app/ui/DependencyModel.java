package app.ui;

/**
 * The model of a dependency as its code is written (CodeWriterFactory).
 */
public interface DependencyModel extends Model {

    /** The model element the dependency's code is written from (its relationship). */
    ModelElement2 getModel();
}
