package p.dialogs;

import java.awt.Component;

/**
 * Told by <code>Dialogs</code> when an option dialog opens and closes, and asked which component
 * parents it. This default does nothing and keeps the caller's parent; install another through
 * <code>DialogsConfigurator.setDialogGuard</code>.
 */
public class DialogGuard {
    public DialogGuard() {
    }

    public void dialogOpening() {
    }

    public void dialogClosed() {
    }

    /**
     * Return another component to parent every option dialog differently; null is passed on as it
     * is.
     */
    public Component getParentComponent(Component parentComponent) {
        return parentComponent;
    }
}
