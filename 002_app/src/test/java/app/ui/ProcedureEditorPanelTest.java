package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * The procedures editor under a business process diagram (ProcedureEditorPanel over
 * CollapsibleEditorPanel): its "Procedures" tab under the diagram while shown, reloaded when the
 * diagram's selection changes, hidden and collapsed through the preferences.
 */
class ProcedureEditorPanelTest {

    @Test
    void theProceduresTabShowsUnderTheDiagramAndFollowsItsSelectionAndPreferences() throws Exception {
        Project2 project = new Project2();
        final ProcessInfo process = (ProcessInfo) project.getModelRepository().createDiagram(ProcessInfo.DIAGRAM_TYPE);
        final ProcedureEditorPanel[] panel = new ProcedureEditorPanel[1];
        final JFrame frame = new JFrame();
        ProcessPreferences preferences = AppContext.getInstance().getProcessPreferences();
        // The mode is saved so the finally block can restore it, because these preferences are
        // shared through AppContext.
        byte mode = preferences.getProcedureEditorMode();
        try {
            onEdt(new Runnable() {
                public void run() {
                    panel[0] = new ProcedureEditorPanel(new ProcessDocument(process),
                            new DiagramContext2(process, null, null, true));
                    frame.add(panel[0]);
                    frame.setSize(400, 400);
                    frame.setVisible(true);
                }
            });
            assertTrue(panel[0].isEditorShown());
            JTabbedPane tabs = (JTabbedPane) panel[0].getSplitPane().getBottomComponent();
            assertEquals(Localizer.getInstance().translate("Procedures"), tabs.getTitleAt(0));
            ProcedureEditorComponent editor = (ProcedureEditorComponent) panel[0].getEditor();
            assertSame(editor, tabs.getComponentAt(0));
            assertTrue(editor.isActive());

            // the diagram's selection changed: the editor reads it again (nothing selected here)
            process.fireSelectionChanged();
            assertNull(editor.getElement());
            assertEquals(0, editor.getLines().length);

            // The mode is written through to the shared preferences.
            panel[0].setMode((byte) 1);
            assertEquals(1, preferences.getProcedureEditorMode());
            onEdt(new Runnable() {
                public void run() {
                    // Hiding the editor also writes the show flag to the preferences and
                    // deactivates the editor, as the checks below show.
                    panel[0].showEditor(false);
                }
            });
            assertFalse(panel[0].isEditorShown());
            assertFalse(AppContext.getInstance().getPreferences().isShowProcedureEditor());
            assertFalse(editor.isActive());
        } finally {
            // Both settings are restored here, even when an assertion fails, so later tests see
            // the editor shown and the original mode.
            AppContext.getInstance().getPreferences().setShowProcedureEditor(true);
            preferences.setProcedureEditorMode(mode);
            onEdt(new Runnable() {
                public void run() {
                    // The frame is disposed on the event thread, where it was shown.
                    frame.dispose();
                }
            });
        }
    }
}
