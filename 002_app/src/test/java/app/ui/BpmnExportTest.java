/*
 * Builds a small business process on the event thread of a started frame and saves it with
 * DiagramSaver into a temporary .wfm file. The tests then read the zip's entries and parse its
 * bpmn.xml with the DOM. The helpers node and flow build shapes in the field process, which save
 * sets first, so they are only called from inside save's runnable. A process without a start event
 * fails its check: the file stays empty and a dialog with a ValidationResultPanel appears. A last
 * test checks that HTML documentation is written both as HTML and as plain text.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Publishing a business process saves it for the workflow server (DiagramSaver, which the popup's
 * Publish to Workflow Server... uses) as a .wfm archive: the diagram's pictures and its BPMN 2.0
 * (BpmnExporter), a participant and process per pool, its lanes, flow nodes, flows, the ${...}
 * variables its names use and its variables, and each shape on the plane. A process that fails its
 * check is not saved, and the check's errors are shown.
 */
class BpmnExportTest {

    /**
     * JUnit gives each test a new temporary folder, and save creates its .wfm file there.
     */
    @TempDir
    File folder;

    /**
     * Set by save before node or flow are called; both use it, so neither may run earlier.
     */
    private ProcessInfo process;

    /**
     * The createNode flag is true only when the shape has no owner; an owned shape is then nested
     * with addNode. If the schema registry knows the type, the name goes on a newly created model
     * element; otherwise it goes on the shape itself.
     */
    private ActivityNode node(String type, String name, ActivityNode owner) {
        ActivityNode shape = (ActivityNode) process.createNode(type, owner == null);
        if (owner != null) {
            owner.addNode(shape);
        }
        if (SchemaRegistry.getInstance().getElementType(type) != null) {
            shape.setModelElement(process.getModelRepository().createElement(type));
            shape.getModelElement().setName(name);
        } else {
            shape.setName(name);
        }
        return shape;
    }

    private void flow(ActivityNode from, ActivityNode to) {
        // A BPSequenceFlow edge with its source and target set to the two nodes.
        ControlFlowEdge edge = (ControlFlowEdge) process.createEdge("BPSequenceFlow");
        edge.setSource(from);
        edge.setTarget(to);
    }

    /**
     * With valid false, the start event and its flow into the task are left out, so the process
     * fails its check. The file is created before saving, so it exists even if nothing is written
     * to it.
     */
    private File save(final boolean valid) throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = File.createTempFile("workflowmatic", ".wfm", folder);
        // invokeAndWait makes the build and the save finish on the event thread before the file is
        // returned.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                process = (ProcessInfo) AppContext.getInstance().getProject().getModelRepository()
                        .createDiagram(ProcessInfo.DIAGRAM_TYPE);
                process.setName("Ordering");
                ActivityNode pool = node("BPPool", "Shop", null);
                pool.setBounds(0, 0, 600, 200);
                ActivityNode lane = node("BPLane", "Sales", pool);
                // The task's name uses ${amount}, which matches the variable added below; the
                // export lists that variable as a property.
                ActivityNode task = node("BPTask", "Check ${amount}", lane);
                task.setBounds(120, 40, 100, 60);
                task.getModelElement().setModelPropertyAsString("elementId", "T1");
                ActivityNode end = node("BPEndEvent", "Done", lane);
                if (valid) {
                    flow(node("BPStartEvent", "Order", lane), task);
                }
                flow(task, end);
                // An int variable named amount with default "0", which the export writes as
                // bpva:variable with type and default attributes.
                process.getVariables().add(new Variable("amount", Variable.TYPE_INT, "0"));
                try {
                    new DiagramSaver().save(frame, process, file);
                } catch (java.io.IOException e) {
                    // Runnable.run cannot throw a checked exception, so the IOException is
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        });
        return file;
    }

    /**
     * The factory is not namespace-aware by default, so getElementsByTagName matches the tag as
     * written, prefix included, as in bpva:variable or bpmndi:BPMNShape.
     */
    private static List<Element> all(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        List<Element> list = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    @Test
    void aProcessIsSavedAsBpmnWithItsPictures() throws Exception {
        File file = save(true);
        ZipFile zip = new ZipFile(file);
        Document bpmn;
        try {
            List<String> entries = new ArrayList<String>();
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                entries.add(entry.getName());
            }
            // The order is checked too: three pictures first, then bpmn.xml last.
            assertEquals(java.util.Arrays.asList("diagram.png", "diagram_p1.png", "diagram_p2.png", "bpmn.xml"), entries);
            // Parsed before the zip is closed, because the input stream comes from the open zip.
            bpmn = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(zip.getInputStream(zip.getEntry("bpmn.xml")));
        } finally {
            zip.close();
        }
        Element definitions = bpmn.getDocumentElement();
        assertEquals("BP-VA", definitions.getAttribute("exporter"));
        Element participant = all(bpmn, "participant").get(0);
        Element processXml = all(bpmn, "process").get(0);
        assertEquals("Shop", participant.getAttribute("name"));
        // The pool becomes a participant whose processRef is the id of the process that holds the
        // flow nodes.
        assertEquals(processXml.getAttribute("id"), participant.getAttribute("processRef"));
        Element task = all(bpmn, "task").get(0);
        assertEquals("Check ${amount}", task.getAttribute("name"));
        assertEquals(processXml, task.getParentNode(), "the task is in its pool's process");
        Element lane = all(bpmn, "lane").get(0);
        assertEquals("Sales", lane.getAttribute("name"));
        // The lane refers to its three flow nodes: the start event, the task and the end event.
        assertEquals(3, lane.getElementsByTagName("flowNodeRef").getLength());
        assertEquals(1, all(bpmn, "startEvent").size());
        List<Element> flows = all(bpmn, "sequenceFlow");
        assertEquals(2, flows.size());
        // The start-to-task flow comes first in document order, so index 1 is the flow from the
        // task to the end event.
        assertEquals(task.getAttribute("id"), flows.get(1).getAttribute("sourceRef"));
        assertEquals("amount", all(bpmn, "property").get(0).getAttribute("name"));
        Element variable = all(bpmn, "bpva:variable").get(0);
        assertEquals("int", variable.getAttribute("type"));
        assertEquals("0", variable.getAttribute("default"));
        // The plane refers to the process, not to the participant.
        assertEquals(processXml.getAttribute("id"), all(bpmn, "bpmndi:BPMNPlane").get(0).getAttribute("bpmnElement"));
        assertEquals(5, all(bpmn, "bpmndi:BPMNShape").size(), "three flow nodes, the pool and the lane");
        assertEquals(2, all(bpmn, "bpmndi:BPMNEdge").size());
    }

    @Test
    void aProcessWithoutAStartEventIsNotSaved() throws Exception {
        File file = save(false);
        // Length 0 shows that the failed check stopped the save before anything was written.
        assertEquals(0, file.length());
        // waitFor polls until a showing dialog whose component tree holds a ValidationResultPanel
        // appears, then returns it.
        final JDialog errors = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().toString().length() > 0
                            && contains((JDialog) w, ValidationResultPanel.class)) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        // The error dialog is disposed on the event thread so it does not stay open after the
        // test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                errors.dispose();
            }
        });
        // The failed save leaves the empty file in place rather than deleting it.
        assertTrue(new File(file.getPath()).exists());
    }

    @Test
    void anHtmlDocumentationIsWrittenInItsHtmlForm() throws Exception {
        final ProjectFrame frame = startFrame();
        final List<XmlElement> written = new ArrayList<XmlElement>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 performer = AppContext.getInstance().getProject().getModelRepository()
                        .createElement("Performer");
                performer.setName("Clerk");
                // The documentation is set as HTML with bold markup, so the HTML output can be
                // checked to keep the markup.
                performer.setModelPropertyAsHTMLString("documentation", "<html><body><b>Ships</b> orders</body></html>");
                XmlElement participant = new XmlDocument2().getRoot().addChild("participant");
                DocumentationExporter.writeDocumentation(performer, participant, new BpmnExporter(),
                        new ElementWriteContext(), true);
                written.addAll(participant.getElements("documentation", 0));
            }
        });
        // Writing with the flag true gives two documentation children: the HTML form first, then
        // plain text.
        assertEquals(2, written.size());
        assertEquals("html", written.get(0).getAttribute("textFormat"));
        assertTrue(written.get(0).getText().contains("<b>Ships</b>"), written.get(0).getText());
        assertEquals("text/plain", written.get(1).getAttribute("textFormat"));
    }

    /**
     * A depth-first search through nested containers for any component of the given type.
     */
    private static boolean contains(java.awt.Container container, Class<?> type) {
        for (java.awt.Component c : container.getComponents()) {
            if (type.isInstance(c) || c instanceof java.awt.Container && contains((java.awt.Container) c, type)) {
                return true;
            }
        }
        return false;
    }
}
