package com.vp.plugin.model;

import java.util.Iterator;

/**
 * An analysis composition as the plug-in API shows it: its comments, voices and references, its
 * documentation (plain and HTML), where it transits from and to, its project-management
 * properties, its quality score and reason, and the name of its analysis property.
 */
public interface IAnalysisComposition extends IModelElement {

    /**
     * Comments, voices and references each take the same set of calls: add, remove by object or by
     * index, count, iterator and array.
     */
    void addComment(IComment comment);
    void removeComment(IComment comment);
    IComment getCommentByIndex(int index);
    void removeCommentByIndex(int index);
    int commentCount();
    /**
     * Raw Iterator: the items come back as Object and need a cast to IComment. The voice and
     * reference iterators work the same way.
     */
    Iterator commentIterator();
    IComment[] toCommentArray();
    void setDocumentation(String documentation);
    String getDocumentation();
    /**
     * Plain and HTML documentation have separate setters. The boolean overload takes a flag that
     * the no-argument form does not.
     */
    void setHTMLDocumentation(String documentation);
    String getHTMLDocumentation();
    String getHTMLDocumentation(boolean flag);
    void addVoice(IVoice voice);
    void removeVoice(IVoice voice);
    IVoice getVoiceByIndex(int index);
    void removeVoiceByIndex(int index);
    int voiceCount();
    Iterator voiceIterator();
    IVoice[] toVoiceArray();
    void addReference(IReference reference);
    void removeReference(IReference reference);
    IReference getReferenceByIndex(int index);
    void removeReferenceByIndex(int index);
    int referenceCount();
    Iterator referenceIterator();
    IReference[] toReferenceArray();
    /**
     * Transit links are held as strings, not as model elements.
     */
    void setTransitFrom(String transitFrom);
    String getTransitFrom();
    void setTransitTo(String transitTo);
    String getTransitTo();
    /**
     * Status, difficulty, priority, version, iteration, phase and discipline are model elements;
     * the author and both times are strings.
     */
    void setPmStatus(IPMStatus pmStatus);
    IPMStatus getPmStatus();
    void setPmDifficulty(IPMDifficulty pmDifficulty);
    IPMDifficulty getPmDifficulty();
    void setPmPriority(IPMPriority pmPriority);
    IPMPriority getPmPriority();
    void setPmVersion(IPMVersion pmVersion);
    IPMVersion getPmVersion();
    void setPmIteration(IPMIteration pmIteration);
    IPMIteration getPmIteration();
    void setPmPhase(IPMPhase pmPhase);
    IPMPhase getPmPhase();
    void setPmDiscipline(IPMDiscipline pmDiscipline);
    IPMDiscipline getPmDiscipline();
    void setPmAuthor(String pmAuthor);
    String getPmAuthor();
    void setPmCreateDateTime(String pmCreateDateTime);
    String getPmCreateDateTime();
    void setPmLastModified(String pmLastModified);
    String getPmLastModified();
    /**
     * The quality score is a plain int with its reason as text; no range is declared.
     */
    void setQualityScore(int qualityScore);
    int getQualityScore();
    void setQualityReason(String qualityReason);
    String getQualityReason();
    void setAnalysisPropertyName(String analysisPropertyName);
    String getAnalysisPropertyName();
}
