package app.ui;

/**
 * Does a part of the work of an ElementSupport for the model element it supports.
 */
public interface SupportHandler {
}
