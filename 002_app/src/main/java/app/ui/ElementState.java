/*
 * Read-only check of whether an element is visible and editable.
 */
package app.ui;

public interface ElementState
{

    public boolean isVisible();

    public boolean isEditable();

}
