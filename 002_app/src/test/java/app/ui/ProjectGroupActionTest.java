package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Group on the main window's tool bar: on only while a diagram of the project has a shape group;
 * it has the diagrams with groups paint them again.
 */
class ProjectGroupActionTest {

    @Test
    void groupIsOnWithShapeGroupsAndRefreshesTheirDiagrams() throws Exception {
        final ProjectFrame frame = startFrame();
        // One-element arrays let the anonymous Runnables hand back what they find on the event
        // thread.
        final ProjectGroupAction[] action = new ProjectGroupAction[1];
        final Diagram2[] diagram = new Diagram2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                diagram[0] = AppContext.getInstance().getProject().getModelRepository().createDiagram("ClassDiagram");
                diagram[0].createNode("Class");
                for (ToolbarAction each : frame.getToolbarActions()) {
                    if (each instanceof ProjectGroupAction) {
                        action[0] = (ProjectGroupAction) each;
                    }
                }
                // The enabled state is only recomputed here, so without this the action keeps its
                // state from before the diagram existed.
                frame.updateActions();
            }
        });
        assertFalse(action[0].getAction().isEnabled(), "no shape is grouped");

        final List<String> refreshed = new ArrayList<String>();
        onEdt(new Runnable() {
            public void run() {
                // Putting the first shape in group "g1" is what turns the action on.
                diagram[0].getShapes()[0].setProperty(ShapeGroup.GROUPS_KEY, "g1");
                // The listener is added after the group is set, so it records only what the action
                // itself fires.
                diagram[0].addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        refreshed.add(evt.getPropertyName());
                    }
                });
                frame.updateActions();
            }
        });
        assertTrue(action[0].getAction().isEnabled());
        // Called directly with a null event; the single diagram with a group must be told to
        // refresh once.
        action[0].getAction().actionPerformed(null);
        assertEquals(1, refreshed.size());
        assertEquals(Diagram2.REFRESH_KEY, refreshed.get(0));
    }

    /** With no project open, opening a menu brings the actions' states up to date with nothing logged. */
    @Test
    void aMenuOpenedWithNoProjectLogsNoError() throws Exception {
        final ProjectFrame frame = startFrame();
        final List<String> logged = new ArrayList<String>();
        onEdt(new Runnable() {
            public void run() {
                // Log messages are collected here, and the listener is reset in finally so later
                // tests do not write into this list.
                app.launcher.Log.setListener(new app.launcher.LogSink() {
                    public void write(String msg, int level) {
                        logged.add(msg);
                    }
                });
                try {
                    frame.getCommands().closeProject();
                    // Selecting the menu brings the actions' states up to date, with no project
                    // open.
                    frame.getJMenuBar().getMenu(0).setSelected(true);
                    frame.getJMenuBar().getMenu(0).setSelected(false);
                } finally {
                    app.launcher.Log.setListener(null);
                }
            }
        });
        assertEquals(new ArrayList<String>(), logged);
    }
}
