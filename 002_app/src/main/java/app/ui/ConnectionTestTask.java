package app.ui;

import java.net.URL;

/**
 * Tries the server's check URL (ServerCheckStep.pingUrl); isConnected tells whether it answered.
 */
class ConnectionTestTask implements Runnable {

    private final ServerCheckStep step;
    private final URL url;
    /**
     * volatile, because run sets it on the task's thread and isConnected reads it from another.
     */
    private volatile boolean connected;

    ConnectionTestTask(ServerCheckStep step, URL url) {
        this.step = step;
        this.url = url;
    }

    public void run() {
        connected = step.pingUrl(url);
    }

    boolean isConnected() {
        // False until run has finished with an answer.
        return connected;
    }
}
