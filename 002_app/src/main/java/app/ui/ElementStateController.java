package app.ui;

/**
 * A model element whose state is kept in a state spec and saved to and loaded from a store
 * (StatefulDiagramController makes the spec a DiagramStatePack). DiagramController
 * is another class: the runner of a diagram's commands.
 */
public class ElementStateController extends GenericModelElement {

    private StateSpec stateSpec;

    public ElementStateController(ElementType2 elementType) {
        super(elementType);
    }

    /** The spec the element's state is kept in; a plain one unless a subclass makes another. */
    protected StateSpec createStateSpec() {
        return new StateSpec();
    }

    /** The element's state spec, made when first asked for. */
    public StateSpec getStateSpec() {
        // Made on first call, so createStateSpec runs once per element unless it returns null.
        if (stateSpec == null) {
            stateSpec = createStateSpec();
        }
        return stateSpec;
    }

    /** Writes the state spec into the store. */
    protected void save(StateStore store) {
        // Goes through getStateSpec, so saving before any load makes the spec first.
        getStateSpec().writeTo(store);
    }

    /** Reads the store into the spec given and, where that is another, into the element's own. */
    protected void load(StateSpec spec, StateStore store) {
        spec.readFrom(store);
        // Where the spec given is the element's own, the store is read only once.
        if (spec != getStateSpec()) {
            getStateSpec().readFrom(store);
        }
    }
}
