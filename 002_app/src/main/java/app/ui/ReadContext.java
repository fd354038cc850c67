package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the components of a report template are read with (TemplateComponent.readFrom): the model
 * element the template is read for, the resolver of the elements it names, and the components
 * read so far.
 */
public class ReadContext {

    private final ModelElement2 owner;
    private final ElementResolver resolver;
    private final List<TemplateComponent> components = new ArrayList<TemplateComponent>();

    public ReadContext(ModelElement2 owner, ElementResolver resolver) {
        this.owner = owner;
        this.resolver = resolver;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public ElementResolver getResolver() {
        return resolver;
    }

    void addComponent(TemplateComponent component) {
        components.add(component);
    }

    /** The components whose reading has finished, in order. */
    public List<TemplateComponent> getComponents() {
        return Collections.unmodifiableList(components);
    }
}
