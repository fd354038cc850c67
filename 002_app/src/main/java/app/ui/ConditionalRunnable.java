/*
 * Runs the owner's task only if the owner's condition reports itself met when run is called.
 */
package app.ui;

class ConditionalRunnable implements Runnable {

    final ConditionalTask owner;

    ConditionalRunnable(ConditionalTask owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.condition.isMet()) {
            owner.task.run();
        }
    }
}
