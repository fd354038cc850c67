package app.ui;

import java.awt.Component;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps the open model transaction of each window, one for the whole program: the changes made
 * for one window (a null component: for no window in particular) share one transaction.
 */
public final class TransactionManager {

    private static final TransactionManager INSTANCE = new TransactionManager();

    private final Map<Component, ModelTransaction> transactions = new IdentityHashMap<Component, ModelTransaction>();

    private TransactionManager() {
    }

    public static TransactionManager getInstance() {
        return INSTANCE;
    }

    /** The transaction of the component's window, opened on first use. */
    public synchronized ModelTransaction getTransaction(Component component) {
        // The key is the component's window. A component in no window is its own key, and null is
        // the key of changes for no window.
        Component key = component == null ? null : javax.swing.SwingUtilities.getWindowAncestor(component);
        if (key == null) {
            key = component;
        }
        // Synchronized, so two threads asking first at once get the same transaction.
        ModelTransaction transaction = transactions.get(key);
        if (transaction == null) {
            transaction = new ModelTransaction();
            transactions.put(key, transaction);
        }
        return transaction;
    }
}
