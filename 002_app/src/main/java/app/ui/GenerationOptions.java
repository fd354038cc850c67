package app.ui;

/**
 * What the user chose for a generation: the folder of the templates and the encoding of the
 * files (empty for the default, UTF-8).
 */
public class GenerationOptions {

    private final String templateDir;
    private final String encoding;

    public GenerationOptions(String templateDir, String encoding) {
        this.templateDir = templateDir;
        // Both values are kept as given, with no check, so a null or empty string reaches the
        // getters unchanged.
        this.encoding = encoding;
    }

    public String getTemplateDir() {
        return templateDir;
    }

    public String getEncoding() {
        return encoding;
    }
}
