/*
 * Disposable with an explicit initialize step paired with dispose.
 */
package app.ui;

public interface Lifecycle extends Disposable {
    void initialize();

    void dispose();
}
