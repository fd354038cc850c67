package com.vp.plugin.model;

import java.util.Iterator;

/**
 * An ArchiMate specialization (an "ArchiMateSpecialization") as the plug-in API shows it: its
 * stereotypes (by name or as IStereotypes; "stereotypes" is a second name of the same list),
 * tagged values, comments, documentation (plain and HTML), voices, references, transit links,
 * project-management values and quality score.
 */
public interface IArchiMateSpecialization extends IModelElement {

    /**
     * Stereotypes can be added and removed by name or as IStereotype; the plural-named methods
     * take a name string too.
     */
    void addStereotype(String stereoTypeName);

    void removeStereotype(String stereoTypeName);

    void addStereotype(IStereotype stereoType);

    void removeStereotype(IStereotype stereoType);

    boolean hasStereotype(String stereoTypeName);

    int stereotypeCount();

    /**
     * Gives the names as String[]; the Model variants below give IStereotype objects.
     */
    String[] toStereotypeArray();

    /**
     * Raw Iterator over the names; stereotypeModelIterator goes over the IStereotype objects.
     */
    Iterator stereotypeIterator();

    Iterator stereotypeModelIterator();

    IStereotype[] toStereotypeModelArray();

    void addStereotypes(String stereoTypesName);

    void removeStereotypes(String stereoTypesName);

    boolean hasStereotypes(String stereoTypesName);

    int stereotypesCount();

    String[] toStereotypesArray();

    Iterator stereotypesIterator();

    Iterator stereotypesModelIterator();

    IStereotype[] toStereotypesModelArray();

    /**
     * Tagged values are set and read as one container object.
     */
    void setTaggedValues(ITaggedValueContainer taggedValues);

    ITaggedValueContainer getTaggedValues();

    /**
     * Comments, voices and references share one pattern: add, remove by object or by index, count,
     * raw iterator and array.
     */
    void addComment(IComment m);

    void removeComment(IComment m);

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
     * The boolean overload takes a flag that the no-argument form does not.
     */
    String getHTMLDocumentation(boolean htmlBody);

    void addVoice(IVoice m);

    void removeVoice(IVoice m);

    IVoice getVoiceByIndex(int index);

    void removeVoiceByIndex(int index);

    int voiceCount();

    Iterator voiceIterator();

    IVoice[] toVoiceArray();

    void addReference(IReference m);

    void removeReference(IReference m);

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
     * The seven project-management values are model elements; the author and both times are
     * strings.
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

    void setPmDiscipline(IPMDiscipline m_discipline);

    IPMDiscipline getPmDiscipline();

    void setPmAuthor(String author);

    String getPmAuthor();

    void setPmCreateDateTime(String dateTime);

    String getPmCreateDateTime();

    void setPmLastModified(String dateTime);

    String getPmLastModified();

    /**
     * The quality score is a plain int with its reason as text; no range is declared.
     */
    void setQualityScore(int m_qualityScore);

    int getQualityScore();

    void setQualityReason(String m_qualityReason);

    String getQualityReason();
}
