package app.ui;

import java.util.HashMap;

/**
 * Initializes a link holder once its attributes are set (AssociationEndHolder.initialize), with
 * the element context, the attribute creators and the visitor context it was made with.
 */
public interface ElementInitializer {

    /**
     * The creators map is raw, so callers and implementations must agree on its key and value
     * types.
     */
    void initializeHolder(AssociationEndHolder holder, ElementContext context, HashMap attributeCreators,
            VisitorContext visitorContext);
}
