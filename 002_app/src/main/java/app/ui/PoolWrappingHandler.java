/*
 * Transfer handler that first normalizes the transferred elements, so that no lane is dropped
 * without a pool or lane parent. It then passes the adjusted array to the element dropper,
 * together with a drop callback bound to the frame and the request.
 */
package app.ui;

class PoolWrappingHandler implements ElementTransferHandler {
    private final ProjectFrame controller;

    PoolWrappingHandler(ProjectFrame controller) {
        this.controller = controller;
    }

    public void transfer(TransferRequest _rClick) {
        ModelElement2[] _bpmnLaneSets = _rClick.getElements();
        for (int i = 0; i < _bpmnLaneSets.length; i++) {
            if (_bpmnLaneSets[i] instanceof LaneModel) {
                ModelContainer laneParent = _bpmnLaneSets[i].getParent();
                if (!(laneParent instanceof PoolModel) && !(laneParent instanceof LaneModel)) {
                    // a lane outside any pool or lane is wrapped in a new pool
                    ModelElement2 _oppositeElement = _bpmnLaneSets[i].getModelRepository().createModelElement("BPPool", true);
                    //now make child
                    _oppositeElement.addChild(_bpmnLaneSets[i]);

                    // A lane with no parent gets a new pool that is itself left without a parent.
                    if (laneParent != null) {
                        laneParent.addChild(_oppositeElement);
                    }
                    // The pool replaces the lane in the request's own array, so the drop places
                    // the pool, which carries the lane as its child.
                    _bpmnLaneSets[i] = _oppositeElement;
                }
            }
        }

        ElementDropper.drop(this.controller.getFrameComponent(), _bpmnLaneSets,
                _rClick.getSourceDiagram(), _rClick.getTargetDiagram(), _rClick.getX(), _rClick.getY(),
                _rClick.getDropAction(), new DropCallback(this.controller, _rClick), _rClick.isCopy(), _rClick.getOwner());
    }
}
