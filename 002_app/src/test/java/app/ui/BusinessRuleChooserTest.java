package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Rules added in a Zachman cell's rule tab reach the cell only when the tab is applied. */
class BusinessRuleChooserTest {

    @Test
    void addedRulesReachTheCellOnApply() throws Exception {
        // The chooser is built and driven on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelRepository2 repository = new Project2().getModelRepository();
                ZachmanCell cell = (ZachmanCell) repository.createElement("ZachmanCell");
                ModelElement2 rule = repository.createElement("BusinessRule");
                BusinessRuleChooser chooser = new BusinessRuleChooser(new ZachmanCellOwner(cell));
                chooser.open();
                assertNotNull(chooser.getCellPanel().getToolBar().getButton("CreateModel"));

                // Adding alone does not touch the cell: its rule container may still be null, or
                // it lacks the rule.
                new CreateCellModelAction(chooser).addAll(Collections.singletonList(rule));
                assertTrue(cell.getRuleContainer() == null || !cell.getRuleContainer().contains(rule));

                // Only apply puts the rule in the cell's container, and the chooser's cell model
                // is not deleted by it.
                chooser.apply();
                assertTrue(cell.getRuleContainer().contains(rule));
                assertFalse(chooser.getCellModel().isDeleted());
                chooser.close();
            }
        });
    }
}
