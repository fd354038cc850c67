package app.ui;

/**
 * A model element as a row of a table or a tree stands for it (the elements and parents that an
 * ElementTable holds, the nodes of a ModelTreeNode tree): the element and the project it is in.
 */
public class ModelProxy implements BpmnElement, ElementProxy, app.ui.model.ModelItem {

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

    /** The model element the proxy stands for (getMetaModelElement). */
    public ModelElement2 getElement() {
        return element;
    }

    /** The model element the proxy stands for. */
    public ModelElement2 getMetaModelElement() {
        return element;
    }

    /** The id of the element. */
    public String getId() {
        return element.getId();
    }

    /** The name of the element. */
    public String getName() {
        return element.getName();
    }

    /** The model type of the element. */
    public String getModelType() {
        return element.getModelType();
    }

    /** The proxy of the element that holds the element; null for none. */
    public ModelProxy getParentProxy() {
        return element.getParentProxy();
    }

    // ---- as a business process element of BpidManager ----

    /** The property the id text of a business process element is kept in (its process id). */
    public static final String ELEMENT_ID_KEY = "elementId";

    private ChangeLog log;

    /** The element of the project as BpidManager numbers it (the element must be a model element). */
    public ModelProxy(Project2 project, IdentifiedElement element) {
        // The cast throws ClassCastException where the identified element is not a ModelElement2.
        this(project, (ModelElement2) element);
    }

    /** The model element it is bound to. */
    public ModelElement2 getBinding() {
        return element;
    }

    public String getKey() {
        return element.getId();
    }

    public String getBpmnId() {
        return element.getModelPropertyAsString(ELEMENT_ID_KEY);
    }

    /** Gives the element the id text, unless the change log it was attached to may not write. */
    public void setBpmnId(String bpmnId) {
        // The attached log covers one write only: it is cleared before the check, so the next call
        // writes unless a log is attached again.
        ChangeLog current = log;
        log = null;
        // Only a log whose session is read-only stops the write; with no log attached the id is
        // always written.
        if (current != null && current.getSession().isReadOnly()) {
            return;
        }
        element.setModelPropertyAsString(ELEMENT_ID_KEY, bpmnId);
        // Marks the project changed so that the new id is saved with it.
        project.setDirty(true);
    }

    public boolean isDeleted() {
        return element.isDeleted();
    }

    /** The nearest element it is nested in whose type BpidManager numbers; null for none. */
    public BpmnElement getParentElement() {
        // Starts at the direct parent, so the element itself never counts, even where its own type
        // is numbered.
        for (ModelElement2 parent = element.getParent(); parent != null; parent = parent.getParent()) {
            if (BpidManager.isNodeType(parent.getModelType())) {
                // The cast expects the project's id repository to be a BpmnIdRepository.
                BpmnIdRepository repository = (BpmnIdRepository) project.getIdRepository(true);
                return repository.getBpidManager().asElement((IdentifiedElement) parent);
            }
        }
        return null;
    }

    public void attachLog(ChangeLog log) {
        this.log = log;
    }
}
