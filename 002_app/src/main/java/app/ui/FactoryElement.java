package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A factory class to generate for a model class (PhpFactoryGenerator writes "<name>Factory"): its
 * namespace, the classes whose attributes it takes in, and whether its body or its create method
 * are the user's own (a custom create is written from its template).
 */
public class FactoryElement extends SyncClassElement {

    private String namespace;
    /**
     * Filled by addClass in the order of the calls.
     */
    private final List<ClassElement> classes = new ArrayList<ClassElement>();
    /**
     * False until set, so by default both the body and the create method are generated.
     */
    private boolean customBody;
    private boolean customCreate;
    private String createTemplate;

    public FactoryElement(ModelElement2 clazz) {
        super(clazz);
    }

    /** The namespace, with "." between names; null for none. */
    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in the factory.
     */
    public List<ClassElement> getClasses() {
        return classes;
    }

    public void addClass(ClassElement element) {
        classes.add(element);
    }

    public boolean hasCustomBody() {
        return customBody;
    }

    public void setCustomBody(boolean customBody) {
        this.customBody = customBody;
    }

    public boolean isCustomCreate() {
        return customCreate;
    }

    public void setCustomCreate(boolean customCreate) {
        this.customCreate = customCreate;
    }

    public String getCreateTemplate() {
        return createTemplate;
    }

    public void setCreateTemplate(String createTemplate) {
        this.createTemplate = createTemplate;
    }
}
