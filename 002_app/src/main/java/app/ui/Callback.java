/*
 * Single-method listener that receives a CallbackEvent through handle.
 */
package app.ui;

public interface Callback {
	public void handle(CallbackEvent event);
}
