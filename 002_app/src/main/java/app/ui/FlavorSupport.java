package app.ui;

import java.awt.datatransfer.DataFlavor;

/**
 * The data flavor model elements are moved in by drag and drop (ModelTransferHandler): their ids,
 * one a line, as text of its own MIME type, so that other text is not taken for elements.
 */
public final class FlavorSupport {

    /**
     * JVM-local: the String passes as an object within this program only, never to other
     * applications.
     */
    public static final DataFlavor ELEMENT_IDS = new DataFlavor(
            DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.String", "Model element ids");

    private FlavorSupport() {
    }

    public static boolean isImportable(DataFlavor flavor) {
        // DataFlavor.equals compares MIME type and class, not the human-readable name.
        return ELEMENT_IDS.equals(flavor);
    }
}
