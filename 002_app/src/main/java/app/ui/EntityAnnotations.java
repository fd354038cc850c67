package app.ui;

import java.util.ArrayList;

/** The types an entity of the code extends (the first is its superclass), by the references that name them. */
public class EntityAnnotations extends ArrayList<InheritanceRef> {

    /**
     * Order matters: index 0 is the superclass, the rest follow it.
     */
    private static final long serialVersionUID = 1L;
}
