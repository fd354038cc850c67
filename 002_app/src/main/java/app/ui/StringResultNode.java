package app.ui;

/**
 * A formula's text result: the text follows the record in a record of its own (setText); empty
 * until then.
 */
public class StringResultNode extends RecordNode {

    public static final MarkerSet DEFAULT_MARKER_SET = new MarkerSet();

    private final MarkerSet markers;
    /**
     * Never null: it starts empty and setText turns null into empty, so getDisplayName always
     * gives a text.
     */
    private String text = "";

    public StringResultNode(RecordPanel panel, ModuleManager moduleManager, RecordHandle handle,
            ContextProvider contextProvider, SheetList report, RecordDiagram diagram, MarkerSet markerSet) {
        super(panel, handle, diagram);
        // The marker set is kept as given; DEFAULT_MARKER_SET does not stand in for null.
        this.markers = markerSet;
    }

    public MarkerSet getMarkers() {
        return markers;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getDisplayName() {
        return text;
    }

    public ValueType getDefaultValue() {
        return ValueType.STRING;
    }
}
