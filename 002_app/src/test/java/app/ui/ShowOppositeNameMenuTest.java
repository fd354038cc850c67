package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * A fact type arrow's own menu (ShowOppositeNameMenu): where the arrow has no opposite name and its
 * relationship end has a name, Show Opposite Name "name" gives the arrow that name
 * (ActionDelegate, FactTypeArrowModel.execute); an arrow that has one gets no item.
 */
class ShowOppositeNameMenuTest {

    /**
     * Shows the menu prepared twice over one arrow: once while the arrow has no opposite name, and
     * again after the item has given it one.
     */
    @Test
    void showOppositeNameGivesTheArrowItsEndsNameOnce() throws Exception {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
        FactTypeArrowModel arrow = new FactTypeArrowModel();
        diagram.addChild(arrow);
        RelationshipEnd2 end = (RelationshipEnd2) project.getModelRepository().createElement("AssociationEnd", false);
        end.setName("is owned by");
        arrow.setModelElement(end);

        // The end's name, not the arrow's, is what the item copies. The arrow starts with no
        // opposite name, so one item is offered.
        ShowOppositeNameMenu menu = new ShowOppositeNameMenu(new ContextMenuHost(arrow));
        menu.prepareMenu();
        assertEquals(1, menu.getComponentCount());
        assertNull(arrow.getOppositeName());
        menu.getItem("ShowOppositeName").doClick();
        assertEquals("is owned by", arrow.getOppositeName());

        // This is a fresh menu over the same arrow. The arrow now has an opposite name, so
        // prepareMenu adds nothing.
        ShowOppositeNameMenu again = new ShowOppositeNameMenu(new ContextMenuHost(arrow));
        again.prepareMenu();
        assertEquals(0, again.getComponentCount());
    }
}
