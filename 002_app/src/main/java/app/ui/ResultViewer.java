package app.ui;

import java.awt.Component;

/** Shows what a generation reported in its monitor, in the message pane. */
public final class ResultViewer {

    private ResultViewer() {
    }

    public static void show(Component parent, ProgressMonitor monitor) {
        // A null monitor or null result posts nothing; otherwise the result's text goes to the
        // message bus.
        Object result = monitor == null ? null : monitor.getResult();
        if (result != null) {
            ConsoleMessage message = new ConsoleMessage();
            message.setText(String.valueOf(result));
            MessageBus.getInstance().post(message);
        }
    }
}
