package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The shapes and connectors that the Edit menu's Copy or Cut took last, as Paste puts them on a
 * diagram of the same project: each shape with the shapes inside it, its kind, bounds, colours,
 * font and custom properties, and the connectors that run between copied shapes.
 * <p>
 * A pasted shape shows the model element of the shape copied; where the diagram pasted on already
 * shows that element (a copy pasted where it was copied), the element is duplicated and the shape
 * shows the copy, a little below and to the right of the shape copied. A paste is one undo step.
 */
public final class ShapeClipboard {

    /** How far each paste onto the diagram that still shows the originals moves the copies. */
    static final int PASTE_OFFSET = 20;

    /**
     * One clipboard for the whole application; its public methods are synchronized, so copy and
     * paste do not interleave.
     */
    private static final ShapeClipboard INSTANCE = new ShapeClipboard();

    private final List<Entry> entries = new ArrayList<Entry>();
    private Project2 project;
    /**
     * Pastes onto the originals' diagram since the last copy; each one moves the copies
     * PASTE_OFFSET further, e.g. 20, then 40, then 60.
     */
    private int pasteCount;

    private ShapeClipboard() {
    }

    public static ShapeClipboard getInstance() {
        return INSTANCE;
    }

    /** True when nothing has been copied. */
    public synchronized boolean isEmpty() {
        return entries.isEmpty();
    }

    /** True when the clipboard holds shapes copied from a diagram of the diagram's project. */
    public synchronized boolean canPasteInto(Diagram2 diagram) {
        // Projects are compared by identity, so shapes copied in one project never paste into
        // another.
        return !entries.isEmpty() && diagram != null && project != null && project == projectOf(diagram);
    }

    /**
     * Takes the selected shapes, with the shapes inside them, and the connectors (selected or not)
     * whose both ends are among them. A selected connector whose end is not copied is left out.
     */
    public synchronized void copy(DiagramElement[] selection) {
        // A new copy drops the old entries and starts the paste offset from zero again.
        entries.clear();
        pasteCount = 0;
        project = null;
        Map<DiagramElement, Entry> byElement = new HashMap<DiagramElement, Entry>();
        for (int i = 0; i < selection.length; i++) {
            // A shape inside another selected shape is skipped here, because addShape takes it
            // with its parent; otherwise it would be copied twice.
            if (selection[i] instanceof ActivityNode && !insideSelected((ActivityNode) selection[i], selection)) {
                addShape((ActivityNode) selection[i], null, byElement);
                // The project is that of the first top-level shape taken. A selection with no
                // shapes leaves it null, so canPasteInto stays false.
                if (project == null) {
                    project = projectOf(selection[i].getDiagram());
                }
            }
        }
        List<ControlFlowEdge> connectors = new ArrayList<ControlFlowEdge>();
        // Every key is an ActivityNode, since only addShape fills byElement. Following only
        // outgoing connectors finds each connector between copied shapes once, from its source.
        for (Iterator<DiagramElement> i = new ArrayList<DiagramElement>(byElement.keySet()).iterator(); i.hasNext();) {
            ActivityNode node = (ActivityNode) i.next();
            ControlFlowEdge[] from = node.getFromConnectors();
            for (int j = 0; j < from.length; j++) {
                if (byElement.containsKey(from[j].getTargetNode()) && !connectors.contains(from[j])) {
                    connectors.add(from[j]);
                }
            }
        }
        // Connectors are added after all shapes, so when paste reaches a connector, the shapes at
        // both its ends are already in created.
        for (ControlFlowEdge edge : connectors) {
            Entry entry = describe(edge);
            entry.source = byElement.get(edge.getSourceNode());
            entry.target = byElement.get(edge.getTargetNode());
            entry.points = edge.getPoints();
            entries.add(entry);
        }
    }

    private static boolean insideSelected(ActivityNode node, DiagramElement[] selection) {
        for (ActivityNode parent = node.getParentNode(); parent != null; parent = parent.getParentNode()) {
            for (int i = 0; i < selection.length; i++) {
                if (selection[i] == parent) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first, parent before children, so a parent's entry always comes before its children's
     * in entries; paste relies on that order.
     */
    private void addShape(ActivityNode node, Entry parent, Map<DiagramElement, Entry> byElement) {
        Entry entry = describe(node);
        entry.parent = parent;
        entry.expanded = node.isExpanded();
        entries.add(entry);
        byElement.put(node, entry);
        ActivityNode[] inner = node.getNodes();
        for (int i = 0; i < inner.length; i++) {
            addShape(inner[i], entry, byElement);
        }
    }

    private static Entry describe(DiagramElement element) {
        Entry entry = new Entry();
        entry.original = element;
        entry.elementType = element.getElementType();
        entry.x = element.getX();
        entry.y = element.getY();
        entry.width = element.getWidth();
        entry.height = element.getHeight();
        entry.foreground = element.getForeground();
        entry.background = element.getBackground();
        entry.font = element.getFont();
        entry.visible = element.isVisible();
        entry.properties = element.getProperties();
        entry.model = element.getModelElement();
        return entry;
    }

    /**
     * Puts the copied shapes and connectors on the diagram as one undo step and returns them (the
     * shapes that lie on the diagram itself and the connectors); nothing where canPasteInto is
     * false.
     */
    public synchronized DiagramElement[] paste(Diagram2 diagram) {
        if (!canPasteInto(diagram)) {
            return new DiagramElement[0];
        }
        // The offset applies only while an original still lies undeleted on this diagram. A paste
        // onto another diagram keeps the copied positions.
        int offset = 0;
        for (Entry entry : entries) {
            if (entry.original.getDiagram() == diagram && !entry.original.isDeleted()) {
                offset = PASTE_OFFSET * ++pasteCount;
                break;
            }
        }
        List<DiagramElement> pasted = new ArrayList<DiagramElement>();
        List<ModelElement2> duplicates = new ArrayList<ModelElement2>();
        Map<Entry, ActivityNode> created = new HashMap<Entry, ActivityNode>();
        Map<ModelElement2, ModelElement2> copies = new HashMap<ModelElement2, ModelElement2>();
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(diagram, Localizer.getInstance().translate("Paste"), 0));
        // The end in finally closes the compound edit even when a step throws, so everything
        // recorded in between stays one undo step.
        edit.begin(0);
        try {
            for (Entry entry : entries) {
                DiagramElement element;
                // A shape entry has neither end set; a connector entry has both.
                if (entry.source == null && entry.target == null) {
                    ActivityNode node = (ActivityNode) diagram.createNode(entry.elementType, entry.parent == null);
                    if (entry.parent != null) {
                        created.get(entry.parent).addNode(node);
                    } else {
                        // Only top-level shapes go into pasted; inner shapes reach the diagram
                        // through their parent's addNode.
                        pasted.add(node);
                    }
                    node.setExpanded(entry.expanded);
                    created.put(entry, node);
                    element = node;
                } else {
                    ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge(entry.elementType);
                    edge.setSource(created.get(entry.source));
                    edge.setTarget(created.get(entry.target));
                    for (int i = 0; i < entry.points.length; i++) {
                        // Each point moves by the same offset as the shapes' bounds, so the
                        // connectors stay attached to the moved shapes.
                        edge.setPoints(entry.points[i].x + offset, entry.points[i].y + offset);
                    }
                    pasted.add(edge);
                    element = edge;
                }
                element.setBounds(entry.x + offset, entry.y + offset, entry.width, entry.height);
                element.setForeground(entry.foreground);
                element.setBackground(entry.background);
                element.setFont(entry.font);
                element.setVisible(entry.visible);
                for (Iterator<Map.Entry<String, String>> i = entry.properties.entrySet().iterator(); i.hasNext();) {
                    Map.Entry<String, String> property = i.next();
                    element.setProperty(property.getKey(), property.getValue());
                }
                element.setModelElement(modelFor(entry.model, diagram, copies, duplicates));
            }
            // Connector bounds are updated only after every shape has been created and placed.
            for (DiagramElement element : pasted) {
                if (element instanceof ControlFlowEdge) {
                    ((ControlFlowEdge) element).updateBounds();
                }
            }
            ShapeGroup.renew(pasted);
            ChangeRecorder.current().record(new PastedEdit(pasted, duplicates));
        } finally {
            edit.end();
        }
        return pasted.toArray(new DiagramElement[pasted.size()]);
    }

    /**
     * The element a pasted shape shows: the copied shape's own where the diagram does not show it
     * yet, else its duplicate (one duplicate for every shape of the paste that showed it).
     */
    private ModelElement2 modelFor(ModelElement2 model, Diagram2 diagram, Map<ModelElement2, ModelElement2> copies,
            List<ModelElement2> duplicates) {
        // A missing or deleted model element leaves the pasted shape with none.
        if (model == null || model.isDeleted()) {
            return null;
        }
        // The copies map makes all shapes of one paste that showed the same element share one
        // duplicate, not get one each.
        if (copies.containsKey(model)) {
            return copies.get(model);
        }
        ModelElement2 shown = model;
        if (shows(diagram, model)) {
            shown = ElementDuplicator.duplicate(projectOf(diagram), model);
            // A failed duplication leaves shown null. That null is still kept in copies, so later
            // shapes of the same element also show none.
            if (shown != null) {
                duplicates.add(shown);
            }
        }
        copies.put(model, shown);
        return shown;
    }

    private static boolean shows(Diagram2 diagram, ModelElement2 model) {
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            // Deleted shapes do not count, so an element whose shapes were all deleted is not
            // duplicated.
            if (elements[i].getModelElement() == model && !elements[i].isDeleted()) {
                return true;
            }
        }
        return false;
    }

    private static Project2 projectOf(Diagram2 diagram) {
        return diagram == null || diagram.getModelRepository() == null ? null
                : diagram.getModelRepository().getProject();
    }

    /** One copied shape or connector. */
    private static final class Entry {
        DiagramElement original;
        String elementType;
        int x;
        int y;
        int width;
        int height;
        Color foreground;
        Color background;
        Font font;
        boolean visible;
        boolean expanded;
        Map<String, String> properties;
        ModelElement2 model;
        /** The entry of the shape this shape lies inside, or null. */
        Entry parent;
        /** A connector's ends; null for a shape. */
        Entry source;
        Entry target;
        Point[] points;
    }

    /** Takes a paste back (its shapes, connectors and duplicated elements go) and puts it again. */
    private static final class PastedEdit extends AbstractUndoableEdit {

        private static final long serialVersionUID = 1L;

        private final List<DiagramElement> pasted;
        private final List<ModelElement2> duplicates;

        PastedEdit(List<DiagramElement> pasted, List<ModelElement2> duplicates) {
            this.pasted = pasted;
            this.duplicates = duplicates;
        }

        public void undo() {
            super.undo();
            // Connectors come last in pasted, so going backwards deletes them before the shapes
            // they join. Duplicated elements go after the shapes that showed them.
            for (int i = pasted.size() - 1; i >= 0; i--) {
                pasted.get(i).delete(null);
            }
            for (ModelElement2 element : duplicates) {
                element.delete(null);
            }
        }

        public void redo() {
            super.redo();
            // Duplicated elements come back first, so the restored shapes show elements that exist
            // again.
            for (ModelElement2 element : duplicates) {
                element.undelete(null);
            }
            for (DiagramElement element : pasted) {
                element.undelete(null);
            }
        }

        public String getPresentationName() {
            return Localizer.getInstance().translate("Paste");
        }
    }
}
