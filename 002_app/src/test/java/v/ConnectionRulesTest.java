package v;

import static org.junit.jupiter.api.Assertions.assertFalse;

import app.ui.ConnectorEnd;
import app.ui.CopyNode;
import app.ui.ElementCollector;
import app.ui.ModelElement2;
import app.ui.Project2;
import app.ui.ToolContext;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ConnectionRules refuses a connector between any two ends, whatever node of a refactoring's
 * collection stands for it.
 */
class ConnectionRulesTest {

    @TempDir
    File folder;

    @Test
    void refusesEveryConnection() throws Exception {
        Project2 project = new Project2();
        // The project is saved to a file in the temp folder before any element is made.
        project.saveAs(new File(folder, "rules.vpp"), false);
        ModelElement2 flow = project.getModelRepository().createElement("Generalization");
        ElementCollector collector = new ElementCollector(new ToolContext(project, new CopyNode[0]));
        // The connector node comes from a collector built over the project's Generalization
        // element.
        ModelNode connector = collector.getOrAddNode(flow);

        // Ends with different fields plus a real node, and then all nulls: both are refused, null
        // arguments included.
        assertFalse(ConnectionRules.canConnect(new ConnectorEnd("p:a", 'N', '1', 'F'),
                new ConnectorEnd("p:b", 'N', '*', 'T'), connector));
        assertFalse(ConnectionRules.canConnect(null, null, null));
    }
}
