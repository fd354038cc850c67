package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Drags the selected item of a model list out as its file (a file list of one), to be copied where
 * it is dropped.
 */
class ModelListDragGestureListener implements DragGestureListener {

    private final ModelListPanel panel;

    ModelListDragGestureListener(ModelListPanel panel) {
        this.panel = panel;
    }

    public void dragGestureRecognized(DragGestureEvent event) {
        // With no selection, or a value that is not an item, no drag starts.
        Object selected = panel.list.getSelectedValue();
        if (selected instanceof ModelItem2) {
            // The stored path is used as it is; nothing checks that the file exists.
            File file = new File(((ModelItem2) selected).getItemInfo().getPath());
            // The copy-drop cursor shows the drag as a copy.
            event.startDrag(DragSource.DefaultCopyDrop, new FileTransferable(file));
        }
    }

    /** One file as a Java file list. */
    static class FileTransferable implements Transferable {

        private final List<File> files;

        FileTransferable(File file) {
            // A one-element list that cannot be changed; the same list is returned for each
            // request.
            files = Collections.singletonList(file);
        }

        /**
         * The file list is the only flavour offered.
         */
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] {DataFlavor.javaFileListFlavor};
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return DataFlavor.javaFileListFlavor.equals(flavor);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            // Any other flavour is refused, as Transferable requires.
            if (!isDataFlavorSupported(flavor)) {
                throw new UnsupportedFlavorException(flavor);
            }
            return files;
        }
    }
}
