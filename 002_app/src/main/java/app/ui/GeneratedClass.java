package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of the code a generator makes from the model: its name and its attributes.
 */
public class GeneratedClass {

    private final String name;
    private final List<GeneratedAttribute> attributes = new ArrayList<GeneratedAttribute>();

    public GeneratedClass(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Package-private, called only by GeneratedAttribute's constructor. It keeps the order of
     * creation and does no duplicate check.
     */
    void add(GeneratedAttribute attribute) {
        attributes.add(attribute);
    }

    public List<GeneratedAttribute> getAttributes() {
        // A new list on each call, so changing it does not change the class.
        return new ArrayList<GeneratedAttribute>(attributes);
    }
}
