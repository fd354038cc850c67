package app.ui;

/**
 * The engine a ResourceBackedConfig subclass creates to work its templates.
 */
public interface TemplateEngine {
}
