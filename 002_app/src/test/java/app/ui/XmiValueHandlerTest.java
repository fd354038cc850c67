package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... then Import XMI...: the values a diagram keeps (its custom properties)
 * are written as "xmi:value" and read back by XmiValueHandler through its kind's factory; a kind
 * with no factory keeps none.
 */
class XmiValueHandlerTest {

    @TempDir
    File folder;

    @Test
    void aDiagramsValuesComeBackWithIt() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "values.xmi");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 classes = repository.createDiagram("ClassDiagram");
                classes.setName("Orders");
                // Both diagrams get the same property and value; only their kind differs, so the
                // difference asserted at the end comes from the kind alone.
                classes.setCustomProperty("bpmnId", "_d1");
                Diagram2 chart = repository.createDiagram("ChartDiagram");
                chart.setName("Chart");
                chart.setCustomProperty("bpmnId", "_d2");
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // A second new project drops the exported diagrams, so whatever is found afterwards was
        // read from the file.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // Children are looked up by name, so the assertions do not depend on the order the import
        // adds them in.
        java.util.Map<String, ModelElement2> byName = new java.util.HashMap<String, ModelElement2>();
        ModelElement2[] imported = AppContext.getInstance().getProject().getRoot().toChildrenArray();
        for (int i = 0; i < imported.length; i++) {
            byName.put(imported[i].getName(), imported[i]);
        }
        assertEquals("_d1", ((Diagram2) byName.get("Orders")).getCustomProperty("bpmnId"));
        // A ChartDiagram's kind has no factory, so its value is not kept on import.
        assertNull(((Diagram2) byName.get("Chart")).getCustomProperty("bpmnId"));
    }
}
