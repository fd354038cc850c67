package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The Add Label dialog (GlossaryLabelChooser) lists the project's other labels under "All" and the
 * given ones under "Selected"; moving labels across, making a new one (New Label...) and applying
 * gives the selected labels back and adds the new label to the project; a label moved back to
 * "All" stays in the project (applyChanges walks both lists, and deletes only what is in neither).
 */
class GlossaryLabelChooserTest {

    @Test
    void applyingGivesTheSelectedLabelsAndUpdatesTheProject() throws Exception {
        final Project2 project = new Project2();
        final ModelRepository2 repository = project.getModelRepository();
        final GlossaryLabel urgent = (GlossaryLabel) repository.createElement("GlossaryLabel");
        urgent.setName("Urgent");
        final GlossaryLabel draft = (GlossaryLabel) repository.createElement("GlossaryLabel");
        draft.setName("Draft");
        final Object[] seen = new Object[3];
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                GlossaryLabelChooser chooser = new GlossaryLabelChooser(repository, null, new GlossaryLabel[] {urgent});
                // Urgent is given as selected, so "All" holds only Draft.
                seen[0] = ((javax.swing.DefaultListModel) chooser.allList.getModel()).toArray();
                chooser.allList.setSelectedIndex(0);
                // This moves Draft to Selected, after Urgent. The listeners do not use the event,
                // so null is passed.
                new AddLabelListener(chooser).actionPerformed(null);
                chooser.selectedList.getList().setSelectedIndex(0);
                // Index 0 is Urgent, which goes back to "All". Selected then holds only Draft.
                new RemoveLabelListener(chooser).actionPerformed(null);
                NewLabelPane pane = new NewLabelPane(chooser, "Label3");
                pane.applyChanges();
                chooser.applyChanges();
                // The test expects a result of 0 after applyChanges.
                seen[1] = Integer.valueOf(chooser.getResult());
                LabelItem[] selected = chooser.selectedList.getModel().getItems();
                String[] selectedNames = new String[selected.length];
                for (int i = 0; i < selected.length; i++) {
                    selectedNames[i] = selected[i].toString();
                }
                seen[2] = selectedNames;
            }
        });
        Object[] all = (Object[]) seen[0];
        assertEquals(1, all.length);
        assertSame(draft, ((LabelItem) all[0]).getLabel());
        assertEquals(Integer.valueOf(0), seen[1]);
        assertArrayEquals(new String[] {"Draft", "Label3"}, (String[]) seen[2]);
        List<String> names = new ArrayList<String>();
        for (Iterator i = repository.iterateElements("GlossaryLabel"); i.hasNext();) {
            names.add(((GlossaryLabel) i.next()).getName());
        }
        assertTrue(names.contains("Draft"));
        assertTrue(names.contains("Label3"));
        // Urgent is in neither list's selection but is still in "All", so it stays in the project.
        assertTrue(names.contains("Urgent"));
    }

    @Test
    void aLabelLeftUnderAllIsNotAddedToTheDiagramsElement() throws Exception {
        final Project2 project = new Project2();
        final ModelRepository2 repository = project.getModelRepository();
        final GlossaryLabel draft = (GlossaryLabel) repository.createElement("GlossaryLabel");
        draft.setName("Draft");
        final ModelElement2 shop = repository.createElement("Model");
        final Diagram2 diagram = repository.createDiagram("ClassDiagram");
        shop.addChild(diagram);
        // The parent is recorded first so it can be compared after applyChanges.
        final ModelElement2 parent = draft.getParent();
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // With no label selected, Draft is left under "All". Neither Draft's parent nor
                // the diagram's element may change.
                new GlossaryLabelChooser(repository, diagram, new GlossaryLabel[0]).applyChanges();
            }
        });
        assertSame(shop, diagram.getModelElement());
        assertSame(parent, draft.getParent());
    }
}
