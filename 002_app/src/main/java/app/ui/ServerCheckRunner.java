package app.ui;

/**
 * Checks, once the server page shows, that the server answers with the host and port shown
 * (reporting it where it does not), as going on from the page does.
 */
class ServerCheckRunner implements Runnable {

    private final ServerCheckStep step;

    ServerCheckRunner(ServerCheckStep step) {
        this.step = step;
    }

    public void run() {
        // The check runs on whatever thread runs this Runnable; validate reports the result.
        step.validate();
    }
}
