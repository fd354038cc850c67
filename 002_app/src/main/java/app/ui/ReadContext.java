package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the components of a report template are read with (TemplateComponent.readFrom): the model
 * element the template is read for, the resolver of the elements it names, and the components
 * read so far.
 */
public class ReadContext {

    private final ModelElement2 owner;
    private final ElementResolver resolver;
    /**
     * addComponent appends in reading order; callers see this list only through the read-only
     * view.
     */
    private final List<TemplateComponent> components = new ArrayList<TemplateComponent>();
    /** The elements read so far (AbstractElementHandler.buildElement), by the id their record gave. */
    private final Map<String, ModelElement2> elementsById = new HashMap<String, ModelElement2>();

    public ReadContext(ModelElement2 owner, ElementResolver resolver) {
        this.owner = owner;
        this.resolver = resolver;
    }

    /** The version of the file read (its date, "yyyyMMdd"); "" where it is not known, read as the oldest. */
    private String version = "";

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        // A null version is kept as "", so getVersion never returns null.
        this.version = version == null ? "" : version;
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
        // The view is read-only but live, so components added later appear in it.
        return Collections.unmodifiableList(components);
    }

    /** Has the element found under the id from then on; a null id keeps nothing. */
    void registerElement(String id, ModelElement2 element) {
        if (id != null) {
            // A later element registered under the same id replaces the earlier one.
            elementsById.put(id, element);
        }
    }

    /**
     * The element read under the id, else the element of that id in the owner's repository; null
     * where neither has it.
     */
    public ModelElement2 resolveReference(String id) {
        // Elements read from this file come first, so an id read here hides a repository element
        // with the same id.
        ModelElement2 found = elementsById.get(id);
        // Without an owner or a repository, only the elements read so far can be found.
        if (found == null && owner != null && owner.getModelRepository() != null) {
            found = owner.getModelRepository().getModelElementById(id);
        }
        return found;
    }
}
