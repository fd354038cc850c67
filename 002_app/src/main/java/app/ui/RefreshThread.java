/*
 * Runs the architecture panel's refresh on its own thread once started.
 */
package app.ui;

class RefreshThread extends Thread {
    private final ArchitecturePanel owner;

    RefreshThread(ArchitecturePanel owner) {
        super();
        this.owner = owner;
    }

    public void run() {
        owner.refresh();
    }

}
