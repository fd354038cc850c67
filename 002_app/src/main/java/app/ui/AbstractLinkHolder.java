package app.ui;

import java.util.HashMap;

/**
 * A holder of links for an element's owner (AssociationEndHolder keeps the association ends of its
 * two sides). It is made for its owner and initialized with the element context and the attribute
 * creators it is given, which it keeps.
 */
public abstract class AbstractLinkHolder {

    private final ElementOwner owner;
    private ElementContext context;
    private HashMap attributeCreators;

    protected AbstractLinkHolder(ElementOwner owner, ElementContext context, HashMap attributeCreators,
            ElementInitializer initializer) {
        // Only the owner is kept here; context and attributeCreators stay null until
        // initializeAttributes runs.
        this.owner = owner;
    }

    /** Keeps the context and the attribute creators the holder is initialized with. */
    protected void initializeAttributes(ElementContext context, HashMap attributeCreators, ElementInitializer initializer) {
        this.context = context;
        this.attributeCreators = attributeCreators;
    }
}
