package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * The stencil window: the stencil library pane (StencilPanel, with its StencilController and
 * StencilManager) beside a desktop where stencils open in shape editor frames. The library's
 * directory is the one kept in the settings (genericShapeStencil), else the user's directory;
 * closing the window offers to save open edits and keeps the directory in the settings.
 */
public class EditorFrame extends JFrame implements EditorContext, DiagramContext {

    private final JDesktopPane desktopPane = new JDesktopPane();

    private final StencilExecutor executor = new StencilExecutor(this);

    private final StencilManager library = new StencilManager(this);

    private final StencilPanel view = new StencilPanel();

    private final StencilController controller;

    public EditorFrame() {
        super("Stencil");
        library.removeFolder();
        controller = new StencilController(library, view, this, true);
        controller.setSelectionHandler(new ShapeManager(library));
        // The library pane is filled before the window is first shown.
        controller.reload();
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, view, desktopPane);
        // The library pane gets 260 pixels; the desktop takes the rest.
        split.setDividerLocation(260);
        getContentPane().add(split, BorderLayout.CENTER);
        // Closing disposes only this window; the application keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // The controller commits before the library's directory is handled, so open edits
                // are dealt with first.
                controller.commit();
                library.loadGenericShapeStencil();
            }
        });
        setSize(800, 560);
    }

    public StencilController getController() {
        return controller;
    }

    public StencilExecutor getExecutor() {
        return executor;
    }

    public JDesktopPane getDesktopPane() {
        return desktopPane;
    }

    /** Opens the stencil in a shape editor frame, or brings its open frame to the front. */
    public void open(Stencil stencil) {
        // One frame per stencil, matched by identity: an open frame is brought forward instead of
        // opening a second.
        JInternalFrame[] frames = desktopPane.getAllFrames();
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof ShapeEditorFrame && ((ShapeEditorFrame) frames[i]).getStencil() == stencil) {
                select(frames[i]);
                return;
            }
        }
        ShapeEditorFrame frame = new ShapeEditorFrame(controller, stencil);
        desktopPane.add(frame);
        frame.setVisible(true);
        select(frame);
    }

    private static void select(JInternalFrame frame) {
        try {
            frame.setSelected(true);
        } catch (java.beans.PropertyVetoException e) {
            // A listener vetoed the selection; the veto is logged and the frame keeps its state.
            Log.warn(e);
        }
    }

    /** The shape of the selected shape editor frame. */
    public DiagramShape2 getSelectedShape() {
        JInternalFrame frame = desktopPane.getSelectedFrame();
        // Null while no frame is selected or the selected frame is not a shape editor.
        return frame instanceof ShapeEditorFrame ? ((ShapeEditorFrame) frame).getShape() : null;
    }

    public Project2 getDocument() {
        // The application's active project, not anything of this window.
        return AppContext.getInstance().getActiveProject();
    }

    public Frame getFrame() {
        return this;
    }

    /** The stencil window shows shapes, not model elements: there is no element to select. */
    public void setSelectedElement(StyledElement element) {
    }
}
