package app.ui;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Reads the element ids a drop carries (ModelTransferHandler.importData); null where it carries
 * none in the element flavor.
 */
public final class TransferReader {

    private TransferReader() {
    }

    public static Object read(Transferable transferable) {
        // The flavor is checked first, so a drop of another kind gives null without an exception.
        if (transferable == null || !transferable.isDataFlavorSupported(FlavorSupport.ELEMENT_IDS)) {
            return null;
        }
        try {
            return transferable.getTransferData(FlavorSupport.ELEMENT_IDS);
        } catch (UnsupportedFlavorException e) {
            return null;
        } catch (IOException e) {
            Log.error(e);
            return null;
        }
    }
}
