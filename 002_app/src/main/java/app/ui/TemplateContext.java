package app.ui;

/**
 * What a template reads its element in (passed through to the template's steps).
 */
public interface TemplateContext {
}
