package app.ui;

/**
 * The states an element can be in: its children, each found by id.
 */
public class StateModel extends GenericModelElement {

    public StateModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The state of the id among the children, or null. */
    public ModelElement2 getStateId(String id) {
        ModelElement2[] states = toChildrenArray();
        // A null id or no children answers null; where ids repeat, the first child that matches
        // wins.
        for (int i = 0; id != null && states != null && i < states.length; i++) {
            if (id.equals(states[i].getId())) {
                return states[i];
            }
        }
        return null;
    }
}
