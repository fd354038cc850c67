/*
 * Concrete AbstractEventAdapter that overrides nothing.
 */
package app.ui;

public class DefaultAdapter extends AbstractEventAdapter {
}
