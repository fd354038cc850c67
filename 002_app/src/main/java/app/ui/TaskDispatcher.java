/*
 * Contract for handing a Runnable to whatever runs it.
 */
package app.ui;

public interface TaskDispatcher {
    void dispatch(Runnable task);
}
