package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * The project's BusinessRuleIdManager (Project2.getDevelopment) numbers the business rules of its
 * diagrams again from 1 with the pattern of the GeneratedBusinessRuleIDs folder, keeps each id in a
 * BusinessRuleID element, and finds an id another rule holds taken.
 */
class BusinessRuleIdManagerTest {

    @Test
    void renumberingGivesFreshIdsAndATakenIdIsRefused() throws Exception {
        final Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram(ClassDiagram.TYPE);
        BusinessRuleModel pay = (BusinessRuleModel) diagram.createNode(BusinessRuleModel.ELEMENT_TYPE);
        // pay starts with the id "X1", which renumbering replaces; ship starts with no id.
        pay.setProperty(ModelBusinessRule.RULE_ID_KEY, "X1");
        BusinessRuleModel ship = (BusinessRuleModel) diagram.createNode(BusinessRuleModel.ELEMENT_TYPE);
        final BusinessRuleIdManager manager = project.getDevelopment(true).getRuleIdManager();
        // With prefix "BR", an empty suffix and width 3, numbers are padded to three digits, so
        // rule 1 becomes "BR001".
        manager.setIdPrefix("BR");
        manager.setIdSuffix("");
        manager.setIdWidth(3);

        // On the event thread, as the program renumbers: no import queued there by an earlier step
        // holds the id updates back (UiFlags) while the ids are given.
        javax.swing.SwingUtilities.invokeAndWait(() -> manager.renumberRuleIds(new RuleIdUpdate(project)));

        String payId = pay.getProperty(ModelBusinessRule.RULE_ID_KEY);
        String shipId = ship.getProperty(ModelBusinessRule.RULE_ID_KEY);
        // The ids are compared as sets, because which rule gets 1 and which gets 2 depends on the
        // order the manager meets them.
        assertEquals(new HashSet<String>(Arrays.asList("BR001", "BR002")), new HashSet<String>(Arrays.asList(payId, shipId)));
        // The counter ends at the last number given, 2, and one BusinessRuleID element is kept per
        // rule.
        assertEquals(2, manager.getIdCounter());
        assertEquals(2, manager.getGeneratedIdsGroup(false).toChildrenArray(RuleIdElement.TYPE).length);
        assertEquals(payId, BusinessRuleIdManager.getRuleName(project, pay, null));
        assertTrue(BusinessRuleIdManager.isBusinessRuleType("BusinessRule"));

        BusinessRule rule = manager.getOrCreateRule(pay);
        // An id held by another rule is refused; "BR009", which no rule holds, is allowed.
        assertFalse(BusinessRuleIdManager.isValueAllowed(project, rule, shipId));
        assertTrue(BusinessRuleIdManager.isValueAllowed(project, rule, "BR009"));
    }
}
