package app.ui;

/**
 * A component of a report template read from its template element (NamedComponent): the name
 * it shows and the model element it is for. The element is the one whose id the template element's
 * "elementId" attribute gives, in the project of the element the template is read for; without
 * one, that element itself.
 */
public class TemplateComponent {

    private String kind;
    private String name;
    private ModelElement2 element;

    /** Reads the component's name and element from the template element. */
    protected void readFrom(TemplateElement templateElement, ReadContext context) {
        kind = templateElement.getName();
        name = templateElement.getAttribute("name");
        // Resolved once while reading, so later changes to the context's owner do not move the
        // component to another element.
        element = resolveElement(templateElement, context.getOwner(), context.getResolver(), context);
    }

    /** The name read from the template, else the element's, else the template element's kind. */
    protected String getDisplayName() {
        // A name attribute, even an empty one, wins over the element's name.
        if (name != null) {
            return name;
        }
        if (element != null && element.getName() != null) {
            return element.getName();
        }
        return kind;
    }

    protected ModelElement2 resolveElement(TemplateElement templateElement, ModelElement2 owner, ElementResolver resolver,
            ReadContext context) {
        String id = templateElement.getAttribute("elementId");
        // Without an id or an owner the owner itself is the element, which may be null.
        if (id == null || owner == null) {
            return owner;
        }
        ModelRepository2 repository = owner.getModelRepository();
        // An owner without a repository gives no element, so the display name falls back to the
        // name attribute or the kind.
        return repository == null ? null : repository.getModelElementById(id);
    }

    /** Ends the reading: the component takes its place among the context's components. */
    public void finishRead(ReadContext context) {
        context.addComponent(this);
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** The name the component shows. */
    public String getTitle() {
        return getDisplayName();
    }
}
