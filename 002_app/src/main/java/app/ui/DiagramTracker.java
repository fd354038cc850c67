package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.model.JProject;

/**
 * The diagrams whose editors are open in JDeveloper, each with the JDeveloper project it was opened
 * for.
 */
public class DiagramTracker {

    /**
     * Kept in opening order. Opening a diagram again replaces its project but keeps its first
     * place in that order.
     */
    private final Map<Diagram2, JProject> open = new LinkedHashMap<Diagram2, JProject>();

    public void diagramOpened(JProject project, Diagram2 diagram) {
        open.put(diagram, project);
    }

    public void diagramClosed(Diagram2 diagram) {
        open.remove(diagram);
    }

    /** The open diagrams of the project, in the order they were opened. */
    public List<Diagram2> getOpenDiagrams(JProject project) {
        List<Diagram2> list = new ArrayList<Diagram2>();
        for (Map.Entry<Diagram2, JProject> entry : open.entrySet()) {
            // Projects are compared by identity, not equals.
            if (entry.getValue() == project) {
                list.add(entry.getKey());
            }
        }
        return list;
    }
}
