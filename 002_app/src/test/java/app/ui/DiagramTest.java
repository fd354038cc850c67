package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Diagrams are saved and reopened with their project. Deleting a shape or its model element
 * updates its links, and damaged content fails to load.
 */
class DiagramTest {

    /**
     * JUnit gives each test a new folder and deletes it afterwards.
     */
    @TempDir
    File folder;

    @Test
    void aDiagramWithShapesAndAConnectorIsSavedAndReopenedWithItsProject() throws IOException {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Ordering checkStock = (Ordering) repository.createElement("Ordering");
        checkStock.setName("Check stock");
        Diagram2 diagram = repository.createDiagram("ActivityDiagram");
        diagram.setName("Orders");
        ActivityNode start = (ActivityNode) diagram.createNode("InitialNode");
        start.setBounds(10, 20, 30, 30);
        ActivityNode check = (ActivityNode) diagram.createNode("ActivityAction");
        check.setBounds(100, 20, 120, 50);
        check.setModelElement(checkStock);
        check.setBackground(Color.ORANGE);
        check.setProperty("align", "left");
        // The note is placed inside the action through addNode.
        ActivityNode note = (ActivityNode) diagram.createNode("Note", false);
        check.addNode(note);
        ControlFlowEdge flow = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        flow.setSource(start);
        flow.setTarget(check);
        flow.setPoints(60, 80);

        File file = new File(folder, "orders.vpp");
        // The project is closed before reopening, so the copy comes only from the file.
        project.saveAs(file, false);
        project.close();

        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        ModelRepository2 loaded = reopened.getModelRepository();
        // Ids survive saving, so the copy is found by the original's id.
        Diagram2 copy = (Diagram2) loaded.getModelById(diagram.getId());
        assertEquals("Orders", copy.getName());
        assertEquals("ActivityDiagram", copy.getDiagramType());
        // The four elements are the start node, the action, the note and the flow.
        assertEquals(4, copy.getElementCount());
        ActivityNode checkCopy = (ActivityNode) copy.findElement(check.getId());
        assertSame(copy, checkCopy.getDiagram());
        assertEquals("ActivityAction", checkCopy.getElementType());
        assertEquals(new Rectangle(100, 20, 120, 50), checkCopy.getBounds());
        // The link resolves to the reopened repository's element, not the original one.
        assertSame(loaded.getModelById(checkStock.getId()), checkCopy.getModelElement());
        assertEquals(Color.ORANGE, checkCopy.getFill());
        assertEquals("left", checkCopy.getProperty("align"));
        assertEquals(note.getId(), checkCopy.getNodes()[0].getId());
        ControlFlowEdge flowCopy = copy.getConnectors()[0];
        assertSame(copy.findElement(start.getId()), flowCopy.getSourceNode());
        assertSame(checkCopy, flowCopy.getTargetNode());
        assertArrayEquals(new Point[] {new Point(60, 80)}, flowCopy.getPoints());
        assertSame(flowCopy, checkCopy.getToConnectors()[0]);
        // A project just opened is not dirty.
        assertFalse(reopened.isDirty());
    }

    @Test
    void anInteractionDiagramKeepsItsNumberingAndActivationSettingsOverSaveAndReopen() throws IOException {
        Project2 project = new Project2();
        InteractionDiagram diagram = (InteractionDiagram) project.getModelRepository().createDiagram("InteractionDiagram");
        diagram.setAutoExtendActivations(true);
        diagram.setSequenceNumbering(2);
        diagram.setSequenceNumberHandling(1);
        File file = new File(folder, "calls.vpp");
        project.saveAs(file, false);
        project.close();

        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        InteractionDiagram copy = (InteractionDiagram) reopened.getModelRepository().getModelById(diagram.getId());
        assertEquals("InteractionDiagram", copy.getDiagramType());
        assertTrue(copy.isAutoExtendActivations());
        assertEquals(2, copy.getSequenceNumbering());
        assertEquals(1, copy.getSequenceNumberHandling());
    }

    @Test
    void anErDiagramKeepsItsStoredProcedureDisplayOptionsOverSaveAndReopen() throws IOException {
        Project2 project = new Project2();
        ErDiagram diagram = (ErDiagram) project.getModelRepository().createDiagram("ERDiagram");
        diagram.setShowStoredProcedures(false);
        File file = new File(folder, "tables.vpp");
        project.saveAs(file, false);
        project.close();

        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        ErDiagram copy = (ErDiagram) reopened.getModelRepository().getModelById(diagram.getId());
        assertFalse(copy.isShowStoredProcedures());
        // This option was never set and reads back true.
        assertTrue(copy.isShowStoredProcedureStereotypes());
    }

    @Test
    void deletingAShapeTakesItsConnectorsAlongAndDeletingItsModelElementClearsIt() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ActivityNode a = (ActivityNode) diagram.createNode("Class");
        ActivityNode b = (ActivityNode) diagram.createNode("Class");
        ControlFlowEdge association = (ControlFlowEdge) diagram.createEdge("Association");
        association.setSource(a);
        association.setTarget(b);
        Ordering element = (Ordering) repository.createElement("Ordering");
        b.setModelElement(element);

        // Deleting the element clears the shape's link. Undeleting puts back the same instance.
        element.delete(null);
        assertNull(b.getModelElement());
        element.undelete(null);
        assertSame(element, b.getModelElement());

        // Deleting a shape deletes its connectors too and removes them from the other end's
        // incoming list.
        a.delete(null);
        assertTrue(association.isDeleted());
        assertArrayEquals(new DiagramElement[] {b}, diagram.getDiagramElements());
        assertEquals(0, b.getToConnectors().length);
    }

    @Test
    void damagedDiagramContentFailsToLoad() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
        ReadFormat format = new ReadFormat(project.getModelRepository());

        // Bounds need four numbers. "1,2,3" has three, and the message names the key.
        ModelNode shortBounds = node("s", DiagramElement.BOUNDS_KEY, "1,2,3");
        LoadException error = assertThrows(LoadException.class,
                () -> new ActivityNode("Class").readContent(shortBounds, format, null));
        assertTrue(error.getMessage().contains(DiagramElement.BOUNDS_KEY));

        // Content that holds only a documentation value and no type is refused.
        ModelNode noType = node("d", Diagram2.DOCUMENTATION_KEY, "text");
        assertThrows(LoadException.class, () -> new Diagram2("ClassDiagram").readContent(noType, format, null));

        // A connector's target pointing at a diagram instead of a shape is refused.
        ModelNode toADiagram = node("c", ControlFlowEdge.TARGET_KEY, new FileLocator(diagram.getId()));
        assertThrows(LoadException.class, () -> new ControlFlowEdge("Association").readContent(toADiagram, format, null));
    }

    private static ModelNode node(String id, String key, Object value) {
        ModelNode node = new ModelNode();
        node.setId(id);
        node.setProperty(key, value);
        return node;
    }
}
