package app.ui;

import java.io.IOException;

/**
 * An analysis composition (model type "AnalysisComposition"): a ticket-like element with
 * comments, documentation, voices, references and project-management properties (AbstractTicket),
 * and the name of its analysis property, kept with the project. The plug-in API shows it as an
 * IAnalysisComposition (AnalysisCompositionWrapper).
 */
public class AnalysisCompositionModel extends AbstractTicket {

    public static final String MODEL_TYPE = "AnalysisComposition";

    /**
     * One key names the property in three places: property access by name, change events and the
     * stored node.
     */
    public static final String ANALYSIS_PROPERTY_NAME_KEY = "analysisPropertyName";

    private String analysisPropertyName;

    public AnalysisCompositionModel(ElementType2 type) {
        super(type);
    }

    /** The documentation as set: its HTML where it has one, else its plain text. */
    public String getDocumentation() {
        return renderDocumentation(false);
    }

    public void setHtmlDocumentation(String html) {
        // The HTML goes into the ordinary documentation; this class keeps no separate HTML field.
        setDocumentation(html);
    }

    /** The documentation: its HTML, else its plain text, converted to HTML where render is true. */
    public String getHtmlDocumentation(boolean render) {
        return renderDocumentation(render);
    }

    public String getAnalysisPropertyName() {
        return analysisPropertyName;
    }

    public void setAnalysisPropertyName(String name) {
        // A null-safe comparison; an equal value marks nothing modified and fires no event.
        if (analysisPropertyName == null ? name != null : !analysisPropertyName.equals(name)) {
            String old = analysisPropertyName;
            // The field is set before the two calls below, so anything they reach already sees the
            // new name.
            analysisPropertyName = name;
            modified();
            r_firePropertyChange(ANALYSIS_PROPERTY_NAME_KEY, old, name);
        }
    }

    public String getModelPropertyAsString(String name) {
        if (ANALYSIS_PROPERTY_NAME_KEY.equals(name)) {
            return getAnalysisPropertyName();
        }
        return super.getModelPropertyAsString(name);
    }

    public boolean setModelPropertyAsString(String name, String value) {
        if (ANALYSIS_PROPERTY_NAME_KEY.equals(name)) {
            setAnalysisPropertyName(value);
            // Returning true tells the caller the key was handled; the superclass never sees it.
            return true;
        }
        return super.setModelPropertyAsString(name, value);
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        // A null name writes no entry; a later read then keeps the current value.
        if (analysisPropertyName != null) {
            writeString(node, ANALYSIS_PROPERTY_NAME_KEY, analysisPropertyName);
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor) throws IOException, LoadException {
        super.readContent(node, format, monitor);
        // The current name is the default, so a node without the entry leaves it unchanged; a
        // changed name marks the model modified and fires a change.
        setAnalysisPropertyName(readString(node, ANALYSIS_PROPERTY_NAME_KEY, analysisPropertyName));
    }
}
