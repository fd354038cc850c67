package v;

import app.ui.ClassDiagram;
import app.ui.SaDiagramHandler;

/**
 * The handler of a System Architect "Class" diagram (SystemArchitectImporter registers it for
 * SADiagram "Class"): a class diagram of the project.
 */
public class bsff extends SaDiagramHandler {

    /**
     * Returns the ClassDiagram.TYPE constant, so every Class diagram maps to that one type.
     */
    protected String getDiagramType() {
        return ClassDiagram.TYPE;
    }
}
