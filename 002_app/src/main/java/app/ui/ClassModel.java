package app.ui;

/**
 * The model of a class as its code is written (CodeWriterFactory).
 */
public interface ClassModel extends Model {
}
