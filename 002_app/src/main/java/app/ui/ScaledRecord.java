package app.ui;

/**
 * A record that holds scaled bounds.
 */
public interface ScaledRecord {
}
