package app.ui;

/**
 * The default properties of template generation, one map for the whole program; a generation
 * starts from a copy of it.
 */
public class TemplateDefaults {

    private static final PropertyMap DEFAULTS = new PropertyMap();

    public static PropertyMap get() {
        // The shared map itself, not a copy: a change to it reaches every later generation.
        return DEFAULTS;
    }
}
