package app.ui;

/**
 * The application as the model utilities see it: where they show their messages (posted on the
 * MessageBus, which the message pane and the commands that gather messages listen to).
 */
public final class Application2 {

    private static final Application2 INSTANCE = new Application2();

    private Application2() {
    }

    public static Application2 getInstance() {
        return INSTANCE;
    }

    public void showMessage(Message2 message) {
        // Posted rather than shown directly, so every listener on the bus receives the message.
        MessageBus.getInstance().post(message);
    }
}
