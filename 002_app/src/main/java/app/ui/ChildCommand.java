/*
 * Undo step for a child added to a container. The container's child order is copied at
 * construction. Undo removes and then deletes the child, and redo undeletes it, adds it back and
 * restores the copied order.
 */
package app.ui;

import java.util.Iterator;

class ChildCommand
    implements UndoableCommand
{
    final ModelController owner;
    private final ContainerElement2 parent;
    private final ChildElement child;
    private MetaModelElement childOrder;

    ChildCommand(ModelController owner, ContainerElement2 parent, ChildElement child)
    {
        this.owner = owner;
        this.parent = parent;
        this.child = child;
        childOrder = new MetaModelElementList(this.parent.childrenCount());
        ModelElement2 el;
        for(Iterator i = this.parent.childIterator(); i.hasNext(); childOrder.add(el))
            el = (ModelElement2)i.next();

    }

    public void undo()
    {
        parent.removeChild(child);
        child.delete(null);
    }

    public void redo()
    {
        child.undelete(null);
        parent.addChild(child);
        // The copied order is applied after addChild, so the child's position does not depend on
        // where addChild puts it.
        parent.reorderChildren(childOrder);
    }
}
