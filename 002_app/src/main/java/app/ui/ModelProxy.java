package app.ui;

/**
 * A model element as a row of a table or a tree stands for it (the elements and parents that an
 * ElementTable holds, the nodes of a ModelTreeNode tree): the element and the project it is in.
 */
public class ModelProxy {

    private final Project2 project;
    private final ModelElement2 element;

    public ModelProxy(Project2 project, ModelElement2 element) {
        this.project = project;
        this.element = element;
    }

    /** The element's nickname, as a tree shows it; null where it has none. */
    public String getNickname() {
        return element.getNickname();
    }

    /** The model element the proxy stands for. */
    public ModelElement2 getMetaModelElement() {
        return element;
    }
}
