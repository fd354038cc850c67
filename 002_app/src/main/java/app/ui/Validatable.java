package app.ui;

/**
 * Interface that allow validation.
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
