/*
 * Model element for a revision log row with two persisted properties: an int height and a cells
 * collection declared as holding RDRevisionLogCell elements. Generic property accessors route
 * those two names to the typed getters and setters and pass every other name to the superclass.
 * Height is read in readContent and cells in readPmProperties. Both setters mark the element
 * modified, fire a change event and update the ticket from the project.
 */
package app.ui;

import java.io.IOException;

public class RevisionLogRow extends AbstractModelElement {

    public static final String HEIGHT_PROPERTY = "height";
    public static final String CELLS_PROPERTY = "cells";
    private int height = 0;
    private ElementCollection cells = null;
    private ReferenceHandler cellsReferenceHolder;
    private CollectionChangeHandler cellsChangeListener;

    public RevisionLogRow(ElementType2 elementType) {
        super(elementType);
    }

    @Override
    public ModelProperty getModelPropertyByName(String property) {
        if (HEIGHT_PROPERTY.equals(property)) {
            return new IntProperty(this, HEIGHT_PROPERTY, "Height", true, 0);
        } else if (CELLS_PROPERTY.equals(property)) {
            return new CollectionProperty(this, CELLS_PROPERTY, "Cells", true, new String[]{"RDRevisionLogCell"});
        } else {
            return super.getModelPropertyByName(property);
        }
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat format)
            throws IOException {
        ModelNode node = super.writeContent(format);
        // Defaults are not written: height 0 and a null cell collection leave no entry, and a
        // missing height reads back as the current value, which is 0 on a new row.
        if (this.height != 0) {
            writeInt(node, HEIGHT_PROPERTY, this.height);
        }
        if (this.cells != null) {
            writeElement(node, format, CELLS_PROPERTY, this.cells, false);
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException {
        super.readContent(node, reader, options);
        this.setHeight(readInt(node, HEIGHT_PROPERTY, this.height));
    }

    @Override
    protected void readPmProperties(ModelNode node, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException {
        super.readPmProperties(node, reader, options);
        // An absent cells entry yields null cells. Otherwise a new empty collection is installed
        // first and filled afterwards, so the items are added after that collection's change
        // handler is attached.
        ModelElement2[] elements = readElements(node, reader, CELLS_PROPERTY, (ModelElement2[]) null, false, options);
        if (elements == null) {
            this.setCells((ElementCollection) null);
        } else {
            int count = elements.length;
            this.setCells(new ElementCollection());
            for (int i = 0; i < count; i++) {
                this.cells.add(elements[i]);
            }
        }
    }

    @Override
    public boolean setModelPropertyAsInt(String property, int value) {
        if (HEIGHT_PROPERTY.equals(property)) {
            this.setHeight(value);
            return true;
        }
        return super.setModelPropertyAsInt(property, value);
    }

    @Override
    public int getModelPropertyAsInt(String property) {
        if (HEIGHT_PROPERTY.equals(property)) {
            return this.getHeight();
        }
        return super.getModelPropertyAsInt(property);
    }

    @Override
    public String getModelPropertyAsString(String property) {
        if (HEIGHT_PROPERTY.equals(property)) {
            // Height as decimal text; for example, 25 gives "25".
            int height = this.getHeight();
            return String.valueOf(height);
        }
        return super.getModelPropertyAsString(property);
    }

    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String property, MetaModelElement valueEntity) {
        if (CELLS_PROPERTY.equals(property)) {
            // Stores a new ElementCollection built from the given one, never the caller's
            // instance; a value that is not an ElementCollection throws ClassCastException.
            this.setCells(valueEntity == null ? null : new ElementCollection((ElementCollection) valueEntity));
            return true;
        }
        return super.setModelPropertyAsMetaModelElementCollection(property, valueEntity);
    }

    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String property) {
        // Goes through getCells(), which creates an empty collection on first call, so the cells
        // property never returns null here.
        if (CELLS_PROPERTY.equals(property)) {
            return this.getCells();
        }
        return super.getModelPropertyAsMetaModelElementCollection(property);
    }

    public void setHeight(int newValue) {
        // Setting the current value does nothing: no modified mark, no event and no ticket update.
        if (this.height != newValue) {
            int oldValue = this.height;
            this.height = newValue;
            this.modified();
            this.r_firePropertyChange(HEIGHT_PROPERTY, oldValue, newValue);
            this.r_updateTicketFromProject();
        }
    }

    public int getHeight() {
        return this.height;
    }

    public void setCells(ElementCollection newValue) {
        this.setCells(newValue, true);
    }

    public ElementCollection getCells() {
        return this.getCells(true);
    }

    /**
     * Moves back-references and the change listener from the old collection to the new one: each
     * old item drops the shared reference holder and the listener is detached, then each new item
     * gets the holder and the listener is attached. The holder and listener pair is built lazily,
     * reused across later collections, and dropped when cells becomes null.
     */
    public void setCells(
            ElementCollection newValue,
            boolean updateTicket) {
        ElementCollection oldValue = this.cells;
        this.cells = newValue;
        if (oldValue != null) {
            ModelElement2[] existingItems = oldValue.toArray();
            int oldItemsCount = existingItems == null ? 0 : existingItems.length;
            for (int i = 0; i < oldItemsCount; i++) {
                existingItems[i].removeReferencedBy(this.cellsReferenceHolder);
            }
            oldValue.removeChangeHandler(cellsChangeListener);
        }
        if (this.cells != null) {
            if (this.cellsReferenceHolder == null) {
                this.cellsReferenceHolder = new CollectionReferenceHandler(this, CELLS_PROPERTY);
                this.cellsChangeListener = new CollectionChangeHandler(this, CELLS_PROPERTY, this.cellsReferenceHolder, false);
            }
            ModelElement2[] curItems = this.cells.toArray();
            int curItemsCount = curItems == null ? 0 : curItems.length;
            for (int i = 0; i < curItemsCount; i++) {
                curItems[i].addReferencedBy(this.cellsReferenceHolder);
            }
            this.cells.addChangeHandler(cellsChangeListener);
        } else {
            this.cellsReferenceHolder = null;
            this.cellsChangeListener = null;
        }
        // With updateTicket false, getCells(true) can install an empty collection without marking
        // the row modified or firing an event; with true, the event fires even if the same
        // collection is set again.
        if (updateTicket) {
            this.modified();
            this.r_firePropertyChange(CELLS_PROPERTY, oldValue, newValue);
            this.r_updateTicketFromProject();
        }
    }

    protected ElementCollection getCells(boolean create) {
        // Creates the empty collection only when asked to, through the silent setCells path.
        if (create && (this.cells == null)) {
            this.setCells(new ElementCollection(), false);
        }
        return this.cells;
    }
}
