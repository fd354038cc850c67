package app.ui;

/**
 * Interface that allow validation.
 * Tells whether the object is currently valid.
 */
public interface Validatable
{

    /**
     * Checks the validity of caller.
     *
     * @return true if valid.
     */
    public boolean isValid ();
}
