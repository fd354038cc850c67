package v;

import app.ui.ProcessInfo;
import app.ui.SaDiagramHandler;

/**
 * The handler of a System Architect "Business Process" diagram (SystemArchitectImporter registers
 * it for SADiagram "Business Process"): a business process diagram of the project.
 */
public class cjpg extends SaDiagramHandler {

    /**
     * Every diagram this handler makes gets ProcessInfo's type, whatever the source diagram.
     */
    protected String getDiagramType() {
        return ProcessInfo.DIAGRAM_TYPE;
    }
}
