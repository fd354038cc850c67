package app.ui;

/**
 * Copies a shape through XML: copyProperties writes what the shape holds into the copy's element,
 * copyReferences reads it back. Subclasses write their values in order (writeValue, as "value"
 * children) and read them back in the same order (read...Value).
 */
public class ShapeCopier implements ExportHandler, ImportHandler {

    private int readIndex;

    /** Writes the shape's id and type. */
    public void copyProperties(DiagramElement source, XmlElement destination, ExportContext context) {
        destination.setAttribute("id", source.getId());
        destination.setAttribute("shapeType", source.getShapeType());
    }

    /** Notes which element the copy was made from and starts reading its values from the first. */
    public void copyReferences(DiagramElement source, XmlElement clone, RemapTable remap, LoadContext loadContext) {
        // Reset so the read...Value calls that follow start at the first value; they must come
        // after this, in the order writeValue wrote them.
        readIndex = 0;
        String id = clone.getAttribute("id", (String) null);
        if (id != null && remap != null) {
            remap.put(id, source.getId());
        }
    }

    protected void writeValue(XmlElement destination, int value) {
        destination.addChild("value").setAttribute("v", value);
    }

    protected void writeValue(XmlElement destination, double value) {
        // Kept as String.valueOf text, which Double.parseDouble reads back to the same double.
        destination.addChild("value").setAttribute("v", String.valueOf(value));
    }

    protected void writeValue(XmlElement destination, boolean value) {
        destination.addChild("value").setAttribute("v", value);
    }

    private String nextValue(XmlElement clone) {
        // The index moves on even where the child is missing, so one absent value does not shift
        // the rest.
        XmlElement value = clone.getChild("value", readIndex++);
        return value == null ? null : value.getAttribute("v", (String) null);
    }

    protected int readIntValue(XmlElement clone) {
        String value = nextValue(clone);
        // A missing value reads as 0; text that is no integer throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    protected double readDoubleValue(XmlElement clone) {
        String value = nextValue(clone);
        return value == null ? 0 : Double.parseDouble(value);
    }

    protected boolean readBooleanValue(XmlElement clone) {
        // A missing value, or any text but "true" in any case, reads as false.
        return Boolean.parseBoolean(nextValue(clone));
    }
}
