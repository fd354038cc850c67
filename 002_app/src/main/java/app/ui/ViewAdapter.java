/*
 * No-op base for view callbacks; canHide and canDrop return false unless a subclass overrides
 * them.
 */
package app.ui;

public class ViewAdapter
{

	public ViewAdapter()
    {
    }

    public void onShow(FocusableView view)
    {
    }

    public void onHide(FocusableView view)
    {
    }

    public boolean canHide(FocusableView view)
    {
        return false;
    }

    public void onClose()
    {
    }

    public boolean canDrop(FocusableView view)
    {
        return false;
    }
}
