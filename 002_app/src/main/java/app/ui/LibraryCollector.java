package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the libraries that a processor (LibraryResolver) finds for one UI element model, in the
 * order they are found.
 */
public class LibraryCollector {

    /** The processor that finds the libraries and the model they are found for. */
    private final ModelProcessor processor;
    private final UIElementModel model;
    private final List<LibraryEntry> libraries = new ArrayList<LibraryEntry>();

    public LibraryCollector(ModelProcessor processor, UIElementModel model) {
        this.processor = processor;
        this.model = model;
    }

    public void add(LibraryEntry library) {
        // There is no duplicate check: a library found twice appears twice, in the order found.
        libraries.add(library);
    }

    public LibraryEntry[] getLibraries() {
        // A copy in the order found; libraries added later do not change an array already
        // returned.
        return libraries.toArray(new LibraryEntry[libraries.size()]);
    }
}
