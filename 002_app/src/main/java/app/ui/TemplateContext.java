package app.ui;

/**
 * What a template reads its element in (passed through to the template's steps).
 */
public interface TemplateContext {

    /** Whether a template bound in this context must take a given number of parameters. */
    boolean hasParameterCount();

    int getParameterCount();
}
