package app.ui;

/** Makes the import handler of elements of a kind that carry the given keywords as stereotypes (ImportHandlerRegistry). */
public class KeywordElementHandlerFactory implements HandlerFactory {

    private final String kind;
    private final String[] keywords;

    public KeywordElementHandlerFactory(String kind, String[] keywords) {
        this.kind = kind;
        this.keywords = keywords;
    }

    public KeywordElementHandlerFactory(String kind, String keyword) {
        // A single keyword is wrapped in a one-element array.
        this(kind, new String[] { keyword });
    }

    public ImportHandler create(Object source) {
        // The source is not used. Every call gives a new handler, and all of them share the one
        // keywords array.
        return new KindElementHandler(kind, keywords);
    }
}
