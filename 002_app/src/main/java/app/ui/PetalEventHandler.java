/*
 * Callback contract for handling one petal event within a given handler context.
 */
package app.ui;

public interface PetalEventHandler {
    void handle(PetalEvent event, PetalHandlerContext context);
}
