/*
 * Ordering is a model element that holds three owned element lists (comments, voices, references),
 * documentation in an HTML form and a plain form, free-text transit, author, date and quality
 * fields, seven project-management references and one flow-condition element. Setters replace a
 * field only when the value changes, then call modified() and fire a property change under the
 * matching key; most also call r_updateTicketFromProject. Reference-typed setters also move a
 * back-reference from the old target to the new one through a referrer handler. The generic
 * get/setModelPropertyAs* methods route string keys to the typed accessors and pass unknown keys
 * to the superclass. writeContent and readContent persist the fields under the same keys, and
 * readPmProperties loads the project-management references in a separate pass.
 */
package app.ui;

import java.util.Iterator;

public class Ordering  
    extends AbstractModelElement
{
    /**
     * These key strings name each property in change events, persistence nodes and referrer
     * handlers. The dispatch methods below compare against equal string literals rather than these
     * constants, so changing a constant's value also requires changing those literals.
     */
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String flowConditionKey = "flowCondition";
    /**
     * Each owned list has three companions: a referrer that marks its elements as referenced by
     * this element, an adapter registered as the list's change handler, and undelete info passed
     * to the property descriptor. The list setter creates the referrer and adapter on the first
     * non-null list and clears them when the list is set to null.
     */
    private CommentList comments = null;
    private ReferenceHandler commentsReferrer;
    private CollectionChangeHandler commentsAdapter;
    private UndeleteInfo commentsUndelete;
    /**
     * Documentation exists in two forms. documentation holds HTML and starts null, and
     * documentationPlain holds plain text and starts empty. Readers prefer the HTML form and fall
     * back to the plain form only while the HTML form is null.
     */
    private String documentation = null;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ReferenceHandler voicesReferrer;
    private CollectionChangeHandler voicesAdapter;
    private UndeleteInfo voicesUndelete;
    private ReferenceList references = null;
    private ReferenceHandler referencesReferrer;
    private CollectionChangeHandler referencesAdapter;
    private UndeleteInfo referencesUndelete;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management reference has its own PropertyReferenceHolder. The holder is created
     * when a non-null value is first set and dropped when the value is set back to null.
     */
    private PmStatus pmStatus = null;
    private ReferenceHandler pmStatusReferrer;
    private PmDifficulty pmDifficulty = null;
    private ReferenceHandler pmDifficultyReferrer;
    private PmPriority pmPriority = null;
    private ReferenceHandler pmPriorityReferrer;
    private PmVersion pmVersion = null;
    private ReferenceHandler pmVersionReferrer;
    private PmIteration pmIteration = null;
    private ReferenceHandler pmIterationReferrer;
    private PmPhase pmPhase = null;
    private ReferenceHandler pmPhaseReferrer;
    private PmDiscipline pmDiscipline = null;
    private ReferenceHandler pmDisciplineReferrer;
    /**
     * Author and creation time are taken from the ModelMetadata singleton when the element is
     * constructed. readContent later overwrites both, and sets them to null if the saved node
     * lacks the key.
     */
    private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = ModelMetadata.getInstance().getDefaultDateTime();
    private String pmLastModified = null;
    /**
     * -1 means no score. writeContent omits it, and the property descriptor reports -1 as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Holds null or a single composite element whose model type is one of the three flow-condition
     * types that setFlowCondition accepts.
     */
    private ModelElement2 flowCondition = null;
    private ReferenceHandler flowConditionReferrer;

    public Ordering(ElementType2 elementType2)
    {
        super(elementType2);
        // Only the default name is set here. The lists and references stay null until they are
        // assigned, read from a node, or created on demand by the list getters.
        setDefaultName("Ordering");
    }

    /**
     * Sets the comments list.
     *
     * @param value
     * the comments list.
     */
    public void setComments(CommentList value)
    {
        // This form always fires the change event. Pass false to the two-argument form to replace
        // the list without any notification.
        setComments(value, true);
    }
    /**
     * Gets the comments list.
     *
     * @return the comments list.
     */

    public CommentList getComments()
    {
        // Passes true so that a missing list is created empty and stored before it is returned.
        // Creating it fires no change event and does not call modified().
        return getCommentsOrCreate(true);
    }
    /**
     * Sets the comments list
     * and replaces an existing one.
     *
     * @param value
     * the comments list.
     */
    public void setComments(CommentList value, boolean doEvent)
    {
        // The field is assigned before any unwiring, and there is no equality check. Passing the
        // list that is already set therefore detaches and reattaches all of its elements, and
        // still fires the event when doEvent is true.
        CommentList oldValue = comments;
        comments = value;
        // Old elements are unregistered using the current referrer object. This must run before
        // the else branch below nulls that referrer, because removal passes that same object.
        if (oldValue != null) {
            ModelElement2[] elem = oldValue.toArray();
            // A null result from toArray is treated as an empty list, so the loop simply does not
            // run.
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++)
                 elem[i].removeReferencedBy(commentsReferrer);
            oldValue.removeChangeHandler(commentsAdapter);
        }
        if (value != null) {
            // The referrer and adapter are created only once and then reused for every later
            // non-null list. A replaced list and the list that follows it therefore share the same
            // handler objects.
            if (commentsReferrer == null) {
                commentsReferrer = new CollectionReferenceHandler(this, commentsKey);
                commentsAdapter = new CollectionChangeHandler(this, commentsKey, commentsReferrer, true);
            }
            ModelElement2[] elem = value.toArray();
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++) {
                elem[i].addReferencedBy(commentsReferrer);
                // An element that already belongs to a repository is attached again. Its model
                // views are snapshotted first and restored in the finally block by clearing and
                // re-adding each saved view. Once the snapshot has been taken, the element keeps
                // the same views even if attachElement or r_setModelRepository throws.
                ModelRepository2 rep = elem[i].getModelRepository();
                if (rep != null) {
                    ModelView[] models = null;
                    try {
                        models = elem[i].toModelViewArray();
                        rep.attachElement(elem[i], false);
                        elem[i].r_setModelRepository(rep);
                    } finally {
                        if (models != null) {
                            elem[i].clearModelView();
                            for (int j = 0; j < models.length; j++)
                                elem[i].addModelView(models[j]);
                        }
                    }
                }
            }
            // readContent relies on this registration. It installs an empty list first and then
            // adds the children, so every add happens while the adapter is already registered on
            // the list.
            value.addChangeHandler(commentsAdapter);
        } else {
            // Setting a null list drops both handlers. The next non-null list creates fresh ones.
            commentsReferrer = null;
            commentsAdapter = null;
        }
        // With doEvent false nothing is notified and modified() is not called. getCommentsOrCreate
        // uses this so that creating an empty list on demand is not reported as a change.
        if (doEvent) {
            modified();
            r_firePropertyChange(commentsKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }
    /**
     * Gets the comments list
     * and creates an empty one if it doesn't exist.
     *
     * @return the comments list.
     */
    protected CommentList getCommentsOrCreate(boolean doEvent)
    {
        // Despite its name, doEvent gates creation here rather than notification. With false the
        // method returns the field as is, possibly null. With true a missing list is installed
        // through setComments(..., false), so no event fires.
        if (doEvent && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }
    /**
     * Gets a ModelProperty structure that describes
     * this object's property.
     *
     */
    @Override
    public ModelProperty getModelPropertyByName(String propertyName)
    {
        // Builds a new descriptor on every call. Collection descriptors capture the undelete info
        // held at that moment, so info stored later by setCompositeModelPropertyUndeleteInfo only
        // affects descriptors built afterwards. The defaults mirror the field initializers: the
        // metadata author and date time, and -1 for qualityScore. The flowCondition descriptor
        // lists the same three model types that setFlowCondition accepts. Unmatched names go to
        // the superclass.
        if ("comments".equals(propertyName))
            return new CollectionProperty(this, commentsKey, "Comments", true,
               new String[]{"Comment"}, commentsUndelete);
        else if ("documentation".equals(propertyName))
             return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
       else if ("voices".equals(propertyName))
            return new CollectionProperty(this, voicesKey, "Voices", true,
               new String[]{"Voice"}, voicesUndelete);
        else if ("references".equals(propertyName))
            return new CollectionProperty(this, referencesKey, "References", true,
               new String[]{"Reference"}, referencesUndelete);
       else if ("transitFrom".equals(propertyName))
             return new StringProperty(this, transitFromKey, "Transit From", true, null);
       else if ("transitTo".equals(propertyName))
             return new StringProperty(this, transitToKey, "Transit To", true, null);
       else if ("pmStatus".equals(propertyName))
            return new ChoiceProperty(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
       else if ("pmDifficulty".equals(propertyName))
            return new ChoiceProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
       else if ("pmPriority".equals(propertyName))
            return new ChoiceProperty(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
       else if ("pmVersion".equals(propertyName))
            return new ChoiceProperty(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
       else if ("pmIteration".equals(propertyName))
            return new ChoiceProperty(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
       else if ("pmPhase".equals(propertyName))
            return new ChoiceProperty(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
       else if ("pmDiscipline".equals(propertyName))
            return new ChoiceProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
       else if ("pmAuthor".equals(propertyName))
             return new StringProperty(this, pmAuthorKey, "Pm Author", true, ModelMetadata.getInstance().getDefaultAuthor());
       else if ("pmCreateDateTime".equals(propertyName))
             return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, ModelMetadata.getInstance().getDefaultDateTime());
       else if ("pmLastModified".equals(propertyName))
             return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
       else if ("qualityScore".equals(propertyName))
            return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
       else if ("qualityReason".equals(propertyName))
             return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
       else if ("flowCondition".equals(propertyName))
             return new CodeDetailProperty(this, flowConditionKey, "Flow Condition", false, new String[] {"BPMIFlowConditionOne", "BPMIFlowConditionAll", "BPMIFlowConditionComplex"}, true);
       else
            return super.getModelPropertyByName(propertyName);
    }

    /**
     * Writes out the values for this element and its children.

     */

    @Override
    protected ModelNode writeContent(PersistenceFormat format)
         throws java.io.IOException
    {
        // The superclass writes its content first, and this method extends the returned node in
        // place. Most fields are written only when set, so a null list, string or reference
        // produces no entry at all.
        ModelNode node = super.writeContent(format);
        if (comments != null)
            writeElement(node, format, commentsKey, comments, true);
        if (documentation != null) writeString(node, documentationKey, documentation);
        // The plain text is skipped only when it equals the empty default; a null value is still
        // passed to writeString. Example: "" is omitted, while "note" is written under the key
        // documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(node, documentationKey + "_plain", documentationPlain);
        if (voices != null)
            writeElement(node, format, voicesKey, voices, true);
        if (references != null)
            writeElement(node, format, referencesKey, references, true);
        if (transitFrom != null) writeString(node, transitFromKey, transitFrom);
        if (transitTo != null) writeString(node, transitToKey, transitTo);
        // Project-management references are written with false as the last argument, matching the
        // false that readPmProperties passes to readElement. Collections and the flow condition
        // use true on both the write side and the read side.
        if (pmStatus != null)
            writeElement(node, format, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeElement(node, format, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeElement(node, format, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeElement(node, format, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeElement(node, format, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeElement(node, format, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeElement(node, format, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written unconditionally, even when they are null.
        writeString(node, pmAuthorKey, pmAuthor);
        writeString(node, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) writeString(node, pmLastModifiedKey, pmLastModified);
        // -1 is the unset sentinel. Any other value, including 0, is written.
        if (qualityScore != -1) writeInt(node, qualityScoreKey, qualityScore);
        if (qualityReason != null) writeString(node, qualityReasonKey, qualityReason);
        if (flowCondition != null)
            writeElement(node, format, flowConditionKey, flowCondition, true);

        return node;
    }
     
    /**
     * Reads in the values for this element and its children.

     */

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)throws java.io.IOException, LoadException
    {
        // Superclass content is read first, and each field of this class is then applied through
        // its public setter, so every change fires its own event.
        super.readContent(node, format, monitor);
        ModelElement2[] children = null;
        // Each collection is rebuilt. If there is no node, the list is set to null. Otherwise a
        // new empty list is installed first and the children are added one by one through the
        // list, so the adapter already registered by the setter sees each add.
        children = readElements(node, format, commentsKey, (ModelElement2[])null, true, monitor);
        if (children == null) 
            setComments((CommentList)null);
        else {
            // children may be empty, in which case the result is an empty list rather than null.
            int n = children.length;
            setComments(new CommentList());
            for (int i = 0; i < n; i++)
                comments.add(children[i]);
        }
        // The documentation fields use the current value as the read default, so a missing key
        // leaves them unchanged.
        setDocumentation(readString(node, documentationKey, documentation));
        setDocumentationPlain(readString(node, documentationKey + "_plain", documentationPlain));
        children = readElements(node, format, voicesKey, (ModelElement2[])null, true, monitor);
        if (children == null) 
            setVoices((VoiceList)null);
        else {
            int n = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; i++)
                voices.add(children[i]);
        }
        children = readElements(node, format, referencesKey, (ModelElement2[])null, true, monitor);
        if (children == null) 
            setReferences((ReferenceList)null);
        else {
            int n = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; i++)
                references.add(children[i]);
        }
        setTransitFrom(readString(node, transitFromKey, transitFrom));
        setTransitTo(readString(node, transitToKey, transitTo));
        // Unlike the fields around them, author and creation time default to null here. A node
        // without these keys therefore clears the values that the constructor took from
        // ModelMetadata.
        setPmAuthor(readString(node, pmAuthorKey, (java.lang.String)null));
        setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (java.lang.String)null));
        setPmLastModified(readString(node, pmLastModifiedKey, pmLastModified));
        // A missing qualityScore keeps the current value. For a freshly constructed element that
        // value is -1, which is exactly the case writeContent omitted.
        setQualityScore(readInt(node, qualityScoreKey, qualityScore));
        setQualityReason(readString(node, qualityReasonKey, qualityReason));
        // The flow condition is replaced only when an element is actually read, so a null result
        // keeps the current one. setFlowCondition still ignores elements of any other model type.
        ModelElement2 elem = readElement(node, format,flowConditionKey, flowCondition, true, monitor);
        if (elem != null) setFlowCondition(elem);
    }

    /**
     * Reads in the referenced project management elements.
     */
    @Override
    protected void readPmProperties(ModelNode node, ReadFormat format, FeedbackMonitor monitor) throws java.io.IOException, LoadException
    {
        // The project-management references are loaded here instead of in readContent. Each result
        // is cast to the expected type, so an element of another type raises ClassCastException. A
        // null result keeps the current value rather than clearing it.
        super.readPmProperties(node, format, monitor);
        PmStatus pmStatusVal = (PmStatus)readElement(node, format, pmStatusKey, pmStatus, false, monitor);
        if (pmStatusVal != null) setPmStatus(pmStatusVal);
        PmDifficulty pmDifficultyVal = (PmDifficulty)readElement(node, format, pmDifficultyKey, pmDifficulty, false, monitor);
        if (pmDifficultyVal != null) setPmDifficulty(pmDifficultyVal);
        PmPriority pmPriorityVal = (PmPriority)readElement(node, format, pmPriorityKey, pmPriority, false, monitor);
        if (pmPriorityVal != null) setPmPriority(pmPriorityVal);
        PmVersion pmVersionVal = (PmVersion)readElement(node, format, pmVersionKey, pmVersion, false, monitor);
        if (pmVersionVal != null) setPmVersion(pmVersionVal);
        PmIteration pmIterationVal = (PmIteration)readElement(node, format, pmIterationKey, pmIteration, false, monitor);
        if (pmIterationVal != null) setPmIteration(pmIterationVal);
        PmPhase pmPhaseVal = (PmPhase)readElement(node, format, pmPhaseKey, pmPhase, false, monitor);
        if (pmPhaseVal != null) setPmPhase(pmPhaseVal);
        PmDiscipline pmDisciplineVal = (PmDiscipline)readElement(node, format, pmDisciplineKey, pmDiscipline, false, monitor);
        if (pmDisciplineVal != null) setPmDiscipline(pmDisciplineVal);
    }

    /**
     * Sets the specified ModelPropertyKey to a MetaModelElement value.
     *
     */

    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String key,
        MetaModelElement value)
    {
        if ("comments".equals(key)) {
            // The incoming collection is wrapped in a new typed list object, and that new object
            // is what gets stored. A value that is not an ElementCollection raises
            // ClassCastException, and null clears the list. Returns true whenever the key is
            // handled here.
            setComments(value == null ? null : new CommentList((ElementCollection)value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementCollection)value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementCollection)value));
            return true;
        } else {
            return super.setModelPropertyAsMetaModelElementCollection(key, value);
        }
    }
 
    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key)
    {
        if ("comments".equals(key)) {
            // Goes through the public getters, so asking for a list that does not exist yet
            // creates and stores an empty one without an event.
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getModelPropertyAsMetaModelElementCollection(key);
        }
    }
 
    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String key,
        MetaModelElement value)
    {
        if ("comments".equals(key)) {
            // For the three list keys this behaves exactly like
            // setModelPropertyAsMetaModelElementCollection, including the wrapping, the casting
            // and the handling of null.
            setComments(value == null ? null : new CommentList((ElementCollection)value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementCollection)value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementCollection)value));
            return true;
        } else {
            return super.setModelPropertyAsCompositeMetaModelElementCollection(key, value);
        }
    }
 
    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String key)
    {
        if ("comments".equals(key)) {
            // Uses the same on-demand creation as the non-composite getter above.
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getModelPropertyAsCompositeMetaModelElementCollection(key);
        }
    }
    
    @Override
    public void setCompositeModelPropertyUndeleteInfo(String propertyName,UndeleteInfo undeleteInfo)
    {
        // The info is only stored here. getModelPropertyByName reads it when it builds the
        // collection descriptor for the same name.
        if ("comments".equals(propertyName)) {
            commentsUndelete = undeleteInfo;
        } else if ("voices".equals(propertyName)) {
            voicesUndelete = undeleteInfo;
        } else if ("references".equals(propertyName)) {
            referencesUndelete = undeleteInfo;
        } else {
            super.setCompositeModelPropertyUndeleteInfo(propertyName, undeleteInfo);
        }
    }

    // True if the flow condition or any element of the collections has a changed ticket.
    @Override
    protected boolean hasTicketChanges()
    {
        // Checks stop at the first changed ticket. Every member of the three lists is cast to
        // ModelElement2.
        if (flowCondition != null && flowCondition.isTicketChanged())
            return true;
        if (references != null)
            for (Iterator i = references.iterator(); i.hasNext();)
                if (((ModelElement2)i.next()).isTicketChanged())
                    return true;
        if (voices != null)
            for (Iterator i = voices.iterator(); i.hasNext();)
                if (((ModelElement2)i.next()).isTicketChanged())
                    return true;
        if (comments != null)
            for (Iterator i = comments.iterator(); i.hasNext();)
                if (((ModelElement2)i.next()).isTicketChanged())
                    return true;
        // Reached only when none of this class's own children reports a changed ticket. The
        // project-management references are not checked in this method.
        return super.hasTicketChanges();
    }

    @Override
    public boolean setModelPropertyAsHTMLString(String key, String value)
    {
        if ("documentation".equals(key)) {
            // Writes only the HTML field and leaves documentationPlain untouched. While the HTML
            // value is non-null, the plain text is hidden from every reader that goes through
            // getDocumentationOrPlain.
            setDocumentation(value); return true;
        } else {
            return super.setModelPropertyAsHTMLString(key, value);
        }
    }
 
    @Override
    public String getModelPropertyAsHTMLString(String key, boolean convertToHTML) {
        if ("documentation".equals(key)) {
            // When no HTML is stored and convertToHTML is false, the raw plain text is returned
            // unconverted.
            return getDocumentationOrPlain(convertToHTML);
        } else {
            return super.getModelPropertyAsHTMLString(key, convertToHTML);
        }
    }
    @Override
    public boolean setModelPropertyAsString(String key, String value)
    {
        if ("documentation".equals(key)) {
            // For the plain-string path the key documentation maps to documentationPlain, not to
            // the HTML field.
            setDocumentationPlain(value); return true;
        } else if ("transitFrom".equals(key)) {
            setTransitFrom(value); return true;
        } else if ("transitTo".equals(key)) {
            setTransitTo(value); return true;
        } else if ("pmAuthor".equals(key)) {
            setPmAuthor(value); return true;
        } else if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value); return true;
        } else if ("pmLastModified".equals(key)) {
            setPmLastModified(value); return true;
        } else if ("qualityReason".equals(key)) {
            setQualityReason(value); return true;
        } else {
            return super.setModelPropertyAsString(key, value);
        }
    }
 
    @Override
    public String getModelPropertyAsString(String key) {
        if ("documentation".equals(key)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        } else if ("qualityScore".equals(key)) {
            // qualityScore is readable as text, so -1 becomes "-1". setModelPropertyAsString has
            // no branch for it, so text writes for that key go to the superclass;
            // setModelPropertyAsInt is the typed path here.
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return getQualityReason();
        } else {
            return super.getModelPropertyAsString(key);
        }
    }
    @Override
    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value)
    {
        if ("pmStatus".equals(key)) {
            // Each value is cast to the property's type, so a mismatched element raises
            // ClassCastException. flowCondition goes through setFlowCondition, which ignores
            // elements of unsupported model types.
            setPmStatus((PmStatus)value); return true;
        } else if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)value); return true;
        } else if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)value); return true;
        } else if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)value); return true;
        } else if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)value); return true;
        } else if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)value); return true;
        } else if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)value); return true;
        } else if ("flowCondition".equals(key)) {
            setFlowCondition(value); return true;
        } else {
            return super.setModelPropertyAsMetaModelElement(key, value);
        }
    }
 
    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        } else if ("flowCondition".equals(key)) {
            return getFlowCondition();
        } else {
            return super.getModelPropertyAsMetaModelElement(key);
        }
    }
    @Override
    public boolean setModelPropertyAsInt(String key, int value)
    {
        if ("qualityScore".equals(key)) {
            // qualityScore is the only int property in this class; any int is accepted, and -1
            // reads as unset.
            setQualityScore(value); return true;
        } else {
            return super.setModelPropertyAsInt(key, value);
        }
    }
 
    @Override
    public int getModelPropertyAsInt(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        } else {
            return super.getModelPropertyAsInt(key);
        }
    }
    @Override
    public boolean setModelPropertyAsCompositeMetaModelElement(String key, ModelElement2 value)
    {
        if ("flowCondition".equals(key)) {
            // flowCondition is the only single-element composite property here. The plain and
            // composite paths both end in the same setter.
            setFlowCondition(value); return true;
        } else {
            return super.setModelPropertyAsCompositeMetaModelElement(key, value);
        }
    }
 
    @Override
    public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String key) {
        if ("flowCondition".equals(key)) {
            return getFlowCondition();
        } else {
            return super.getModelPropertyAsCompositeMetaModelElement(key);
        }
    }

    /**
     * Sets the documentation.
     *
     * @param value
     * the documentation.
     */

    public void setDocumentation(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (documentation != value &&
            (documentation == null || !documentation.equals(value))) {
            java.lang.String oldValue = documentation;
            documentation = value;
            modified();
            // Both documentation setters fire under the same documentation key, so listeners
            // cannot tell from the event name which form changed. The extra htmlDocumentation
            // event always carries false and true as its old and new values.
            r_firePropertyChange(documentationKey, oldValue, value);
            r_updateTicketFromProject();
r_firePropertyChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation.
     *
     * @return the documentation.
     */
    public String getDocumentation()
    {
        // Always asks for conversion, so a value stored only as plain text comes back in converted
        // form.
        return getDocumentationOrPlain(true);
    }
    public String getDocumentationOrPlain(boolean convert)
    {
        // Returns the HTML form when it is stored, otherwise the plain text, converted by
        // HtmlConverter when convert is true. Example: with documentation null and plain "x", true
        // yields HtmlConverter.toHtml("x") and false yields "x".
        if (documentation != null) {
            return documentation;
        } else if (convert) {
            return HtmlConverter.toHtml(documentationPlain);
        } else
            return documentationPlain;
    }
    /**
     * Sets the documentation value.
     *
     * @param value
     * the documentation.
     */

    public void setDocumentationPlain(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (documentationPlain != value &&
            (documentationPlain == null || !documentationPlain.equals(value))) {
            java.lang.String oldValue = documentationPlain;
            // Changing the plain text has no visible effect on getDocumentation while an HTML
            // value is stored, although the event still fires.
            documentationPlain = value;
            modified();
            r_firePropertyChange(documentationKey, oldValue, value);
            r_updateTicketFromProject();
r_firePropertyChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation value.
     *
     * @return the documentation value.
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the voices list.
     *
     * @param value
     * the voices list.
     */
    public void setVoices(VoiceList value)
    {
        // Mirrors setComments for the voices list and always fires the event.
        setVoices(value, true);
    }
    /**
     * Gets the voices list.
     *
     * @return the voices list.
     */

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }
    /**
     * Sets the voices list
     * and replaces an existing one.
     *
     * @param value
     * the voices list.
     */
    public void setVoices(VoiceList value, boolean doEvent)
    {
        // Follows the same steps as setComments, using the voices referrer, adapter and key. The
        // field is swapped, the old elements and adapter are detached, and the new elements are
        // attached while keeping their model views. The adapter is then registered and, if doEvent
        // is true, the change is announced.
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            ModelElement2[] elem = oldValue.toArray();
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++)
                 elem[i].removeReferencedBy(voicesReferrer);
            oldValue.removeChangeHandler(voicesAdapter);
        }
        if (value != null) {
            if (voicesReferrer == null) {
                voicesReferrer = new CollectionReferenceHandler(this, voicesKey);
                voicesAdapter = new CollectionChangeHandler(this, voicesKey, voicesReferrer, true);
            }
            ModelElement2[] elem = value.toArray();
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++) {
                elem[i].addReferencedBy(voicesReferrer);
                ModelRepository2 rep = elem[i].getModelRepository();
                if (rep != null) {
                    ModelView[] models = null;
                    try {
                        models = elem[i].toModelViewArray();
                        rep.attachElement(elem[i], false);
                        elem[i].r_setModelRepository(rep);
                    } finally {
                        if (models != null) {
                            elem[i].clearModelView();
                            for (int j = 0; j < models.length; j++)
                                elem[i].addModelView(models[j]);
                        }
                    }
                }
            }
            value.addChangeHandler(voicesAdapter);
        } else {
            voicesReferrer = null;
            voicesAdapter = null;
        }
        if (doEvent) {
            modified();
            r_firePropertyChange(voicesKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }
    /**
     * Gets the voices list
     * and creates an empty one if it doesn't exist.
     *
     * @return the voices list.
     */
    protected VoiceList getVoicesOrCreate(boolean doEvent)
    {
        // Creates and stores an empty list without firing an event; with false it may return null.
        if (doEvent && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Sets the references list.
     *
     * @param value
     * the references list.
     */
    public void setReferences(ReferenceList value)
    {
        // Mirrors setComments for the references list and always fires the event.
        setReferences(value, true);
    }
    /**
     * Gets the references list.
     *
     * @return the references list.
     */

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }
    /**
     * Sets the references list
     * and replaces an existing one.
     *
     * @param value
     * the references list.
     */
    public void setReferences(ReferenceList value, boolean doEvent)
    {
        // Follows the same steps as setComments, using the references referrer, adapter and key.
        // Passing the current list again detaches and reattaches its elements.
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            ModelElement2[] elem = oldValue.toArray();
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++)
                 elem[i].removeReferencedBy(referencesReferrer);
            oldValue.removeChangeHandler(referencesAdapter);
        }
        if (value != null) {
            if (referencesReferrer == null) {
                referencesReferrer = new CollectionReferenceHandler(this, referencesKey);
                referencesAdapter = new CollectionChangeHandler(this, referencesKey, referencesReferrer, true);
            }
            ModelElement2[] elem = value.toArray();
            int n = elem == null ? 0 : elem.length;
            for (int i = 0; i < n; i++) {
                elem[i].addReferencedBy(referencesReferrer);
                ModelRepository2 rep = elem[i].getModelRepository();
                if (rep != null) {
                    ModelView[] models = null;
                    try {
                        models = elem[i].toModelViewArray();
                        rep.attachElement(elem[i], false);
                        elem[i].r_setModelRepository(rep);
                    } finally {
                        if (models != null) {
                            elem[i].clearModelView();
                            for (int j = 0; j < models.length; j++)
                                elem[i].addModelView(models[j]);
                        }
                    }
                }
            }
            value.addChangeHandler(referencesAdapter);
        } else {
            referencesReferrer = null;
            referencesAdapter = null;
        }
        if (doEvent) {
            modified();
            r_firePropertyChange(referencesKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }
    /**
     * Gets the references list
     * and creates an empty one if it doesn't exist.
     *
     * @return the references list.
     */
    protected ReferenceList getReferencesOrCreate(boolean doEvent)
    {
        // Creates and stores an empty list without firing an event; with false it may return null.
        if (doEvent && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Sets the transit from.
     *
     * @param value
     * the transit from.
     */

    public void setTransitFrom(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (transitFrom != value &&
            (transitFrom == null || !transitFrom.equals(value))) {
            // The guard first compares identity, which also covers both values being null, and
            // then compares with equals. Example: "a" replacing a distinct "a" fires nothing,
            // while null replacing "a" fires.
            java.lang.String oldValue = transitFrom;
            transitFrom = value;
            modified();
            r_firePropertyChange(transitFromKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the transit from.
     *
     * @return the transit from.
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }
    /**
     * Sets the transit to.
     *
     * @param value
     * the transit to.
     */

    public void setTransitTo(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (transitTo != value &&
            (transitTo == null || !transitTo.equals(value))) {
            // Any string is accepted, including null; no validation is done.
            java.lang.String oldValue = transitTo;
            transitTo = value;
            modified();
            r_firePropertyChange(transitToKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the transit to.
     *
     * @return the transit to.
     */
    public String getTransitTo()
    {
        return transitTo;
    }
    /**
     * Sets the pm status.
     *
     * @param value
     * the pm status.
     */

    public void setPmStatus(PmStatus value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmStatus != value) {
            // Only identity is compared, so an equal but distinct object still counts as a change.
            // The event fires before the back-references move. The old status is unregistered with
            // the existing holder, and the new one is registered, reusing the holder or creating
            // it if it is missing.
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            modified();
            r_firePropertyChange(pmStatusKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusReferrer);
            if (value != null) {
                if (pmStatusReferrer == null)
                    pmStatusReferrer = new PropertyReferenceHolder(this, pmStatusKey);
                value.addReferencedBy(pmStatusReferrer);
            } else
                pmStatusReferrer = null;
        }
    }

    /**
     * Gets the pm status.
     *
     * @return the pm status.
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * Sets the pm difficulty.
     *
     * @param value
     * the pm difficulty.
     */

    public void setPmDifficulty(PmDifficulty value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmDifficulty != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            modified();
            r_firePropertyChange(pmDifficultyKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyReferrer);
            if (value != null) {
                if (pmDifficultyReferrer == null)
                    pmDifficultyReferrer = new PropertyReferenceHolder(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyReferrer);
            } else
                pmDifficultyReferrer = null;
        }
    }

    /**
     * Gets the pm difficulty.
     *
     * @return the pm difficulty.
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    /**
     * Sets the pm priority.
     *
     * @param value
     * the pm priority.
     */

    public void setPmPriority(PmPriority value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmPriority != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            modified();
            r_firePropertyChange(pmPriorityKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityReferrer);
            if (value != null) {
                if (pmPriorityReferrer == null)
                    pmPriorityReferrer = new PropertyReferenceHolder(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityReferrer);
            } else
                pmPriorityReferrer = null;
        }
    }

    /**
     * Gets the pm priority.
     *
     * @return the pm priority.
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    /**
     * Sets the pm version.
     *
     * @param value
     * the pm version.
     */

    public void setPmVersion(PmVersion value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmVersion != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            modified();
            r_firePropertyChange(pmVersionKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionReferrer);
            if (value != null) {
                if (pmVersionReferrer == null)
                    pmVersionReferrer = new PropertyReferenceHolder(this, pmVersionKey);
                value.addReferencedBy(pmVersionReferrer);
            } else
                pmVersionReferrer = null;
        }
    }

    /**
     * Gets the pm version.
     *
     * @return the pm version.
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    /**
     * Sets the pm iteration.
     *
     * @param value
     * the pm iteration.
     */

    public void setPmIteration(PmIteration value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmIteration != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            modified();
            r_firePropertyChange(pmIterationKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationReferrer);
            if (value != null) {
                if (pmIterationReferrer == null)
                    pmIterationReferrer = new PropertyReferenceHolder(this, pmIterationKey);
                value.addReferencedBy(pmIterationReferrer);
            } else
                pmIterationReferrer = null;
        }
    }

    /**
     * Gets the pm iteration.
     *
     * @return the pm iteration.
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    /**
     * Sets the pm phase.
     *
     * @param value
     * the pm phase.
     */

    public void setPmPhase(PmPhase value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmPhase != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            modified();
            r_firePropertyChange(pmPhaseKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseReferrer);
            if (value != null) {
                if (pmPhaseReferrer == null)
                    pmPhaseReferrer = new PropertyReferenceHolder(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseReferrer);
            } else
                pmPhaseReferrer = null;
        }
    }

    /**
     * Gets the pm phase.
     *
     * @return the pm phase.
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    /**
     * Sets the pm discipline.
     *
     * @param value
     * the pm discipline.
     */

    public void setPmDiscipline(PmDiscipline value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmDiscipline != value) {
            // Uses the same identity check and back-reference handover as setPmStatus, with its
            // own holder.
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            modified();
            r_firePropertyChange(pmDisciplineKey, oldValue, value);
            r_updateTicketFromProject();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineReferrer);
            if (value != null) {
                if (pmDisciplineReferrer == null)
                    pmDisciplineReferrer = new PropertyReferenceHolder(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineReferrer);
            } else
                pmDisciplineReferrer = null;
        }
    }

    /**
     * Gets the pm discipline.
     *
     * @return the pm discipline.
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    /**
     * Sets the pm author.
     *
     * @param value
     * the pm author.
     */

    public void setPmAuthor(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmAuthor != value &&
            (pmAuthor == null || !pmAuthor.equals(value))) {
            // Setting null is allowed; writeContent then still writes the key, with a null value.
            java.lang.String oldValue = pmAuthor;
            pmAuthor = value;
            modified();
            r_firePropertyChange(pmAuthorKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the pm author.
     *
     * @return the pm author.
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }
    /**
     * Sets the pm create date time.
     *
     * @param value
     * the pm create date time.
     */

    public void setPmCreateDateTime(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmCreateDateTime != value &&
            (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            // Setting null is allowed; writeContent then still writes the key, with a null value.
            java.lang.String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            modified();
            r_firePropertyChange(pmCreateDateTimeKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the pm create date time.
     *
     * @return the pm create date time.
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    /**
     * Sets the pm last modified.
     *
     * @param value
     * the pm last modified.
     */

    public void setPmLastModified(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (pmLastModified != value &&
            (pmLastModified == null || !pmLastModified.equals(value))) {
            // Unlike the other setters in this class, this one does not call
            // r_updateTicketFromProject after the event.
            java.lang.String oldValue = pmLastModified;
            pmLastModified = value;
            modified();
            r_firePropertyChange(pmLastModifiedKey, oldValue, value);
        }
    }

    /**
     * Gets the pm last modified.
     *
     * @return the pm last modified.
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }
    /**
     * Sets the quality score.
     *
     * @param value
     * the quality score.
     */

    public void setQualityScore(int value)
    {
        // Don't fire event if old and new are equivalent.
        if (qualityScore != value) {
            // Uses a plain int comparison. Setting -1 makes writeContent omit the score from the
            // next save.
            int oldValue = qualityScore;
            qualityScore = value;
            modified();
            r_firePropertyChange(qualityScoreKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the quality score.
     *
     * @return the quality score.
     */
    public int getQualityScore()
    {
        return qualityScore;
    }
    /**
     * Sets the quality reason.
     *
     * @param value
     * the quality reason.
     */

    public void setQualityReason(String value)
    {
        // Don't fire event if old and new are equivalent.
        if (qualityReason != value &&
            (qualityReason == null || !qualityReason.equals(value))) {
            java.lang.String oldValue = qualityReason;
            qualityReason = value;
            modified();
            r_firePropertyChange(qualityReasonKey, oldValue, value);
            r_updateTicketFromProject();
        }
    }

    /**
     * Gets the quality reason.
     *
     * @return the quality reason.
     */
    public String getQualityReason()
    {
        return qualityReason;
    }
    /**
     * Sets the flow condition.
     *
     * @param value
     * the flow condition.
     */

    public void setFlowCondition(ModelElement2 value)
    {
        // Don't fire event if old and new are equivalent.
        if (flowCondition != value &&
            (value == null
    || "BPMIFlowConditionOne".equals(value.getModelType())
    || "BPMIFlowConditionAll".equals(value.getModelType())
    || "BPMIFlowConditionComplex".equals(value.getModelType()))) {
            // Reached only for null or for one of the three accepted model types. Any other
            // element is ignored silently, with no field change and no event. Example: an element
            // whose getModelType() is any other type leaves flowCondition as it was.
            ModelElement2 oldValue = flowCondition;
            flowCondition = value;
            modified();
            r_firePropertyChange(flowConditionKey, oldValue, value);
            r_updateTicketFromProject();
            // The old element is unregistered with the existing holder before the holder may be
            // dropped below for a null value.
            if (oldValue != null)
                oldValue.removeReferencedBy(flowConditionReferrer);
            if (value != null) {
                if (flowConditionReferrer == null)
                    flowConditionReferrer = new PropertyReferenceHolder(this, flowConditionKey);
                value.addReferencedBy(flowConditionReferrer);
                // As with collection elements, an element that has a repository is attached again.
                // Here, however, its model views are not saved and restored around the attach.
                ModelRepository2 rep = value.getModelRepository();
                if (rep != null) {
                    rep.attachElement(value, false);
                    value.r_setModelRepository(rep);
                }
            } else
                flowConditionReferrer = null;
        }
    }

    /**
     * Gets the flow condition.
     *
     * @return the flow condition.
     */
    public ModelElement2 getFlowCondition()
    {
        return flowCondition;
    }

}
