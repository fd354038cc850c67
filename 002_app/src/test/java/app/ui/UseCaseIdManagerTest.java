package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * The project's UseCaseIdManager (ProjectContext.idManager) numbers its use cases again from 1 with
 * its pattern, keeps each id in a UseCaseID node of the GeneratedUseCaseIDs folder, and refuses an
 * id another use case holds.
 */
class UseCaseIdManagerTest {

    @Test
    void resetNumbersTheUseCasesAndRefusesATakenId() throws Exception {
        final Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 login = repository.createElement("UseCase");
        ModelElement2 logout = repository.createElement("UseCase");
        // logout already holds UC07, so the reset must replace existing ids, not only fill blank
        // ones.
        logout.setModelPropertyAsString("useCaseID", "UC07");
        final UseCaseIdManager manager = project.getProjectContext(true).idManager();
        manager.setPrefix("UC");
        manager.setSuffix("");
        manager.setWidth(2);

        // On the event thread, as the program renumbers: no import queued there by an earlier step
        // holds the id updates back (UiFlags) while the ids are given.
        javax.swing.SwingUtilities.invokeAndWait(() -> manager.resetIds(new NameSettings(project)));

        // Compared as sets: the test does not fix which use case gets 01.
        assertEquals(new HashSet<String>(Arrays.asList("UC01", "UC02")), new HashSet<String>(Arrays.asList(
                login.getModelPropertyAsString("useCaseID"), logout.getModelPropertyAsString("useCaseID"))));
        // The counter stands at the last number given.
        assertEquals(2, manager.getCounter());
        assertEquals(2, manager.getIdFolder(false).toChildrenArray(IdNode.TYPE).length);
        assertTrue(project.isDirty());

        // Whichever id logout received from the reset.
        String taken = logout.getModelPropertyAsString("useCaseID");
        UseCase first = manager.elementForModel(login);
        // An id held by another use case is refused; an unused one is accepted.
        assertFalse(UseCaseIdManager.applyName(project, first, taken));
        assertTrue(UseCaseIdManager.applyName(project, first, "UC09"));
        // logout keeps its id after login's refused attempt.
        assertEquals(taken, UseCaseIdManager.idOf(project, logout, null));
    }
}
