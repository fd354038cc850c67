package app.ui;

/**
 * A model element whose children are ChildElements, such as a database table's record whose
 * children are its values (DbScriptBuilder); a child joins and leaves it as a model element does
 * (ChildCommand).
 */
public abstract class ContainerElement2 extends ModelElement2 {

    public void addChild(ChildElement child) {
        // The cast picks the ModelElement2 overload; without it the call would resolve to this
        // method and recurse.
        addChild((ModelElement2) child);
    }

    public void removeChild(ChildElement child) {
        removeChild((ModelElement2) child);
    }
}
