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
 * Toolbar › Export XMI... writes an activity's object flow with its flags and the behaviours it
 * selects and transforms with, and an older object flow with its trigger, through
 * ObjectFlowHandler.
 */
class ObjectFlowHandlerTest {

    @TempDir
    File folder;

    @Test
    void objectFlowsAreWrittenWithWhatTheirKindAdds() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "flows.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 pick = repository.createElement("Class");
                pick.setName("pick");
                ModelElement2 orders = repository.createElement("ActivityObjectFlow");
                orders.setName("orders");
                orders.setModelPropertyAsBoolean("multicast", true);
                orders.setModelPropertyAsMetaModelElement("selection", pick);
                ModelElement2 paid = repository.createElement("ObjectFlow");
                paid.setName("paid");
                // The event is owned by paid through the composite trigger property, so it is
                // written nested inside paid's element.
                ModelElement2 event = repository.createElement("SignalEvent", false);
                event.setName("payment");
                paid.setModelPropertyAsCompositeMetaModelElement("trigger", event);
            }
        });
        // invokeLater, because the export ends in a modal message that would hold an invokeAndWait
        // call until closed. The test thread waits for that dialog instead.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        });
        final JDialog message = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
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
        // Whitespace between tags is dropped so the patterns can expect tags back to back whatever
        // the indentation.
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(">\\s+<", "><");

        // The xmi:id written for the pick class, so the selection can be checked as a reference to
        // it.
        String pick = xmi.replaceAll("(?s).*name=\"pick\" xmi:id=\"([^\"]*)\".*", "$1");
        // An activity object flow is written as uml:ObjectFlow with both flags, false ones
        // included, with an activityObjectFlow marker, and with its selection as an idref.
        assertTrue(xmi.matches("(?s).*<packagedElement isMulticast=\"true\" isMultireceive=\"false\" name=\"orders\" [^>]*xmi:type=\"uml:ObjectFlow\">"
                + "<xmi:Extension extender=\"modeler\"><activityObjectFlow/>.*</xmi:Extension>"
                + "<selection xmi:idref=\"" + pick + "\"/>.*"), xmi);
        // An older object flow gets the objectFlow marker and its trigger nested as a
        // uml:SignalEvent.
        assertTrue(xmi.matches("(?s).*<packagedElement name=\"paid\" [^>]*xmi:type=\"uml:ObjectFlow\">"
                + "<xmi:Extension extender=\"modeler\"><objectFlow/>"
                + "<trigger name=\"payment\" [^>]*xmi:type=\"uml:SignalEvent\">.*"), xmi);
        // No transformation behaviour was set, so none may be written.
        assertTrue(!xmi.contains("<transformation"), xmi);
    }
}
