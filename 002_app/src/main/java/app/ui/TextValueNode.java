package app.ui;

/**
 * A text value of a cell: the text follows in a record of its own (setText); empty until then.
 */
public class TextValueNode extends RecordNode {

    /**
     * Null where the short constructor was used, so getMarkers can return null.
     */
    private final MarkerSet markers;
    private String text = "";

    public TextValueNode(RecordPanel panel, ModuleManager moduleManager, RecordHandle handle,
            ContextProvider contextProvider, SheetList report, RecordDiagram diagram, MarkerSet markerSet) {
        super(panel, handle, diagram);
        this.markers = markerSet;
    }

    public TextValueNode(RecordPanel panel, RecordHandle handle, ContextProvider contextProvider, SheetList report,
            RecordDiagram diagram) {
        this(panel, null, handle, contextProvider, report, diagram, null);
    }

    public MarkerSet getMarkers() {
        return markers;
    }

    public void setText(String text) {
        // Null is stored as "", so getDisplayName never returns null.
        this.text = text == null ? "" : text;
    }

    public String getDisplayName() {
        return text;
    }

    public ValueType getDefaultValue() {
        return ValueType.STRING;
    }
}
