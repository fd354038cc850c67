package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * The project's RequirementIdManager (Project2.getServices) numbers its requirements again from 1
 * with the pattern of the GeneratedReqIDs folder, keeps each id in a ReqID node, and finds an id
 * another requirement holds taken.
 */
class RequirementIdManagerTest {

    @Test
    void renumberingGivesFreshIdsAndATakenIdIsRefused() throws Exception {
        final Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 login = repository.createElement("Requirement");
        // This earlier id is dropped when renumbering starts again from 1.
        login.setModelPropertyAsString("requirementID", "R-7");
        ModelElement2 audit = repository.createElement("Requirement");
        final RequirementIdManager manager = project.getServices(true).getIdManager();
        manager.setRootId("REQ");
        // An empty prefix and a minimum width of 3 give "REQ" plus a three-digit number, for
        // example 1 becomes "REQ001".
        manager.setRootPrefix("");
        manager.setRootMinWidth(3);

        // On the event thread, as the program renumbers: no import queued there by an earlier step
        // holds the id updates back (UiFlags) while the ids are given.
        javax.swing.SwingUtilities.invokeAndWait(() -> manager.renumberTree(new RequirementContext(project)));

        String loginId = login.getModelPropertyAsString("requirementID");
        String auditId = audit.getModelPropertyAsString("requirementID");
        // Compared as sets, so the test does not depend on which requirement is numbered first.
        assertEquals(new HashSet<String>(Arrays.asList("REQ001", "REQ002")),
                new HashSet<String>(Arrays.asList(loginId, auditId)));
        assertEquals(2, manager.getRootLevel());
        // One ReqID node is kept per requirement in the generated folder.
        assertEquals(2, manager.getGeneratedFolder(false).toChildrenArray(ReqIdElement.TYPE).length);
        assertEquals(loginId, RequirementIdManager.getRequirementId(login));
        assertTrue(RequirementIdManager.isRequirement(audit));

        Requirement requirement = manager.getRequirement(login);
        // Audit's id counts as taken when checked for login, while an id nobody holds is free.
        assertFalse(RequirementIdManager.isIdUnusedIn(project, requirement, auditId));
        assertTrue(RequirementIdManager.isIdUnusedIn(project, requirement, "REQ009"));
    }
}
