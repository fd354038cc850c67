/*
 * Binds one named property of a ModelElement2 whose value is itself a model element. Reads go
 * through ModelPropertyValue and writes through setModelPropertyAsMetaModelElement.
 */
package app.ui;

class PropertyBinding implements PropertyAccessor
{

    public PropertyBinding(ModelElement2 metaModelElement, String propertyName)
    {
        this.metaModelElement = metaModelElement;
        this.propertyName = propertyName;
    }

    /**
     * Each call builds a new ModelPropertyValue over the same element and property name.
     */
    public Object createValue()
    {
        return new ModelPropertyValue(metaModelElement, propertyName);
    }

    public boolean isEditable()
    {
        return true;
    }

    public void setValue(Object value)
    {
        // Only null or a ModelElement2 is written, and any other value is silently ignored; the
        // change is recorded before the property is set.
        if(value == null || (value instanceof ModelElement2))
        {
            ChangeRecorder.getInstance().recordPropertyChange(metaModelElement, propertyName);
            metaModelElement.setModelPropertyAsMetaModelElement(propertyName, (ModelElement2)value);
        }
    }

    /** The element whose property is bound. */
    public ModelElement2 getSource()
    {
        return metaModelElement;
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    private final ModelElement2 metaModelElement;
    private final String propertyName;
}
