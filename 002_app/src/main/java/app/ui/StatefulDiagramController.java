/*
 * Ties a DiagramStatePack to the controller's save and load. Saving captures the controller's
 * state into the pack before the base class stores it. Loading lets the base class fill the pack
 * first and then applies it to the controller, so the two steps must keep that order.
 */
package app.ui;

public class StatefulDiagramController extends ElementStateController {

    public StatefulDiagramController(ElementType2 elementType) {
        super(elementType);
    }

    @Override
    protected StateSpec createStateSpec() {
        return new DiagramStatePack();
    }

    @Override
    protected void save(StateStore store) {
        ((DiagramStatePack) getStateSpec()).capture(this);
        super.save(store);
    }

    @Override
    protected void load(StateSpec diagramloadspec, StateStore store) {
        DiagramStatePack diagramstatepack = (DiagramStatePack) getStateSpec();
        super.load(diagramloadspec, store);
        diagramstatepack.apply(this);
    }
}
