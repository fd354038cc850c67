package app.ui;

/**
 * A property the element calculates from others when it is read (ModelPropertyWriter2 leaves it
 * out of the XML, the same as a computed one).
 */
public class CalculatedProperty extends ComputedProperty {

    public CalculatedProperty(ModelElement2 owner, String name, String displayName) {
        // Adds nothing to ComputedProperty; only the class tells them apart.
        super(owner, name, displayName);
    }
}
