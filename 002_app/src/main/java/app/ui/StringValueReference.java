package app.ui;

/**
 * A text value of the owner's property set once every element is read (a choice, written as the
 * id of the element chosen; a flag; an anchor; a deferred text); a value the property refuses, or
 * the id of no element read, is recorded as a load problem.
 */
public class StringValueReference implements DeferredValue {

    private final ModelElement2 owner;
    private final String name;
    private final String value;
    private final ValueTarget target;
    private final XmlElement node;

    public StringValueReference(ModelElement2 owner, String name, String value, ValueTarget target, XmlElement node) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.target = target;
        this.node = node;
    }

    public void resolve(ReadFormat format) {
        ModelProperty[] properties = owner.toModelPropertyArray();
        for (int i = 0; properties != null && i < properties.length; i++) {
            // The first property of the name takes the value, and the search stops there.
            if (name.equals(properties[i].getName())) {
                try {
                    if (properties[i] instanceof ChoiceProperty) {
                        // a choice holds the element chosen, written as its id
                        ModelElement2 chosen = format.getRepository().getModelById(value);
                        // An id that matches no element read is reported below as a value the
                        // property refuses.
                        if (chosen == null) {
                            throw new IllegalArgumentException(value);
                        }
                        properties[i].setValue(chosen);
                    } else {
                        // A flag takes Boolean.valueOf, so any text but "true" in any case becomes
                        // false and does not fail.
                        properties[i].setValue(properties[i] instanceof BoolProperty ? (Object) Boolean.valueOf(value) : value);
                    }
                } catch (RuntimeException e) {
                    // Only a RuntimeException is caught. It is recorded and the load goes on with
                    // the next value.
                    target.addProblem(new LoadProblem(owner, target.getLocation(), 2,
                            "'s " + name + " does not accept \"" + value + "\"", node));
                }
                return;
            }
        }
        // Where no property has the name, the text is stored as a plain string property of the
        // owner, unchecked.
        owner.setModelPropertyAsString(name, value);
    }
}
