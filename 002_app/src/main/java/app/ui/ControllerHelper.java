package app.ui;

/**
 * Helps a controller while it is installed.
 */
public class ControllerHelper {
}
