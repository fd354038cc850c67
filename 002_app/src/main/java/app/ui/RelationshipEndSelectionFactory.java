/*
 * Builds a relationship end selector for a property named endRelationshipFromMetaModelElement or
 * endRelationshipToMetaModelElement; accepts admits just those two names.
 */
package app.ui;

/**
 * Implementation of PropertySelectorFactory that constructs and returns a
 * PropertySelector for the relationship end properties.
 */
class RelationshipEndSelectionFactory implements PropertySelectorFactory
    {
        final Diagram2 context;
        final PropertiesPane pane;

        RelationshipEndSelectionFactory(PropertiesPane pane, Diagram2 context)
        {
            this.pane = pane;
            this.context = context;
        }

        @Override
        public boolean accepts(ModelProperty property)
        {
            return property.getPropertyName().equals("endRelationshipFromMetaModelElement") || property.getPropertyName().equals("endRelationshipToMetaModelElement");
        }

        @Override
        public PropertySelector createSelector(ModelProperty property)
        {
            if (property.getPropertyName().equals("endRelationshipFromMetaModelElement") || property.getPropertyName().equals("endRelationshipToMetaModelElement"))
            {
                // Both names get the same kind of selector over the stored diagram; the cast means
                // a property with either name must be a BoolProperty, or this throws
                // ClassCastException.
                return new RelationshipEndSelector(context, (BoolProperty) property);
            }
            // Reached only for a name that accepts refuses; it logs and returns null.
            Log.error("Unknown model property for selection: " + this + ", " + property.getPropertyOwner().getOwnerAsMetaModelElement().getModelType() + ", " + property.getPropertyName());
            return null;
        }
    }
