/*
 * Concrete subclass of AbstractModelSpecialization adding no members of its own.
 */
package app.ui;

public class ModelSpecializationBase extends AbstractModelSpecialization
{
}
