/*
 * Runnable that asks the stored view for focus when it runs; only this class can construct it.
 */
package app.ui;

class FocusRequester
    implements Runnable
{

    private FocusRequester(ViewManager manager, FocusableView view)
    {
        owner = manager;
        dialog = view;
    }

    public void run()
    {
        dialog.requestFocus();
    }

    private FocusableView dialog;
    private final ViewManager owner;

}
