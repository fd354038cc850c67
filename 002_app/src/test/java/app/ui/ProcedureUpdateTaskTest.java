package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A procedure panel's edit, confirmed: the container's procedures become those listed
 * (ProcedureUtils), and the procedure shown is looked up by its element's id in the project
 * (ProcedureUpdateTask).
 */
class ProcedureUpdateTaskTest {

    @Test
    void confirmedProceduresAreMadeAndTheShownOneIsLookedUp() throws Exception {
        final ProjectFrame frame = startFrame();
        // The project and its repository are used on the event thread. invokeAndWait rethrows a
        // failed assertion from inside run() as an InvocationTargetException, so the test still
        // fails.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getRepository();
                ProcedureContainer container = new ProcedureContainer();
                repository.addElement(container);
                ProcedurePlaceholder[] listed = ProcedureUtils.apply(new ProcedurePlaceholder[] {
                        new ProcedurePlaceholder("Order"), new ProcedurePlaceholder("Ship") }, repository, container);
                BPProcedure[] procedures = container.getProcedures();
                assertEquals(2, procedures.length);
                assertEquals("Order", procedures[0].getName());
                // A procedure made from a listed placeholder starts with exactly one step.
                assertEquals(1, procedures[0].getSteps().size());

                // Ship is no longer listed: it is deleted.
                ProcedurePlaceholder[] kept = ProcedureUtils.apply(new ProcedurePlaceholder[] {listed[0]}, repository,
                        container);
                // The placeholder list is the whole set of procedures: an earlier one left out is
                // removed from the container.
                assertEquals(1, container.getProcedures().length);

                // The shown procedure carries only the definition's id, not the definition itself.
                Procedure shown = new Procedure("Order", kept[0].getProcedure().getId());
                assertNull(shown.getDefinition());
                ProcedureDefinition definition = (ProcedureDefinition) repository.findElement("BPProcedure",
                        shown.getDefinitionId(), false);
                assertSame(procedures[0], definition);
                // The lookup is by type as well as id, so the same id under the step type finds
                // nothing.
                assertNull(repository.findElement("BPProcedureStep", shown.getDefinitionId(), false));
            }
        });
    }
}
