package app.ui;

/**
 * An overview diagram (File > New Diagram > Overview Diagram): it shows previews of other
 * diagrams, drawn at its preview size ratio, the "previewSizeRatio" property (DiagramDefaults:
 * -1.0, no ratio chosen) that OverviewDiagramBase reads from its XML.
 */
public class OverviewDiagram extends Diagram2 implements DiagramBase.DiagramPanelBase {

    public static final String TYPE = "OverviewDiagram";

    public OverviewDiagram() {
        super(TYPE);
    }

    public double getPreviewSizeRatio() {
        // The diagram's own value comes first, then the kind's default. Neither being a Number
        // gives -1.0; a stored String "0.5", for example, gives -1.0.
        Object ratio = getProperty("previewSizeRatio");
        if (ratio == null) {
            ratio = DiagramDefaults.getProperty(TYPE, "previewSizeRatio");
        }
        return ratio instanceof Number ? ((Number) ratio).doubleValue() : -1.0;
    }

    public void setPreviewSizeRatio(double ratio) {
        // Stored as a Number so that getPreviewSizeRatio reads it back.
        setProperty("previewSizeRatio", new Double(ratio));
    }
}
