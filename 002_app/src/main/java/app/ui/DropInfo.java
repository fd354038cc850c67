package app.ui;

/** Where a dragged component is dropped (BaseComponent.dropAt): the component it is dropped on, null for the diagram. */
public class DropInfo {

    private final BaseComponent target;

    public DropInfo(BaseComponent target) {
        this.target = target;
    }

    public BaseComponent getTarget() {
        return target;
    }
}
