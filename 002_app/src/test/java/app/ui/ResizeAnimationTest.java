/*
 * Checks that every preferred-size change the resize animation makes to a diagram's rows panel
 * happens on the event thread. The panel and a listener are set up inside invokeAndWait, the
 * animation runs and is joined from the test thread, and an empty invokeAndWait then lets queued
 * event-thread work finish before the recorded flags are compared.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The animated hide of a diagram's rows panel (ResizeAnimation) sizes the panel on the event thread. */
class ResizeAnimationTest {

    @Test
    void theAnimatedHideSizesThePanelOnTheEventThread() throws Exception {
        final ProjectFrame frame = startFrame();
        final DiagramPanel[] pane = new DiagramPanel[1];
        final List<Boolean> onEventThread = new ArrayList<Boolean>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                pane[0] = (DiagramPanel) frame.getActiveEditor().getView().getDiagramPane();
                // A width of 60 is the start that the expected widths count down from, in steps of
                // 15.
                DiagramPanel.getPanel(pane[0]).setSize(60, 40);
                DiagramPanel.getPanel(pane[0]).addPropertyChangeListener("preferredSize", new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent event) {
                        onEventThread.add(SwingUtilities.isEventDispatchThread());
                    }
                });
            }
        });
        ResizeAnimation animation = new ResizeAnimation(pane[0], true);
        animation.start();
        animation.join();
        // Flushes the event queue, so any sizing the animation queued has run before the flags are
        // read.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        // three steps (45, 30, 15 wide) and the restore to 60 wide
        assertEquals(Arrays.asList(true, true, true, true), onEventThread);
    }
}
