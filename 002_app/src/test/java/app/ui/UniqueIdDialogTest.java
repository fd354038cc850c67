package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The id dialog over the use case and actor ids of a diagram (ModelNameSync): its rows are the
 * diagram's use cases and actors, Fill Unique ID is off while no row is selected, and OK with
 * Sub-Level ID checked applies the ids and turns the project's sub-level ids on, marking the
 * project changed; Edit > Undo puts back the ids OK applied and Redo sets them again. With a
 * project open, OK's step is listed as Edit IDs, and an OK that changed nothing (no id edited,
 * or stopped at the duplicate-id question) lists no step.
 */
class UniqueIdDialogTest {

    @Test
    void okAppliesTheIdsAndTheSubLevelSetting() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("UseCaseDiagram");
        UniqueIdModel model = new UniqueIdModel(new ModelNameSync(diagram));
        UniqueIdDialog dialog = new UniqueIdDialog(model);

        // A diagram with no use case or actor gives no rows, so no row can be selected and Fill
        // Unique ID stays off.
        assertEquals(0, dialog.idTable.getRowCount());
        assertFalse(dialog.fillButton.isEnabled());
        assertFalse(project.isSubLevelId());
        // Cleared after the setup, so the assertion below shows that OK itself marked the project
        // changed.
        project.setDirty(false);

        dialog.subLevelCheckBox.setSelected(true);
        dialog.onOk();

        assertTrue(project.isSubLevelId());
        assertTrue(project.isDirty());
    }

    @Test
    void undoPutsBackTheIdsOkAppliedAndRedoSetsThemAgain() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("UseCaseDiagram");
        ModelElement2 useCase = project.getModelRepository().createElement("UseCase");
        useCase.setModelPropertyAsString("useCaseID", "UC01");
        diagram.createNode("UseCase").setModelElement(useCase);
        UniqueIdDialog dialog = new UniqueIdDialog(new UniqueIdModel(new ModelNameSync(diagram)));

        // Row 0 is the only use case, and column 1 holds its id.
        dialog.idTableModel.setValueAt("UC05", 0, 1);
        dialog.onOk();
        assertEquals("UC05", useCase.getModelPropertyAsString("useCaseID"));

        // The undo and redo go through the same current recorder that OK wrote its step to.
        ChangeRecorder.current().undo();
        assertEquals("UC01", useCase.getModelPropertyAsString("useCaseID"));
        ChangeRecorder.current().redo();
        assertEquals("UC05", useCase.getModelPropertyAsString("useCaseID"));
    }

    @Test
    void okIsAnUndoStepNamedEditIdsAndAnOkThatChangedNothingIsNotListed() throws Exception {
        final ProjectFrame frame = ApplicationLauncherTest.startFrame();
        final UniqueIdDialog[] dialog = new UniqueIdDialog[1];
        final java.util.List<String> names = new java.util.ArrayList<String>();
        ProjectCommandsTest.onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = repository.createDiagram("UseCaseDiagram");
                ModelElement2 useCase = repository.createElement("UseCase");
                useCase.setModelPropertyAsString("useCaseID", "UC01");
                diagram.createNode("UseCase").setModelElement(useCase);
                UniqueIdDialog ok = new UniqueIdDialog(new UniqueIdModel(new ModelNameSync(diagram)));
                ok.idTableModel.setValueAt("UC05", 0, 1);
                ok.onOk();
                // A copy of the step names right after OK; it is compared later to show that no
                // step was added.
                names.addAll(ChangeRecorder.current().getUndoNames());
                assertEquals("Edit IDs", names.get(0));

                // A new dialog with no id edited: its OK changes nothing and must add no step.
                new UniqueIdDialog(new UniqueIdModel(new ModelNameSync(diagram))).onOk();
                assertEquals(names, ChangeRecorder.current().getUndoNames());

                // A second use case with "UC05", the id the first now has, so the next OK meets
                // the duplicate-id question.
                ModelElement2 other = repository.createElement("UseCase");
                other.setModelPropertyAsString("useCaseID", "UC05");
                diagram.createNode("UseCase").setModelElement(other);
                dialog[0] = new UniqueIdDialog(new UniqueIdModel(new ModelNameSync(diagram)));
            }
        });
        // onOk is queued and not waited on: it shows the question, and this thread must be free to
        // find and answer it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog[0].onOk();
            }
        });
        final JDialog question = ApplicationLauncherTest.showingDialog();
        assertEquals("Fill Unique IDs", question.getTitle());
        ProjectCommandsTest.onEdt(new Runnable() {
            public void run() {
                // Cancel stops OK at the question, so the step names must stay as they were.
                ToolbarActionTest.buttonIn(question.getContentPane(), "Cancel").doClick();
            }
        });
        // Run as a later event-thread task, so the queued onOk has returned before the names are
        // read.
        ProjectCommandsTest.onEdt(new Runnable() {
            public void run() {
                assertEquals(names, ChangeRecorder.current().getUndoNames());
            }
        });
    }
}
