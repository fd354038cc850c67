package app.ui;

/**
 * The manager of the views that focus requests are made for.
 */
interface ViewManager {
}
