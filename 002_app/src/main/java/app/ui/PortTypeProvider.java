package app.ui;

/**
 * Gives the element types of ports (PortElementType) to the lists of element types it fills.
 */
public interface PortTypeProvider {
}
