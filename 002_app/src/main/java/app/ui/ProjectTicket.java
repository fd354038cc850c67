/*
 * Holds a ticket's state and keeps it in step with the model. That state is three element
 * collections, rich and plain documentation, plain string and integer values, and nine single
 * references to other elements. Setters that change a value mark the element modified and fire a
 * property change; the collection setters do so only when asked to fire. All setters except
 * setPmLastModified also call r_updateTicketFromProject. The collection and reference setters
 * register this ticket as a referrer on the elements they hold and unregister it from the ones
 * they drop. Generic callers reach everything by key through the getModelPropertyAs and
 * setModelPropertyAs dispatchers, which pass unknown keys to the superclass. writeContent saves
 * all of it to one ModelNode. Loading is split between readContent, for collections and plain
 * values, and readPmProperties, for the single references.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a project ticket with comments, documentation, voices, references,
 * project management and database properties.
 */
public class ProjectTicket extends AbstractModelElement {
    /**
     * Null until first requested through getComments or set; writeContent skips the key while
     * null, so an untouched ticket stores no comments node.
     */
    private CommentList comments = null;
    public static final String COMMENTS_KEY = "comments";
    /**
     * Created by setComments the first time a non-null list is installed and registered on every
     * element of that list; it is reset to null together with commentsAdapter when the list is set
     * to null.
     */
    private ReferenceHandler commentsListener;
    /**
     * Change handler added to the current comments list; setComments removes it from a list before
     * that list is replaced, and it wraps commentsListener.
     */
    private CollectionChangeHandler commentsAdapter;
    /**
     * Changed only through setCompositeModelPropertyUndeleteInfo and handed to the Comments
     * descriptor that getModelPropertyByName builds; it may stay null.
     */
    private UndeleteInfo commentsUndeleteInfo;
    /**
     * Rich form of the documentation; while it is null, getDocumentationHtml falls back to
     * documentationPlain, converted to HTML on request.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, because writeContent omits the plain text
     * only when it equals "" exactly.
     */
    private String documentationPlain = "";
    public static final String DOCUMENTATION_KEY = "documentation";
    /**
     * Follows the same lazy rule as comments: null until getVoices or a setter installs a list,
     * and skipped by writeContent while null.
     */
    private VoiceList voices = null;
    public static final String VOICES_KEY = "voices";
    private ReferenceHandler voicesListener;
    private CollectionChangeHandler voicesAdapter;
    private UndeleteInfo voicesUndeleteInfo;
    /**
     * Same lazy rule as comments and voices, with its own listener, adapter and undelete info
     * below.
     */
    private ReferenceList references = null;
    public static final String REFERENCES_KEY = "references";
    private ReferenceHandler referencesListener;
    private CollectionChangeHandler referencesAdapter;
    private UndeleteInfo referencesUndeleteInfo;
    /**
     * The two transit values are free strings with no checks; null means unset and leaves the key
     * out on save.
     */
    private String transitFrom = null;
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    private String transitTo = null;
    public static final String TRANSIT_TO_KEY = "transitTo";
    /**
     * Each single reference below pairs a value with a holder registered on the referenced
     * element; the holder is kept only while the value is non-null.
     */
    private PmStatus pmStatus = null;
    public static final String PM_STATUS_KEY = "pmStatus";
    private ReferenceHandler pmStatusHolder;
    private PmDifficulty pmDifficulty = null;
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    private ReferenceHandler pmDifficultyHolder;
    private PmPriority pmPriority = null;
    public static final String PM_PRIORITY_KEY = "pmPriority";
    private ReferenceHandler pmPriorityHolder;
    private PmVersion pmVersion = null;
    public static final String PM_VERSION_KEY = "pmVersion";
    private ReferenceHandler pmVersionHolder;
    private PmIteration pmIteration = null;
    public static final String PM_ITERATION_KEY = "pmIteration";
    private ReferenceHandler pmIterationHolder;
    private PmPhase pmPhase = null;
    public static final String PM_PHASE_KEY = "pmPhase";
    private ReferenceHandler pmPhaseHolder;
    private PmDiscipline pmDiscipline = null;
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    private ReferenceHandler pmDisciplineHolder;
    /**
     * The author and creation time start from the metadata defaults, but readContent replaces
     * both with null when the stored node lacks the key.
     */
    private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    private String pmCreateDateTime = ModelMetadata.getInstance().getDefaultDateTime();
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    private String pmLastModified = null;
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    /**
     * -1 means "no score"; writeContent leaves the key out for this value, and
     * getModelPropertyAsString reports it as "-1".
     */
    private int qualityScore = -1;
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    private String qualityReason = null;
    public static final String QUALITY_REASON_KEY = "qualityReason";
    /**
     * Any value given through setModelPropertyAsMetaModelElement or readPmProperties is cast to
     * DeploymentNode, so it must have that class.
     */
    private DeploymentNode foreignKey = null;
    public static final String FOREIGN_KEY_KEY = "foreignKey";
    private ReferenceHandler foreignKeyHolder;
    private DbTable dbTable = null;
    public static final String DB_TABLE_KEY = "dbTable";
    private ReferenceHandler dbTableHolder;

    /**
     * Constructor for ProjectTicket
     *
     * @param elementType
     */
    public ProjectTicket(ElementType2 elementType) {
        // Only passes the element type on; the author and creation time initializers run after
        // this super call and read ModelMetadata once per new ticket.
        super(elementType);

    }

    /**
     * Set value of comments on element ProjectTicket.
     *
     * @param comments
     */
    public void setComments(CommentList comments) {
        // Fires by default, so after the swap the element is marked modified, a property change is
        // sent and r_updateTicketFromProject runs.
        setComments(comments, true);
    }

    /**
     * Get value of comments for ProjectTicket.
     *
     * @return value of comments for ProjectTicket.
     */
    public CommentList getComments() {
        // Never returns null. A missing list is created here with no event and no modified mark,
        // and from then on writeContent stores it even while it is empty.
        return ensureComments(true);
    }

    /**
     * Set value of comments on element ProjectTicket.
     *
     * @param comments
     * @param fire
     */
    public void setComments(CommentList comments, boolean fire) {
        // The previous list is kept so its elements can be unhooked and so the property change can
        // report it as the old value.
        CommentList oldName = this.comments;
        this.comments = comments;
        // Unhooking runs before the listener can be reset further down, so removeReferencedBy
        // receives the same listener object that was registered on these elements.
        if (oldName != null) {
            ModelElement2[] elems = oldName.toArray();
            // A null array from toArray counts as an empty list, so nothing is unhooked.
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].removeReferencedBy(commentsListener);
            }
            oldName.removeChangeHandler(commentsAdapter);
        }
        if (comments != null) {
            // Listener and adapter are made once and reused when one non-null list replaces
            // another, so a new list's elements get the same listener the old elements were just
            // unhooked from.
            if (commentsListener == null) {
                commentsListener = new CollectionReferenceHandler(this, COMMENTS_KEY);
                commentsAdapter = new CollectionChangeHandler(this, COMMENTS_KEY, commentsListener, true);
            }
            ModelElement2[] elems = comments.toArray();
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].addReferencedBy(commentsListener);
                // Only elements that already report a repository are re-attached to it; elements
                // without one just get the referrer.
                ModelRepository2 mr = elems[i].getModelRepository();
                if (mr != null) {
                    ModelView[] views = null;
                    // The views are captured before attach and put back in finally. Whatever
                    // attach and r_setModelRepository do to the view list, the element ends with
                    // the same views in the same order, even if attach throws. If toModelViewArray
                    // returns null or throws, nothing is restored.
                    try {
                        views = elems[i].toModelViewArray();
                        mr.attach(elems[i], false);
                        elems[i].r_setModelRepository(mr);
                    } finally {
                        if (views != null) {
                            elems[i].clearModelView();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // The adapter is registered last, after the existing elements were hooked directly,
            // and stays on this list until a later setComments call removes it.
            comments.addChangeHandler(commentsAdapter);
        } else {
            // Dropping both objects means the next non-null list gets a fresh listener and
            // adapter.
            commentsListener = null;
            commentsAdapter = null;
        }
        // With fire false, as ensureComments uses, the swap is silent: no modified mark, no event
        // and no ticket update.
        if (fire) {
            modified();
            r_firePropertyChange(COMMENTS_KEY, oldName, comments);
            r_updateTicketFromProject();
        }
    }

    protected CommentList ensureComments(boolean fire) {
        // Creation happens only when fire is true. For example, on a fresh ticket
        // ensureComments(false) returns null while ensureComments(true) returns a new empty list.
        if (fire && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public ModelProperty getModelPropertyByName(String propertyName) {
        // Each known key yields a new descriptor on every call. Collection descriptors carry their
        // allowed element type and the current undelete info, and choice descriptors carry the one
        // type a value may have. String and int descriptors carry a default: author and creation
        // time read theirs from ModelMetadata at call time, and quality score uses -1. Any other
        // name goes to the superclass.
        if (COMMENTS_KEY.equals(propertyName))
            return new CollectionProperty(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsUndeleteInfo);
        else if (DOCUMENTATION_KEY.equals(propertyName))
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        else if (VOICES_KEY.equals(propertyName))
            return new CollectionProperty(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesUndeleteInfo);
        else if (REFERENCES_KEY.equals(propertyName))
            return new CollectionProperty(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesUndeleteInfo);
        else if (TRANSIT_FROM_KEY.equals(propertyName))
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        else if (TRANSIT_TO_KEY.equals(propertyName))
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        else if (PM_STATUS_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        else if (PM_DIFFICULTY_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else if (PM_PRIORITY_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        else if (PM_VERSION_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        else if (PM_ITERATION_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        else if (PM_PHASE_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        else if (PM_DISCIPLINE_KEY.equals(propertyName))
            return new ChoiceProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else if (PM_AUTHOR_KEY.equals(propertyName))
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, ModelMetadata.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, ModelMetadata.getInstance().getDefaultDateTime());
        else if (PM_LAST_MODIFIED_KEY.equals(propertyName))
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        else if (QUALITY_SCORE_KEY.equals(propertyName))
            return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        else if (QUALITY_REASON_KEY.equals(propertyName))
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        else if (FOREIGN_KEY_KEY.equals(propertyName))
            return new ChoiceProperty(this, FOREIGN_KEY_KEY, "Foreign Key", true, new String[]{"DBForeignKey"});
        else if (DB_TABLE_KEY.equals(propertyName))
            return new ChoiceProperty(this, DB_TABLE_KEY, "Db Table", true, new String[]{"DBTable"});
        else
            return super.getModelPropertyByName(propertyName);
    }

    protected ModelNode writeContent(PersistenceFormat currentFormat) throws IOException {
        // Superclass content comes first and this class adds its keys to the same node. Keys
        // holding null are left out, except author and creation time, which are always written.
        ModelNode node = super.writeContent(currentFormat);
        // Collections pass true as the last argument and single references pass false, the same
        // flags that readContent and readPmProperties use for these keys.
        if (comments != null)
            writeElement(node, currentFormat, COMMENTS_KEY, comments, true);
        if (documentation != null)
            writeString(node, DOCUMENTATION_KEY, documentation);
        // Null is written as well; only the exact empty string is skipped. The key is
        // DOCUMENTATION_KEY with a "_plain" suffix, which readContent uses too.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            // Example: with documentationPlain at "" nothing is written, while "abc" or null
            // produces the key.
            writeString(node, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null)
            writeElement(node, currentFormat, VOICES_KEY, voices, true);
        if (references != null)
            writeElement(node, currentFormat, REFERENCES_KEY, references, true);
        if (transitFrom != null)
            writeString(node, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(node, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null)
            writeElement(node, currentFormat, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeElement(node, currentFormat, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeElement(node, currentFormat, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeElement(node, currentFormat, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeElement(node, currentFormat, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeElement(node, currentFormat, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeElement(node, currentFormat, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Written even when null, so a ticket loaded from a node without these keys saves them
        // back carrying null.
        writeString(node, PM_AUTHOR_KEY, pmAuthor);
        writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
        // Example: a score of 0 is written, while -1 writes no key, so reading the node back keeps
        // whatever score the element already holds.
        if (qualityScore != -1)
            writeInt(node, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(node, QUALITY_REASON_KEY, qualityReason);
        if (foreignKey != null)
            writeElement(node, currentFormat, FOREIGN_KEY_KEY, foreignKey, false);
        if (dbTable != null)
            writeElement(node, currentFormat, DB_TABLE_KEY, dbTable, false);
        return node;
    }

    /**
     * Collections, documentation and plain values load here. The single references are read
     * separately in readPmProperties, so this method does not change them.
     */
    protected void readContent(ModelNode source, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException {
        // The superclass reads first, so its state is already loaded when the setters below fire
        // change events and ticket updates.
        super.readContent(source, reader, options);
        ModelElement2[] result = null;
        // A null result clears the collection through setComments(null) and fires. Any other
        // result installs a fresh list, even one with no elements.
        result = readElements(source, reader, COMMENTS_KEY, (ModelElement2[]) null, true, options);
        if (result == null)
            setComments(null);
        else {
            int sz = result.length;
            // The new list is installed before it is filled, so each element is added to a list
            // that already carries the change handler registered by setComments.
            setComments(new CommentList());
            for (int i = 0; i < sz; i++) {
                comments.add(result[i]);
            }
        }
        // Most strings pass their current value as the default, so a missing key hands back the
        // same value and the setter returns early with no event.
        setDocumentation(readString(source, DOCUMENTATION_KEY, documentation));
        // The plain text's key is built the same way writeContent builds it, so a saved "_plain"
        // entry finds its way back here.
        setDocumentationPlain(readString(source, DOCUMENTATION_KEY + "_plain", documentationPlain));
        // Voices and references are rebuilt with the same steps as comments.
        result = readElements(source, reader, VOICES_KEY, (ModelElement2[]) null, true, options);
        if (result == null)
            setVoices(null);
        else {
            int sz = result.length;
            setVoices(new VoiceList());
            for (int i = 0; i < sz; i++) {
                voices.add(result[i]);
            }
        }
        result = readElements(source, reader, REFERENCES_KEY, (ModelElement2[]) null, true, options);
        if (result == null)
            setReferences(null);
        else {
            int sz = result.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < sz; i++) {
                references.add(result[i]);
            }
        }
        setTransitFrom(readString(source, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(source, TRANSIT_TO_KEY, transitTo));
        // A null default makes a missing author or creation time clear the field, firing a change,
        // instead of keeping the current or metadata value.
        setPmAuthor(readString(source, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(source, PM_LAST_MODIFIED_KEY, pmLastModified));
        // The score defaults to its current value, so a node saved at -1, which has no key, leaves
        // the score as it is.
        setQualityScore(readInt(source, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(source, QUALITY_REASON_KEY, qualityReason));
    }

    protected void readPmProperties(ModelNode source, ReadFormat reader, FeedbackMonitor options) throws IOException, LoadException {
        // Superclass references are resolved first, then each of this class's nine in turn.
        super.readPmProperties(source, reader, options);
        ModelElement2 result = null;
        // Each lookup defaults to the current reference and is applied only when non-null, so a
        // missing or unresolved key never clears a reference already set. Each cast assumes the
        // stored element has the field's class; any other class throws ClassCastException.
        result = readElement(source, reader, PM_STATUS_KEY, pmStatus, false, options);
        if (result != null)
            setPmStatus((PmStatus) result);
        result = readElement(source, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (result != null)
            setPmDifficulty((PmDifficulty) result);
        result = readElement(source, reader, PM_PRIORITY_KEY, pmPriority, false, options);
        if (result != null)
            setPmPriority((PmPriority) result);
        result = readElement(source, reader, PM_VERSION_KEY, pmVersion, false, options);
        if (result != null)
            setPmVersion((PmVersion) result);
        result = readElement(source, reader, PM_ITERATION_KEY, pmIteration, false, options);
        if (result != null)
            setPmIteration((PmIteration) result);
        result = readElement(source, reader, PM_PHASE_KEY, pmPhase, false, options);
        if (result != null)
            setPmPhase((PmPhase) result);
        result = readElement(source, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (result != null)
            setPmDiscipline((PmDiscipline) result);
        result = readElement(source, reader, FOREIGN_KEY_KEY, foreignKey, false, options);
        if (result != null)
            setForeignKey((DeploymentNode) result);
        result = readElement(source, reader, DB_TABLE_KEY, dbTable, false, options);
        if (result != null)
            setDbTable((DbTable) result);
    }

    /**
     * Sets the property named propertyName with a ElementCollection resolved from a MetaModelElement
     *
     * @param propertyName
     * @param mme
     * @return true if the property was processed
     */
    public boolean setModelPropertyAsMetaModelElementCollection(String propertyName, MetaModelElement mme) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // A null mme clears the collection. Otherwise it must be an ElementCollection, which
            // is wrapped in a new list of the matching type that replaces the current one and
            // fires. Returning true tells the caller the key was handled here.
            setComments(mme == null ? null : new CommentList((ElementCollection) mme));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(mme == null ? null : new VoiceList((ElementCollection) mme));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(mme == null ? null : new ReferenceList((ElementCollection) mme));
            return true;
        } else
            return super.setModelPropertyAsMetaModelElementCollection(propertyName, mme);
    }

    /**
     * Gets the property named propertyName as a MetaModelElement
     *
     * @param propertyName
     * @return the collection held by the property
     */
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
        // The getters create an empty list when none exists, so these three keys never yield null.
        // Asking for one makes writeContent store that list from then on.
        if (COMMENTS_KEY.equals(propertyName))
            return getComments();
        else if (VOICES_KEY.equals(propertyName))
            return getVoices();
        else if (REFERENCES_KEY.equals(propertyName))
            return getReferences();
        else
            return super.getModelPropertyAsMetaModelElementCollection(propertyName);
    }

    /**
     * Sets the property named propertyName with a composite ElementCollection resolved from a MetaModelElement
     *
     * @param propertyName
     * @param mme
     * @return true if the property was processed
     */
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName, MetaModelElement mme) {
        // For the three collection keys this does the same as
        // setModelPropertyAsMetaModelElementCollection; every other key goes to the superclass's
        // composite variant.
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(mme == null ? null : new CommentList((ElementCollection) mme));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(mme == null ? null : new VoiceList((ElementCollection) mme));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(mme == null ? null : new ReferenceList((ElementCollection) mme));
            return true;
        } else
            return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, mme);
    }

    /**
     * Gets the property named propertyName as a composite MetaModelElement
     *
     * @param propertyName
     * @return the collection held by the property
     */
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName) {
        // Uses the same getters as the non-composite variant, so the same lazy creation applies.
        if (COMMENTS_KEY.equals(propertyName))
            return getComments();
        else if (VOICES_KEY.equals(propertyName))
            return getVoices();
        else if (REFERENCES_KEY.equals(propertyName))
            return getReferences();
        else
            return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
    }

    /**
     * Sets the undelete info of the composite property named propertyName
     *
     * @param propertyName
     * @param undeleteInfo
     */
    public void setCompositeModelPropertyUndeleteInfo(String propertyName, UndeleteInfo undeleteInfo) {
        // The info is only stored. It reaches a descriptor when getModelPropertyByName next builds
        // that collection property, and descriptors built earlier keep the object they were given.
        if (COMMENTS_KEY.equals(propertyName)) {
            commentsUndeleteInfo = undeleteInfo;
            return;
        }
        if (VOICES_KEY.equals(propertyName)) {
            voicesUndeleteInfo = undeleteInfo;
            return;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            referencesUndeleteInfo = undeleteInfo;
            return;
        }
        // Keys other than the three collections are left to the superclass.
        super.setCompositeModelPropertyUndeleteInfo(propertyName, undeleteInfo);
    }

    @Override
    protected boolean hasTicketChanges() {
        // The check stops at the first changed child, checking references, then voices, then
        // comments, and asks the superclass only if none changed. Every element must be a
        // ModelElement2 or the cast fails.
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                if (((ModelElement2) i.next()).isTicketChanged())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                if (((ModelElement2) i.next()).isTicketChanged())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                if (((ModelElement2) i.next()).isTicketChanged())
                    return true;
            }
        }
        return super.hasTicketChanges();
    }

    /**
     * Sets the property named propertyName with value.
     *
     * @param propertyName
     * @param value
     */
    public boolean setModelPropertyAsHTMLString(String propertyName, String value) {
        // The HTML path sets the rich field, while setModelPropertyAsString with the same key sets
        // the plain form, so the key alone does not tell which form a caller changed.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setModelPropertyAsHTMLString(propertyName, value);
    }

    /**
     * Gets the property named propertyName.
     *
     * @param propertyName
     * @param byteWriter
     */
    public String getModelPropertyAsHTMLString(String propertyName, boolean byteWriter) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            // byteWriter is passed on as fireEvent. When no rich text is set, true converts the
            // plain text with HtmlConverter and false returns it unconverted.
            return getDocumentationHtml(byteWriter);
        }
        return super.getModelPropertyAsHTMLString(propertyName, byteWriter);
    }

    public boolean setModelPropertyAsString(String propertyName, String value) {
        // Setting the documentation key by string changes only the plain form, and a non-null rich
        // field still wins in getDocumentationHtml.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        } else if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        } else
            return super.setModelPropertyAsString(propertyName, value);
    }

    public String getModelPropertyAsString(String propertyName) {
        // The documentation key gives the plain form only. Quality score is turned into text, for
        // example 7 gives "7".
        if (DOCUMENTATION_KEY.equals(propertyName))
            return getDocumentationPlain();
        else if (TRANSIT_FROM_KEY.equals(propertyName))
            return getTransitFrom();
        else if (TRANSIT_TO_KEY.equals(propertyName))
            return getTransitTo();
        else if (PM_AUTHOR_KEY.equals(propertyName))
            return getPmAuthor();
        else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
            return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED_KEY.equals(propertyName))
            return getPmLastModified();
        else if (QUALITY_SCORE_KEY.equals(propertyName))
            return String.valueOf(getQualityScore());
        else if (QUALITY_REASON_KEY.equals(propertyName))
            return getQualityReason();
        else
            return super.getModelPropertyAsString(propertyName);
    }

    public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 value) {
        // Each cast requires the value to have the field's class; null passes every cast and
        // clears the reference.
        if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (FOREIGN_KEY_KEY.equals(propertyName)) {
            setForeignKey((DeploymentNode) value);
            return true;
        } else if (DB_TABLE_KEY.equals(propertyName)) {
            setDbTable((DbTable) value);
            return true;
        } else
            return super.setModelPropertyAsMetaModelElement(propertyName, value);
    }

    public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
        // Returns the stored reference as it is, which may be null; nothing is created here,
        // unlike the collection getters.
        if (PM_STATUS_KEY.equals(propertyName))
            return getPmStatus();
        else if (PM_DIFFICULTY_KEY.equals(propertyName))
            return getPmDifficulty();
        else if (PM_PRIORITY_KEY.equals(propertyName))
            return getPmPriority();
        else if (PM_VERSION_KEY.equals(propertyName))
            return getPmVersion();
        else if (PM_ITERATION_KEY.equals(propertyName))
            return getPmIteration();
        else if (PM_PHASE_KEY.equals(propertyName))
            return getPmPhase();
        else if (PM_DISCIPLINE_KEY.equals(propertyName))
            return getPmDiscipline();
        else if (FOREIGN_KEY_KEY.equals(propertyName))
            return getForeignKey();
        else if (DB_TABLE_KEY.equals(propertyName))
            return getDbTable();
        else
            return super.getModelPropertyAsMetaModelElement(propertyName);
    }

    public boolean setModelPropertyAsInt(String propertyName, int value) {
        // Quality score is the only int property this class adds; every other name is resolved by
        // the superclass.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        } else
            return super.setModelPropertyAsInt(propertyName, value);
    }

    public int getModelPropertyAsInt(String propertyName) {
        // Returns the raw score, including -1 when no score is set.
        if (QUALITY_SCORE_KEY.equals(propertyName))
            return getQualityScore();
        else
            return super.getModelPropertyAsInt(propertyName);
    }

    /**
     * Set value of documentation on element ProjectTicket.
     *
     * @param documentation
     */
    public void setDocumentation(String documentation) {
        // Two nulls, the same object, or equal text count as unchanged and return with no event.
        if (this.documentation == documentation || (this.documentation != null && this.documentation.equals(documentation)))
            return;
        String oldDocumentation = this.documentation;
        this.documentation = documentation;
        modified();
        // Two events follow: the documentation key with old and new text, then htmlDocumentation
        // with the fixed values false and true on every change.
        r_firePropertyChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
        r_updateTicketFromProject();
        r_firePropertyChange("htmlDocumentation", false, true);
    }

    /**
     * Get value of documentation for ProjectTicket.
     *
     * @return value of documentation for ProjectTicket.
     */
    public String getDocumentation() {
        // Always asks for conversion. For example, with documentation null and documentationPlain
        // "abc", the result is HtmlConverter.toHtml("abc").
        return getDocumentationHtml(true);
    }

    /**
     * Get value of documentation for ProjectTicket.
     *
     * @param fireEvent
     * @return value of documentation for ProjectTicket.
     */
    public String getDocumentationHtml(boolean fireEvent) {
        // The rich text wins whenever it is non-null, whatever the plain text holds.
        if (documentation != null)
            return documentation;
        else
            return fireEvent ? HtmlConverter.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Set plain value of documentation on element ProjectTicket.
     *
     * @param documentationPlain
     */
    public void setDocumentationPlain(String documentationPlain) {
        // Uses the same change check and events as setDocumentation under the same
        // DOCUMENTATION_KEY, so only the old and new values show which form changed.
        if (this.documentationPlain == documentationPlain || (this.documentationPlain != null && this.documentationPlain.equals(documentationPlain)))
            return;
        String oldDocumentationPlain = this.documentationPlain;
        this.documentationPlain = documentationPlain;
        modified();
        r_firePropertyChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
        r_updateTicketFromProject();
        r_firePropertyChange("htmlDocumentation", false, true);
    }

    /**
     * Get plain value of documentation for ProjectTicket.
     *
     * @return value of documentation for ProjectTicket.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Set value of voices on element ProjectTicket.
     *
     * @param voices
     */
    public void setVoices(VoiceList voices) {
        // Fires by default, as setComments does.
        setVoices(voices, true);
    }

    /**
     * Get value of voices for ProjectTicket.
     *
     * @return value of voices for ProjectTicket.
     */
    public VoiceList getVoices() {
        // Creates an empty list silently if needed, so the result is never null.
        return ensureVoices(true);
    }

    /**
     * Set value of voices on element ProjectTicket.
     *
     * @param voices
     * @param fire
     */
    public void setVoices(VoiceList voices, boolean fire) {
        // Follows the same steps and order as setComments, applied to the voices list with its own
        // listener and adapter.
        VoiceList oldName = this.voices;
        this.voices = voices;
        if (oldName != null) {
            ModelElement2[] elems = oldName.toArray();
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].removeReferencedBy(voicesListener);
            }
            oldName.removeChangeHandler(voicesAdapter);
        }
        if (voices != null) {
            if (voicesListener == null) {
                voicesListener = new CollectionReferenceHandler(this, VOICES_KEY);
                voicesAdapter = new CollectionChangeHandler(this, VOICES_KEY, voicesListener, true);
            }
            ModelElement2[] elems = voices.toArray();
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].addReferencedBy(voicesListener);
                ModelRepository2 mr = elems[i].getModelRepository();
                if (mr != null) {
                    ModelView[] views = null;
                    try {
                        views = elems[i].toModelViewArray();
                        mr.attach(elems[i], false);
                        elems[i].r_setModelRepository(mr);
                    } finally {
                        if (views != null) {
                            elems[i].clearModelView();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            voices.addChangeHandler(voicesAdapter);
        } else {
            voicesListener = null;
            voicesAdapter = null;
        }
        if (fire) {
            modified();
            r_firePropertyChange(VOICES_KEY, oldName, voices);
            r_updateTicketFromProject();
        }
    }

    protected VoiceList ensureVoices(boolean fire) {
        // Like ensureComments, an empty list is created, silently, only when fire is true.
        if (fire && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set value of references on element ProjectTicket.
     *
     * @param references
     */
    public void setReferences(ReferenceList references) {
        // Fires by default, as setComments does.
        setReferences(references, true);
    }

    /**
     * Get value of references for ProjectTicket.
     *
     * @return value of references for ProjectTicket.
     */
    public ReferenceList getReferences() {
        // Creates an empty list silently if needed, so the result is never null.
        return ensureReferences(true);
    }

    /**
     * Set value of references on element ProjectTicket.
     *
     * @param references
     * @param fire
     */
    public void setReferences(ReferenceList references, boolean fire) {
        // Follows the same steps and order as setComments, applied to the references list with its
        // own listener and adapter.
        ReferenceList oldName = this.references;
        this.references = references;
        if (oldName != null) {
            ModelElement2[] elems = oldName.toArray();
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].removeReferencedBy(referencesListener);
            }
            oldName.removeChangeHandler(referencesAdapter);
        }
        if (references != null) {
            if (referencesListener == null) {
                referencesListener = new CollectionReferenceHandler(this, REFERENCES_KEY);
                referencesAdapter = new CollectionChangeHandler(this, REFERENCES_KEY, referencesListener, true);
            }
            ModelElement2[] elems = references.toArray();
            int sz = elems == null ? 0 : elems.length;
            for (int i = 0; i < sz; i++) {
                elems[i].addReferencedBy(referencesListener);
                ModelRepository2 mr = elems[i].getModelRepository();
                if (mr != null) {
                    ModelView[] views = null;
                    try {
                        views = elems[i].toModelViewArray();
                        mr.attach(elems[i], false);
                        elems[i].r_setModelRepository(mr);
                    } finally {
                        if (views != null) {
                            elems[i].clearModelView();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            references.addChangeHandler(referencesAdapter);
        } else {
            referencesListener = null;
            referencesAdapter = null;
        }
        if (fire) {
            modified();
            r_firePropertyChange(REFERENCES_KEY, oldName, references);
            r_updateTicketFromProject();
        }
    }

    protected ReferenceList ensureReferences(boolean fire) {
        // Like ensureComments, an empty list is created, silently, only when fire is true.
        if (fire && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Set value of transitFrom on element ProjectTicket.
     *
     * @param transitFrom
     */
    public void setTransitFrom(String transitFrom) {
        // Null and equal text count as unchanged; any real change marks the element modified,
        // fires and updates the ticket.
        if (this.transitFrom == transitFrom || (this.transitFrom != null && this.transitFrom.equals(transitFrom)))
            return;
        String oldTransitFrom = this.transitFrom;
        this.transitFrom = transitFrom;
        modified();
        r_firePropertyChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
        r_updateTicketFromProject();
    }

    /**
     * Get value of transitFrom for ProjectTicket.
     *
     * @return value of transitFrom for ProjectTicket.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set value of transitTo on element ProjectTicket.
     *
     * @param transitTo
     */
    public void setTransitTo(String transitTo) {
        // Follows the same change check and steps as setTransitFrom.
        if (this.transitTo == transitTo || (this.transitTo != null && this.transitTo.equals(transitTo)))
            return;
        String oldTransitTo = this.transitTo;
        this.transitTo = transitTo;
        modified();
        r_firePropertyChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
        r_updateTicketFromProject();
    }

    /**
     * Get value of transitTo for ProjectTicket.
     *
     * @return value of transitTo for ProjectTicket.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set value of pmStatus on element ProjectTicket.
     *
     * @param pmStatus
     */
    public void setPmStatus(PmStatus pmStatus) {
        // References compare by identity, so a different object counts as a change even if it is
        // equal in content.
        if (this.pmStatus == pmStatus)
            return;
        PmStatus oldPmStatus = this.pmStatus;
        this.pmStatus = pmStatus;
        // The events fire before the referrer links move, so listeners run while the old value
        // still holds this ticket's holder and the new value does not yet.
        modified();
        r_firePropertyChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
        r_updateTicketFromProject();
        // The old value is unhooked while the holder is still set; the holder is reset only below,
        // when the new value is null.
        if (oldPmStatus != null) {
            oldPmStatus.removeReferencedBy(pmStatusHolder);
        }
        if (pmStatus != null) {
            // The holder is created once and reused across changes; after a clear it is dropped,
            // and the next assignment makes a fresh one.
            if (pmStatusHolder == null)
                pmStatusHolder = new PropertyReferenceHolder(this, PM_STATUS_KEY);
            pmStatus.addReferencedBy(pmStatusHolder);
        } else
            pmStatusHolder = null;
    }

    /**
     * Get value of pmStatus for ProjectTicket.
     *
     * @return value of pmStatus for ProjectTicket.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set value of pmDifficulty on element ProjectTicket.
     *
     * @param pmDifficulty
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmDifficulty == pmDifficulty)
            return;
        PmDifficulty oldPmDifficulty = this.pmDifficulty;
        this.pmDifficulty = pmDifficulty;
        modified();
        r_firePropertyChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
        r_updateTicketFromProject();
        if (oldPmDifficulty != null) {
            oldPmDifficulty.removeReferencedBy(pmDifficultyHolder);
        }
        if (pmDifficulty != null) {
            if (pmDifficultyHolder == null)
                pmDifficultyHolder = new PropertyReferenceHolder(this, PM_DIFFICULTY_KEY);
            pmDifficulty.addReferencedBy(pmDifficultyHolder);
        } else
            pmDifficultyHolder = null;
    }

    /**
     * Get value of pmDifficulty for ProjectTicket.
     *
     * @return value of pmDifficulty for ProjectTicket.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set value of pmPriority on element ProjectTicket.
     *
     * @param pmPriority
     */
    public void setPmPriority(PmPriority pmPriority) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmPriority == pmPriority)
            return;
        PmPriority oldPmPriority = this.pmPriority;
        this.pmPriority = pmPriority;
        modified();
        r_firePropertyChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
        r_updateTicketFromProject();
        if (oldPmPriority != null) {
            oldPmPriority.removeReferencedBy(pmPriorityHolder);
        }
        if (pmPriority != null) {
            if (pmPriorityHolder == null)
                pmPriorityHolder = new PropertyReferenceHolder(this, PM_PRIORITY_KEY);
            pmPriority.addReferencedBy(pmPriorityHolder);
        } else
            pmPriorityHolder = null;
    }

    /**
     * Get value of pmPriority for ProjectTicket.
     *
     * @return value of pmPriority for ProjectTicket.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set value of pmVersion on element ProjectTicket.
     *
     * @param pmVersion
     */
    public void setPmVersion(PmVersion pmVersion) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmVersion == pmVersion)
            return;
        PmVersion oldPmVersion = this.pmVersion;
        this.pmVersion = pmVersion;
        modified();
        r_firePropertyChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
        r_updateTicketFromProject();
        if (oldPmVersion != null) {
            oldPmVersion.removeReferencedBy(pmVersionHolder);
        }
        if (pmVersion != null) {
            if (pmVersionHolder == null)
                pmVersionHolder = new PropertyReferenceHolder(this, PM_VERSION_KEY);
            pmVersion.addReferencedBy(pmVersionHolder);
        } else
            pmVersionHolder = null;
    }

    /**
     * Get value of pmVersion for ProjectTicket.
     *
     * @return value of pmVersion for ProjectTicket.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set value of pmIteration on element ProjectTicket.
     *
     * @param pmIteration
     */
    public void setPmIteration(PmIteration pmIteration) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmIteration == pmIteration)
            return;
        PmIteration oldPmIteration = this.pmIteration;
        this.pmIteration = pmIteration;
        modified();
        r_firePropertyChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
        r_updateTicketFromProject();
        if (oldPmIteration != null) {
            oldPmIteration.removeReferencedBy(pmIterationHolder);
        }
        if (pmIteration != null) {
            if (pmIterationHolder == null)
                pmIterationHolder = new PropertyReferenceHolder(this, PM_ITERATION_KEY);
            pmIteration.addReferencedBy(pmIterationHolder);
        } else
            pmIterationHolder = null;
    }

    /**
     * Get value of pmIteration for ProjectTicket.
     *
     * @return value of pmIteration for ProjectTicket.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set value of pmPhase on element ProjectTicket.
     *
     * @param pmPhase
     */
    public void setPmPhase(PmPhase pmPhase) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmPhase == pmPhase)
            return;
        PmPhase oldPmPhase = this.pmPhase;
        this.pmPhase = pmPhase;
        modified();
        r_firePropertyChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
        r_updateTicketFromProject();
        if (oldPmPhase != null) {
            oldPmPhase.removeReferencedBy(pmPhaseHolder);
        }
        if (pmPhase != null) {
            if (pmPhaseHolder == null)
                pmPhaseHolder = new PropertyReferenceHolder(this, PM_PHASE_KEY);
            pmPhase.addReferencedBy(pmPhaseHolder);
        } else
            pmPhaseHolder = null;
    }

    /**
     * Get value of pmPhase for ProjectTicket.
     *
     * @return value of pmPhase for ProjectTicket.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set value of pmDiscipline on element ProjectTicket.
     *
     * @param pmDiscipline
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.pmDiscipline == pmDiscipline)
            return;
        PmDiscipline oldPmDiscipline = this.pmDiscipline;
        this.pmDiscipline = pmDiscipline;
        modified();
        r_firePropertyChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
        r_updateTicketFromProject();
        if (oldPmDiscipline != null) {
            oldPmDiscipline.removeReferencedBy(pmDisciplineHolder);
        }
        if (pmDiscipline != null) {
            if (pmDisciplineHolder == null)
                pmDisciplineHolder = new PropertyReferenceHolder(this, PM_DISCIPLINE_KEY);
            pmDiscipline.addReferencedBy(pmDisciplineHolder);
        } else
            pmDisciplineHolder = null;
    }

    /**
     * Get value of pmDiscipline for ProjectTicket.
     *
     * @return value of pmDiscipline for ProjectTicket.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set value of pmAuthor on element ProjectTicket.
     *
     * @param pmAuthor
     */
    public void setPmAuthor(String pmAuthor) {
        // A null value is accepted and is still written on save, since writeContent always
        // writes the author.
        if (this.pmAuthor == pmAuthor || (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)))
            return;
        String oldPmAuthor = this.pmAuthor;
        this.pmAuthor = pmAuthor;
        modified();
        r_firePropertyChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
        r_updateTicketFromProject();
    }

    /**
     * Get value of pmAuthor for ProjectTicket.
     *
     * @return value of pmAuthor for ProjectTicket.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set value of pmCreateDateTime on element ProjectTicket.
     *
     * @param pmCreateDateTime
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // readContent may pass null here when the key is missing; the value is still written on
        // the next save.
        if (this.pmCreateDateTime == pmCreateDateTime || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)))
            return;
        String oldPmCreateDateTime = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;
        modified();
        r_firePropertyChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
        r_updateTicketFromProject();
    }

    /**
     * Get value of pmCreateDateTime for ProjectTicket.
     *
     * @return value of pmCreateDateTime for ProjectTicket.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set value of pmLastModified on element ProjectTicket.
     *
     * @param pmLastModified
     */
    public void setPmLastModified(String pmLastModified) {
        // Unlike the other setters, this one marks modified and fires but does not call
        // r_updateTicketFromProject.
        if (this.pmLastModified == pmLastModified || (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)))
            return;
        String oldPmLastModified = this.pmLastModified;
        this.pmLastModified = pmLastModified;
        modified();
        r_firePropertyChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
    }

    /**
     * Get value of pmLastModified for ProjectTicket.
     *
     * @return value of pmLastModified for ProjectTicket.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set value of qualityScore on element ProjectTicket.
     *
     * @param qualityScore
     */
    public void setQualityScore(int qualityScore) {
        // -1 is the unset marker; setting it means writeContent drops the key.
        if (this.qualityScore == qualityScore)
            return;
        int oldQualityScore = this.qualityScore;
        this.qualityScore = qualityScore;
        // Example: moving from -1 to 5 fires with old value -1 and new value 5, and the next save
        // writes the key.
        modified();
        r_firePropertyChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
        r_updateTicketFromProject();
    }

    /**
     * Get value of qualityScore for ProjectTicket.
     *
     * @return value of qualityScore for ProjectTicket.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Set value of qualityReason on element ProjectTicket.
     *
     * @param qualityReason
     */
    public void setQualityReason(String qualityReason) {
        // Follows the same change check and steps as setTransitFrom.
        if (this.qualityReason == qualityReason || (this.qualityReason != null && this.qualityReason.equals(qualityReason)))
            return;
        String oldQualityReason = this.qualityReason;
        this.qualityReason = qualityReason;
        modified();
        r_firePropertyChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
        r_updateTicketFromProject();
    }

    /**
     * Get value of qualityReason for ProjectTicket.
     *
     * @return value of qualityReason for ProjectTicket.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set value of foreignKey on element ProjectTicket.
     *
     * @param foreignKey
     */
    public void setForeignKey(DeploymentNode foreignKey) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.foreignKey == foreignKey)
            return;
        DeploymentNode oldForeignKey = this.foreignKey;
        this.foreignKey = foreignKey;
        modified();
        r_firePropertyChange(FOREIGN_KEY_KEY, oldForeignKey, foreignKey);
        r_updateTicketFromProject();
        if (oldForeignKey != null) {
            oldForeignKey.removeReferencedBy(foreignKeyHolder);
        }
        if (foreignKey != null) {
            if (foreignKeyHolder == null)
                foreignKeyHolder = new PropertyReferenceHolder(this, FOREIGN_KEY_KEY);
            foreignKey.addReferencedBy(foreignKeyHolder);
        } else
            foreignKeyHolder = null;
    }

    /**
     * Get value of foreignKey for ProjectTicket.
     *
     * @return value of foreignKey for ProjectTicket.
     */
    public DeploymentNode getForeignKey() {
        return foreignKey;
    }

    /**
     * Set value of dbTable on element ProjectTicket.
     *
     * @param dbTable
     */
    public void setDbTable(DbTable dbTable) {
        // Follows the same identity check, event order and holder handling as setPmStatus.
        if (this.dbTable == dbTable)
            return;
        DbTable oldDbTable = this.dbTable;
        this.dbTable = dbTable;
        modified();
        r_firePropertyChange(DB_TABLE_KEY, oldDbTable, dbTable);
        r_updateTicketFromProject();
        if (oldDbTable != null) {
            oldDbTable.removeReferencedBy(dbTableHolder);
        }
        if (dbTable != null) {
            if (dbTableHolder == null)
                dbTableHolder = new PropertyReferenceHolder(this, DB_TABLE_KEY);
            dbTable.addReferencedBy(dbTableHolder);
        } else
            dbTableHolder = null;
    }

    /**
     * Get value of dbTable for ProjectTicket.
     *
     * @return value of dbTable for ProjectTicket.
     */
    public DbTable getDbTable() {
        return dbTable;
    }
}
