package app.ui;

/**
 * Tells whether the object is currently valid.
 */
public interface Validatable
{
	public boolean isValid();
}
