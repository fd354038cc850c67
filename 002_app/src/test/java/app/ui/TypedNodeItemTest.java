package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * TypedNodeItem (no job of its own): a schema element made into an item in a business process
 * takes the element's type without the schema prefix and the index of the process's activity
 * node of the element's name.
 */
class TypedNodeItemTest {

    @Test
    void takesTheSchemaTypeAndThePositionInTheProcess() throws Exception {
        final ProjectFrame frame = startFrame();
        // One-element array so the Runnable can hand the process it made on the event thread back
        // to the test.
        final ProcessInfo[] process = new ProcessInfo[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                process[0] = (ProcessInfo) repository.createDiagram("BusinessProcessDiagram");
                String[] names = {"Receive Order", "Check Stock", "Ship"};
                for (String name : names) {
                    ModelElement2 model = repository.createElement("BPTask");
                    model.setName(name);
                    ActivityNode task = (ActivityNode) process[0].createNode("BPTask");
                    task.setModelElement(model);
                }
            }
        });
        XmlDocument doc = new XmlDocument().parse("<xs:schema>"
                + "<xs:element name=\"Check Stock\" type=\"xs:boolean\"/>"
                + "<xs:element name=\"Invoice\" type=\"InvoiceType\"/></xs:schema>");
        ModelElementWrapper schema = new XsdSchemaWrapper(doc.getRoot().getChild(0));
        ItemContext context = new ItemContext() {
            public ProcessInfo getProcessInfo() {
                return process[0];
            }
        };

        // "Check Stock" is the second of the three tasks made above, so its position is 1, and
        // "xs:boolean" loses its "xs:" prefix to give "boolean".
        TypedNodeItem stock = new TypedNodeItem(schema.getChild(XsdElementWrapper.TAG, 0), context);
        assertEquals("boolean", stock.getType());
        assertEquals(1, stock.getPosition());

        // "Invoice" names no task in the process, so the position is -1, and a type with no prefix
        // is kept as it is.
        TypedNodeItem invoice = new TypedNodeItem(schema.getChild(XsdElementWrapper.TAG, 1), context);
        assertEquals("InvoiceType", invoice.getType());
        assertEquals(-1, invoice.getPosition());
    }
}
