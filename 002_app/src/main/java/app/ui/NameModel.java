package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Diagrams that show the names of their elements, by name or by nickname (NamingSupport keeps
 * them): a change of the repository's nickname marks them for drawing again.
 */
public class NameModel {

    private final ModelRepository2 repository;

    /** The name model of all the repository's diagrams. */
    public NameModel(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The diagrams of the model, as they are now. */
    public Iterator diagrams() {
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        ModelElement2[] elements = repository.toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                diagrams.add((Diagram2) elements[i]);
            }
        }
        return diagrams.iterator();
    }
}
