package app.ui;

/**
 * Base of the specializations of a model element type.
 */
public abstract class AbstractModelSpecialization {
}
