package app.ui;

/**
 * An action run by handing it an event (DelegatingAction). BaseAction is of
 * another shape: a numbered action run in an ActionContext.
 */
public abstract class EventAction {

    /**
     * Each call handles one event, and what the event carries is up to the subclass.
     */
    public abstract void handle(Event event);
}
