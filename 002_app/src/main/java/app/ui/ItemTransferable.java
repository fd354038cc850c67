package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * The ids of dragged model elements as a Transferable, in the element flavor (FlavorSupport) only.
 */
public class ItemTransferable implements Transferable {

    private final String content;

    public ItemTransferable(String content) {
        this.content = content;
    }

    /**
     * Only the element-ids flavor is offered. Which flavors are accepted is
     * FlavorSupport.isImportable's rule.
     */
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {FlavorSupport.ELEMENT_IDS};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return FlavorSupport.isImportable(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        // Every accepted flavor gets the same string.
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return content;
    }
}
