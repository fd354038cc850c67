package app.ui;

/**
 * A panel that holds property rows; KindLabel names the kind of one of them.
 */
public interface PropertyContainer {
}
