package app.ui;

/**
 * How an element is made (ClassRegistry.createElement hands them to the element).
 */
public class CreateOptions {
}
