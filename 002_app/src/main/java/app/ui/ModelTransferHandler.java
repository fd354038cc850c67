/*
 * Moves model elements into and out of a component by drag and drop. A drag export starts only
 * when the drop handler has a drag item. The source component is remembered in dropTarget until
 * exportDone, so canImport rejects drops back onto it. Imported data is turned into a model
 * element list and passed to the handler. Copy is the only source action offered.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * A drag and drop transfer handler for model elements.
 */
class ModelTransferHandler extends TransferHandler {

    private final ElementDropHandler dropHandler;

    private JComponent dropTarget = null;

    public ModelTransferHandler(ElementDropHandler dropHandlerArg) {
        this.dropHandler = dropHandlerArg;
    }

    public boolean canImport(JComponent component, DataFlavor[] flavors) {
        if (this.dropTarget == component) return false; // avoid dragging to the same control

        // One flavor accepted by FlavorSupport is enough, so the scan order does not change the
        // result.
        for (int i = flavors.length - 1; i >= 0; i--) {
            DataFlavor flavor = flavors[i];
            if (FlavorSupport.isImportable(flavor))
                return true; // at least one matching flavor
        }
        return false;
    }

    public boolean importData(JComponent comp, Transferable transferable) {
        Object data = TransferReader.read(transferable);

        DropElementFactory factory = DropElementFactory.getInstance();
        // When the factory yields no elements, importData returns false and the drop counts as not
        // imported.
        ModelElementList elements = factory.create(data, null);

        if (elements.size() > 0) {
            dropHandler.handleDrop(elements);
            return true;
        }
        return false;
    }

    public void exportAsDrag(JComponent comp, InputEvent e, int action) {
        if (dropHandler.getDragItem() != null) {
            super.exportAsDrag(comp, e, action);
            // Set after the drag has been started, and cleared again in exportDone.
            this.dropTarget = comp;
        }
    }

    protected Transferable createTransferable(JComponent comp) {
        DragItem dragItem = this.dropHandler.getDragItem();
        if (dragItem != null) {
            return new ItemTransferable(dragItem.getContent());
        }
        // With no drag item, no transferable is created.
        return null;
    }

    protected void exportDone(JComponent source, Transferable data, int action) {
        super.exportDone(source, data, action);
        this.dropTarget = null;
    }

    public int getSourceActions(JComponent c) {
        return COPY;
    }
}
