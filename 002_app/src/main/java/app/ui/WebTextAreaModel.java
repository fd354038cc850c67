package app.ui;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The model element of a web text area of a user interface diagram ("UIWebTextArea", a
 * TextAreaElement) with the typed access the plug-in API's IUIWebTextArea reads it through
 * (WebTextArea): its comments, voices and references, documentation, transit links,
 * project-management values and quality (the shared attributes of its type), its element id, its
 * value and whether it is a required field, and the relationships and relationship ends it takes
 * part in.
 */
public class WebTextAreaModel extends TextAreaElement {

    public WebTextAreaModel(ElementType2 elementType) {
        super(elementType);
    }

    public MetaModelElement getComments() {
        // Each accessor reads or writes the model property of its key; the key strings must match
        // the type's property names.
        return getModelPropertyAsMetaModelElementCollection("comments");
    }

    public MetaModelElement getVoices() {
        return getModelPropertyAsMetaModelElementCollection("voices");
    }

    public MetaModelElement getReferences() {
        return getModelPropertyAsMetaModelElementCollection("references");
    }

    public void setDocumentation(String documentation) {
        setModelPropertyAsString("documentation", documentation);
    }

    /** The documentation as set, HTML or plain, kept as one value. */
    public void setHTMLDocumentation(String documentation) {
        // HTML and plain documentation share the one "documentation" value; nothing marks which
        // kind was set.
        setDocumentation(documentation);
    }

    /** The documentation as HTML. */
    public String getHTMLDocumentation() {
        return getHTMLDocumentation(true);
    }

    /** The documentation, converted to HTML where asked. */
    public String getHTMLDocumentation(boolean html) {
        String documentation = getDocumentation();
        // Null stays null; the conversion runs again on each call.
        return html && documentation != null ? HtmlConverter.toHtml(documentation) : documentation;
    }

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

    private ModelElement2 element(String key, Class type) {
        ModelElement2 value = getModelPropertyAsMetaModelElement(key);
        // A value of another type, or none, reads as null rather than failing the cast;
        // getPmStatus gives null when "pmStatus" holds some other element.
        return type.isInstance(value) ? value : null;
    }

    public PmStatus getPmStatus() {
        return (PmStatus) element("pmStatus", PmStatus.class);
    }

    public void setPmStatus(PmStatus value) {
        // Setters store the value as given; only the getters check its type.
        setModelPropertyAsMetaModelElement("pmStatus", value);
    }

    public PmDifficulty getPmDifficulty() {
        return (PmDifficulty) element("pmDifficulty", PmDifficulty.class);
    }

    public void setPmDifficulty(PmDifficulty value) {
        setModelPropertyAsMetaModelElement("pmDifficulty", value);
    }

    public PmPriority getPmPriority() {
        return (PmPriority) element("pmPriority", PmPriority.class);
    }

    public void setPmPriority(PmPriority value) {
        setModelPropertyAsMetaModelElement("pmPriority", value);
    }

    public PmVersion getPmVersion() {
        return (PmVersion) element("pmVersion", PmVersion.class);
    }

    public void setPmVersion(PmVersion value) {
        setModelPropertyAsMetaModelElement("pmVersion", value);
    }

    public PmIteration getPmIteration() {
        return (PmIteration) element("pmIteration", PmIteration.class);
    }

    public void setPmIteration(PmIteration value) {
        setModelPropertyAsMetaModelElement("pmIteration", value);
    }

    public PmPhase getPmPhase() {
        return (PmPhase) element("pmPhase", PmPhase.class);
    }

    public void setPmPhase(PmPhase value) {
        setModelPropertyAsMetaModelElement("pmPhase", value);
    }

    public PmDiscipline getPmDiscipline() {
        return (PmDiscipline) element("pmDiscipline", PmDiscipline.class);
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

    public String getElementId() {
        return getModelPropertyAsString("elementId");
    }

    public void setElementId(String value) {
        setModelPropertyAsString("elementId", value);
    }

    public String getValue() {
        return getModelPropertyAsString("value");
    }

    public void setValue(String value) {
        setModelPropertyAsString("value", value);
    }

    public boolean isRequiredField() {
        return getModelPropertyAsBoolean("requiredField");
    }

    public void setRequiredField(boolean value) {
        setModelPropertyAsBoolean("requiredField", value);
    }

    // ---- the relationships and relationship ends it takes part in ----

    public Iterator fromRelationshipIterator() {
        // Backed by the array toFromRelationshipArray returns; its remove is not supported, as for
        // any Arrays.asList list.
        return Arrays.asList(toFromRelationshipArray()).iterator();
    }

    public Iterator toRelationshipIterator() {
        return Arrays.asList(toToRelationshipArray()).iterator();
    }

    public RelationshipEnd2[] toFromRelationshipEndArray() {
        // Sized from the count once and filled by index, so the array shows the ends as of this
        // call.
        RelationshipEnd2[] ends = new RelationshipEnd2[fromRelationshipEndCount()];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = getFromRelationshipEndAt(i);
        }
        return ends;
    }

    public RelationshipEnd2[] toToRelationshipEndArray() {
        RelationshipEnd2[] ends = new RelationshipEnd2[toRelationshipEndCount()];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = getToRelationshipEndAt(i);
        }
        return ends;
    }

    public Iterator fromRelationshipEndIterator() {
        // Over an array made at the call, so ends added later are not seen; remove is not
        // supported.
        return Arrays.asList(toFromRelationshipEndArray()).iterator();
    }

    public Iterator toRelationshipEndIterator() {
        return Arrays.asList(toToRelationshipEndArray()).iterator();
    }
}
