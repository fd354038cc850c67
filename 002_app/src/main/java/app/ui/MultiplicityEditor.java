/*
 * Edits the multiplicity text at one end of an association edge, with isFromEnd choosing the end.
 * Label positions go into and come back from the association model's from or to coordinates after
 * the superclass has done its part. Edits go through applyEdit, which may reject a name before
 * delegating. setName writes the value into the model, reads it back for display and, when editing
 * is allowed, sets the label text inside a transaction.
 */
package app.ui;

import javax.swing.JPopupMenu;

public class MultiplicityEditor extends AbstractEdgeEditor
{
    public MultiplicityEditor(Diagram2 diagram, EditContext editorContext)
    {
        super(diagram, editorContext);
    }

    /** The multiplicity column's editor of a tagged value table (TaggedValuePanel); no edge. */
    public MultiplicityEditor(PropertyTable editor)
    {
        super(null, null);
    }

    /**
     * Picks the link end's from or to element by isFromEnd; the link end must be an ActorNode or
     * the cast throws.
     */
    private ModelElement2 selectedEnd()
    {
        ActorNode actorEdge = (ActorNode) getEdge().getLinkEnd();
        return isFromEnd() ? actorEdge.getFrom() : actorEdge.getTo();
    }

    /**
     * Stores the label's current coordinates in the association's slot for this end, where
     * restoreLabelPosition reads them back.
     */
    public void saveLabelPosition()
    {
        super.saveLabelPosition();

        AssociationModel association =
                getEdge().getModel();

        LabelFigure label = getLabel();
        int labelX = label.getX();
        int labelY = label.getY();

        if (isFromEnd()) {
            association.setFromX(labelX);
            association.setFromY(labelY);
        }
        else {
            association.setToX(labelX);
            association.setToY(labelY);
        }
    }

    /**
     * The superclass restores first, then this end's coordinates from the association model
     * override whatever it set on the label.
     */
    protected void restoreLabelPosition(boolean createFlagDefault)
    {
        super.restoreLabelPosition(createFlagDefault);

        AssociationModel association =
                getEdge().getModel();

        LabelFigure label = getLabel();

        int labelX, labelY;

        if (isFromEnd()) {
            labelX = association.getFromX();
            labelY = association.getFromY();
        }
        else {
            labelX = association.getToX();
            labelY = association.getToY();
        }

        label.setX(labelX);
        label.setY(labelY);
    }

    public String getTitle()
    {
        return "Multiplicity";
    }

    public ModelElement2 getModelElement()
    {
        return selectedEnd();
    }

    /**
     * Builds a menu for the selected end and the association, shows it at x, y relative to this
     * editor and returns it.
     */
    public JPopupMenu showPopupMenu(int x, int y)
    {
        ContextMenu contextMenu = MenuFactory.instance().createMenu(selectedEnd(),
                getEdge().getModel(), new ActionHandler(this, null, new MenuCallback(this)));

        contextMenu.show(this, x, y);

        return contextMenu;
    }

    protected void applyEdit(String newName, boolean finalChange)
    {
        boolean validName = true;

        // Only the to end of a composite association is checked; any from-end edit, or a to-end
        // edit whose from element is not a StubElement, reaches super.applyEdit.
        if (!isFromEnd())
        {
            CompositeAssociation composition =
                    (CompositeAssociation) getEdge().getLinkEnd();

            if ((composition.getFromModelElement() instanceof StubElement) &&
                    (composition.getFromModelElement() instanceof StubElement))
            {
                boolean valid = NameRules.isValid(newName);

                if (!valid) {
                    validName = false;
                }
            }
        }

        // A rejected name is dropped with no report: nothing is applied.
        if (validName) {
            super.applyEdit(newName, finalChange);
        }
    }

    public void setName(String name)
    {
        super.setName(name);

        MultiplicityModel assoc = (MultiplicityModel) getEdge();

        if (assoc != null) {
            if (isFromEnd()) {
                assoc.setFromMultiplicity(name);
                // The displayed text is read back from the model after setting it, so the label
                // shows the model's stored form, not the raw input.
                name = assoc.getFromMultiplicity(((ModelNode) assoc.getModel()).getModelElement());
            }
            else {
                assoc.setToMultiplicity(name);
                name = assoc.getToMultiplicity(((ModelNode) assoc.getModel()).getModelElement());
            }
        }

        if (getLabel() != null) {
            Transaction transaction = null;

            // The transaction is opened only when the editor, name editing, the unlocked pane and
            // the edge, if present, all allow edits; otherwise the text is set without one.
            if (isEditable() && UiFlags.isNameEditing() && !getDiagramPane().isLocked() &&
                    ((assoc == null) || assoc.isEditable()))
            {
                transaction = new Transaction(new TransactionBody(this, assoc));
                transaction.begin();
            }

            getLabel().setText(name);

            if (transaction != null) {
                transaction.end();
            }
        }
    }

    public String getName()
    {
        MultiplicityModel assoc = (MultiplicityModel) getModelObject();

        String name;
        // With no model object the name is the empty string.
        if (assoc != null) {
            if (isFromEnd()) {
                name = assoc.getFromMultiplicity(false);
            }
            else {
                name = assoc.getToMultiplicity(false);
            }
        } else {
            name = "";
        }
        return name;
    }
}
