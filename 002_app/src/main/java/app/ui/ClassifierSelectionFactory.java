/*
 * Chooses and builds a property selector for a model property, keyed only on its name. accepts
 * admits just "baseClassifier" and "stereotypes", and createSelector maps each of these to its own
 * selector, both built over the stored diagram.
 */
package app.ui;

/**
 * Implementation of PropertySelectorFactory that constructs and returns a
 * PropertySelector for the <code>baseClassifier</code> and
 * <code>stereotypes</code> properties.
 */
class ClassifierSelectionFactory implements PropertySelectorFactory
    {
        final Diagram2 modelElement;
        final PropertiesPane pane;

        ClassifierSelectionFactory(PropertiesPane pane, Diagram2 modelElement)
        {
            this.pane = pane;
            this.modelElement = modelElement;
        }

        @Override
        public boolean accepts(ModelProperty prop)
        {
            return prop.getPropertyName().equals("baseClassifier") || prop.getPropertyName().equals("stereotypes");
        }

        @Override
        public PropertySelector createSelector(ModelProperty property)
        {
            if (property.getPropertyName().equals("baseClassifier"))
            {
                return new ClassifierSelector(modelElement);
            }
            else if (property.getPropertyName().equals("stereotypes"))
            {
                // The stereotype selector also gets the owner's model type, and the cast means a
                // property named "stereotypes" must be a StereotypesProperty, or this throws
                // ClassCastException.
                return new StereotypeSelector(modelElement, property.getPropertyOwner().getOwnerAsMetaModelElement().getModelType(), (StereotypesProperty) property);
            }
            // Reached only for a name that accepts refuses; it logs and returns null, so a caller
            // that skipped accepts gets null.
            Log.error("Unknown model property for selection: " + this + ", " + property.getPropertyOwner().getOwnerAsMetaModelElement().getModelType() + ", " + property.getPropertyName());
            return null;
        }
    }
