package app.ui;

/**
 * Base of the views.
 */
public abstract class BaseView {
}
