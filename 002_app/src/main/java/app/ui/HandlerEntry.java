package app.ui;

/** A handler class registered for a type in a HandlerRegistry, and whether it was registered flagged. */
class HandlerEntry {

    /**
     * The handler's class by its name, as registered.
     */
    final String handlerClass;
    final boolean flagged;

    HandlerEntry(String handlerClass, boolean flagged) {
        this.handlerClass = handlerClass;
        this.flagged = flagged;
    }
}
