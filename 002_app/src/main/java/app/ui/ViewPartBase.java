package app.ui;

import java.awt.Frame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.ViewPart;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * An Eclipse view of the plug-in that shows one of the modeler's Swing panes: the view's composite
 * embeds an AWT frame, and the subclass puts its pane into it (attachToFrame, mostly through the
 * PaneManager). A view with controls of its own for the time before a project is open in the
 * modeler (createControls) shows them until then, and its pane once the plug-in opens one.
 */
public abstract class ViewPartBase extends ViewPart {

    private Composite parent;

    private Frame frame;

    /** Puts the view's pane into the frame embedded in the view. */
    protected abstract void attachToFrame(Frame frame);

    /** The view's name, shown on its tab. */
    public abstract String getViewName();

    public void createPartControl(Composite parent) {
        this.parent = parent;
        setPartName(Localizer.getInstance().getString(getViewName()));
        if (ProjectSession.getInstance().isOpen()) {
            showPane();
        } else {
            createControls(parent);
            if (frame == null) {
                if (VPSDEECPlugin.getInstance() != null) {
                    VPSDEECPlugin.getInstance().addWaitingView(this);
                }
            }
        }
    }

    /**
     * Makes the view's own controls, shown while no project is open in the modeler; a view with
     * none shows its pane at once.
     */
    protected void createControls(Composite parent) {
        showPane();
    }

    /** Puts the view's pane in place of its own controls, once. */
    public void showPane() {
        if (frame != null || parent == null || parent.isDisposed()) {
            return;
        }
        Control[] children = parent.getChildren();
        for (int i = 0; i < children.length; i++) {
            children[i].dispose();
        }
        Composite embedded = new Composite(parent, SWT.EMBEDDED | SWT.NO_BACKGROUND);
        frame = SWT_AWT.new_Frame(embedded);
        attachToFrame(frame);
        parent.layout(true, true);
    }

    /** The frame the view's pane is in, or null while the view shows its own controls. */
    public Frame getFrame() {
        return frame;
    }

    public void setFocus() {
        if (frame != null) {
            UiTaskQueue.getInstance().enqueue(new Runnable() {
                public void run() {
                    frame.requestFocus();
                }
            });
        }
    }

    public void dispose() {
        if (VPSDEECPlugin.getInstance() != null) {
            VPSDEECPlugin.getInstance().removeWaitingView(this);
        }
        if (frame != null) {
            final Frame shown = frame;
            frame = null;
            UiTaskQueue.getInstance().enqueue(new Runnable() {
                public void run() {
                    shown.dispose();
                }
            });
        }
        super.dispose();
    }
}
