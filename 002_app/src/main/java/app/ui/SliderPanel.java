package app.ui;

import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

/**
 * A column of tool items (SliderItem) that the mouse handler (DragHandler by default) is told
 * about: a press on an item that the mouse then drags past the drag threshold hands the handler
 * that press, and the handler drags the item's tool out (COPY) while the drag indicator outlines
 * the item. A diagram's view takes the tool where it is dropped (DiagramPanelBase.dropTool).
 */
public class SliderPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The flavour of a palette tool dragged out of the panel. */
    public static final DataFlavor TOOL_FLAVOR = new DataFlavor(PaletteItem.class, "palette tool");

    private final DragIndicator dragIndicator = new DragIndicator();

    private SliderMouseHandler mouseHandler = new DragHandler();

    public SliderPanel() {
        setTransferHandler(new ToolTransferHandler());
    }

    public DragIndicator getDragIndicator() {
        return dragIndicator;
    }

    public SliderMouseHandler getMouseHandler() {
        return mouseHandler;
    }

    public void setMouseHandler(SliderMouseHandler handler) {
        mouseHandler = handler;
    }

    /** Tells the mouse handler about the mouse on the item. */
    public void addItem(final SliderItem item) {
        MouseAdapter forward = new MouseAdapter() {
            private MouseEvent press;

            public void mousePressed(MouseEvent e) {
                press = SwingUtilities.isLeftMouseButton(e) ? convert(e) : null;
            }

            public void mouseDragged(MouseEvent e) {
                MouseEvent at = convert(e);
                if (press != null && press.getPoint().distance(at.getPoint()) >= DRAG_THRESHOLD) {
                    MouseEvent started = press;
                    press = null;
                    mouseHandler.onMousePressed(item, started, SliderPanel.this);
                }
                mouseHandler.onMouseDragged(item, at, SliderPanel.this);
            }

            public void mouseReleased(MouseEvent e) {
                press = null;
                mouseHandler.onMouseReleased(item, convert(e), SliderPanel.this);
            }

            public void mouseClicked(MouseEvent e) {
                mouseHandler.onMouseClicked(item, convert(e), SliderPanel.this);
            }

            public void mouseEntered(MouseEvent e) {
                mouseHandler.onMouseEntered(item, convert(e), SliderPanel.this);
            }

            public void mouseExited(MouseEvent e) {
                mouseHandler.onMouseExited(item, convert(e), SliderPanel.this);
            }

            public void mouseMoved(MouseEvent e) {
                mouseHandler.onMouseMoved(item, convert(e), SliderPanel.this);
            }

            private MouseEvent convert(MouseEvent e) {
                return SwingUtilities.convertMouseEvent(item, e, SliderPanel.this);
            }
        };
        item.addMouseListener(forward);
        item.addMouseMotionListener(forward);
    }

    /** How far the mouse moves with the button down before a press becomes a drag. */
    static final int DRAG_THRESHOLD = 5;

    public void paint(Graphics g) {
        super.paint(g);
        dragIndicator.paint(g);
    }

    /** The tool of the item the handler is dragging, or null. */
    private PaletteItem draggedTool() {
        return mouseHandler instanceof DragHandler && ((DragHandler) mouseHandler).getDragged() != null
                ? ((DragHandler) mouseHandler).getDragged().getItem() : null;
    }

    private final class ToolTransferHandler extends TransferHandler {

        private static final long serialVersionUID = 1L;

        public int getSourceActions(JComponent c) {
            return COPY;
        }

        protected Transferable createTransferable(JComponent c) {
            final PaletteItem tool = draggedTool();
            if (tool == null) {
                return null;
            }
            repaint();
            return new Transferable() {
                public DataFlavor[] getTransferDataFlavors() {
                    return new DataFlavor[] {TOOL_FLAVOR};
                }

                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    return TOOL_FLAVOR.equals(flavor);
                }

                public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                    if (!TOOL_FLAVOR.equals(flavor)) {
                        throw new UnsupportedFlavorException(flavor);
                    }
                    return tool;
                }
            };
        }

        protected void exportDone(JComponent source, Transferable data, int action) {
            if (mouseHandler instanceof DragHandler) {
                ((DragHandler) mouseHandler).clearDragged();
            }
            dragIndicator.clear();
            repaint();
        }
    }
}
