package app.ui;

/**
 * An ArchiMate specialization (type "ArchiMateSpecialization", a relationship between two ArchiMate
 * elements): the shared properties of a model element kept by key as GenericModelElement keeps
 * them (stereotypes, tagged values, comments, voices, references, the transit links, the
 * project-management values, the quality score), and its documentation twice, as HTML
 * ("documentation", none until HTML is given) and as plain text ("documentation_plain").
 */
public class ArchiMateSpecializationModel extends GenericModelElement {

    public static final String TYPE = "ArchiMateSpecialization";

    static final String PLAIN_DOCUMENTATION_KEY = "documentation_plain";

    public ArchiMateSpecializationModel(ElementType2 elementType) {
        super(elementType);
    }

    private ModelElementList list(String key) {
        // The cast expects the collection under the key to be a ModelElementList. Any other kind
        // throws ClassCastException.
        return (ModelElementList) getModelPropertyAsMetaModelElementCollection(key);
    }

    /** The stereotypes the specialization has. */
    public ModelElementList getStereotypeList() {
        return list("stereotypes");
    }

    public ModelElementList getCommentList() {
        return list("comments");
    }

    public ModelElementList getVoiceList() {
        return list("voices");
    }

    public ModelElementList getReferenceList() {
        return list("references");
    }

    public void setTaggedValueContainer(TaggedValueContainerModel container) {
        setModelPropertyAsMetaModelElement("taggedValues", container);
    }

    // ---- documentation ----

    /** The documentation as plain text: the text given, else "". */
    @Override
    public String getDocumentation() {
        String plain = getModelPropertyAsString(PLAIN_DOCUMENTATION_KEY);
        // No plain text reads as "", never null.
        return plain == null ? "" : plain;
    }

    /** Gives the documentation as plain text; its HTML is made from it from now on. */
    public void setDocumentation(String text) {
        setModelPropertyAsString(PLAIN_DOCUMENTATION_KEY, text);
        // Clearing the HTML makes getHTMLDocumentation build it from the new text. Without this,
        // the old HTML would still be shown.
        setModelPropertyAsString("documentation", null);
    }

    /** Gives the documentation as HTML; that HTML is what is shown from now on. */
    public void setHTMLDocumentation(String html) {
        // The plain text is left as it was, so getDocumentation can differ from what the HTML
        // shows.
        setModelPropertyAsString("documentation", html);
    }

    /** The documentation as an HTML document: the HTML given, else the plain text made HTML. */
    public String getHTMLDocumentation() {
        String html = getModelPropertyAsString("documentation");
        // With no HTML stored, the plain text is converted each time it is asked for.
        return html != null ? html : HtmlConverter.toHtml(getDocumentation());
    }

    /** The HTML documentation, as a whole document where htmlBody is true, else its body's content. */
    public String getHTMLDocumentationText(boolean htmlBody) {
        String html = getHTMLDocumentation();
        // (?is) matches the body tags in any case and across line breaks. The first replace drops
        // everything up to the opening body tag, the second everything from the closing one.
        // "<html><body class=x>Hi</body></html>" gives "Hi". Text without body tags comes back
        // unchanged.
        return htmlBody ? html : html.replaceAll("(?is)^.*<body[^>]*>", "").replaceAll("(?is)</body>.*$", "");
    }

    // ---- transit links ----

    public String getTransitFrom() {
        return getModelPropertyAsString("transitFrom");
    }

    public void setTransitFrom(String value) {
        setModelPropertyAsString("transitFrom", value);
    }

    public String getTransitTo() {
        return getModelPropertyAsString("transitTo");
    }

    public void setTransitTo(String value) {
        setModelPropertyAsString("transitTo", value);
    }

    // ---- project management ----

    public PmStatus getPmStatus() {
        // The cast expects a PmStatus under "pmStatus"; the other pm getters expect their own type
        // the same way.
        return (PmStatus) getModelPropertyAsMetaModelElement("pmStatus");
    }

    public void setPmStatus(PmStatus value) {
        setModelPropertyAsMetaModelElement("pmStatus", value);
    }

    public PmDifficulty getPmDifficulty() {
        return (PmDifficulty) getModelPropertyAsMetaModelElement("pmDifficulty");
    }

    public void setPmDifficulty(PmDifficulty value) {
        setModelPropertyAsMetaModelElement("pmDifficulty", value);
    }

    public PmPriority getPmPriority() {
        return (PmPriority) getModelPropertyAsMetaModelElement("pmPriority");
    }

    public void setPmPriority(PmPriority value) {
        setModelPropertyAsMetaModelElement("pmPriority", value);
    }

    public PmVersion getPmVersion() {
        return (PmVersion) getModelPropertyAsMetaModelElement("pmVersion");
    }

    public void setPmVersion(PmVersion value) {
        setModelPropertyAsMetaModelElement("pmVersion", value);
    }

    public PmIteration getPmIteration() {
        return (PmIteration) getModelPropertyAsMetaModelElement("pmIteration");
    }

    public void setPmIteration(PmIteration value) {
        setModelPropertyAsMetaModelElement("pmIteration", value);
    }

    public PmPhase getPmPhase() {
        return (PmPhase) getModelPropertyAsMetaModelElement("pmPhase");
    }

    public void setPmPhase(PmPhase value) {
        setModelPropertyAsMetaModelElement("pmPhase", value);
    }

    public PmDiscipline getPmDiscipline() {
        return (PmDiscipline) getModelPropertyAsMetaModelElement("pmDiscipline");
    }

    public void setPmDiscipline(PmDiscipline value) {
        setModelPropertyAsMetaModelElement("pmDiscipline", value);
    }

    public String getPmAuthor() {
        return getModelPropertyAsString("pmAuthor");
    }

    public void setPmAuthor(String value) {
        setModelPropertyAsString("pmAuthor", value);
    }

    public String getPmCreateDateTime() {
        return getModelPropertyAsString("pmCreateDateTime");
    }

    public void setPmCreateDateTime(String value) {
        setModelPropertyAsString("pmCreateDateTime", value);
    }

    public String getPmLastModified() {
        return getModelPropertyAsString("pmLastModified");
    }

    public void setPmLastModified(String value) {
        setModelPropertyAsString("pmLastModified", value);
    }

    // ---- quality ----

    public int getQualityScore() {
        return getModelPropertyAsInt("qualityScore");
    }

    public void setQualityScore(int value) {
        setModelPropertyAsInt("qualityScore", value);
    }

    public String getQualityReason() {
        return getModelPropertyAsString("qualityReason");
    }

    public void setQualityReason(String value) {
        setModelPropertyAsString("qualityReason", value);
    }
}
