package app.ui;

/**
 * Base of the configurations.
 */
public abstract class ConfigBase {
}
