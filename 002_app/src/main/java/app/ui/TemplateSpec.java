package app.ui;

/**
 * The template a ResourceBackedConfig subclass creates for its configuration.
 */
public interface TemplateSpec {
}
