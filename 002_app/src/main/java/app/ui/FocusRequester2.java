/*
 * When run, asks the owning panel's focus component to take focus, reading that component only at
 * run time.
 */
package app.ui;

class FocusRequester2 implements Runnable {

    final IconChooserPanel owner;

    FocusRequester2(IconChooserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IconChooserPanel dlg = owner;
        dlg.getFocusComponent().requestFocus();
    }
}
