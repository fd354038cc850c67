package app.ui;

/**
 * A part of a generated document, made for one source (a model element or a diagram).
 */
public interface ReportComponent {

    /**
     * The kind of part, as passed to ReportComponentFactory.create.
     */
    String getType();

    Object getSource();
}
