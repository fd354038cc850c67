/*
 * Holds the data of one work item in a model: three owned element lists (comments, voices,
 * references), documentation kept both as HTML and as plain text, transit and authoring strings, a
 * quality score and reason, and single references to seven PM choice elements and a message type.
 * The name-keyed accessors inherited from the superclass are overridden to route each property
 * name to its typed getter or setter, and any name not handled here goes back to the superclass.
 * Most scalar and reference setters follow one pattern: return if the value is unchanged, store
 * it, call modified(), fire a property change, update the ticket, and move reference-tracking
 * handlers from the old value to the new one. writeContent saves this state. readContent and
 * readPmProperties restore it through those same setters, so loading fires the same events and
 * rebuilds the links.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class WorkItemImpl extends AbstractModelElement {

	// property name definitions

	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus";
	public static final String PM_DIFFICULTY = "pmDifficulty";
	public static final String PM_PRIORITY = "pmPriority";
	public static final String PM_VERSION = "pmVersion";
	public static final String PM_ITERATION = "pmIteration";
	public static final String PM_PHASE = "pmPhase";
	public static final String PM_DISCIPLINE = "pmDiscipline";
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String MESSAGE_TYPE = "messageType";

	// property fields

	private CommentList comments = null;
	/**
	 * Each collection property keeps three companions: the handler its elements receive through
	 * addReferencedBy, the listener registered on the list, and the undelete info passed to its
	 * CollectionProperty descriptor. Both handlers are created on the first non-null set and
	 * dropped when the list is set to null. The voices and references fields below follow the same
	 * scheme.
	 */
	private ReferenceHandler commentsReferencedBy;
	private CollectionChangeHandler commentsListener;
	private UndeleteInfo commentsUndeleteInfo;
	/**
	 * HTML form of the documentation. When it is non-null, getDocumentationHtmlOf returns it in
	 * preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which writeContent treats as nothing to write. A null value, by
	 * contrast, is written.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;
	private ReferenceHandler voicesReferencedBy;
	private CollectionChangeHandler voicesListener;
	private UndeleteInfo voicesUndeleteInfo;

	private ReferenceList references = null;
	private ReferenceHandler referencesReferencedBy;
	private CollectionChangeHandler referencesListener;
	private UndeleteInfo referencesUndeleteInfo;

	private String transitFrom = null;
	private String transitTo = null;

	private PmStatus pmStatus = null;
	/**
	 * Each single-valued element property pairs its value with the holder the value is registered
	 * with. The holder is created on the first non-null set and cleared when the value becomes
	 * null.
	 */
	private ReferenceHandler pmStatusReferencedBy;

	private PmDifficulty pmDifficulty = null;
	private ReferenceHandler pmDifficultyReferencedBy;

	private PmPriority pmPriority = null;
	private ReferenceHandler pmPriorityReferencedBy;

	private PmVersion pmVersion = null;
	private ReferenceHandler pmVersionReferencedBy;

	private PmIteration pmIteration = null;
	private ReferenceHandler pmIterationReferencedBy;

	private PmPhase pmPhase = null;
	private ReferenceHandler pmPhaseReferencedBy;

	private PmDiscipline pmDiscipline = null;
	private ReferenceHandler pmDisciplineReferencedBy;

	/**
	 * Taken from ModelMetadata when the instance is built, so a new item starts with the default
	 * author and creation time rather than null. writeContent writes both of these fields
	 * unconditionally.
	 */
	private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = ModelMetadata.getInstance().getDefaultCreateDateTime();

	private String pmLastModified = null;

	/**
	 * -1 marks an unset score: writeContent skips it, and IntProperty is given -1 as its default.
	 * A score of 0 is therefore written, while -1 is not.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Typed as a plain ModelElement2 because two model types are allowed here; setMessageType
	 * decides which values are accepted.
	 */
	private ModelElement2 messageType = null;
	private ReferenceHandler messageTypeReferencedBy;

	// constructors

	public WorkItemImpl(ElementType2 elementType) {
		// Field initialisers, including the ModelMetadata defaults above, have already run by the
		// time setDefaultName is called, since Java runs them right after super returns.
		super(elementType);
		setDefaultName("Variable");
	}

	// collection properties

	public void setComments(CommentList value) {
		// This is the notifying variant, so listeners, modified() and the ticket update all run.
		// Call setCommentsAndNotify with false to swap the list without any of that.
		setCommentsAndNotify(value, true);
	}

	public CommentList getComments() {
		// Never returns null, because a missing list is created empty without notification. As a
		// result, writeContent will afterwards write a comments entry even if nothing was ever
		// added.
		return getCommentsOrCreate(true);
	}

	public void setCommentsAndNotify(CommentList value, boolean notify) {
		// The field is replaced first, and then the old list is unlinked and the new one linked.
		// Unlinking uses the existing commentsReferencedBy, so the handlers are cleared only in
		// the null branch below, after the old elements have been released with them.
		CommentList oldComments = comments;
		comments = value;
		if (oldComments != null) {
			ModelElement2[] oldElements = oldComments.elements();
			// elements() may return null, which counts as empty. For example, an old list of 3
			// elements gets 3 removeReferencedBy calls, while a null array gets none.
			int oldCount = oldElements == null ? 0 : oldElements.length;
			for (int i = 0; i < oldCount; i++) {
				ModelElement2 oldCompositeElement = oldElements[i];
				oldCompositeElement.removeReferencedBy(commentsReferencedBy);
			}
			oldComments.removeHandler(commentsListener);
		}
		if (value != null) {
			// Handlers are created once and reused across later replacements. An element moved
			// from an old list to a new one therefore meets the same handler object.
			if (commentsReferencedBy == null) {
				commentsReferencedBy = new CollectionReferenceHandler(this, COMMENTS);
				commentsListener = new CollectionChangeHandler(this, COMMENTS, commentsReferencedBy, true);
			}
			ModelElement2[] newElements = value.elements();
			int newCount = newElements == null ? 0 : newElements.length;
			for (int i = 0; i < newCount; i++) {
				ModelElement2 newCompositeElement = newElements[i];
				newCompositeElement.addReferencedBy(commentsReferencedBy);
				// Only elements that already report a repository are re-attached; the others just
				// receive the reference link.
				ModelRepository2 repository = newCompositeElement.getModelRepository();
				if (repository != null) {
					// re-attach to the repository, keeping the element's views
					ModelView[] views = null;
					try {
						// The views are copied before attachElement and restored in the finally
						// block by clearing and re-adding them, so the element keeps its views
						// even if attachElement or r_setModelRepository throws. If
						// toModelViewArray itself throws, views stays null and nothing is
						// restored.
						views = newCompositeElement.toModelViewArray();
						repository.attachElement(newCompositeElement, false);
						newCompositeElement.r_setModelRepository(repository);
					} finally {
						if (views != null) {
							newCompositeElement.clearModelView();
							for (int j = 0; j < views.length; j++) {
								newCompositeElement.addModelView(views[j]);
							}
						}
					}
				}
			}
			// The listener is registered after the loop, so the loop above, not the listener,
			// links the elements present at this point.
			value.addHandler(commentsListener);
		} else {
			// Dropping both handlers means the next non-null list gets freshly created ones.
			commentsReferencedBy = null;
			commentsListener = null;
		}
		// With notify false, as from getCommentsOrCreate, the linking above still happens, but the
		// item is not marked modified and no event fires.
		if (notify) {
			modified();
			r_firePropertyChange(COMMENTS, oldComments, value);
			r_updateTicketFromProject();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create) {
		// With create false, this just reports the current field, which may be null.
		if (create && comments == null) {
			setCommentsAndNotify(new CommentList(), false);
		}
		return comments;
	}

	@Override
	public ModelProperty getModelPropertyByName(String propertyName) {
		// A fresh descriptor is built on every call. The collection descriptors take the undelete
		// info current at that moment, so a value stored later through
		// setCompositeModelPropertyUndeleteInfo reaches only descriptors built after it.
		if (COMMENTS.equals(propertyName)) {
			return new CollectionProperty(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsUndeleteInfo);
		}
		if (DOCUMENTATION.equals(propertyName)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		if (VOICES.equals(propertyName)) {
			return new CollectionProperty(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesUndeleteInfo);
		}
		if (REFERENCES.equals(propertyName)) {
			return new CollectionProperty(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesUndeleteInfo);
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		if (TRANSIT_TO.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		if (PM_STATUS.equals(propertyName)) {
			return new ChoiceProperty(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			return new ChoiceProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if (PM_PRIORITY.equals(propertyName)) {
			return new ChoiceProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		if (PM_VERSION.equals(propertyName)) {
			return new ChoiceProperty(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		}
		if (PM_ITERATION.equals(propertyName)) {
			return new ChoiceProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if (PM_PHASE.equals(propertyName)) {
			return new ChoiceProperty(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			return new ChoiceProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if (PM_AUTHOR.equals(propertyName)) {
			// The default shown here is read from ModelMetadata at call time, matching the field
			// initialiser.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, ModelMetadata.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, ModelMetadata.getInstance().getDefaultCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if (QUALITY_SCORE.equals(propertyName)) {
			return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(propertyName)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		if (MESSAGE_TYPE.equals(propertyName)) {
			// The two allowed type names match the check in setMessageType.
			return new ChoiceProperty(this, MESSAGE_TYPE, "Message Type", true, new String[] {"BPMessage", "WSDLMessage"});
		}
		return super.getModelPropertyByName(propertyName);
	}

	// ticket serialization

	@Override
	protected ModelNode writeContent(PersistenceFormat serializer) throws IOException {
		// Superclass content is written first, and this item's entries are added to the same node.
		// Most entries are skipped when null, but pmAuthor and pmCreateDateTime are written even
		// when null.
		ModelNode elem = super.writeContent(serializer);
		if (comments != null) {
			// true is passed for the three collections and false for the single referenced
			// elements; readContent and readPmProperties pass the same flags to readElement.
			writeElement(elem, serializer, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(elem, DOCUMENTATION, documentation);
		}
		// Stored under "documentation_plain". It is written for null and for any non-empty text,
		// and skipped only for exactly "".
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(elem, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeElement(elem, serializer, VOICES, voices, true);
		}
		if (references != null) {
			writeElement(elem, serializer, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(elem, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(elem, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeElement(elem, serializer, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeElement(elem, serializer, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeElement(elem, serializer, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeElement(elem, serializer, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeElement(elem, serializer, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeElement(elem, serializer, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeElement(elem, serializer, PM_DISCIPLINE, pmDiscipline, false);
		}
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}
		if (qualityScore != -1) {
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(elem, QUALITY_REASON, qualityReason);
		}
		if (messageType != null) {
			writeElement(elem, serializer, MESSAGE_TYPE, messageType, false);
		}
		return elem;
	}

	@Override
	protected void readContent(ModelNode elem, ReadFormat readSource, FeedbackMonitor loadOptions) throws IOException, LoadException {
		// Values are read after the superclass and applied through the public setters, so each
		// loaded value can fire a change event, call modified() and relink references. The PM
		// choices and the message type are not read here but in readPmProperties.
		super.readContent(elem, readSource, loadOptions);
		// A null result clears the list. Otherwise a new list is installed with setComments before
		// the loaded elements are added, so commentsListener is already registered on the list
		// when add is called.
		ModelElement2[] commentElements = readElement(elem, readSource, COMMENTS, (ModelElement2[]) null, true, loadOptions);
		if (commentElements == null) {
			setComments((CommentList) null);
		} else {
			int length = commentElements.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				comments.add(commentElements[i]);
			}
		}
		// The current field is passed as the third argument, as with most of the string reads
		// below.
		setDocumentation(readString(elem, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(elem, DOCUMENTATION + "_plain", documentationPlain));
		ModelElement2[] voiceElements = readElement(elem, readSource, VOICES, (ModelElement2[]) null, true, loadOptions);
		if (voiceElements == null) {
			setVoices((VoiceList) null);
		} else {
			int length = voiceElements.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++) {
				voices.add(voiceElements[i]);
			}
		}
		ModelElement2[] referenceElements = readElement(elem, readSource, REFERENCES, (ModelElement2[]) null, true, loadOptions);
		if (referenceElements == null) {
			setReferences((ReferenceList) null);
		} else {
			int length = referenceElements.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++) {
				references.add(referenceElements[i]);
			}
		}
		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// Here, and for the creation time on the next line, null is passed as the third argument
		// instead of the current field.
		setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
	}

	@Override
	protected void readPmProperties(ModelNode elem, ReadFormat readSource, FeedbackMonitor loadOptions) throws IOException, LoadException {
		// Each reference is set only when readElement returns non-null; otherwise the current
		// value stays in place. The current value is also passed to readElement as its third
		// argument.
		super.readPmProperties(elem, readSource, loadOptions);
		// The result is cast to the property's type, so an element of another type raises
		// ClassCastException.
		PmStatus loadedStatus = (PmStatus) readElement(elem, readSource, PM_STATUS, pmStatus, false, loadOptions);
		if (loadedStatus != null) {
			setPmStatus(loadedStatus);
		}
		PmDifficulty loadedDifficulty = (PmDifficulty) readElement(elem, readSource, PM_DIFFICULTY, pmDifficulty, false, loadOptions);
		if (loadedDifficulty != null) {
			setPmDifficulty(loadedDifficulty);
		}
		PmPriority loadedPriority = (PmPriority) readElement(elem, readSource, PM_PRIORITY, pmPriority, false, loadOptions);
		if (loadedPriority != null) {
			setPmPriority(loadedPriority);
		}
		PmVersion loadedVersion = (PmVersion) readElement(elem, readSource, PM_VERSION, pmVersion, false, loadOptions);
		if (loadedVersion != null) {
			setPmVersion(loadedVersion);
		}
		PmIteration loadedIteration = (PmIteration) readElement(elem, readSource, PM_ITERATION, pmIteration, false, loadOptions);
		if (loadedIteration != null) {
			setPmIteration(loadedIteration);
		}
		PmPhase loadedPhase = (PmPhase) readElement(elem, readSource, PM_PHASE, pmPhase, false, loadOptions);
		if (loadedPhase != null) {
			setPmPhase(loadedPhase);
		}
		PmDiscipline loadedDiscipline = (PmDiscipline) readElement(elem, readSource, PM_DISCIPLINE, pmDiscipline, false, loadOptions);
		if (loadedDiscipline != null) {
			setPmDiscipline(loadedDiscipline);
		}
		// No cast is made here. setMessageType still drops any element whose model type is not one
		// of the two message types.
		ModelElement2 loadedMessageType = readElement(elem, readSource, MESSAGE_TYPE, messageType, false, loadOptions);
		if (loadedMessageType != null) {
			setMessageType(loadedMessageType);
		}
	}

	// collection properties, metamodel source

	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(String propertyName, MetaModelElement value) {
		if (COMMENTS.equals(propertyName)) {
			// Null clears the list. Otherwise the source is wrapped in a new list, which
			// setComments then links like any other. The source must be a ElementCollection, or the
			// cast fails.
			setComments(value == null ? null : new CommentList((ElementCollection) value));
			return true;
		}
		if (VOICES.equals(propertyName)) {
			setVoices(value == null ? null : new VoiceList((ElementCollection) value));
			return true;
		}
		if (REFERENCES.equals(propertyName)) {
			setReferences(value == null ? null : new ReferenceList((ElementCollection) value));
			return true;
		}
		return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
	}

	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
		// Goes through getComments, so asking for a missing collection creates an empty one as a
		// side effect; the voices and references branches behave the same way.
		if (COMMENTS.equals(propertyName)) {
			return getComments();
		}
		if (VOICES.equals(propertyName)) {
			return getVoices();
		}
		if (REFERENCES.equals(propertyName)) {
			return getReferences();
		}
		return super.getModelPropertyAsMetaModelElementCollection(propertyName);
	}

	// collection properties, model element source

	@Override
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName, MetaModelElement elem) {
		// Same handling as setModelPropertyAsMetaModelElementCollection: null clears the list, and
		// anything else is wrapped in a new list.
		if (COMMENTS.equals(propertyName)) {
			setComments(elem == null ? null : new CommentList((ElementCollection) elem));
			return true;
		}
		if (VOICES.equals(propertyName)) {
			setVoices(elem == null ? null : new VoiceList((ElementCollection) elem));
			return true;
		}
		if (REFERENCES.equals(propertyName)) {
			setReferences(elem == null ? null : new ReferenceList((ElementCollection) elem));
			return true;
		}
		return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, elem);
	}

	@Override
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName) {
		if (COMMENTS.equals(propertyName)) {
			// Like the metamodel variant, this creates an empty list when none exists.
			return getComments();
		}
		if (VOICES.equals(propertyName)) {
			return getVoices();
		}
		if (REFERENCES.equals(propertyName)) {
			return getReferences();
		}
		return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
	}

	@Override
	public void setCompositeModelPropertyUndeleteInfo(String propertyName, UndeleteInfo value) {
		// Only stores the info. It reaches a descriptor the next time getModelPropertyByName
		// builds a CollectionProperty for that name.
		if (COMMENTS.equals(propertyName)) {
			commentsUndeleteInfo = value;
			return;
		}
		if (VOICES.equals(propertyName)) {
			voicesUndeleteInfo = value;
			return;
		}
		if (REFERENCES.equals(propertyName)) {
			referencesUndeleteInfo = value;
			return;
		}
		super.setCompositeModelPropertyUndeleteInfo(propertyName, value);
	}

	@Override
	protected boolean hasTicketChanges() {
		// Stops at the first changed element. Every element of references, voices and comments
		// must implement ModelElement2, or the cast throws ClassCastException.
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				ModelElement2 modelElement = (ModelElement2) iterator.next();
				if (modelElement.isTicketChanged()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				ModelElement2 modelElement = (ModelElement2) iterator.next();
				if (modelElement.isTicketChanged()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				ModelElement2 modelElement = (ModelElement2) iterator.next();
				if (modelElement.isTicketChanged()) {
					return true;
				}
			}
		}
		// Only runs when none of the three lists had a changed element.
		return super.hasTicketChanges();
	}

	// string html document properties

	@Override
	public boolean setModelPropertyAsHTMLString(String propertyName, String value) {
		// The HTML form is routed to setDocumentation, while setModelPropertyAsString writes the
		// plain form; the two fields are kept separately.
		if (DOCUMENTATION.equals(propertyName)) {
			setDocumentation(value);
			return true;
		}
		return super.setModelPropertyAsHTMLString(propertyName, value);
	}

	@Override
	public String getModelPropertyAsHTMLString(String propertyName, boolean create) {
		if (DOCUMENTATION.equals(propertyName)) {
			// create is passed on, so the caller chooses between converted HTML and the raw plain
			// text when no HTML is stored.
			return getDocumentationHtmlOf(create);
		}
		return super.getModelPropertyAsHTMLString(propertyName, create);
	}

	// string properties

	@Override
	public boolean setModelPropertyAsString(String propertyName, String value) {
		if (DOCUMENTATION.equals(propertyName)) {
			// The generic string setter for documentation writes the plain text only. A stored
			// HTML value is left unchanged and still wins in getDocumentationHtmlOf.
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(propertyName)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}
		if (QUALITY_REASON.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}
		return super.setModelPropertyAsString(propertyName, value);
	}

	@Override
	public String getModelPropertyAsString(String propertyName) {
		if (DOCUMENTATION.equals(propertyName)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(propertyName)) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(propertyName)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return getPmLastModified();
		}
		if (QUALITY_SCORE.equals(propertyName)) {
			// The score is returned as its decimal text, for example "-1" when it is unset.
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(propertyName)) {
			return getQualityReason();
		}
		return super.getModelPropertyAsString(propertyName);
	}

	// model elements properties

	@Override
	public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 value) {
		if (PM_STATUS.equals(propertyName)) {
			// The cast throws ClassCastException if value has another type. Null passes the cast
			// and clears the property.
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(propertyName)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(propertyName)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(propertyName)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(propertyName)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (MESSAGE_TYPE.equals(propertyName)) {
			// No cast here. setMessageType checks the model type itself and ignores a mismatch,
			// while this method still returns true.
			setMessageType(value);
			return true;
		}
		return super.setModelPropertyAsMetaModelElement(propertyName, value);
	}

	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
		if (PM_STATUS.equals(propertyName)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(propertyName)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(propertyName)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(propertyName)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(propertyName)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			return getPmDiscipline();
		}
		if (MESSAGE_TYPE.equals(propertyName)) {
			return getMessageType();
		}
		return super.getModelPropertyAsMetaModelElement(propertyName);
	}

	// int properties

	@Override
	public boolean setModelPropertyAsInt(String propertyName, int value) {
		if (QUALITY_SCORE.equals(propertyName)) {
			setQualityScore(value);
			return true;
		}
		return super.setModelPropertyAsInt(propertyName, value);
	}

	@Override
	public int getModelPropertyAsInt(String propertyName) {
		if (QUALITY_SCORE.equals(propertyName)) {
			// Returns -1 when no score has been set.
			return getQualityScore();
		}
		return super.getModelPropertyAsInt(propertyName);
	}

	// method getters/setters

	public void setDocumentation(String value) {
		// Reference equality covers two nulls and the same object, and equals then catches equal
		// text. A change from null to a value, or from a value to null, passes both checks.
		if (documentation == value) {
			return;
		}
		if (documentation != null && documentation.equals(value)) {
			return;
		}
		String oldDocumentation = documentation;
		documentation = value;
		modified();
		r_firePropertyChange(DOCUMENTATION, oldDocumentation, value);
		r_updateTicketFromProject();
		// A second event named htmlDocumentation is fired with old false and new true, so
		// listeners of that name hear of every accepted change.
		r_firePropertyChange("htmlDocumentation", false, true);
	}

	public String getDocumentationHtml() {
		return getDocumentationHtmlOf(true);
	}

	public String getDocumentationHtmlOf(boolean create) {
		// Order of precedence: the stored HTML first, then the plain text converted by
		// HtmlConverter when create is true, otherwise the plain text as is. For example, with
		// documentation null, plain "a" and create false, the result is "a".
		if (documentation != null) {
			return documentation;
		}
		if (create) {
			return HtmlConverter.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	public void setDocumentationPlain(String value) {
		if (documentationPlain == value) {
			return;
		}
		if (documentationPlain != null && documentationPlain.equals(value)) {
			return;
		}
		String oldDocumentation = documentationPlain;
		documentationPlain = value;
		modified();
		// Fires under the same DOCUMENTATION name as setDocumentation, so the event name alone
		// does not tell which form changed.
		r_firePropertyChange(DOCUMENTATION, oldDocumentation, value);
		r_updateTicketFromProject();
		r_firePropertyChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		// Notifying wrapper, as with setComments.
		setVoicesAndNotify(value, true);
	}

	public VoiceList getVoices() {
		// Never returns null; a missing list is created silently, as for comments.
		return getVoicesOrCreate(true);
	}

	public void setVoicesAndNotify(VoiceList value, boolean notify) {
		// Same unlink-then-link steps as setCommentsAndNotify, using the voices handlers. The
		// views are again restored in finally around attachElement.
		VoiceList oldVoices = voices;
		voices = value;
		if (oldVoices != null) {
			ModelElement2[] oldElements = oldVoices.elements();
			int oldCount = oldElements == null ? 0 : oldElements.length;
			for (int i = 0; i < oldCount; i++) {
				ModelElement2 oldCompositeElement = oldElements[i];
				oldCompositeElement.removeReferencedBy(voicesReferencedBy);
			}
			oldVoices.removeHandler(voicesListener);
		}
		if (value != null) {
			if (voicesReferencedBy == null) {
				voicesReferencedBy = new CollectionReferenceHandler(this, VOICES);
				voicesListener = new CollectionChangeHandler(this, VOICES, voicesReferencedBy, true);
			}
			ModelElement2[] newElements = value.elements();
			int newCount = newElements == null ? 0 : newElements.length;
			for (int i = 0; i < newCount; i++) {
				ModelElement2 newCompositeElement = newElements[i];
				newCompositeElement.addReferencedBy(voicesReferencedBy);
				ModelRepository2 repository = newCompositeElement.getModelRepository();
				if (repository != null) {
					// re-attach to the repository, keeping the element's views
					ModelView[] views = null;
					try {
						views = newCompositeElement.toModelViewArray();
						repository.attachElement(newCompositeElement, false);
						newCompositeElement.r_setModelRepository(repository);
					} finally {
						if (views != null) {
							newCompositeElement.clearModelView();
							for (int j = 0; j < views.length; j++) {
								newCompositeElement.addModelView(views[j]);
							}
						}
					}
				}
			}
			value.addHandler(voicesListener);
		} else {
			voicesReferencedBy = null;
			voicesListener = null;
		}
		if (notify) {
			modified();
			r_firePropertyChange(VOICES, oldVoices, value);
			r_updateTicketFromProject();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create) {
		// With create false, this may return null.
		if (create && voices == null) {
			setVoicesAndNotify(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		// Notifying wrapper, as with setComments.
		setReferencesAndNotify(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	public void setReferencesAndNotify(ReferenceList value, boolean notify) {
		// Same unlink-then-link steps as setCommentsAndNotify, using the references handlers.
		ReferenceList oldReferences = references;
		references = value;
		if (oldReferences != null) {
			ModelElement2[] oldElements = oldReferences.elements();
			int oldCount = oldElements == null ? 0 : oldElements.length;
			for (int i = 0; i < oldCount; i++) {
				ModelElement2 oldCompositeElement = oldElements[i];
				oldCompositeElement.removeReferencedBy(referencesReferencedBy);
			}
			oldReferences.removeHandler(referencesListener);
		}
		if (value != null) {
			if (referencesReferencedBy == null) {
				referencesReferencedBy = new CollectionReferenceHandler(this, REFERENCES);
				referencesListener = new CollectionChangeHandler(this, REFERENCES, referencesReferencedBy, true);
			}
			ModelElement2[] newElements = value.elements();
			int newCount = newElements == null ? 0 : newElements.length;
			for (int i = 0; i < newCount; i++) {
				ModelElement2 newCompositeElement = newElements[i];
				newCompositeElement.addReferencedBy(referencesReferencedBy);
				ModelRepository2 repository = newCompositeElement.getModelRepository();
				if (repository != null) {
					// re-attach to the repository, keeping the element's views
					ModelView[] views = null;
					try {
						views = newCompositeElement.toModelViewArray();
						repository.attachElement(newCompositeElement, false);
						newCompositeElement.r_setModelRepository(repository);
					} finally {
						if (views != null) {
							newCompositeElement.clearModelView();
							for (int j = 0; j < views.length; j++) {
								newCompositeElement.addModelView(views[j]);
							}
						}
					}
				}
			}
			value.addHandler(referencesListener);
		} else {
			referencesReferencedBy = null;
			referencesListener = null;
		}
		if (notify) {
			modified();
			r_firePropertyChange(REFERENCES, oldReferences, value);
			r_updateTicketFromProject();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		// With create false, this may return null.
		if (create && references == null) {
			setReferencesAndNotify(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String value) {
		// Same unchanged-value checks as setDocumentation, so only a real change marks the item
		// modified.
		if (transitFrom == value) {
			return;
		}
		if (transitFrom != null && transitFrom.equals(value)) {
			return;
		}
		String oldTransitFrom = transitFrom;
		transitFrom = value;
		modified();
		r_firePropertyChange(TRANSIT_FROM, oldTransitFrom, value);
		r_updateTicketFromProject();
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo == value) {
			return;
		}
		if (transitTo != null && transitTo.equals(value)) {
			return;
		}
		String oldTransitTo = transitTo;
		transitTo = value;
		modified();
		r_firePropertyChange(TRANSIT_TO, oldTransitTo, value);
		r_updateTicketFromProject();
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Compared by identity only, so a different but equal object counts as a change. The event
		// and ticket update run before the holder is moved from the old value to the new one.
		if (pmStatus == value) {
			return;
		}
		PmStatus oldPmStatus = pmStatus;
		pmStatus = value;
		modified();
		r_firePropertyChange(PM_STATUS, oldPmStatus, value);
		r_updateTicketFromProject();
		if (oldPmStatus != null) {
			// The old value is released from the current holder before the null branch below
			// discards that holder.
			oldPmStatus.removeReferencedBy(pmStatusReferencedBy);
		}
		if (value != null) {
			if (pmStatusReferencedBy == null) {
				pmStatusReferencedBy = new PropertyReferenceHolder(this, PM_STATUS);
			}
			value.addReferencedBy(pmStatusReferencedBy);
		} else {
			pmStatusReferencedBy = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmDifficulty == value) {
			return;
		}
		PmDifficulty oldPmDifficulty = pmDifficulty;
		pmDifficulty = value;
		modified();
		r_firePropertyChange(PM_DIFFICULTY, oldPmDifficulty, value);
		r_updateTicketFromProject();
		if (oldPmDifficulty != null) {
			oldPmDifficulty.removeReferencedBy(pmDifficultyReferencedBy);
		}
		if (value != null) {
			if (pmDifficultyReferencedBy == null) {
				pmDifficultyReferencedBy = new PropertyReferenceHolder(this, PM_DIFFICULTY);
			}
			value.addReferencedBy(pmDifficultyReferencedBy);
		} else {
			pmDifficultyReferencedBy = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmPriority == value) {
			return;
		}
		PmPriority oldPmPriority = pmPriority;
		pmPriority = value;
		modified();
		r_firePropertyChange(PM_PRIORITY, oldPmPriority, value);
		r_updateTicketFromProject();
		if (oldPmPriority != null) {
			oldPmPriority.removeReferencedBy(pmPriorityReferencedBy);
		}
		if (value != null) {
			if (pmPriorityReferencedBy == null) {
				pmPriorityReferencedBy = new PropertyReferenceHolder(this, PM_PRIORITY);
			}
			value.addReferencedBy(pmPriorityReferencedBy);
		} else {
			pmPriorityReferencedBy = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmVersion == value) {
			return;
		}
		PmVersion oldPmVersion = pmVersion;
		pmVersion = value;
		modified();
		r_firePropertyChange(PM_VERSION, oldPmVersion, value);
		r_updateTicketFromProject();
		if (oldPmVersion != null) {
			oldPmVersion.removeReferencedBy(pmVersionReferencedBy);
		}
		if (value != null) {
			if (pmVersionReferencedBy == null) {
				pmVersionReferencedBy = new PropertyReferenceHolder(this, PM_VERSION);
			}
			value.addReferencedBy(pmVersionReferencedBy);
		} else {
			pmVersionReferencedBy = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmIteration == value) {
			return;
		}
		PmIteration oldPmIteration = pmIteration;
		pmIteration = value;
		modified();
		r_firePropertyChange(PM_ITERATION, oldPmIteration, value);
		r_updateTicketFromProject();
		if (oldPmIteration != null) {
			oldPmIteration.removeReferencedBy(pmIterationReferencedBy);
		}
		if (value != null) {
			if (pmIterationReferencedBy == null) {
				pmIterationReferencedBy = new PropertyReferenceHolder(this, PM_ITERATION);
			}
			value.addReferencedBy(pmIterationReferencedBy);
		} else {
			pmIterationReferencedBy = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmPhase == value) {
			return;
		}
		PmPhase oldPmPhase = pmPhase;
		pmPhase = value;
		modified();
		r_firePropertyChange(PM_PHASE, oldPmPhase, value);
		r_updateTicketFromProject();
		if (oldPmPhase != null) {
			oldPmPhase.removeReferencedBy(pmPhaseReferencedBy);
		}
		if (value != null) {
			if (pmPhaseReferencedBy == null) {
				pmPhaseReferencedBy = new PropertyReferenceHolder(this, PM_PHASE);
			}
			value.addReferencedBy(pmPhaseReferencedBy);
		} else {
			pmPhaseReferencedBy = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		// Identity check and holder handling as in setPmStatus.
		if (pmDiscipline == value) {
			return;
		}
		PmDiscipline oldPmDiscipline = pmDiscipline;
		pmDiscipline = value;
		modified();
		r_firePropertyChange(PM_DISCIPLINE, oldPmDiscipline, value);
		r_updateTicketFromProject();
		if (oldPmDiscipline != null) {
			oldPmDiscipline.removeReferencedBy(pmDisciplineReferencedBy);
		}
		if (value != null) {
			if (pmDisciplineReferencedBy == null) {
				pmDisciplineReferencedBy = new PropertyReferenceHolder(this, PM_DISCIPLINE);
			}
			value.addReferencedBy(pmDisciplineReferencedBy);
		} else {
			pmDisciplineReferencedBy = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Setting null is accepted here, and writeContent still writes the entry afterwards.
		if (pmAuthor == value) {
			return;
		}
		if (pmAuthor != null && pmAuthor.equals(value)) {
			return;
		}
		String oldPmAuthor = pmAuthor;
		pmAuthor = value;
		modified();
		r_firePropertyChange(PM_AUTHOR, oldPmAuthor, value);
		r_updateTicketFromProject();
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// Setting null is accepted here, and writeContent still writes the entry afterwards.
		if (pmCreateDateTime == value) {
			return;
		}
		if (pmCreateDateTime != null && pmCreateDateTime.equals(value)) {
			return;
		}
		String oldPmCreateDateTime = pmCreateDateTime;
		pmCreateDateTime = value;
		modified();
		r_firePropertyChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, value);
		r_updateTicketFromProject();
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		// Unlike the other string setters here, this one does not call r_updateTicketFromProject
		// after the change event.
		if (pmLastModified == value) {
			return;
		}
		if (pmLastModified != null && pmLastModified.equals(value)) {
			return;
		}
		String oldPmLastModified = pmLastModified;
		pmLastModified = value;
		modified();
		r_firePropertyChange(PM_LAST_MODIFIED, oldPmLastModified, value);
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setQualityScore(int value) {
		// Plain int comparison. Any change, including a reset to -1, fires an event carrying the
		// old and new scores.
		if (qualityScore == value) {
			return;
		}
		int oldQualityScore = qualityScore;
		qualityScore = value;
		modified();
		r_firePropertyChange(QUALITY_SCORE, oldQualityScore, value);
		r_updateTicketFromProject();
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Same unchanged-value checks as the other string setters.
		if (qualityReason == value) {
			return;
		}
		if (qualityReason != null && qualityReason.equals(value)) {
			return;
		}
		String oldQualityReason = qualityReason;
		qualityReason = value;
		modified();
		r_firePropertyChange(QUALITY_REASON, oldQualityReason, value);
		r_updateTicketFromProject();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setMessageType(ModelElement2 value) {
		if (messageType == value) {
			return;
		}
		// only message elements are accepted
		if (value != null && (
				! "BPMessage".equals(value.getModelType()) 
			&& ! "WSDLMessage".equals(value.getModelType())
		)) {
			return;
		}
		// A rejected value returns before anything changes, so the old messageType and its holder
		// stay as they were. For example, an element whose model type is neither BPMessage nor
		// WSDLMessage leaves the field untouched.
		ModelElement2 oldMessageType = messageType;
		messageType = value;
		modified();
		r_firePropertyChange(MESSAGE_TYPE, oldMessageType, value);
		r_updateTicketFromProject();
		// Holder bookkeeping follows the same order as in setPmStatus: events first, then release
		// the old value and register the new one.
		if (oldMessageType != null) {
			oldMessageType.removeReferencedBy(messageTypeReferencedBy);
		}
		if (value != null) {
			if (messageTypeReferencedBy == null) {
				messageTypeReferencedBy = new PropertyReferenceHolder(this, MESSAGE_TYPE);
			}
			value.addReferencedBy(messageTypeReferencedBy);
		} else {
			messageTypeReferencedBy = null;
		}
	}

	public ModelElement2 getMessageType() {
		return messageType;
	}

}
