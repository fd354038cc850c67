package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class of ticket model elements with comments, documentation, voices,
 * references and project management properties.
 */
public abstract class AbstractTicket extends AbstractModelElement
{
    /**
     * Name of the comments property.
     */
    public static final String COMMENTS_KEY = "comments";

    /**
     * Name of the documentation property.
     */
    public static final String DOCUMENTATION_KEY = "documentation";

    /**
     * Name of the voices property.
     */
    public static final String VOICES_KEY = "voices";

    /**
     * Name of the references property.
     */
    public static final String REFERENCES_KEY = "references";

    /**
     * Name of the transitFrom property.
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /**
     * Name of the transitTo property.
     */
    public static final String TRANSIT_TO_KEY = "transitTo";

    /**
     * Name of the pmStatus property.
     */
    public static final String PM_STATUS_KEY = "pmStatus";

    /**
     * Name of the pmDifficulty property.
     */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    /**
     * Name of the pmPriority property.
     */
    public static final String PM_PRIORITY_KEY = "pmPriority";

    /**
     * Name of the pmVersion property.
     */
    public static final String PM_VERSION_KEY = "pmVersion";

    /**
     * Name of the pmIteration property.
     */
    public static final String PM_ITERATION_KEY = "pmIteration";

    /**
     * Name of the pmPhase property.
     */
    public static final String PM_PHASE_KEY = "pmPhase";

    /**
     * Name of the pmDiscipline property.
     */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /**
     * Name of the pmAuthor property.
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /**
     * Name of the pmCreateDateTime property.
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /**
     * Name of the pmLastModified property.
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /**
     * Name of the qualityScore property.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Name of the qualityReason property.
     */
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /**
     * Name of the foreignKey property.
     */
    public static final String FOREIGN_KEY_KEY = "foreignKey";

    /**
     * Name of the refColumn property.
     */
    public static final String REF_COLUMN_KEY = "refColumn";



    // Element members:
    private CommentList        comments              = null;

    /**
     * One handler for all elements of the current comments list. It is kept across list
     * replacements and reset to null together with the list.
     */
    private ReferenceHandler   commentsBackRef;

    /**
     * Registered as change handler on the current comments list and removed from it when the list
     * is replaced.
     */
    private CollectionChangeHandler    commentsRef;

    /**
     * Set through setCompositeModelPropertyUndeleteInfo and handed to the comments
     * CollectionProperty. setComments does not touch it.
     */
    private UndeleteInfo               commentsUndelete;

    /**
     * HTML documentation. While null, renderDocumentation falls back to documentationPlain.
     */
    private String             documentation;

    /**
     * Starts as the empty string rather than null. writeContent leaves out exactly this
     * value, while null is written.
     */
    private String             documentationPlain    = "";

    private VoiceList          voices                = null;

    private ReferenceHandler   voicesBackRef;

    private CollectionChangeHandler    voicesRef;

    private UndeleteInfo               voicesUndelete;

    private ReferenceList      references            = null;

    private ReferenceHandler   referencesBackRef;

    private CollectionChangeHandler    referencesRef;

    private UndeleteInfo               referencesUndelete;

    private String             transitFrom           = null;

    private String             transitTo             = null;

    private PmStatus           pmStatus              = null;

    /**
     * Holder registered on the current pmStatus element. It is null while pmStatus is null.
     */
    private ReferenceHandler   pmStatusRef;

    private PmDifficulty       pmDifficulty          = null;

    private ReferenceHandler   pmDifficultyRef;

    private PmPriority         pmPriority            = null;

    private ReferenceHandler   pmPriorityRef;

    private PmVersion          pmVersion             = null;

    private ReferenceHandler   pmVersionRef;

    private PmIteration        pmIteration           = null;

    private ReferenceHandler   pmIterationRef;

    private PmPhase            pmPhase               = null;

    private ReferenceHandler   pmPhaseRef;

    private PmDiscipline       pmDiscipline          = null;

    private ReferenceHandler   pmDisciplineRef;

    /**
     * Filled from ModelMetadata when the ticket is constructed. readContent replaces it with
     * the stored value, or with null when the node has none.
     */
    private String             pmAuthor              = ModelMetadata
                                                           .instance()
                                                           .defaultAuthor();

    /**
     * Filled from ModelMetadata at construction. readContent replaces it with the stored value,
     * or with null when the node has none.
     */
    private String             pmCreateDateTime      = ModelMetadata
                                                           .instance()
                                                           .defaultCreateDateTime();

    private String             pmLastModified        = null;

    /**
     * -1 means no score. It is the IntProperty default and the one value writeContent does
     * not write.
     */
    private int                qualityScore          = -1;

    private String             qualityReason         = null;

    private DeploymentNode     foreignKey            = null;

    private ReferenceHandler   foreignKeyRef;

    private DbColumn           refColumn             = null;

    private ReferenceHandler   refColumnRef;



    // Constructors:
    /**
     * Create a ticket of the given meta type.
     */
    public AbstractTicket(ElementType2 aMetaType)
    {
        super(aMetaType);
    }



    // Element Methods:
    /**
     * Set the value of the element collection comments. It automatically does
     * inverse maintenance.
     * 
     * @param aComment The new comments value to set.
     */
    public void setComments(CommentList aComment)
    {
        // Fires the change event and updates the ticket from the project. Use the two-argument
        // form to replace the list silently.
        this.setComments(aComment, true);
    }



    /**
     * Get the value of the element collection comments.
     * 
     * @return The value of the element collection comments.
     */
    public CommentList getComments()
    {
        // Never null: the first call creates and installs an empty list without firing events.
        return this.getCommentsInternal(true);
    }



    /**
     * Set the value of the element collection comments.
     * 
     * @param aComment The new comments value to set.
     * @param aFireChanges whether to fire events or not.
     */
    public void setComments(final CommentList aComment, boolean aFireChanges)
    {
        // remember the comments which are going to be replaced.
        CommentList oldValue = this.comments;

        // set the new comments:
        this.comments = aComment;

        // Remove the back references from the previous comments.
        if (oldValue != null)
        {
            // The old elements are detached with the handler object that was attached to them.
            // commentsBackRef is only reset after the new value turns out null, so here it still
            // belongs to the old list.
            ModelElement2[] coll = oldValue.toArray();
            // toArray may return null; that is treated as an empty list.
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                coll[i].removeReferencedBy(this.commentsBackRef);
            }
            oldValue.removeChangeHandler(this.commentsRef);
        }

        // Add a back reference to all elements of the new comments.
        if (aComment != null)
        {
            // The handler pair is created once and reused for every later list, so old and new
            // lists share one back-reference handler. It is dropped only when comments is set to
            // null.
            if (this.commentsBackRef == null)
            {
                this.commentsBackRef = new CollectionReferenceHandler(this,
                        "comments");
                this.commentsRef = new CollectionChangeHandler(this, "comments",
                        this.commentsBackRef, true);
            }
            ModelElement2[] coll = aComment.toArray();
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                // The back reference is added to every element, whether or not it belongs to a
                // repository.
                coll[i].addReferencedBy(this.commentsBackRef);
                // re-attach the element to its model repository, if available.
                ModelRepository2 rep = coll[i].getModelRepository();
                // Only elements already bound to a repository are re-attached; elements without
                // one get only the back reference.
                if (rep != null)
                {
                    // the model views of the element are restored afterwards.
                    ModelView[] mvs = null;
                    try
                    {
                        // The views are captured before attach and put back in the finally block,
                        // so they come through attach whether it returns or throws. If
                        // toModelViewArray itself throws, mvs stays null and the element's views
                        // are left as they are.
                        mvs = coll[i].toModelViewArray();
                        rep.attach(coll[i], false);
                        coll[i].r_setModelRepository(rep);
                    }
                    finally
                    {
                        if (mvs != null)
                        {
                            // The view list is cleared and rebuilt from the snapshot in its
                            // original order, so afterwards the element holds exactly the views it
                            // had before attach.
                            coll[i].clearModelView();
                            for (int index = 0; index < mvs.length; index++)
                            {
                                coll[i].addModelView(mvs[index]);
                            }
                        }
                    }
                }
            }
            // The change handler is registered after the loop. The elements already in the list
            // are handled by the loop above, and only changes made after this point reach the
            // handler.
            aComment.addChangeHandler(this.commentsRef);
        }
        else
        {
            // Clearing both handlers means the next non-null list gets a fresh handler pair.
            this.commentsBackRef = null;
            this.commentsRef = null;
        }

        // Notify listeners of the change.
        if (aFireChanges)
        {
            // With aFireChanges false, nothing is marked modified and no event fires.
            // getCommentsInternal relies on this so that lazily creating an empty list does not
            // count as a change.
            this.modified();
            this.r_firePropertyChange(AbstractTicket.COMMENTS_KEY, oldValue,
                    aComment);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the element collection comments.
     * 
     * @param allowCreation if true, then it will create the list, if it does not
     *            exist.
     * @return The value of the element collection comments.
     */
    protected CommentList getCommentsInternal(boolean allowCreation)
    {
        // The list is created through setComments with events off, so the public getter never
        // returns null, yet reading it does not mark the ticket modified. With allowCreation false
        // the result may be null.
        if (allowCreation && this.comments == null)
        {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }



    /**
     * Retrieve information about a property of this ticket.
     * 
     * @param aName The name of the property, which shall be retrieved.
     * @return The model property reference for the given name.
     */
    @Override
    public ModelProperty getModelPropertyByName(String aName)
    {
        // Each call builds a new property object. The undelete info passed in is whatever was
        // stored at the time of the call.
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            return new CollectionProperty(this, AbstractTicket.COMMENTS_KEY, "Comments", //$NON-NLS-1$
                    true, new String[] { "Comment" }, this.commentsUndelete);
        }
        if (AbstractTicket.DOCUMENTATION_KEY.equals(aName))
        {
            return new DocumentationProperty(this, AbstractTicket.DOCUMENTATION_KEY,
                    "Documentation", true, null); //$NON-NLS-1$
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            return new CollectionProperty(this, AbstractTicket.VOICES_KEY, "Voices", true, //$NON-NLS-1$
                    new String[] { "Voice" }, this.voicesUndelete);
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            return new CollectionProperty(this, AbstractTicket.REFERENCES_KEY,
                    "References", true, new String[] { "Reference" }, //$NON-NLS-1$
                    this.referencesUndelete);
        }
        if (AbstractTicket.TRANSIT_FROM_KEY.equals(aName))
        {
            return new StringProperty(this, AbstractTicket.TRANSIT_FROM_KEY, "Transit From", //$NON-NLS-1$
                    true, null);
        }
        if (AbstractTicket.TRANSIT_TO_KEY.equals(aName))
        {
            return new StringProperty(this, AbstractTicket.TRANSIT_TO_KEY, "Transit To", //$NON-NLS-1$
                    true, null);
        }
        if (AbstractTicket.PM_STATUS_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_STATUS_KEY, "Pm Status", true, //$NON-NLS-1$
                    new String[] { "PMStatus" });
        }
        if (AbstractTicket.PM_DIFFICULTY_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_DIFFICULTY_KEY, "Pm Difficulty", //$NON-NLS-1$
                    true, new String[] { "PMDifficulty" });
        }
        if (AbstractTicket.PM_PRIORITY_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_PRIORITY_KEY, "Pm Priority", //$NON-NLS-1$
                    true, new String[] { "PMPriority" });
        }
        if (AbstractTicket.PM_VERSION_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_VERSION_KEY, "Pm Version", //$NON-NLS-1$
                    true, new String[] { "PMVersion" });
        }
        if (AbstractTicket.PM_ITERATION_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_ITERATION_KEY,
                    "Pm Iteration", true, new String[] { "PMIteration" }); //$NON-NLS-1$
        }
        if (AbstractTicket.PM_PHASE_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_PHASE_KEY, "Pm Phase", true, //$NON-NLS-1$
                    new String[] { "PMPhase" });
        }
        if (AbstractTicket.PM_DISCIPLINE_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.PM_DISCIPLINE_KEY,
                    "Pm Discipline", //$NON-NLS-1$
                    true, new String[] { "PMDiscipline" });
        }
        if (AbstractTicket.PM_AUTHOR_KEY.equals(aName))
        {
            // The default is taken from ModelMetadata at call time, the same source as the field
            // initializer.
            return new StringProperty(this, AbstractTicket.PM_AUTHOR_KEY, "Pm Author", true, //$NON-NLS-1$
                    ModelMetadata.instance().defaultAuthor());
        }
        if (AbstractTicket.PM_CREATE_DATE_TIME_KEY.equals(aName))
        {
            return new StringProperty(this, AbstractTicket.PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time", true, //$NON-NLS-1$
                    ModelMetadata.instance().defaultCreateDateTime());
        }
        if (AbstractTicket.PM_LAST_MODIFIED_KEY.equals(aName))
        {
            return new StringProperty(this, AbstractTicket.PM_LAST_MODIFIED_KEY,
                    "Pm Last Modified", true, null); //$NON-NLS-1$
        }
        if (AbstractTicket.QUALITY_SCORE_KEY.equals(aName))
        {
            // The -1 default matches the field initializer and the value left out on save.
            return new IntProperty(this, AbstractTicket.QUALITY_SCORE_KEY,
                    "Quality Score", true, -1); //$NON-NLS-1$
        }
        if (AbstractTicket.QUALITY_REASON_KEY.equals(aName))
        {
            return new StringProperty(this, AbstractTicket.QUALITY_REASON_KEY,
                    "Quality Reason", true, null); //$NON-NLS-1$
        }
        if (AbstractTicket.FOREIGN_KEY_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.FOREIGN_KEY_KEY,
                    "Foreign Key", true, //$NON-NLS-1$
                    new String[] { "DBForeignKey" });
        }
        if (AbstractTicket.REF_COLUMN_KEY.equals(aName))
        {
            return new ChoiceProperty(this, AbstractTicket.REF_COLUMN_KEY,
                    "Ref Column", true, //$NON-NLS-1$
                    new String[] { "DBColumn" });
        }
        // Names not handled here are passed to the superclass.
        return super.getModelPropertyByName(aName);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    protected ModelNode writeContent(PersistenceFormat aPersistenceFormat)
            throws IOException
    {
        // The superclass properties are collected first, and this ticket's entries are added to
        // the same node.
        ModelNode node = super.writeContent(aPersistenceFormat);
        // A non-null collection is written even when empty. getComments creates an empty list on
        // first access, so a single read through the public getter is enough to make an empty
        // comments entry appear in the output.
        if (this.comments != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.COMMENTS_KEY, this.comments, true);
        }
        if (this.documentation != null)
        {
            this.writeString(node, AbstractTicket.DOCUMENTATION_KEY,
                    this.documentation);
        }
        // Written when null or non-empty, so the initial empty string is the one value left out.
        // readContent then keeps the current value through its default when the key is absent.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
        {
            this.writeString(node, AbstractTicket.DOCUMENTATION_KEY + "_plain",//$NON-NLS-1$
                    this.documentationPlain);
        }
        if (this.voices != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.VOICES_KEY, this.voices, true);
        }
        if (this.references != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null)
        {
            this.writeString(node, AbstractTicket.TRANSIT_FROM_KEY,
                    this.transitFrom);
        }
        if (this.transitTo != null)
        {
            this.writeString(node, AbstractTicket.TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            this.writeElement(node, aPersistenceFormat, AbstractTicket.PM_PRIORITY_KEY,
                    this.pmPriority, false);
        }
        if (this.pmVersion != null)
        {
            this.writeElement(node, aPersistenceFormat, AbstractTicket.PM_VERSION_KEY,
                    this.pmVersion, false);
        }
        if (this.pmIteration != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            this.writeElement(node, aPersistenceFormat, AbstractTicket.PM_PHASE_KEY,
                    this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Author and creation date/time are always written, even when null, unlike the optional
        // properties around them.
        this.writeString(node, AbstractTicket.PM_AUTHOR_KEY, this.pmAuthor);
        this.writeString(node, AbstractTicket.PM_CREATE_DATE_TIME_KEY,
                this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            this.writeString(node, AbstractTicket.PM_LAST_MODIFIED_KEY,
                    this.pmLastModified);
        }
        // -1 is the unset score. It matches the field initializer and the IntProperty default, so
        // a score of -1 is never written, and a node without the key leaves the current score as
        // it is.
        if (this.qualityScore != -1)
        {
            this
                    .writeInt(node, AbstractTicket.QUALITY_SCORE_KEY,
                            this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            this.writeString(node, AbstractTicket.QUALITY_REASON_KEY,
                    this.qualityReason);
        }
        if (this.foreignKey != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.FOREIGN_KEY_KEY, this.foreignKey, false);
        }
        if (this.refColumn != null)
        {
            this.writeElement(node, aPersistenceFormat,
                    AbstractTicket.REF_COLUMN_KEY, this.refColumn, false);
        }
        return node;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    protected void readContent(ModelNode aNode, ReadFormat aModelRepository,
            FeedbackMonitor aLoadOption) throws IOException, LoadException
    {
        // The superclass reads first. The values below then go through the public setters, so each
        // changed value fires its event and marks the ticket modified.
        super.readContent(aNode, aModelRepository, aLoadOption);
        ModelElement2[] coll = this.readElements(aNode, aModelRepository,
                AbstractTicket.COMMENTS_KEY, (ModelElement2[]) null, true, aLoadOption);
        // A null result clears comments through the public setter, which fires events. A non-null
        // result, even of length 0, installs a new empty list and fills it.
        if (coll == null)
        {
            // setComments has no equality check, so this fires a change event and marks the ticket
            // modified even when comments was already null.
            this.setComments((CommentList) null);
        }
        else
        {
            int count = coll.length;
            // The new list is installed before it is filled. Each add therefore passes through the
            // change handler that setComments registers on it, not through the setter's
            // back-reference loop.
            this.setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                this.comments.add(coll[i]);
            }
        }
        // The current value is the default, so a missing key keeps it and the setter's equality
        // check fires nothing.
        this.setDocumentation(this.readString(aNode,
                AbstractTicket.DOCUMENTATION_KEY, this.documentation));
        this.setDocumentationPlain(this.readString(aNode,
                AbstractTicket.DOCUMENTATION_KEY + "_plain", //$NON-NLS-1$
                this.documentationPlain));
        // Same handling as comments: null clears the list, and otherwise a new list is installed
        // and then filled.
        coll = this.readElements(aNode, aModelRepository,
                AbstractTicket.VOICES_KEY, (ModelElement2[]) null, true, aLoadOption);
        if (coll == null)
        {
            this.setVoices((VoiceList) null);
        }
        else
        {
            int count = coll.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                this.voices.add(coll[i]);
            }
        }
        // Same handling as comments: null clears the list, and otherwise a new list is installed
        // and then filled.
        coll = this.readElements(aNode, aModelRepository,
                AbstractTicket.REFERENCES_KEY, (ModelElement2[]) null, true, aLoadOption);
        if (coll == null)
        {
            this.setReferences((ReferenceList) null);
        }
        else
        {
            int count = coll.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                this.references.add(coll[i]);
            }
        }
        this.setTransitFrom(this.readString(aNode,
                AbstractTicket.TRANSIT_FROM_KEY, this.transitFrom));
        this.setTransitTo(this.readString(aNode, AbstractTicket.TRANSIT_TO_KEY,
                this.transitTo));
        // The default here is null, not the current value, so a node without pmAuthor clears the
        // author filled in from ModelMetadata at construction. The other string properties pass
        // their current value as default and keep it when the key is absent.
        this.setPmAuthor(this.readString(aNode, AbstractTicket.PM_AUTHOR_KEY, null));
        // Same rule as pmAuthor: a node without the key sets the creation date/time to null rather
        // than keeping the constructed default.
        this.setPmCreateDateTime(this.readString(aNode,
                AbstractTicket.PM_CREATE_DATE_TIME_KEY, null));
        // Unlike author and creation date/time, a missing key keeps the current value here.
        this.setPmLastModified(this.readString(aNode,
                AbstractTicket.PM_LAST_MODIFIED_KEY, this.pmLastModified));
        // The current score is the default, so a node without the key leaves -1 or any earlier
        // score in place.
        this.setQualityScore(this.readInt(aNode, AbstractTicket.QUALITY_SCORE_KEY,
                this.qualityScore));
        this.setQualityReason(this.readString(aNode,
                AbstractTicket.QUALITY_REASON_KEY, this.qualityReason));
    }



    /**
     * Resolves the referenced elements of this ticket from the given node.
     */
    @Override
    protected void readPmProperties(ModelNode aNode, ReadFormat aModelRepository,
            FeedbackMonitor aLoadOption) throws IOException, LoadException
    {
        // The superclass resolves its references before this ticket's element properties.
        super.readPmProperties(aNode, aModelRepository, aLoadOption);
        // Element-valued properties are resolved here rather than in readContent. A null from
        // readElement leaves the current value in place, so a missing or unresolved reference
        // never clears a property. This applies to every element property below.
        PmStatus pmStatus_value = (PmStatus) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_STATUS_KEY, this.pmStatus,
                false, aLoadOption);
        if (pmStatus_value != null)
        {
            this.setPmStatus(pmStatus_value);
        }
        PmDifficulty pmDifficulty_value = (PmDifficulty) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_DIFFICULTY_KEY,
                this.pmDifficulty, false, aLoadOption);
        if (pmDifficulty_value != null)
        {
            this.setPmDifficulty(pmDifficulty_value);
        }
        PmPriority pmPriority_value = (PmPriority) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_PRIORITY_KEY, this.pmPriority, false,
                aLoadOption);
        if (pmPriority_value != null)
        {
            this.setPmPriority(pmPriority_value);
        }
        PmVersion pmVersion_value = (PmVersion) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_VERSION_KEY, this.pmVersion, false,
                aLoadOption);
        if (pmVersion_value != null)
        {
            this.setPmVersion(pmVersion_value);
        }
        PmIteration pmIteration_value = (PmIteration) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_ITERATION_KEY, this.pmIteration, false,
                aLoadOption);
        if (pmIteration_value != null)
        {
            this.setPmIteration(pmIteration_value);
        }
        PmPhase pmPhase_value = (PmPhase) this.readElement(aNode, aModelRepository,
                AbstractTicket.PM_PHASE_KEY, this.pmPhase, false, aLoadOption);
        if (pmPhase_value != null)
        {
            this.setPmPhase(pmPhase_value);
        }
        PmDiscipline pmDiscipline_value = (PmDiscipline) this.readElement(aNode,
                aModelRepository, AbstractTicket.PM_DISCIPLINE_KEY, this.pmDiscipline, false,
                aLoadOption);
        if (pmDiscipline_value != null)
        {
            this.setPmDiscipline(pmDiscipline_value);
        }
        // foreignKey and refColumn follow the same rule: a null result keeps the current value,
        // and the setter runs only for a non-null element.
        DeploymentNode foreignKey_value = (DeploymentNode) this.readElement(aNode,
                aModelRepository, AbstractTicket.FOREIGN_KEY_KEY, this.foreignKey, false,
                aLoadOption);
        if (foreignKey_value != null)
        {
            this.setForeignKey(foreignKey_value);
        }
        DbColumn refColumn_value = (DbColumn) this.readElement(aNode,
                aModelRepository, AbstractTicket.REF_COLUMN_KEY, this.refColumn, false,
                aLoadOption);
        if (refColumn_value != null)
        {
            this.setRefColumn(refColumn_value);
        }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String aName,
            MetaModelElement aValue)
    {
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            // The stored list is a new CommentList built from the given collection, not the passed
            // object. A value that is not an ElementCollection fails with ClassCastException, and
            // null clears comments.
            this.setComments(aValue == null ? null : new CommentList(
                    (ElementCollection) aValue));
            return true;
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            this.setVoices(aValue == null ? null : new VoiceList(
                    (ElementCollection) aValue));
            return true;
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            this.setReferences(aValue == null ? null : new ReferenceList(
                    (ElementCollection) aValue));

            return true;
        }
        return super.setModelPropertyAsMetaModelElementCollection(aName, aValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String aName)
    {
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            // Goes through getComments, so reading the property creates and installs an empty list
            // when none exists, and that empty list is saved afterwards.
            return this.getComments();
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            return this.getVoices();
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            return this.getReferences();
        }
        return super.getModelPropertyAsMetaModelElementCollection(aName);
    }



    /**
     * Set a collection as composite.
     * 
     * @param aName the name of the property.
     * @param aValue the new collection.
     * @return true if the property was handled.
     */
    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String aName,
            MetaModelElement aValue)
    {
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            // Same handling as the non-composite setter. Both paths store the collection the same
            // way.
            this.setComments(aValue == null ? null : new CommentList(
                    (ElementCollection) aValue));
            return true;
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            this.setVoices(aValue == null ? null : new VoiceList(
                    (ElementCollection) aValue));
            return true;
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            this.setReferences(aValue == null ? null : new ReferenceList(
                    (ElementCollection) aValue));
            return true;
        }
        return super.setModelPropertyAsCompositeMetaModelElementCollection(aName,
                aValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(
            String aName)
    {
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            // Same as the non-composite getter: an empty list is created on first access.
            return this.getComments();
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            return this.getVoices();
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            return this.getReferences();
        }
        return super.getModelPropertyAsCompositeMetaModelElementCollection(aName);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void setCompositeModelPropertyUndeleteInfo(String aName,
            UndeleteInfo aUndeleteInfo)
    {
        if (AbstractTicket.COMMENTS_KEY.equals(aName))
        {
            // Only stored here. The value is read when getModelPropertyByName builds the
            // CollectionProperty.
            this.commentsUndelete = aUndeleteInfo;
            return;
        }
        if (AbstractTicket.VOICES_KEY.equals(aName))
        {
            this.voicesUndelete = aUndeleteInfo;
            return;
        }
        if (AbstractTicket.REFERENCES_KEY.equals(aName))
        {
            this.referencesUndelete = aUndeleteInfo;
            return;
        }
        // Names not handled here go to the superclass.
        super.setCompositeModelPropertyUndeleteInfo(aName, aUndeleteInfo);
    }



    /**
     * Checks whether any of the references, voices or comments has a changed
     * ticket.
     * 
     * @return true in case of changes.
     */
    @Override
    protected boolean hasTicketChanges()
    {
        // Returns on the first changed element. References are checked first, then voices, then
        // comments, and only then the superclass.
        if (this.references != null)
        {
            for (final Iterator it = this.references.iterator(); it.hasNext();)
            {
                // Every element of the three lists must be a ModelElement2, otherwise the cast
                // throws ClassCastException. The fields are read directly, so a missing list is
                // skipped without being created.
                ModelElement2 e = (ModelElement2) it.next();
                if (e.isTicketChanged())
                {
                    return true;
                }
            }
        }
        if (this.voices != null)
        {
            for (final Iterator it = this.voices.iterator(); it.hasNext();)
            {
                ModelElement2 e = (ModelElement2) it.next();
                if (e.isTicketChanged())
                {
                    return true;
                }
            }
        }
        if (this.comments != null)
        {
            for (final Iterator it = this.comments.iterator(); it.hasNext();)
            {
                ModelElement2 e = (ModelElement2) it.next();
                if (e.isTicketChanged())
                {
                    return true;
                }
            }
        }
        return super.hasTicketChanges();
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setModelPropertyAsHTMLString(String aName, String aValue)
    {
        if (AbstractTicket.DOCUMENTATION_KEY.equals(aName))
        {
            // Only the HTML field changes; documentationPlain keeps its value.
            this.setDocumentation(aValue);
            return true;
        }
        return super.setModelPropertyAsHTMLString(aName, aValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public String getModelPropertyAsHTMLString(String aName, boolean aRender)
    {
        if (AbstractTicket.DOCUMENTATION_KEY.equals(aName))
        {
            // With HTML documentation present, the HTML is returned whatever aRender says.
            return this.renderDocumentation(aRender);
        }
        return super.getModelPropertyAsHTMLString(aName, aRender);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setModelPropertyAsString(String aPropertyName, String aValue)
    {
        if (AbstractTicket.DOCUMENTATION_KEY.equals(aPropertyName))
        {
            // The plain string path writes documentationPlain. HTML goes through
            // setModelPropertyAsHTMLString into the documentation field.
            this.setDocumentationPlain(aValue);
            return true;
        }
        if (AbstractTicket.TRANSIT_FROM_KEY.equals(aPropertyName))
        {
            this.setTransitFrom(aValue);
            return true;
        }
        if (AbstractTicket.TRANSIT_TO_KEY.equals(aPropertyName))
        {
            this.setTransitTo(aValue);
            return true;
        }
        if (AbstractTicket.PM_AUTHOR_KEY.equals(aPropertyName))
        {
            this.setPmAuthor(aValue);
            return true;
        }
        if (AbstractTicket.PM_CREATE_DATE_TIME_KEY.equals(aPropertyName))
        {
            this.setPmCreateDateTime(aValue);
            return true;
        }
        if (AbstractTicket.PM_LAST_MODIFIED_KEY.equals(aPropertyName))
        {
            this.setPmLastModified(aValue);
            return true;
        }
        if (AbstractTicket.QUALITY_REASON_KEY.equals(aPropertyName))
        {
            this.setQualityReason(aValue);
            return true;
        }
        return super.setModelPropertyAsString(aPropertyName, aValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public String getModelPropertyAsString(String aName)
    {
        if (AbstractTicket.DOCUMENTATION_KEY.equals(aName))
        {
            // Returns the plain text even when HTML documentation is set.
            return this.getDocumentationPlain();
        }
        if (AbstractTicket.TRANSIT_FROM_KEY.equals(aName))
        {
            return this.getTransitFrom();
        }
        if (AbstractTicket.TRANSIT_TO_KEY.equals(aName))
        {
            return this.getTransitTo();
        }
        if (AbstractTicket.PM_AUTHOR_KEY.equals(aName))
        {
            return this.getPmAuthor();
        }
        if (AbstractTicket.PM_CREATE_DATE_TIME_KEY.equals(aName))
        {
            return this.getPmCreateDateTime();
        }
        if (AbstractTicket.PM_LAST_MODIFIED_KEY.equals(aName))
        {
            return this.getPmLastModified();
        }
        if (AbstractTicket.QUALITY_SCORE_KEY.equals(aName))
        {
            // The score is returned as text, including -1 for no score. The string setter has no
            // quality score branch, so setting the score as a string falls through to the
            // superclass.
            return String.valueOf(this.getQualityScore());
        }
        if (AbstractTicket.QUALITY_REASON_KEY.equals(aName))
        {
            return this.getQualityReason();
        }
        return super.getModelPropertyAsString(aName);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setModelPropertyAsMetaModelElement(String aName,
            ModelElement2 aPropertyValue)
    {
        if (AbstractTicket.PM_STATUS_KEY.equals(aName))
        {
            // The cast throws ClassCastException when the value has another type. null clears the
            // property and its back reference.
            this.setPmStatus((PmStatus) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_DIFFICULTY_KEY.equals(aName))
        {
            this.setPmDifficulty((PmDifficulty) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_PRIORITY_KEY.equals(aName))
        {
            this.setPmPriority((PmPriority) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_VERSION_KEY.equals(aName))
        {
            this.setPmVersion((PmVersion) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_ITERATION_KEY.equals(aName))
        {
            this.setPmIteration((PmIteration) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_PHASE_KEY.equals(aName))
        {
            this.setPmPhase((PmPhase) aPropertyValue);
            return true;
        }
        if (AbstractTicket.PM_DISCIPLINE_KEY.equals(aName))
        {
            this.setPmDiscipline((PmDiscipline) aPropertyValue);
            return true;
        }
        if (AbstractTicket.FOREIGN_KEY_KEY.equals(aName))
        {
            // The value must be a DeploymentNode, whatever type name the property descriptor
            // lists.
            this.setForeignKey((DeploymentNode) aPropertyValue);
            return true;
        }
        if (AbstractTicket.REF_COLUMN_KEY.equals(aName))
        {
            this.setRefColumn((DbColumn) aPropertyValue);
            return true;
        }
        return super.setModelPropertyAsMetaModelElement(aName, aPropertyValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String aName)
    {
        if (AbstractTicket.PM_STATUS_KEY.equals(aName))
        {
            return this.getPmStatus();
        }
        if (AbstractTicket.PM_DIFFICULTY_KEY.equals(aName))
        {
            return this.getPmDifficulty();
        }
        if (AbstractTicket.PM_PRIORITY_KEY.equals(aName))
        {
            return this.getPmPriority();
        }
        if (AbstractTicket.PM_VERSION_KEY.equals(aName))
        {
            return this.getPmVersion();
        }
        if (AbstractTicket.PM_ITERATION_KEY.equals(aName))
        {
            return this.getPmIteration();
        }
        if (AbstractTicket.PM_PHASE_KEY.equals(aName))
        {
            return this.getPmPhase();
        }
        if (AbstractTicket.PM_DISCIPLINE_KEY.equals(aName))
        {
            return this.getPmDiscipline();
        }
        if (AbstractTicket.FOREIGN_KEY_KEY.equals(aName))
        {
            return this.getForeignKey();
        }
        if (AbstractTicket.REF_COLUMN_KEY.equals(aName))
        {
            return this.getRefColumn();
        }
        return super.getModelPropertyAsMetaModelElement(aName);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setModelPropertyAsInt(String aPropertyName, int aValue)
    {
        if (AbstractTicket.QUALITY_SCORE_KEY.equals(aPropertyName))
        {
            this.setQualityScore(aValue);
            return true;
        }
        return super.setModelPropertyAsInt(aPropertyName, aValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public int getModelPropertyAsInt(String aName)
    {
        if (AbstractTicket.QUALITY_SCORE_KEY.equals(aName))
        {
            return this.getQualityScore();
        }
        return super.getModelPropertyAsInt(aName);
    }



    /**
     * Set the value of the atom property Documentation.
     * 
     * @param aDocumentation The new documentation value to set.
     */
    public void setDocumentation(String aDocumentation)
    {
        // if a change has occurred
        if (this.documentation != aDocumentation
                && (this.documentation == null || !this.documentation
                        .equals(aDocumentation)))
        {
            // remember the documentation which is going to be replaced.
            String oldValue = this.documentation;

            // set the new documentation:
            this.documentation = aDocumentation;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Null to null and equal strings fire nothing, while
            // null to non-null or the reverse counts as a change.
            this.r_firePropertyChange(AbstractTicket.DOCUMENTATION_KEY, oldValue,
                    aDocumentation);
            this.r_updateTicketFromProject();
            // htmlDocumentation has no field; it is derived from both documentation fields by
            // renderDocumentation. The values false and true carry no data. They only differ so
            // that the event reads as a change for listeners of the derived value.
            this.r_firePropertyChange("htmlDocumentation", false, true);
        }
    }



    /**
     * Get the documentation rendered as HTML.
     * 
     * @return The documentation as HTML.
     */
    public String getHtmlDocumentation()
    {
        return this.renderDocumentation(true);
    }

    /**
     * Render the Documentation to a string.
     * 
     * @param aRenderFlag whether the plain documentation shall be converted to HTML.
     * @return the string.
     */
    public String renderDocumentation(boolean aRenderFlag)
    {
        // if there is an HTML value, immediately return it.
        if (this.documentation != null)
        {
            // HTML documentation wins. The plain text is used only while documentation is null, so
            // plain text set later has no effect on rendering once HTML documentation exists.
            return this.documentation;
        }
        
        // if the rendering is requested, return the plain documentation as HTML.
        if (aRenderFlag)
        {
            // aRenderFlag only decides whether plain text is converted. HTML documentation is
            // returned unchanged either way.
            return HtmlConverter.toHtml(this.documentationPlain);
        }
        
        
        // Unconverted plain text, which is the empty string when never set.
        return this.documentationPlain;
    }

    /**
     * Set the value of the plain documentation.
     * 
     * @param aDocumentationPlain The new plain documentation value to set.
     */
    public void setDocumentationPlain(String aDocumentationPlain)
    {
        // if a change has occurred
        if (this.documentationPlain != aDocumentationPlain
                && (this.documentationPlain == null || !this.documentationPlain
                        .equals(aDocumentationPlain)))
        {
            // remember the documentation which is going to be replaced.
            String oldValue = this.documentationPlain;

            // set the new documentation:
            this.documentationPlain = aDocumentationPlain;

            // Notify listeners of the change.
            this.modified();
            // Both documentation setters fire under DOCUMENTATION_KEY, so a listener on that key
            // cannot tell the HTML value from the plain value by the property name.
            this.r_firePropertyChange(AbstractTicket.DOCUMENTATION_KEY, oldValue,
                    aDocumentationPlain);
            this.r_updateTicketFromProject();
            // Plain text can change the rendered HTML, so the derived property is announced here
            // too.
            this.r_firePropertyChange("htmlDocumentation", false, true);
        }
    }



    /**
     * Get the value of the plain documentation.
     * 
     * @return The value of the plain documentation.
     */
    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }



    /**
     * Set the value of the element collection voices. It automatically does
     * inverse maintenance.
     * 
     * @param aVoice The new voices value to set.
     */
    public void setVoices(VoiceList aVoice)
    {
        this.setVoices(aVoice, true);
    }



    /**
     * Get the value of the element collection voices.
     * 
     * @return The value of the element collection voices.
     */
    public VoiceList getVoices()
    {
        // Never null: the first call creates and installs an empty list without events.
        return this.getVoicesInternal(true);
    }



    /**
     * Set the value of the element collection voices.
     * 
     * @param aVoice The new voices value to set.
     * @param aFireChanges whether to fire events or not.
     */
    public void setVoices(final VoiceList aVoice, boolean aFireChanges)
    {
        // remember the voices which are going to be replaced.
        VoiceList oldValue = this.voices;

        // set the new voices:
        this.voices = aVoice;

        // Remove the back references from the previous voices.
        if (oldValue != null)
        {
            // Same steps as setComments: the old elements lose the shared voicesBackRef, the new
            // ones gain it, and elements with a repository are re-attached with their model views
            // restored.
            ModelElement2[] coll = oldValue.toArray();
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                coll[i].removeReferencedBy(this.voicesBackRef);
            }
            oldValue.removeChangeHandler(this.voicesRef);
        }

        // Add a back reference to all elements of the new voices.
        if (aVoice != null)
        {
            // The handler pair is created once and reused for later lists until voices is set to
            // null.
            if (this.voicesBackRef == null)
            {
                this.voicesBackRef = new CollectionReferenceHandler(this, "voices");
                this.voicesRef = new CollectionChangeHandler(this, "voices",
                        this.voicesBackRef, true);
            }
            ModelElement2[] coll = aVoice.toArray();
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                coll[i].addReferencedBy(this.voicesBackRef);
                // re-attach the element to its model repository, if available.
                ModelRepository2 rep = coll[i].getModelRepository();
                if (rep != null)
                {
                    // the model views of the element are restored afterwards.
                    ModelView[] mvs = null;
                    try
                    {
                        // The views are captured before attach and restored in finally, as in
                        // setComments.
                        mvs = coll[i].toModelViewArray();
                        rep.attach(coll[i], false);
                        coll[i].r_setModelRepository(rep);
                    }
                    finally
                    {
                        if (mvs != null)
                        {
                            coll[i].clearModelView();
                            for (int index = 0; index < mvs.length; index++)
                            {
                                coll[i].addModelView(mvs[index]);
                            }
                        }
                    }
                }
            }
            // Registered after the loop, so only later changes to the list reach the handler.
            aVoice.addChangeHandler(this.voicesRef);
        }
        else
        {
            // The next non-null list gets a fresh handler pair.
            this.voicesBackRef = null;
            this.voicesRef = null;
        }

        // Notify listeners of the change.
        if (aFireChanges)
        {
            // Skipped when aFireChanges is false, as used by lazy creation in getVoicesInternal.
            this.modified();
            this.r_firePropertyChange(AbstractTicket.VOICES_KEY, oldValue, aVoice);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the element collection voices.
     * 
     * @param allowCreation if true, then it will create the list, if it does not
     *            exist.
     * @return The value of the element collection voices.
     */
    protected VoiceList getVoicesInternal(boolean allowCreation)
    {
        if (allowCreation && this.voices == null)
        {
            // Created silently, so getVoices never returns null and reading does not mark the
            // ticket modified.
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }



    /**
     * Set the value of the element collection references. It automatically does
     * inverse maintenance.
     * 
     * @param aReference The new references value to set.
     */
    public void setReferences(ReferenceList aReference)
    {
        this.setReferences(aReference, true);
    }



    /**
     * Get the value of the element collection references.
     * 
     * @return The value of the element collection references.
     */
    public ReferenceList getReferences()
    {
        // Never null: the first call creates and installs an empty list without events.
        return this.getReferencesInternal(true);
    }



    /**
     * Set the value of the element collection references.
     * 
     * @param aReference The new references value to set.
     * @param aFireChanges whether to fire events or not.
     */
    public void setReferences(final ReferenceList aReference, boolean aFireChanges)
    {
        // remember the references which are going to be replaced.
        ReferenceList oldValue = this.references;

        // set the new references:
        this.references = aReference;

        // Remove the back references from the previous references.
        if (oldValue != null)
        {
            // Same steps as setComments, using the shared referencesBackRef for detaching and
            // attaching.
            ModelElement2[] coll = oldValue.toArray();
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                coll[i].removeReferencedBy(this.referencesBackRef);
            }
            oldValue.removeChangeHandler(this.referencesRef);
        }

        // Add a back reference to all elements of the new references.
        if (aReference != null)
        {
            // The handler pair is created once and reused for later lists until references is set
            // to null.
            if (this.referencesBackRef == null)
            {
                this.referencesBackRef = new CollectionReferenceHandler(this,
                        "references");
                this.referencesRef = new CollectionChangeHandler(this, "references",
                        this.referencesBackRef, true);
            }
            ModelElement2[] coll = aReference.toArray();
            int count = coll == null ? 0 : coll.length;
            for (int i = 0; i < count; i++)
            {
                coll[i].addReferencedBy(this.referencesBackRef);
                // re-attach the element to its model repository, if available.
                ModelRepository2 rep = coll[i].getModelRepository();
                if (rep != null)
                {
                    // the model views of the element are restored afterwards.
                    ModelView[] mvs = null;
                    try
                    {
                        // The views are captured before attach and restored in finally, as in
                        // setComments.
                        mvs = coll[i].toModelViewArray();
                        rep.attach(coll[i], false);
                        coll[i].r_setModelRepository(rep);
                    }
                    finally
                    {
                        if (mvs != null)
                        {
                            coll[i].clearModelView();
                            for (int index = 0; index < mvs.length; index++)
                            {
                                coll[i].addModelView(mvs[index]);
                            }
                        }
                    }
                }
            }
            // Registered after the loop, so only later changes to the list reach the handler.
            aReference.addChangeHandler(this.referencesRef);
        }
        else
        {
            // The next non-null list gets a fresh handler pair.
            this.referencesBackRef = null;
            this.referencesRef = null;
        }

        // Notify listeners of the change.
        if (aFireChanges)
        {
            // Skipped when aFireChanges is false, as used by lazy creation in
            // getReferencesInternal.
            this.modified();
            this.r_firePropertyChange(AbstractTicket.REFERENCES_KEY, oldValue,
                    aReference);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the element collection references.
     * 
     * @param allowCreation if true, then it will create the list, if it does not
     *            exist.
     * @return The value of the element collection references.
     */
    protected ReferenceList getReferencesInternal(boolean allowCreation)
    {
        if (allowCreation && this.references == null)
        {
            // Created silently, so getReferences never returns null and reading does not mark the
            // ticket modified.
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }



    /**
     * Set the value of the atom property Transit From.
     * 
     * @param aTransitFrom The new transitFrom value to set.
     */
    public void setTransitFrom(String aTransitFrom)
    {
        // if a change has occurred
        if (this.transitFrom != aTransitFrom
                && (this.transitFrom == null || !this.transitFrom.equals(aTransitFrom)))
        {
            // remember the transitFrom which is going to be replaced.
            String oldValue = this.transitFrom;

            // set the new transitFrom:
            this.transitFrom = aTransitFrom;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Null to null and equal strings fire nothing.
            this.r_firePropertyChange(AbstractTicket.TRANSIT_FROM_KEY, oldValue,
                    aTransitFrom);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Transit From.
     * 
     * @return The value of the atom property Transit From.
     */
    public String getTransitFrom()
    {
        return this.transitFrom;
    }



    /**
     * Set the value of the atom property Transit To.
     * 
     * @param aTransitTo The new transitTo value to set.
     */
    public void setTransitTo(String aTransitTo)
    {
        // if a change has occurred
        if (this.transitTo != aTransitTo
                && (this.transitTo == null || !this.transitTo.equals(aTransitTo)))
        {
            // remember the transitTo which is going to be replaced.
            String oldValue = this.transitTo;

            // set the new transitTo:
            this.transitTo = aTransitTo;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Null to null and equal strings fire nothing.
            this.r_firePropertyChange(AbstractTicket.TRANSIT_TO_KEY, oldValue,
                    aTransitTo);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Transit To.
     * 
     * @return The value of the atom property Transit To.
     */
    public String getTransitTo()
    {
        return this.transitTo;
    }



    /**
     * Set the PmStatus element as property.
     * 
     * @param aPmStatus The new PmStatus element.
     */
    public void setPmStatus(PmStatus aPmStatus)
    {
        // Element properties compare by identity only, so a distinct but equal element counts as a
        // change.
        if (this.pmStatus != aPmStatus)
        {
            // remember the pmStatus which is going to be replaced.
            PmStatus oldValue = this.pmStatus;

            // set the new pmStatus:
            this.pmStatus = aPmStatus;

            // Notify listeners of the change.
            this.modified();
            // The event fires before the back references are moved. Listeners therefore run while
            // the old element still lists this ticket and the new one does not yet.
            this.r_firePropertyChange(AbstractTicket.PM_STATUS_KEY, oldValue,
                    aPmStatus);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                // pmStatusRef is the holder registered on the old element. It is reused for the
                // new element and dropped only when the property becomes null.
                oldValue.removeReferencedBy(this.pmStatusRef);
            }
            if (aPmStatus != null)
            {
                if (this.pmStatusRef == null)
                {
                    this.pmStatusRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_STATUS_KEY);
                }
                aPmStatus.addReferencedBy(this.pmStatusRef);
            }
            else
            {
                // The next non-null value gets a new holder.
                this.pmStatusRef = null;
            }
        }
    }



    /**
     * Get the PmStatus element as property.
     * 
     * @return the PmStatus element as property.
     */
    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }



    /**
     * Set the PmDifficulty element as property.
     * 
     * @param aPmDifficulty The new PmDifficulty element.
     */
    public void setPmDifficulty(PmDifficulty aPmDifficulty)
    {
        if (this.pmDifficulty != aPmDifficulty)
        {
            // remember the pmDifficulty which is going to be replaced.
            PmDifficulty oldValue = this.pmDifficulty;

            // set the new pmDifficulty:
            this.pmDifficulty = aPmDifficulty;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus: event and project update first, then the back reference
            // moves from the old element to the new one through one reused holder.
            this.r_firePropertyChange(AbstractTicket.PM_DIFFICULTY_KEY, oldValue,
                    aPmDifficulty);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDifficultyRef);
            }
            if (aPmDifficulty != null)
            {
                if (this.pmDifficultyRef == null)
                {
                    this.pmDifficultyRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_DIFFICULTY_KEY);
                }
                aPmDifficulty.addReferencedBy(this.pmDifficultyRef);
            }
            else
            {
                this.pmDifficultyRef = null;
            }
        }
    }



    /**
     * Get the PmDifficulty element as property.
     * 
     * @return the PmDifficulty element as property.
     */
    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }



    /**
     * Set the PmPriority element as property.
     * 
     * @param aPmPriority The new PmPriority element.
     */
    public void setPmPriority(PmPriority aPmPriority)
    {
        if (this.pmPriority != aPmPriority)
        {
            // remember the pmPriority which is going to be replaced.
            PmPriority oldValue = this.pmPriority;

            // set the new pmPriority:
            this.pmPriority = aPmPriority;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus; the holder is reused across values and reset only on
            // null.
            this.r_firePropertyChange(AbstractTicket.PM_PRIORITY_KEY, oldValue,
                    aPmPriority);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPriorityRef);
            }
            if (aPmPriority != null)
            {
                if (this.pmPriorityRef == null)
                {
                    this.pmPriorityRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_PRIORITY_KEY);
                }
                aPmPriority.addReferencedBy(this.pmPriorityRef);
            }
            else
            {
                this.pmPriorityRef = null;
            }
        }
    }



    /**
     * Get the PmPriority element as property.
     * 
     * @return the PmPriority element as property.
     */
    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }



    /**
     * Set the PmVersion element as property.
     * 
     * @param aPmVersion The new PmVersion element.
     */
    public void setPmVersion(PmVersion aPmVersion)
    {
        if (this.pmVersion != aPmVersion)
        {
            // remember the pmVersion which is going to be replaced.
            PmVersion oldValue = this.pmVersion;

            // set the new pmVersion:
            this.pmVersion = aPmVersion;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus; the holder is reused across values and reset only on
            // null.
            this.r_firePropertyChange(AbstractTicket.PM_VERSION_KEY, oldValue,
                    aPmVersion);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmVersionRef);
            }
            if (aPmVersion != null)
            {
                if (this.pmVersionRef == null)
                {
                    this.pmVersionRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_VERSION_KEY);
                }
                aPmVersion.addReferencedBy(this.pmVersionRef);
            }
            else
            {
                this.pmVersionRef = null;
            }
        }
    }



    /**
     * Get the PmVersion element as property.
     * 
     * @return the PmVersion element as property.
     */
    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }



    /**
     * Set the PmIteration element as property.
     * 
     * @param aPmIteration The new PmIteration element.
     */
    public void setPmIteration(PmIteration aPmIteration)
    {
        if (this.pmIteration != aPmIteration)
        {
            // remember the pmIteration which is going to be replaced.
            PmIteration oldValue = this.pmIteration;

            // set the new pmIteration:
            this.pmIteration = aPmIteration;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus; the holder is reused across values and reset only on
            // null.
            this.r_firePropertyChange(AbstractTicket.PM_ITERATION_KEY, oldValue,
                    aPmIteration);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmIterationRef);
            }
            if (aPmIteration != null)
            {
                if (this.pmIterationRef == null)
                {
                    this.pmIterationRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_ITERATION_KEY);
                }
                aPmIteration.addReferencedBy(this.pmIterationRef);
            }
            else
            {
                this.pmIterationRef = null;
            }
        }
    }



    /**
     * Get the PmIteration element as property.
     * 
     * @return the PmIteration element as property.
     */
    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }



    /**
     * Set the PmPhase element as property.
     * 
     * @param aPmPhase The new PmPhase element.
     */
    public void setPmPhase(PmPhase aPmPhase)
    {
        if (this.pmPhase != aPmPhase)
        {
            // remember the pmPhase which is going to be replaced.
            PmPhase oldValue = this.pmPhase;

            // set the new pmPhase:
            this.pmPhase = aPmPhase;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus; the holder is reused across values and reset only on
            // null.
            this.r_firePropertyChange(AbstractTicket.PM_PHASE_KEY, oldValue,
                    aPmPhase);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPhaseRef);
            }
            if (aPmPhase != null)
            {
                if (this.pmPhaseRef == null)
                {
                    this.pmPhaseRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_PHASE_KEY);
                }
                aPmPhase.addReferencedBy(this.pmPhaseRef);
            }
            else
            {
                this.pmPhaseRef = null;
            }
        }
    }



    /**
     * Get the PmPhase element as property.
     * 
     * @return the PmPhase element as property.
     */
    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }



    /**
     * Set the PmDiscipline element as property.
     * 
     * @param aPmDiscipline The new PmDiscipline element.
     */
    public void setPmDiscipline(PmDiscipline aPmDiscipline)
    {
        if (this.pmDiscipline != aPmDiscipline)
        {
            // remember the pmDiscipline which is going to be replaced.
            PmDiscipline oldValue = this.pmDiscipline;

            // set the new pmDiscipline:
            this.pmDiscipline = aPmDiscipline;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus; the holder is reused across values and reset only on
            // null.
            this.r_firePropertyChange(AbstractTicket.PM_DISCIPLINE_KEY, oldValue,
                    aPmDiscipline);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDisciplineRef);
            }
            if (aPmDiscipline != null)
            {
                if (this.pmDisciplineRef == null)
                {
                    this.pmDisciplineRef = new PropertyReferenceHolder(this,
                            AbstractTicket.PM_DISCIPLINE_KEY);
                }
                aPmDiscipline.addReferencedBy(this.pmDisciplineRef);
            }
            else
            {
                this.pmDisciplineRef = null;
            }
        }
    }



    /**
     * Get the PmDiscipline element as property.
     * 
     * @return the PmDiscipline element as property.
     */
    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }



    /**
     * Set the value of the atom property Author.
     * 
     * @param aPmAuthor The new pmAuthor value to set.
     */
    public void setPmAuthor(String aPmAuthor)
    {
        // if a change has occurred
        if (this.pmAuthor != aPmAuthor
                && (this.pmAuthor == null || !this.pmAuthor.equals(aPmAuthor)))
        {
            // remember the pmAuthor which is going to be replaced.
            String oldValue = this.pmAuthor;

            // set the new pmAuthor:
            this.pmAuthor = aPmAuthor;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Setting null over a ModelMetadata default counts as
            // one.
            this.r_firePropertyChange(AbstractTicket.PM_AUTHOR_KEY, oldValue,
                    aPmAuthor);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Author.
     * 
     * @return The value of the atom property Author.
     */
    public String getPmAuthor()
    {
        return this.pmAuthor;
    }



    /**
     * Set the value of the atom property Create Date/Time.
     * 
     * @param aPmCreateDateTime The new pmCreateDateTime value to set.
     */
    public void setPmCreateDateTime(String aPmCreateDateTime)
    {
        // if a change has occurred
        if (this.pmCreateDateTime != aPmCreateDateTime
                && (this.pmCreateDateTime == null || !this.pmCreateDateTime
                        .equals(aPmCreateDateTime)))
        {
            // remember the pmCreateDateTime which is going to be replaced.
            String oldValue = this.pmCreateDateTime;

            // set the new pmCreateDateTime:
            this.pmCreateDateTime = aPmCreateDateTime;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Setting null over a ModelMetadata default counts as
            // one.
            this.r_firePropertyChange(AbstractTicket.PM_CREATE_DATE_TIME_KEY, oldValue,
                    aPmCreateDateTime);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Create Date/Time.
     * 
     * @return The value of the atom property Create Date/Time.
     */
    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }



    /**
     * Set the value of the atom property Last Modified.
     * 
     * @param aPmLastModified The new pmLastModified value to set.
     */
    public void setPmLastModified(String aPmLastModified)
    {
        // if a change has occurred
        if (this.pmLastModified != aPmLastModified
                && (this.pmLastModified == null || !this.pmLastModified
                        .equals(aPmLastModified)))
        {
            // remember the pmLastModified which is going to be replaced.
            String oldValue = this.pmLastModified;

            // set the new pmLastModified:
            this.pmLastModified = aPmLastModified;

            // Notify listeners of the change.
            this.modified();
            // Unlike the other setters, this one does not call r_updateTicketFromProject. Only the
            // modified flag and the event are raised.
            this.r_firePropertyChange(AbstractTicket.PM_LAST_MODIFIED_KEY, oldValue,
                    aPmLastModified);
        }
    }



    /**
     * Get the value of the atom property Last Modified.
     * 
     * @return The value of the atom property Last Modified.
     */
    public String getPmLastModified()
    {
        return this.pmLastModified;
    }



    /**
     * Set the value of the atom property Quality Score.
     * 
     * @param aQualityScore The new qualityScore value to set.
     */
    public void setQualityScore(int aQualityScore)
    {
        // if a change has occurred
        if (this.qualityScore != aQualityScore)
        {
            // remember the qualityScore which is going to be replaced.
            int oldValue = this.qualityScore;

            // set the new qualityScore:
            this.qualityScore = aQualityScore;

            // Notify listeners of the change.
            this.modified();
            // Setting -1 fires an event like any other value, but writeContent then leaves
            // the score out.
            this.r_firePropertyChange(AbstractTicket.QUALITY_SCORE_KEY, oldValue,
                    aQualityScore);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Quality Score.
     * 
     * @return The value of the atom property Quality Score.
     */
    public int getQualityScore()
    {
        return this.qualityScore;
    }



    /**
     * Set the value of the atom property Quality Reason.
     * 
     * @param aQualityReason The new qualityReason value to set.
     */
    public void setQualityReason(String aQualityReason)
    {
        // if a change has occurred
        if (this.qualityReason != aQualityReason
                && (this.qualityReason == null || !this.qualityReason
                        .equals(aQualityReason)))
        {
            // remember the qualityReason which is going to be replaced.
            String oldValue = this.qualityReason;

            // set the new qualityReason:
            this.qualityReason = aQualityReason;

            // Notify listeners of the change.
            this.modified();
            // Reached only for a real change. Null to null and equal strings fire nothing.
            this.r_firePropertyChange(AbstractTicket.QUALITY_REASON_KEY, oldValue,
                    aQualityReason);
            this.r_updateTicketFromProject();
        }
    }



    /**
     * Get the value of the atom property Quality Reason.
     * 
     * @return The value of the atom property Quality Reason.
     */
    public String getQualityReason()
    {
        return this.qualityReason;
    }



    /**
     * Set the foreign key element as property.
     * 
     * @param aForeignKey The new foreign key element.
     */
    public void setForeignKey(DeploymentNode aForeignKey)
    {
        if (this.foreignKey != aForeignKey)
        {
            // remember the foreignKey which is going to be replaced.
            DeploymentNode oldValue = this.foreignKey;

            // set the new foreignKey:
            this.foreignKey = aForeignKey;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus. The holder is created under FOREIGN_KEY_KEY and reused
            // until the property becomes null.
            this.r_firePropertyChange(AbstractTicket.FOREIGN_KEY_KEY, oldValue,
                    aForeignKey);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.foreignKeyRef);
            }
            if (aForeignKey != null)
            {
                if (this.foreignKeyRef == null)
                {
                    this.foreignKeyRef = new PropertyReferenceHolder(this,
                            AbstractTicket.FOREIGN_KEY_KEY);
                }
                aForeignKey.addReferencedBy(this.foreignKeyRef);
            }
            else
            {
                this.foreignKeyRef = null;
            }
        }
    }



    /**
     * Get the foreign key element as property.
     * 
     * @return the foreign key element as property.
     */
    public DeploymentNode getForeignKey()
    {
        return this.foreignKey;
    }



    /**
     * Set the DbColumn element as property.
     * 
     * @param aRefColumn The new DbColumn element.
     */
    public void setRefColumn(DbColumn aRefColumn)
    {
        if (this.refColumn != aRefColumn)
        {
            // remember the refColumn which is going to be replaced.
            DbColumn oldValue = this.refColumn;

            // set the new refColumn:
            this.refColumn = aRefColumn;

            // Notify listeners of the change.
            this.modified();
            // Same order as setPmStatus. The holder is created under REF_COLUMN_KEY and reused
            // until the property becomes null.
            this.r_firePropertyChange(AbstractTicket.REF_COLUMN_KEY, oldValue,
                    aRefColumn);
            this.r_updateTicketFromProject();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.refColumnRef);
            }
            if (aRefColumn != null)
            {
                if (this.refColumnRef == null)
                {
                    this.refColumnRef = new PropertyReferenceHolder(this,
                            AbstractTicket.REF_COLUMN_KEY);
                }
                aRefColumn.addReferencedBy(this.refColumnRef);
            }
            else
            {
                this.refColumnRef = null;
            }
        }
    }



    /**
     * Get the DbColumn element as property.
     * 
     * @return the DbColumn element as property.
     */
    public DbColumn getRefColumn()
    {
        return this.refColumn;
    }
}
