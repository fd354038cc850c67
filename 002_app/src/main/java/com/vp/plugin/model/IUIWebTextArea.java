package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A web text area of a user interface diagram as the plug-in API shows it: the relationships and
 * relationship ends it takes part in, its comments, voices and references, its documentation,
 * transit links, project-management values and quality, its element id, value and whether it is a
 * required field.
 */
public interface IUIWebTextArea extends IModelElement {

    /**
     * Relationships come as "from" and "to" sets, each as a count, an array and a raw Iterator;
     * the relationship ends below have the same three forms.
     */
    int fromRelationshipCount();
    ISimpleRelationship[] toFromRelationshipArray();
    Iterator fromRelationshipIterator();
    int toRelationshipCount();
    ISimpleRelationship[] toToRelationshipArray();
    Iterator toRelationshipIterator();
    int fromRelationshipEndCount();
    IRelationshipEnd[] toFromRelationshipEndArray();
    Iterator fromRelationshipEndIterator();
    int toRelationshipEndCount();
    IRelationshipEnd[] toToRelationshipEndArray();
    Iterator toRelationshipEndIterator();
    /**
     * Comments, voices and references each have add, remove by element or by index, get by index,
     * count, a raw Iterator and an array.
     */
    void addComment(IComment element);
    void removeComment(IComment element);
    IComment getCommentByIndex(int index);
    void removeCommentByIndex(int index);
    int commentCount();
    Iterator commentIterator();
    IComment[] toCommentArray();
    void setDocumentation(String documentation);
    String getDocumentation();
    void setHTMLDocumentation(String documentation);
    String getHTMLDocumentation();
    /**
     * The flag chooses whether appended HTML is included; the no-argument form offers no such
     * choice.
     */
    String getHTMLDocumentation(boolean isAppendedHTML);
    void addVoice(IVoice element);
    void removeVoice(IVoice element);
    IVoice getVoiceByIndex(int index);
    void removeVoiceByIndex(int index);
    int voiceCount();
    Iterator voiceIterator();
    IVoice[] toVoiceArray();
    void addReference(IReference element);
    void removeReference(IReference element);
    IReference getReferenceByIndex(int index);
    void removeReferenceByIndex(int index);
    int referenceCount();
    Iterator referenceIterator();
    IReference[] toReferenceArray();
    void setTransitFrom(String transitFrom);
    String getTransitFrom();
    void setTransitTo(String transitTo);
    String getTransitTo();
    void setPmStatus(IPMStatus status);
    IPMStatus getPmStatus();
    void setPmDifficulty(IPMDifficulty difficulty);
    IPMDifficulty getPmDifficulty();
    void setPmPriority(IPMPriority priority);
    IPMPriority getPmPriority();
    void setPmVersion(IPMVersion version);
    IPMVersion getPmVersion();
    void setPmIteration(IPMIteration iteration);
    IPMIteration getPmIteration();
    void setPmPhase(IPMPhase phase);
    IPMPhase getPmPhase();
    void setPmDiscipline(IPMDiscipline discipline);
    IPMDiscipline getPmDiscipline();
    /**
     * Unlike the other project-management values, the author and both date-times are plain strings
     * rather than typed objects.
     */
    void setPmAuthor(String inAuthor);
    String getPmAuthor();
    void setPmCreateDateTime(String inPmCreateDateTime);
    String getPmCreateDateTime();
    void setPmLastModified(String inPMLastModified);
    String getPmLastModified();
    void setQualityScore(int qualityScore);
    int getQualityScore();
    void setQualityReason(String qualityReason);
    String getQualityReason();
    void setElementId(String elementId);
    String getElementId();
    void setValue(String value);
    String getValue();
    void setRequiredField(boolean requiredField);
    boolean isRequiredField();
}
