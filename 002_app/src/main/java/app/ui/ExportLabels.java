package app.ui;

/** The labels of an exported document's headings. */
public final class ExportLabels {

    /**
     * Translated once, when the class loads, in the locale current at that moment.
     */
    public static final String DOCUMENTATION = Localizer.getInstance().translate("Documentation");

    public static final String ANNOTATIONS = Localizer.getInstance().translate("Annotations");

    private ExportLabels() {
    }
}
