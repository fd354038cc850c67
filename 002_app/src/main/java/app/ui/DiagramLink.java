package app.ui;

/** A link of an element (ModelLinkUtil.findLinks): the element at its other end and that element's shape. */
public class DiagramLink {

    private final ModelElement2 target;
    private final DiagramElement view;

    public DiagramLink(ModelElement2 target, DiagramElement view) {
        this.target = target;
        this.view = view;
    }

    public ModelElement2 getTarget() {
        return target;
    }
}
