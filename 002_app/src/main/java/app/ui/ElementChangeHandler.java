/*
 * Callback that receives element changes one at a time.
 */
package app.ui;

public interface ElementChangeHandler {
   void handle(ElementChange change);
}
