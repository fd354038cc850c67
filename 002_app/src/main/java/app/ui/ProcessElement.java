package app.ui;

/**
 * An element of a business process (pool, lane, task, gateway, event, flow ...) as the process
 * element factories create it from its type name (ElementFactoryRegistry).
 */
public interface ProcessElement {
}
