package app.ui;

/**
 * A message about a model element that a check posts on the MessageBus, its kind set as its type
 * (4 an error); the same message as GenericNotificationHandler.
 */
public class UndoHandlerBase extends GenericNotificationHandler {

    public void setType(int type) {
        // The type becomes the message's kind; 4 marks an error.
        setKind(type);
    }
}
