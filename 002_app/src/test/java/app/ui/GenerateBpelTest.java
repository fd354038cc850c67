package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generate BPEL... on a business process diagram's popup menu: the process and its WSDL written
 * into the folder chosen, the flows followed from the start event, a gateway's flows as branches
 * that meet again.
 */
class GenerateBpelTest {

    @TempDir
    File folder;

    @Test
    void generateBpelWritesTheProcessAndItsWsdlIntoTheFolderChosen() throws Exception {
        final ProjectFrame frame = startFrame();
        // A one-element array hands the diagram made on the event thread back out, since the
        // anonymous Runnable may only capture final locals.
        final Diagram2[] process = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = process[0] = repository.createDiagram("BusinessProcessDiagram");
                diagram.setName("Order Handling");
                ActivityNode start = shape(diagram, repository, "BPStartEvent", "Order received");
                ActivityNode check = shape(diagram, repository, "BPTask", "Check order");
                ActivityNode gateway = shape(diagram, repository, "BPGateway", "In stock?");
                ActivityNode ship = shape(diagram, repository, "BPTask", "Ship");
                ActivityNode reorder = shape(diagram, repository, "BPTask", "Reorder");
                ActivityNode end = shape(diagram, repository, "BPEndEvent", "Done");
                flow(diagram, repository, start, check, null);
                flow(diagram, repository, check, gateway, null);
                // Only the gateway's outgoing flows are named. "yes" is expected as the if's
                // condition, and "no" as the else branch.
                flow(diagram, repository, gateway, ship, "yes");
                flow(diagram, repository, gateway, reorder, "no");
                flow(diagram, repository, ship, end, null);
                flow(diagram, repository, reorder, end, null);
            }
        });
        // This runs off the event thread because generate waits for the dialogs the menu click
        // opens. The file name is the diagram's name "Order Handling" with the space taken out.
        String bpel = generate(process[0], "OrderHandling.bpel");
        String wsdl = new String(Files.readAllBytes(new File(folder, "OrderHandling.wsdl").toPath()), "UTF-8");
        // Spaces are already collapsed to one, so single spaces separate the elements. matches
        // needs the whole text, hence the leading and trailing .*. Names lose spaces and
        // punctuation: "In stock?" becomes InStock. Both branches meet at Done, which follows the
        // if as a reply.
        assertTrue(bpel.matches(".*<receive name=\"OrderReceived\"[^>]*createInstance=\"yes\"/> "
                + "<invoke name=\"CheckOrder\"[^>]*/> <if name=\"InStock\"> <condition>yes</condition> <sequence> "
                + "<invoke name=\"Ship\"[^>]*/> </sequence> <else> <sequence> <invoke name=\"Reorder\"[^>]*/> "
                + "</sequence> </else> </if> <reply name=\"Done\".*"), bpel);
        // Tasks on either branch of the gateway each get a WSDL operation.
        assertTrue(wsdl.contains("<operation name=\"CheckOrder\">") && wsdl.contains("<operation name=\"Reorder\">"), wsdl);
    }

    @Test
    void generateBpelWritesNoActivityForPoolsAndLanes() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] process = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = process[0] = repository.createDiagram("BusinessProcessDiagram");
                diagram.setName("Shipping");
                ActivityNode pool = shape(diagram, repository, "BPPool", "Shop");
                ActivityNode lane = shape(diagram, repository, "BPLane", "Stock");
                // The lane sits in the pool, and the events sit in the lane, so the flow runs
                // inside both containers.
                pool.addNode(lane);
                ActivityNode start = shape(diagram, repository, "BPStartEvent", "Ordered");
                ActivityNode end = shape(diagram, repository, "BPEndEvent", "Shipped");
                lane.addNode(start);
                lane.addNode(end);
                flow(diagram, repository, start, end, null);
            }
        });
        String bpel = generate(process[0], "Shipping.bpel");
        // The trailing space is the file's last line break collapsed. The reply must be the last
        // activity before the process closes.
        assertTrue(bpel.matches(".*<reply name=\"Shipped\"[^>]*/> </sequence> </process> "), bpel);
    }

    /** Generate BPEL... on the diagram's popup menu into the folder: the file written, its spaces as one. */
    private String generate(final Diagram2 diagram, String name) throws Exception {
        // invokeLater, not invokeAndWait, because the click opens a modal chooser that blocks the
        // event thread until it is closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (Component c : new DiagramPopupMenu(diagram).getComponents()) {
                    if (c instanceof JMenuItem && "Generate BPEL...".equals(((JMenuItem) c).getText())) {
                        ((JMenuItem) c).doClick();
                    }
                }
            }
        });
        final JFileChooser chooser = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The folder itself is selected; both files are written into it.
                chooser.setSelectedFile(folder);
                chooser.approveSelection();
            }
        });
        // A second dialog follows the chooser and is closed before the file is read.
        final JDialog done = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                done.dispose();
            }
        });
        final File bpel = new File(folder, name);
        // The file can still be empty when the dialog shows, so this polls until it has content.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return bpel.length() > 0 ? Boolean.TRUE : null;
            }
        });
        // Each whitespace run becomes one space, so the assertions do not depend on the
        // generator's indentation or line breaks.
        return new String(Files.readAllBytes(bpel.toPath()), "UTF-8").replaceAll("\\s+", " ");
    }

    private static ActivityNode shape(Diagram2 diagram, ModelRepository2 repository, String type, String name) {
        ModelElement2 element = repository.createElement(type);
        element.setName(name);
        ActivityNode node = (ActivityNode) diagram.createNode(type);
        node.setModelElement(element);
        return node;
    }

    private static void flow(Diagram2 diagram, ModelRepository2 repository, ActivityNode from, ActivityNode to, String name) {
        // The edge and its model element are both BPSequenceFlow. A null name leaves the flow
        // unlabelled.
        ControlFlowEdge flow = (ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        flow.setModelElement(repository.createElement("BPSequenceFlow"));
        flow.getModelElement().setName(name);
        flow.setSource(from);
        flow.setTarget(to);
    }

}
