package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagrams related to a refactoring's objects: the chosen diagrams (DiagramSelection) and,
 * while active, the diagrams of the tool's projects that show one of its model elements. collect
 * registers them as items of the refactoring, and takes out the ones it added once inactive.
 */
public class RelatedDiagrams {

    private final AbstractRefactoring tool;
    private final List<String> added = new ArrayList<String>();
    private boolean active;

    RelatedDiagrams(AbstractRefactoring tool) {
        this.tool = tool;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public boolean isActive() {
        return active;
    }

    /** Registers the related diagrams as items; 0 when done. */
    public byte collect() {
        // Items added by the last collect are removed first, so a repeated collect leaves no
        // diagram that no longer relates.
        for (int i = 0; i < added.size(); i++) {
            tool.removeRefactorItem(added.get(i));
        }
        added.clear();
        Diagram2[] selected = tool.diagramSelection().getDiagrams();
        // Having no chosen diagrams is allowed.
        if (selected != null) {
            for (int i = 0; i < selected.length; i++) {
                add(selected[i]);
            }
        }
        // Only while active are project diagrams that show an element added; inactive, only the
        // chosen diagrams come back.
        if (active) {
            RefactorItem[] items = tool.getRefactorItems();
            Project2[] projects = tool.getProjects();
            for (int i = 0; i < items.length; i++) {
                ModelElement2 element = items[i].getElement();
                if (element == null) {
                    continue;
                }
                for (int p = 0; p < projects.length; p++) {
                    Diagram2[] diagrams = projects[p].getDiagramRegistry().getDiagrams();
                    for (int d = 0; d < diagrams.length; d++) {
                        // A diagram counts when the element has a master view there.
                        if (element.getMasterModelViewDiagramElement(diagrams[d]) != null) {
                            add(diagrams[d]);
                        }
                    }
                }
            }
        }
        // Always 0.
        return 0;
    }

    private void add(Diagram2 diagram) {
        String key = CopyHelper.keyOf(diagram);
        // A diagram that is already an item, however it got there, is skipped; only the ones added
        // here are recorded for removal.
        if (tool.findRefactorItem(key) == null) {
            tool.addRefactorItem(new RefactorItem(RefactorRules.projectOf(diagram), diagram));
            added.add(key);
        }
    }

    /** The item of the view's diagram; a hidden one only where includeHidden. */
    public RefactorItem findRelated(DiagramElement view, boolean includeHidden) {
        if (view.getDiagram() == null) {
            return null;
        }
        RefactorItem item = tool.findRefactorItem(CopyHelper.keyOf(view.getDiagram()));
        return item != null && (includeHidden || item.isVisible()) ? item : null;
    }
}
