package app.ui;

/**
 * A property derived from the element's other properties (UML's derived properties): read, never
 * stored or written to XML (ModelPropertyWriter2).
 */
public class DerivedProperty extends ComputedProperty {

    /**
     * Takes its owner, name and display name as any computed property does.
     */
    public DerivedProperty(ModelElement2 owner, String name, String displayName) {
        super(owner, name, displayName);
    }
}
