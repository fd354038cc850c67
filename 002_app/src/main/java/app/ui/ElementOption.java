package app.ui;

/**
 * An option an element is made with (ClassRegistry.createElement hands them to the element).
 */
public class ElementOption {
}
