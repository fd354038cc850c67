package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The links of a diagram (LinkRegistry), stored in its project's store under keyOf: a line a link
 * ("G", "R" or "D", the ids of its source and target models), a line a group ("g", "r" or "d", the
 * id of its owner) followed by a line a point of the group ("p", the ids of its start and end).
 */
public class DiagramLinks {

    /** The key the links of the diagram are stored under. */
    public static String keyOf(Diagram2 diagram) {
        return "links/" + diagram.getId();
    }

    /** The links stored for the diagram in the project, or null when none are. */
    public LinkRegistry read(Diagram2 diagram, Project2 project) throws Exception {
        ProjectFile file = project.getStore().find(keyOf(diagram));
        if (file == null) {
            return null;
        }
        InputStream in = file.openInput();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        ModelRepository2 models = project.getModelRepository();
        LinkRegistry registry = new LinkRegistry(diagram);
        LinkGroup group = null;
        String[] lines = new String(bytes.toByteArray(), "UTF-8").split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] fields = lines[i].split(" ");
            if (fields.length < 2) {
                continue;
            }
            char tag = fields[0].charAt(0);
            int kind = new String(LinkRegistry.KINDS).indexOf(Character.toUpperCase(tag));
            if (tag == 'p' && group != null && fields.length > 2) {
                group.addPoint(new LinkPoint(models.getModelById(fields[1]), models.getModelById(fields[2])));
            }
            else if (kind >= 0 && Character.isUpperCase(tag) && fields.length > 2) {
                registry.add(kind, new LinkEntry(models.getModelById(fields[1]), models.getModelById(fields[2])));
            }
            else if (kind >= 0 && Character.isLowerCase(tag)) {
                group = new LinkGroup(models.getModelById(fields[1]));
                registry.add(kind, group);
            }
        }
        return registry;
    }

    /** Stores the links in the project, under the key of the registry's diagram. */
    public void write(LinkRegistry registry, Project2 project) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int kind = 0; kind < LinkRegistry.KINDS.length; kind++) {
            LinkEntry[] entries = registry.entries(kind);
            for (int i = 0; entries != null && i < entries.length; i++) {
                text.append(LinkRegistry.KINDS[kind]).append(' ').append(idOf(entries[i].getSource()))
                        .append(' ').append(idOf(entries[i].getTarget())).append('\n');
            }
            LinkGroup[] groups = registry.groups(kind);
            for (int g = 0; groups != null && g < groups.length; g++) {
                text.append(Character.toLowerCase(LinkRegistry.KINDS[kind])).append(' ')
                        .append(idOf(groups[g].getOwner())).append('\n');
                LinkPoint[] points = groups[g].getPoints();
                for (int p = 0; points != null && p < points.length; p++) {
                    text.append("p ").append(idOf(points[p].getStart())).append(' ')
                            .append(idOf(points[p].getEnd())).append('\n');
                }
            }
        }
        ProjectStore store = project.getStore();
        ProjectFile file = store.find(keyOf(registry.getDiagram()));
        if (file == null) {
            file = store.create(keyOf(registry.getDiagram()));
        }
        OutputStream out = file.openOutput();
        out.write(text.toString().getBytes("UTF-8"));
        out.close();
    }

    private static String idOf(ModelElement2 element) {
        return element == null ? "-" : element.getId();
    }
}
