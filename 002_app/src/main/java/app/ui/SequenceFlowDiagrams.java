package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTextArea;

/**
 * A use case's flow of events written to its sequence diagram (Synchronize to Sequence Diagram):
 * the rows become the steps of a flow (a StepContainer named as the use case, kept while the
 * program runs; a step a row, in the rows' order, named by its text, its type the row's category,
 * a row's rows its sub steps; steps of rows gone are taken out), which InteractionDiagram2 builds
 * into the diagram (the actor, the lifeline, a message a step, a frame an if or a loop), and on
 * the next synchronize rebuilds; the diagram is then shown.
 */
public class SequenceFlowDiagrams extends FlowDiagrams {

    private final UseCaseElement useCase;
    private final Map<DataNode, ModelElement2> steps = new HashMap<DataNode, ModelElement2>();
    private DiagramElementNode flow;
    private Diagram2 diagram;

    public SequenceFlowDiagrams(UseCaseElement useCase) {
        super(useCase, "InteractionDiagram", null, null);
        this.useCase = useCase;
    }

    /**
     * The row is not used: every row maps to the one diagram, and a deleted diagram counts as
     * none.
     */
    public Diagram2 findDiagram(DataNode row) {
        return diagram == null || diagram.isDeleted() ? null : diagram;
    }

    public void synchronize(DescriptionPane pane) {
        Project2 project = useCase.getProject();
        // The step container is made once and reused on every synchronize, so steps from earlier
        // runs stay in it.
        if (flow == null) {
            flow = (DiagramElementNode) project.getModelRepository().createElement("StepContainer", false);
        }
        flow.setNickname(useCase.getName());
        DataNode[] rows = pane.getRows();
        Map<ModelElement2, Integer> placed = new HashMap<ModelElement2, Integer>();
        Map<DataNode, ModelElement2> kept = new HashMap<DataNode, ModelElement2>();
        for (int i = 0; i < rows.length; i++) {
            // Control rows get no step, and they are never put in kept, so their child rows fall
            // back to the flow as parent.
            if (rows[i].isControlContent()) {
                continue;
            }
            // A parent is found in kept only when its row came earlier in rows, so parents must
            // come before their children.
            ModelElement2 parent = kept.containsKey(rows[i].getParent()) ? kept.get(rows[i].getParent()) : flow;
            // A row seen before keeps its step, so its links on the diagram survive; a new row
            // gets a new step under its parent.
            ModelElement2 step = steps.containsKey(rows[i]) ? steps.get(rows[i]) : parent.createChild("Step");
            // placed counts the steps put under each parent in this run, so they are set in the
            // rows' order: the first goes to index 0, the next to 1.
            int index = placed.containsKey(parent) ? placed.get(parent) : 0;
            parent.addChild(step, index);
            placed.put(parent, index + 1);
            String text = rows[i].getName2() == null ? "" : rows[i].getName2().trim();
            step.setName(text);
            step.setNickname(text);
            ((ActivityStep) step).setKind(rows[i].getCategory());
            kept.put(rows[i], step);
        }
        // Steps whose rows are gone or are now control rows are taken out of their parent; steps
        // already detached are left alone.
        for (Iterator<Map.Entry<DataNode, ModelElement2>> it = steps.entrySet().iterator(); it.hasNext();) {
            ModelElement2 gone = it.next().getValue();
            if (!kept.containsValue(gone) && gone.getParent() != null) {
                gone.getParent().removeChild(gone);
            }
        }
        // From here on, only the rows of this run map to steps.
        steps.clear();
        steps.putAll(kept);
        // The diagram is built from the whole flow each time, and the one returned becomes the one
        // findDiagram gives.
        diagram = new InteractionDiagram2(project, useCase).build(flow);
        ModelUtil.navigateTo(useCase, diagram, false);
    }

    /** The message the row of the text became on the diagram, with its element; null where it has none. */
    public v.DiagramLink link(DescriptionPane pane, JTextArea textArea, Diagram2 onDiagram) {
        // A row never synchronized has no step, and so gives null.
        ModelElement2 step = steps.get(pane.modelTree.nodeFor(textArea));
        app.ui.link.ModelLink[] links = step == null ? null : ModelLinkUtil.getModelLinks(step);
        for (int i = 0; links != null && i < links.length; i++) {
            // Only a link whose shape sits on the given diagram counts, and the first such link is
            // used.
            if (links[i].getElement() != null && links[i].getElement().getDiagram() == onDiagram) {
                return new v.DiagramLink(links[i].getElement(), links[i].getModelElement());
            }
        }
        return null;
    }
}
