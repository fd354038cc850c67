package app.ui;

/**
 * Gives the name a report template component shows in place of its own (NamedComponent); null
 * where it has none. NameProvider is another class: the namer of list items.
 */
public interface DisplayNameSource {

    /**
     * Null where the component keeps its own name.
     */
    String getName();
}
