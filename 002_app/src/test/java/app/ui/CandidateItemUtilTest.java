package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.vp.plugin.glossary.CandidateItemInText;
import com.vp.plugin.glossary.ICandidateItemUtil;

/**
 * A plug-in action's context finds the project's named elements and glossary terms in a text.
 */
class CandidateItemUtilTest {

    @Test
    void aPluginContextFindsTheProjectsTermsInAText() throws Exception {
        final ProjectFrame frame = startFrame();
        // The results are filled on the event thread and checked on the test thread after
        // invokeAndWait returns.
        final Object[] out = new Object[4];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ClassDiagram diagram = (ClassDiagram) repository.createDiagram(ClassDiagram.TYPE);
                ModelElement2 order = repository.createElement("Class");
                order.setName("Order");
                ModelElement2 term = repository.createElement("Glossary");
                term.setName("Order Line");
                ICandidateItemUtil util = new PluginHost(diagram, new DiagramPopupMenu(diagram)).getCandidateItemUtil();
                // Two matches come back. "order line" spans 3 to 13 ("An " is 3 characters) and
                // matches the term "Order Line" regardless of case. "Order" matches the class, and
                // "Orders" is not matched.
                out[0] = util.getCandidateItemsFromText("An order line of an Order; no Orders.");
                // With true, only the glossary term is returned, not the class.
                out[1] = util.getCandidateItemsFromText("An order line of an Order", true);
                out[2] = Boolean.valueOf(util.isShowCandidateItem(((CandidateItemInText[]) out[0])[1].getCandidateItem()));
                // Once the class is removed, its candidate item, match 1, is no longer shown.
                repository.removeModelElement(order, true);
                out[3] = Boolean.valueOf(util.isShowCandidateItem(((CandidateItemInText[]) out[0])[1].getCandidateItem()));
            }
        });
        CandidateItemInText[] all = (CandidateItemInText[]) out[0];
        assertEquals(2, all.length);
        assertEquals("order line", all[0].getText());
        assertEquals(3, all[0].getStart());
        assertEquals(13, all[0].getEnd());
        assertEquals("Order Line", all[0].getCandidateItem().getName());
        assertEquals("Order", all[1].getText());
        CandidateItemInText[] concepts = (CandidateItemInText[]) out[1];
        assertEquals(1, concepts.length);
        assertEquals("Order Line", concepts[0].getCandidateItem().getName());
        assertTrue(((Boolean) out[2]).booleanValue());
        assertFalse(((Boolean) out[3]).booleanValue());
    }
}
