package app.ui;

/**
 * The model of a association end as its code is written (CodeWriterFactory).
 */
public interface AssociationEndModel extends Model {
}
