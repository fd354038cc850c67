package app.ui;

/**
 * The model of a generalization as its code is written (CodeWriterFactory).
 */
public interface GeneralizationModel extends Model {
}
