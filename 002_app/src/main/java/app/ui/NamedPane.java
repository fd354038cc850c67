package app.ui;

/** A pane of an element under a name, made from the element type's pane schema (ProjectPaneFactory.createNamedPane). */
public class NamedPane {

    private final cjiz paneSchema;
    private final axcm repository;
    private final akvi element;
    private final String name;

    public NamedPane(cjiz paneSchema, axcm repository, akvi element, String name) {
        this.paneSchema = paneSchema;
        this.repository = repository;
        this.element = element;
        this.name = name;
    }
}
