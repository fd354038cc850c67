package app.ui;

/**
 * The options a dispatch is made with (passed on in its DispatchEvent).
 */
public interface DispatchOptions {
}
