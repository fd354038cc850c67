package app.ui;

/**
 * A CRC card diagram (File > New Diagram's "CRCCardDiagram"): a diagram class of its own, saved
 * under its diagram type and reopened as one.
 */
public class CrcCardDiagram extends CrcCardDiagramBase {

    /**
     * Changing this string changes the type that saved diagrams are stored and reopened under.
     */
    public static final String TYPE = "CRCCardDiagram";

    public CrcCardDiagram() {
    }

    /** The repository creates saved diagrams through this constructor; the values are read back. */
    public CrcCardDiagram(ElementType2 type) {
    }
}
