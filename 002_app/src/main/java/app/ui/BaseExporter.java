package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Exports a container item and the items it contains to diagram elements: the container first,
 * then each contained item as a node of the given role and as a child. Subclasses say what each
 * step writes and hand the elements they create to {@link #addElement}.
 */
public abstract class BaseExporter {

    private ExportItem container;
    private final List<DiagramElement> elements = new ArrayList<DiagramElement>();

    /** Exports the container and its items; returns the elements created. */
    public List<DiagramElement> export(ExportItem container, NodeType role, ExportContext context) {
        // The export's state is held in fields, so one exporter serves one export at a time; each
        // export drops the elements of the one before.
        this.container = container;
        elements.clear();
        exportContainer(context);
        // Items are exported in the container's order, each first as a node and then as a child.
        for (ExportItem item : container.getChildren()) {
            exportNode(item, role, context);
            exportChild(item, context);
        }
        // Returns a copy, so a later export leaves the returned list as it is.
        return new ArrayList<DiagramElement>(elements);
    }

    /** The container item being exported. */
    protected ExportItem getContainer() {
        return container;
    }

    protected void addElement(DiagramElement element) {
        elements.add(element);
    }

    protected abstract void exportChild(ExportItem item, ExportContext context);

    protected abstract void exportNode(ExportItem item, NodeType role, ExportContext context);

    protected abstract void exportContainer(ExportContext exportContext);
}
