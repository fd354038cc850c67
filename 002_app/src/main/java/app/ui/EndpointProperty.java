package app.ui;

/**
 * A property that holds an endpoint (nothing of it is mapped by a copy).
 */
public interface EndpointProperty {
}
