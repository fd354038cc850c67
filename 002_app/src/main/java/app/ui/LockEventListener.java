package app.ui;

/**
 * Told when a lock of a teamwork project is taken or given back.
 */
public interface LockEventListener {

    /**
     * event.isLocked() tells whether the lock was taken or given back.
     */
    void onLockEvent(LockEvent event);
}
