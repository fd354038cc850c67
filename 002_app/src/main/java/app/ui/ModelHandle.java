package app.ui;

/**
 * A handle on a model or on a shape type of a diagram, held while a job works with it.
 */
public interface ModelHandle {

    /**
     * A new shape of the handle's kind for the pane's diagram and its component, not on the
     * diagram yet (DiagramPanelBase.addShape puts it there).
     */
    Element2 createShape(DiagramPanelBase pane);

    /**
     * Runs a command that changes a property of an element shown on a diagram (the shape that shows
     * it) as one undo step named after the property; the property's
     * collection is recorded first, so that undo gives back its members.
     */
    default void runCommand(Command command, DiagramElement shape, ModelPropertyDescriptor property,
            ModelRepository2 repository) {
        ModelElement2 owner = property.getOwner();
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(shape, Localizer.getInstance().translate(property.getName()), 0));
        edit.begin(0);
        try {
            // Only a property that holds a collection is recorded; the command alone changes a
            // plain property.
            if (owner.getModelPropertyAsMetaModelElementCollection(property.getName()) != null) {
                ChangeRecorder.current().record(new ModelPopupMenu.CollectionEdit(owner, property.getName()));
            }
            command.execute();
            // Skipped when the command throws.
            owner.modified();
        } finally {
            // Runs even when the command throws, so the undo step is always closed.
            edit.end();
        }
    }
}
