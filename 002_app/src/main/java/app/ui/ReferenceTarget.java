package app.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A reference to another object: its target, which is a web or file address (url), a diagram, a
 * shape or a model element; its label; and the id under which its record (its description data)
 * is kept in the table REFERENCE_TARGET (see reference_target.sql), read by load.
 */
public class ReferenceTarget {

    private String targetId;
    private String url;
    private String label;
    private Diagram2 diagramRef;
    private DiagramElement shapeRef;
    private ModelElement2 elementRef;
    private Object data;

    /**
     * The target of a reference element: its url names a diagram, a shape or an element of its
     * project (by id or address), as ModelReference's setUrlAs... store them; else it is a web or
     * file address labelled by the reference's description.
     */
    public static ReferenceTarget of(ReferenceModel reference) {
        ReferenceTarget target = new ReferenceTarget();
        target.targetId = reference.getId();
        String url = reference.getUrl();
        ModelRepository2 repository = reference.getModelRepository();
        ModelElement2 found = null;
        // The url is first tried as an id, then as an address whose id AddressCodec extracts.
        if (url != null && repository != null) {
            found = repository.findElementById(url);
            if (found == null) {
                found = repository.findElementById(AddressCodec.extractId(url));
            }
        }
        // Diagram2 is tested before DiagramElement, so an object that is both is taken as a
        // diagram.
        if (found instanceof Diagram2) {
            target.diagramRef = (Diagram2) found;
        } else if (found instanceof DiagramElement) {
            target.shapeRef = (DiagramElement) found;
        } else if (found != null) {
            target.elementRef = found;
        } else {
            // The url and description are kept only when nothing was found. A found object's name
            // becomes the label instead.
            target.url = url;
            target.label = reference.getDescription();
        }
        if (found != null) {
            target.label = found.getName();
        }
        return target;
    }

    /** The record of the target with the id: its description data (null where no record is kept). */
    public static ReferenceTarget load(Connection connection, String id) throws SQLException {
        ReferenceTarget target = new ReferenceTarget();
        target.targetId = id;
        // The id is bound as a parameter, not concatenated into the SQL.
        PreparedStatement statement = connection.prepareStatement("SELECT DATA FROM REFERENCE_TARGET WHERE ID = ?");
        try {
            statement.setString(1, id);
            ResultSet result = statement.executeQuery();
            // Only the first row is read. With no row, data stays null.
            if (result.next()) {
                target.data = result.getBytes(1);
            }
        } finally {
            // Closing the statement in finally also closes its result set, even when the query
            // throws.
            statement.close();
        }
        return target;
    }

    /** What the reference points at: the address, diagram, shape or element. */
    public Object getTarget() {
        // An empty url counts as none. As of() builds it, at most one of these four is set.
        if (url != null && url.length() > 0) {
            return url;
        }
        if (diagramRef != null) {
            return diagramRef;
        }
        return shapeRef != null ? shapeRef : elementRef;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public Diagram2 getDiagramRef() {
        return diagramRef;
    }

    public DiagramElement getShapeRef() {
        return shapeRef;
    }

    public ModelElement2 getElementRef() {
        return elementRef;
    }

    /** The description data of the record, as stored (bytes); null where none is. */
    public Object getData() {
        // A byte array from getBytes. It is null when there is no row or the column is SQL NULL.
        return data;
    }
}
