package app.ui;

import java.awt.Frame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * An Eclipse view of the plug-in that shows one of the modeler's Swing panes: the view's composite
 * embeds an AWT frame, and the subclass puts its pane into it (attachToFrame, mostly through the
 * PaneManager).
 */
public abstract class ViewPartBase extends ViewPart {

    private Frame frame;

    /** Puts the view's pane into the frame embedded in the view. */
    protected abstract void attachToFrame(Frame frame);

    /** The view's name, shown on its tab. */
    public abstract String getViewName();

    public void createPartControl(Composite parent) {
        Composite embedded = new Composite(parent, SWT.EMBEDDED | SWT.NO_BACKGROUND);
        frame = SWT_AWT.new_Frame(embedded);
        setPartName(Localizer.getInstance().getString(getViewName()));
        attachToFrame(frame);
    }

    /** The frame the view's pane is in, or null before the view's control is made. */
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
