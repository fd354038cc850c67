package app.ui;

/**
 * The model of a dependency as its code is written (CodeWriterFactory).
 */
public interface DependencyModel extends Model {
}
