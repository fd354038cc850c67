package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... writes a combined fragment through InteractionCoveredMapper and a
 * subactivity state through SubactivityStateWriter.
 */
class UmlXmiWritersTest {

    @TempDir
    File folder;

    @Test
    void aCombinedFragmentIsWrittenWithItsCoveredLifelinesAndOperands() throws Exception {
        String xmi = export(new Runnable() {
            public void run() {
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 customer = repository.createElement("InteractionLifeLine");
                customer.setName("Customer");
                ModelElement2 shop = repository.createElement("InteractionLifeLine");
                shop.setName("Shop");
                ModelElement2 alt = repository.createElement("CombinedFragment");
                alt.setName("alt");
                alt.getModelPropertyAsMetaModelElementCollection("covered").add(customer);
                alt.getModelPropertyAsMetaModelElementCollection("covered").add(shop);
                alt.createChild("InteractionOperand", "in stock");
                alt.createChild("InteractionOperand", "else");
                // A second fragment covers no lifeline, for the check on the covered attribute
                // below.
                repository.createElement("CombinedFragment").setName("empty");
            }
        });
        // Each whole-text replace picks out the xmi:id given to a lifeline; the next check needs
        // those ids in its covered attribute.
        String customer = xmi.replaceAll("(?s).*name=\"Customer\" xmi:id=\"([^\"]*)\".*", "$1");
        String shop = xmi.replaceAll("(?s).*name=\"Shop\" xmi:id=\"([^\"]*)\".*", "$1");
        // Covered lists the lifelines' ids, separated by a space, in the order they were added,
        // and the operands follow in the order they were created.
        assertTrue(xmi.matches("(?s).*<fragment covered=\"" + customer + " " + shop + "\" name=\"alt\" xmi:id=\"[^\"]*\" xmi:type=\"uml:CombinedFragment\">"
                + "<operand><packagedElement name=\"in stock\" [^>]*xmi:type=\"uml:InteractionOperand\">.*</operand>"
                + "<operand><packagedElement name=\"else\" .*"), xmi);
        // A fragment that covers no lifeline has no covered attribute.
        assertTrue(xmi.matches("(?s).*<fragment name=\"empty\" xmi:id=\"[^\"]*\" xmi:type=\"uml:CombinedFragment\">.*"), xmi);
    }

    @Test
    void aSubactivityStateIsWrittenWithItsActionsAndTheStatesItHolds() throws Exception {
        String xmi = export(new Runnable() {
            public void run() {
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 state = repository.createElement("SubactivityState");
                state.setName("Checking");
                state.setModelPropertyAsString("entry", "open order");
                state.setModelPropertyAsString("doActivity", "check stock");
                state.createChild("SubactivityState", "Counting");
            }
        });
        // The \1 backreference ties each action's xmi.id to the state's own id plus ".entry" or
        // ".doActivity". This format writes xmi.id, where the fragment export writes xmi:id.
        assertTrue(xmi.matches("(?s).*<UML:SubactivityState isSpecification=\"false\" name=\"Checking\" xmi.id=\"([^\"]*)\">"
                + "<UML:State.entry><UML:UninterpretedAction isSpecification=\"false\" name=\"open order\" xmi.id=\"\\1.entry\"/></UML:State.entry>"
                + "<UML:State.doActivity><UML:UninterpretedAction isSpecification=\"false\" name=\"check stock\" xmi.id=\"\\1.doActivity\"/></UML:State.doActivity>"
                + "<UML:CompositeState.subvertex><UML:SubactivityState isSpecification=\"false\" name=\"Counting\" .*"), xmi);
        // No exit action, so no exit part.
        assertTrue(!xmi.contains("UML:State.exit"), xmi);
    }

    /** Makes a new project, fills it, exports it with Export XMI and gives the file's text. */
    private String export(final Runnable fill) throws Exception {
        final ProjectFrame frame = startFrame();
        // Each test has its own temporary folder, so the same file name does not clash.
        final File file = new File(folder, "uml.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                fill.run();
            }
        });
        // The export is queued and not waited on, so this thread can find the message it shows and
        // close it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        });
        final JDialog message = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // The export's message is known by the JOptionPane that is its first content
                    // component.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                message.dispose();
            }
        });
        // Whitespace between tags is removed so that the patterns can expect tags run together,
        // whatever the indentation or line breaks.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(">\\s+<", "><");
    }
}
