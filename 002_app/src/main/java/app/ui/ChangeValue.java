package app.ui;

/** Ties a model change to the change list it is in (ArchiMateDiagramModel.collectChanges). */
public class ChangeValue extends ChangeHandler {

    public ChangeValue(ModelChange change, ChangeList list) {
        // Works as a ChangeHandler; only the change's type is narrowed to ModelChange.
        super(change, list);
    }
}
