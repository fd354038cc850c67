package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.vp.plugin.model.IBusinessRule;
import com.vp.plugin.model.IGlossary;

import org.junit.jupiter.api.Test;

/** A Zachman cell through the plug-in API: owned terms and rules, and the rules it refers to, kept apart. */
class ZachmanCellImplTest {

    @Test
    void ownedChildrenAndReferencedRulesAreKeptApart() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ZachmanCellImpl cell = new ZachmanCellImpl(repository.createElement("ZachmanCell"));
        IGlossary term = cell.createGlossary();
        IBusinessRule owned = cell.createBusinessRule();
        // Made in the repository, not by the cell, so the cell only refers to it.
        IBusinessRule referenced = (IBusinessRule) PluginObjects.wrap(repository.createElement("BusinessRule"));

        cell.addRule(referenced);

        assertEquals(1, cell.glossaryCount());
        assertEquals(1, cell.businessRuleCount());
        // The referenced rule counts only as a rule, the owned one only as a business rule.
        assertEquals(1, cell.ruleCount());
        // Compared by the underlying element, not by wrapper identity.
        assertSame(((ModelObject) owned).getElement(), ((ModelObject) cell.toBusinessRuleArray()[0]).getElement());
        assertSame(((ModelObject) referenced).getElement(), ((ModelObject) cell.getRuleByIndex(0)).getElement());
        assertEquals("Glossary", ((ModelObject) term).getElement().getModelType());
    }
}
