package app.ui;

/**
 * A presentation of a model element on a diagram; the element lists its views
 * (ModelElement2.toModelViewArray) so that both sides find each other.
 */
public class ModelView extends SwimlaneModelView {

    /**
     * The element is null for views made by the no-argument or owner constructors, and every
     * getter allows for that.
     */
    private ModelElement2 modelElement;

    public ModelView() {
    }

    public ModelView(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    /** The view's owner, where the view was made for one (a view of a widget's content). */
    private ViewOwner owner;

    public ModelView(ViewOwner owner) {
        this.owner = owner;
    }

    /** The text of the element's signature as the view shows it: the element's name ("" without one). */
    public String getSignatureText() {
        // This never gives null; an unnamed element or no element gives "".
        return modelElement == null || modelElement.getName() == null ? "" : modelElement.getName();
    }

    /** Tells the listeners of the element that this view of it changed ("modelView"). */
    public void fireChanged() {
        if (modelElement != null) {
            // The old value is null and the new one is this view. Nothing is sent without an
            // element.
            modelElement.r_firePropertyChange("modelView", null, this);
        }
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public void setModelElement(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    /**
     * getModelElement, getMetaModelElement and getModelObject all give the same element.
     */
    public ModelElement2 getMetaModelElement() {
        return modelElement;
    }

    public ModelElement2 getModelObject() {
        return modelElement;
    }

    /**
     * The shape that shows the view's element: the first shape of its project's diagrams that
     * presents it (DiagramElement.getModelElement); null where none does.
     */
    public Object getDiagramElement() {
        ModelRepository2 repository = modelElement == null ? null : modelElement.getModelRepository();
        Project2 project = repository == null ? null : repository.getProject();
        // Without a repository or a project, no diagram is searched and the result is null.
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement[] shapes = diagrams[i].getDiagramElements();
            for (int j = 0; j < shapes.length; j++) {
                // The comparison is by identity, so a distinct but equal element does not match.
                // The first match in diagram order wins, and every call searches the diagrams
                // again.
                if (shapes[j].getModelElement() == modelElement) {
                    return shapes[j];
                }
            }
        }
        return null;
    }

    /** The view's name: its element's; null without an element. */
    public String getName() {
        return modelElement == null ? null : modelElement.getName();
    }
}
