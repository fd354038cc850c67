package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of a diagram's shapes: the shapes (and the groups inside it) that are selected and moved
 * as one. A shape keeps the ids of the groups it is in, outermost first (its "shapeGroups"
 * property, saved with the diagram); the diagram's groups are read from its shapes.
 */
public class ShapeGroup implements GroupMember {

    /** The property of a shape that holds its groups' ids, outermost first, separated by '/'. */
    public static final String GROUPS_KEY = "shapeGroups";

    /**
     * Null for a group made with the no-argument constructor until setDiagram; getMembers and
     * getShapes need it set.
     */
    private Diagram2 diagram;
    private String id;
    private ShapeGroup parentGroup;

    ShapeGroup(Diagram2 diagram, String id, ShapeGroup parentGroup) {
        this.diagram = diagram;
        this.id = id;
        this.parentGroup = parentGroup;
    }

    /** A new group, of a diagram once the diagram takes it (Diagram2.addGroup); no member yet. */
    public ShapeGroup() {
        // A random UUID, so new groups never share an id; equality goes by id alone.
        this(null, java.util.UUID.randomUUID().toString(), null);
    }

    void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * Puts the shape of the component in this group, around the groups it is in already (one
     * undoable change).
     */
    public void addMember(ShapeComponent member) {
        DiagramElement shape = member == null ? null : member.getDiagramElement();
        // A shape already in this group, at any depth, is left alone, so adding twice never nests
        // the group twice.
        if (shape == null || java.util.Arrays.asList(pathOf(shape)).contains(id)) {
            return;
        }
        String path = shape.getProperty(GROUPS_KEY);
        Map<DiagramElement, String> paths = new LinkedHashMap<DiagramElement, String>();
        // This group goes outermost: a shape in "B" becomes "A/B" when A is this group's id.
        paths.put(shape, path == null || path.length() == 0 ? id : id + "/" + path);
        // One undoable step, named by the "Group" key.
        setPaths(paths, "Group");
    }

    public String getId() {
        return id;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The group this one is in, or null. */
    public ShapeGroup getParentGroup() {
        return parentGroup;
    }

    public ShapeGroup getParentShapeGroup() {
        return getParentGroup();
    }

    /** The group this one is in (getParentGroup), or null. */
    public ShapeGroup getOwnerGroup() {
        return getParentGroup();
    }

    /** A group read back (DiagramXmlSupport) takes the id it was written with. */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Puts the group in this one: the group that named this one as the group it is in
     * (DiagramXmlSupport.readShapeGroups sets the link on the group named, pointing back).
     */
    public void setParentGroup(ShapeGroup member) {
        // Sets the link on the member, not on this group; null is ignored and a group is never
        // made its own parent here.
        if (member != null && member != this) {
            member.parentGroup = this;
        }
    }

    /** Puts the shape in this group (and the groups this one is in), as it is read back. */
    public void setShape(ActivityNode shape) {
        StringBuilder path = new StringBuilder(id);
        // Walks out to the outermost group, putting each id in front: C in B in A gives "A/B/C".
        // The shape's former groups are replaced.
        for (ShapeGroup group = parentGroup; group != null; group = group.parentGroup) {
            path.insert(0, group.id + "/");
        }
        shape.setProperty(GROUPS_KEY, path.toString());
    }

    /** The shapes directly in the group, then the groups directly in it. */
    public GroupMember[] getMembers() {
        List<GroupMember> members = new ArrayList<GroupMember>();
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            String[] path = pathOf(shapes[i]);
            // The last id is the innermost group, so only direct members match.
            if (path.length > 0 && path[path.length - 1].equals(id)) {
                members.add(shapes[i]);
            }
        }
        ShapeGroup[] groups = diagram.getShapeGroups();
        for (int i = 0; i < groups.length; i++) {
            // Compared by id, since groupsOf makes new ShapeGroup objects on each call.
            if (groups[i].getParentGroup() != null && groups[i].getParentGroup().getId().equals(id)) {
                members.add(groups[i]);
            }
        }
        return members.toArray(new GroupMember[members.size()]);
    }

    /** Every shape in the group, those of the groups inside it included. */
    public ActivityNode[] getShapes() {
        List<ActivityNode> list = new ArrayList<ActivityNode>();
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            // Any place on the path counts, so shapes of nested groups are included.
            if (java.util.Arrays.asList(pathOf(shapes[i])).contains(id)) {
                list.add(shapes[i]);
            }
        }
        return list.toArray(new ActivityNode[list.size()]);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeGroup && ((ShapeGroup) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    // ---- the groups of a diagram, read from its shapes ----

    /** The ids of the shape's groups, outermost first; none: an empty array. */
    static String[] pathOf(DiagramElement shape) {
        String value = shape.getProperty(GROUPS_KEY);
        // No property or empty text means no groups; "A/B" gives {"A","B"}.
        return value == null || value.length() == 0 ? new String[0] : value.split("/");
    }

    /** The diagram's groups, each once, a group after the group it is in. */
    static ShapeGroup[] groupsOf(Diagram2 diagram) {
        Map<String, ShapeGroup> groups = new LinkedHashMap<String, ShapeGroup>();
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            String[] path = pathOf(shapes[i]);
            ShapeGroup parent = null;
            for (int j = 0; j < path.length; j++) {
                // A group is made the first time its id appears, with the group before it as
                // parent; later paths don't change that parent. Parents are put first, so "A/B"
                // and "A/C" give A, B, C.
                ShapeGroup group = groups.get(path[j]);
                if (group == null) {
                    group = new ShapeGroup(diagram, path[j], parent);
                    groups.put(path[j], group);
                }
                parent = group;
            }
        }
        return groups.values().toArray(new ShapeGroup[groups.size()]);
    }

    /** The shapes that are selected with the shape: those of its outermost group, else itself. */
    static List<DiagramElement> unitOf(DiagramElement shape) {
        List<DiagramElement> unit = new ArrayList<DiagramElement>();
        String[] path = pathOf(shape);
        Diagram2 diagram = shape.getDiagram();
        // An ungrouped shape, or one on no diagram, is a unit of its own.
        if (path.length == 0 || diagram == null) {
            unit.add(shape);
            return unit;
        }
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            String[] other = pathOf(shapes[i]);
            // The same outermost id puts shapes in one unit, whatever their inner groups.
            if (other.length > 0 && other[0].equals(path[0])) {
                unit.add(shapes[i]);
            }
        }
        return unit;
    }

    /**
     * The selected shapes, each with the other shapes of its outermost group (unitOf); the ids of
     * those outermost groups, or of an ungrouped shape, into outermost.
     */
    static List<DiagramElement> unitsOf(DiagramElement[] selected, List<String> outermost) {
        List<DiagramElement> shapes = new ArrayList<DiagramElement>();
        for (int i = 0; i < selected.length; i++) {
            // Only ActivityNode shapes count; one already gathered with an earlier unit is
            // skipped.
            if (selected[i] instanceof ActivityNode && !shapes.contains(selected[i])) {
                String[] path = pathOf(selected[i]);
                // An ungrouped shape stands in outermost by its own id.
                String unit = path.length == 0 ? selected[i].getId() : path[0];
                if (!outermost.contains(unit)) {
                    outermost.add(unit);
                }
                for (DiagramElement shape : unitOf(selected[i])) {
                    if (!shapes.contains(shape)) {
                        shapes.add(shape);
                    }
                }
            }
        }
        return shapes;
    }

    /** Sets the shapes' groups (the paths, by shape) as one undo step of the name. */
    static void setPaths(final Map<DiagramElement, String> paths, final String name) {
        final Map<DiagramElement, String> old = new LinkedHashMap<DiagramElement, String>();
        for (Map.Entry<DiagramElement, String> entry : paths.entrySet()) {
            // The old path is kept before setting, so undo can put it back.
            old.put(entry.getKey(), entry.getKey().getProperty(GROUPS_KEY));
            entry.getKey().setProperty(GROUPS_KEY, entry.getValue());
        }
        // The change is made before it is recorded; the edit replays it on undo and redo.
        ChangeRecorder.current().record(new javax.swing.undo.AbstractUndoableEdit() {
            public void undo() {
                // super.undo first: AbstractUndoableEdit throws CannotUndoException when it may
                // not undo, before anything is changed.
                super.undo();
                for (Map.Entry<DiagramElement, String> entry : old.entrySet()) {
                    entry.getKey().setProperty(GROUPS_KEY, entry.getValue());
                }
            }

            public void redo() {
                super.redo();
                for (Map.Entry<DiagramElement, String> entry : paths.entrySet()) {
                    entry.getKey().setProperty(GROUPS_KEY, entry.getValue());
                }
            }

            public String getPresentationName() {
                // The name is a Localizer key, such as "Group".
                return Localizer.getInstance().getString(name);
            }
        });
    }

    /** Gives pasted shapes groups of their own, of the copied groups' nesting, with new ids. */
    static void renew(List<DiagramElement> pasted) {
        Map<String, String> ids = new LinkedHashMap<String, String>();
        for (DiagramElement shape : pasted) {
            String[] path = pathOf(shape);
            if (path.length == 0) {
                continue;
            }
            StringBuilder renewed = new StringBuilder();
            for (int i = 0; i < path.length; i++) {
                // One new id per copied id across all pasted shapes: "A/B" and "A/C" become "X/Y"
                // and "X/Z", still sharing X.
                if (!ids.containsKey(path[i])) {
                    ids.put(path[i], java.util.UUID.randomUUID().toString());
                }
                renewed.append(i > 0 ? "/" : "").append(ids.get(path[i]));
            }
            shape.setProperty(GROUPS_KEY, renewed.toString());
        }
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** Puts the shape in this group (and the groups this one is in); null is left out. */
    public void addElement(DiagramElement element) {
        if (element == null) {
            return;
        }
        StringBuilder path = new StringBuilder(id);
        for (ShapeGroup group = parentGroup; group != null; group = group.parentGroup) {
            path.insert(0, group.id + "/");
        }
        // Replaces the shape's groups, as setShape does.
        element.setProperty(GROUPS_KEY, path.toString());
    }

    /** Puts a shape (addElement) or a group (setParentGroup) in this group. */
    public void addMember(GroupMember member) {
        if (member instanceof DiagramElement) {
            addElement((DiagramElement) member);
        }
        else if (member instanceof ShapeGroup) {
            // Other kinds of member are ignored.
            setParentGroup((ShapeGroup) member);
        }
    }
}
