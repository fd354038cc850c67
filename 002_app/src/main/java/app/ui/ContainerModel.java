package app.ui;

/**
 * The model of a container as its code is written (CodeWriterFactory).
 */
public interface ContainerModel extends Model {
}
