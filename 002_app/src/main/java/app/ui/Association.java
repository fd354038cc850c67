package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class Association extends AbstractModelElement {
   
	/**
	 * The model property name for the comments collection property.
	 */
	public static final java.lang.String COMMENTS_KEY = "comments";
	/**
	 * The model property name for the documentation string property.
	 */
	public static final java.lang.String DOCUMENTATION_KEY = "documentation";
	/**
	 * The model property name for the voices collection property.
	 */
	public static final java.lang.String VOICES_KEY = "voices";
	/**
	 * The model property name for the references collection property.
	 */
	public static final java.lang.String REFERENCES_KEY = "references";
	/**
	 * The model property name for the transitFrom text property.
	 */
	public static final java.lang.String TRANSIT_FROM_KEY = "transitFrom";
	/**
	 * The model property name for the transitTo text property.
	 */
	public static final java.lang.String TRANSIT_TO_KEY = "transitTo";
	/**
	 * The model property name for the pmStatus choice property.
	 */
	public static final java.lang.String PM_STATUS_KEY = "pmStatus";
	/**
	 * The model property name for the pmDifficulty choice property.
	 */
	public static final java.lang.String PM_DIFFICULTY_KEY = "pmDifficulty";
	/**
	 * The model property name for the pmPriority choice property.
	 */
	public static final java.lang.String PM_PRIORITY_KEY = "pmPriority";
	/**
	 * The model property name for the pmVersion choice property.
	 */
	public static final java.lang.String PM_VERSION_KEY = "pmVersion";
	/**
	 * The model property name for the pmIteration choice property.
	 */
	public static final java.lang.String PM_ITERATION_KEY = "pmIteration";
	/**
	 * The model property name for the pmPhase choice property.
	 */
	public static final java.lang.String PM_PHASE_KEY = "pmPhase";
	/**
	 * The model property name for the pmDiscipline choice property.
	 */
	public static final java.lang.String PM_DISCIPLINE_KEY = "pmDiscipline";
	/**
	 * The model property name for the pmAuthor text property.
	 */
	public static final java.lang.String PM_AUTHOR_KEY = "pmAuthor";
	/**
	 * The model property name for the pmCreateDateTime text property.
	 */
	public static final java.lang.String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	/**
	 * The model property name for the pmLastModified text property.
	 */
	public static final java.lang.String PM_LAST_MODIFIED_KEY = "pmLastModified";
	/**
	 * The model property name for the qualityScore int property.
	 */
	public static final java.lang.String QUALITY_SCORE_KEY = "qualityScore";
	/**
	 * The model property name for the qualityReason text property.
	 */
	public static final java.lang.String QUALITY_REASON_KEY = "qualityReason";
	/**
	 * The model property name for the innerParticipant choice property.
	 */
	public static final java.lang.String INNER_PARTICIPANT_KEY = "innerParticipant";
	/**
	 * The model property name for the outerParticipant choice property.
	 */
	public static final java.lang.String OUTER_PARTICIPANT_KEY = "outerParticipant";
	/**
	 * The list of <code>Comment</code> contained in this element.
	 */
	private CommentList comments = null;
	private ReferenceHandler commentsReferrer;
	private CollectionChangeHandler commentsListener;
	private UndeleteInfo commentsUndelete;
	/**
	 * The documentation in HTML format or <code>null</code>.
	 */
	private String documentation;
	/**
	 * The documentation in plain text format or <code>null</code>.
	 */
	private String documentationPlain = "";
	/**
	 * The list of <code>Voice</code> contained in this element.
	 */
	private VoiceList voices = null;
	private ReferenceHandler voicesReferrer;
	private CollectionChangeHandler voicesListener;
	private UndeleteInfo voicesUndelete;
	/**
	 * The list of <code>Reference</code> contained in this element.
	 */
	private ReferenceList references = null;
	private ReferenceHandler referencesReferrer;
	private CollectionChangeHandler referencesListener;
	private UndeleteInfo referencesUndelete;
	/**
	 * The transit from state of the association.
	 */
	private String transitFrom = null;
	/**
	 * The transit to state of the association.
	 */
	private String transitTo = null;
	/**
	 * The project management status of the element.
	 */
	private PmStatus pmStatus = null;
	private ReferenceHandler pmStatusReferrer;
	/**
	 * The project management difficulty for the element.
	 */
	private PmDifficulty pmDifficulty = null;
	private ReferenceHandler pmDifficultyReferrer;
	/**
	 * The project management priority for the element.
	 */
	private PmPriority pmPriority = null;
	private ReferenceHandler pmPriorityReferrer;
	/**
	 * The project management version of this element.
	 */
	private PmVersion pmVersion = null;
	private ReferenceHandler pmVersionReferrer;
	/**
	 * The project management iteration for the element.
	 */
	private PmIteration pmIteration = null;
	private ReferenceHandler pmIterationReferrer;
	/**
	 * The project management phase for the element.
	 */
	private PmPhase pmPhase = null;
	private ReferenceHandler pmPhaseReferrer;
	/**
	 * The project management discipline for the element.
	 */
	private PmDiscipline pmDiscipline = null;
	private ReferenceHandler pmDisciplineReferrer;
	/**
	 * The name of the author of this element.
	 */
	private String pmAuthor = ModelMetadata.getDefault().getAuthor();
	/**
	 * The date/time when this element was created.
	 */
	private String pmCreateDateTime = ModelMetadata.getDefault().getCreateDateTime();
	/**
	 * The date/time when this element was last modified.
	 */
	private String pmLastModified = null;
	/**
	 * The quality score for the element.
	 */
	private int qualityScore = -1;
	/**
	 * The quality reason for the element.
	 */
	private String qualityReason = null;
	/**
	 * This states which participant is the inner one.
	 */
	private BPParticipant innerParticipant = null;
	private ReferenceHandler innerParticipantReferrer;
	/**
	 * This states which participant is the outer one.
	 */
	private BPParticipant outerParticipant = null;
	private ReferenceHandler outerParticipantReferrer;

	public Association(final ElementType2 type) {
		super(type);
		this.setDefaultName("Association");
	}

	/**
	 * Sets the list of <code>Comment</code> contained in this element.
	 * @param:newComments The list of comments to set to this element.
	 */
	public void setComments(final CommentList newComments) {
		this.setComments(newComments, true);
	}
	/**
	 * Gets the list of <code>Comment</code> contained in this element, creating it if needed.
	 * @return:CommentList The list of <code>Comment</code> elements.
	 */
	public CommentList getComments() {
		return this.getOrCreateComments(true);
	}
	/**
	 * Sets the list of <code>Comment</code> contained in this element.
	 * @param:newComments The list of comments to set to this element.
	 * @param:notify <code>true</code> if listeners should be notified, <code>false</code> otherwise.
	 */
	public void setComments(final CommentList newComments, final boolean notify) {
		final CommentList oldComments = this.comments;
		// The field is replaced before the old list is detached, so listeners on the old list
		// never see this element still holding it.
		this.comments = newComments;
		if (oldComments != null) {
			final ModelElement2[] elements = oldComments.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				// The old elements are released with the referrer that registered them, before
				// that referrer can be replaced or cleared below.
				elements[index].removeReferencedBy(this.commentsReferrer);
			}
			oldComments.removeListener(this.commentsListener);
		}
		if (newComments != null) {
			// The referrer and listener are created once and kept across later list swaps, so
			// every element of every list is registered under the same referrer object.
			if (this.commentsReferrer == null) {
				this.commentsReferrer = new CollectionReferenceHandler(this, COMMENTS_KEY);
				this.commentsListener = new CollectionChangeHandler(this, COMMENTS_KEY, this.commentsReferrer, true);
			}
			final ModelElement2[] elements = newComments.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				// Each new element is registered as referenced by this element before its
				// repository attachment, so the back-reference already exists while it is
				// attached.
				elements[index].addReferencedBy(this.commentsReferrer);
				final ModelRepository2 modelRepository = elements[index].getModelRepository();
				if (modelRepository != null) {
					// The element's model views are copied before attach and put back afterwards,
					// so re-attaching to its own repository leaves the element with the same views
					// it had.
					ModelView[] modelViews = null;
					try {
						modelViews = elements[index].toModelViewArray();
						modelRepository.attach(elements[index], false);
						elements[index].r_setModelRepository(modelRepository);
					}
					finally {
						if (modelViews != null) {
							elements[index].clearModelView();
							for (int k = 0; k < modelViews.length; k++) {
								elements[index].addModelView(modelViews[k]);
							}
						}
					}
				}
			}
			// The listener is added only after all current elements are registered, so it fires
			// for later additions and removals, not for the initial contents.
			newComments.addListener(this.commentsListener);
		}
		else {
			// A null list drops the referrer and listener, so the next non-null list builds fresh
			// ones.
			this.commentsReferrer = null;
			this.commentsListener = null;
		}
		// With notify false, as used by lazy creation, the element is not marked modified and no
		// property change or ticket update is fired.
		if (notify == true) {
			this.modified();
			this.r_firePropertyChange(COMMENTS_KEY, oldComments, newComments);
			//## attribute comments
			this.r_updateTicketFromProject();
		}
	}

	/**
	 * Gets or creates the list of <code>Comment</code> contained in this element.
	 */
	protected CommentList getOrCreateComments(final boolean create) {
		// Creation goes through setComments with notify false, so merely reading the list never
		// marks the element modified. With create false the result may be null.
		if (create == true && this.comments == null) {
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}


	@Override
	public ModelProperty getModelPropertyByName(java.lang.String name) {
		ModelProperty result = null;
		// The identity test is a fast path for callers passing the key constant itself; equals
		// covers equal strings from elsewhere. A null name matches no key and falls through to the
		// superclass.
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			// The collection property carries the current undelete info, which is null until
			// setCompositeModelPropertyUndeleteInfo has been called for this key.
			result = new app.ui.CollectionProperty(this, COMMENTS_KEY, "Comments", true, new java.lang.String[] { "Comment" }, this.commentsUndelete);
		}
		else if (name == DOCUMENTATION_KEY || DOCUMENTATION_KEY.equals(name)) {
			result = new app.ui.DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			result = new app.ui.CollectionProperty(this, VOICES_KEY, "Voices", true, new java.lang.String[] { "Voice" }, this.voicesUndelete);
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			result = new app.ui.CollectionProperty(this, REFERENCES_KEY, "References", true, new java.lang.String[] { "Reference" }, this.referencesUndelete);
		}
		else if (name == TRANSIT_FROM_KEY || TRANSIT_FROM_KEY.equals(name)) {
			result = new app.ui.StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		else if (name == TRANSIT_TO_KEY || TRANSIT_TO_KEY.equals(name)) {
			result = new app.ui.StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		else if (name == PM_STATUS_KEY || PM_STATUS_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_STATUS_KEY, "Pm Status", true, new java.lang.String[] { "PMStatus" });
		}
		else if (name == PM_DIFFICULTY_KEY || PM_DIFFICULTY_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new java.lang.String[] { "PMDifficulty" });
		}
		else if (name == PM_PRIORITY_KEY || PM_PRIORITY_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new java.lang.String[] { "PMPriority" });
		}
		else if (name == PM_VERSION_KEY || PM_VERSION_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_VERSION_KEY, "Pm Version", true, new java.lang.String[] { "PMVersion" });
		}
		else if (name == PM_ITERATION_KEY || PM_ITERATION_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new java.lang.String[] { "PMIteration" });
		}
		else if (name == PM_PHASE_KEY || PM_PHASE_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_PHASE_KEY, "Pm Phase", true, new java.lang.String[] { "PMPhase" });
		}
		else if (name == PM_DISCIPLINE_KEY || PM_DISCIPLINE_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new java.lang.String[] { "PMDiscipline" });
		}
		else if (name == PM_AUTHOR_KEY || PM_AUTHOR_KEY.equals(name)) {
			// The default shown for the author and create time comes from the same ModelMetadata
			// source as the field initializers.
			result = new app.ui.StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, ModelMetadata.getDefault().getAuthor());
		}
		else if (name == PM_CREATE_DATE_TIME_KEY || PM_CREATE_DATE_TIME_KEY.equals(name)) {
			result = new app.ui.StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, ModelMetadata.getDefault().getCreateDateTime());
		}
		else if (name == PM_LAST_MODIFIED_KEY || PM_LAST_MODIFIED_KEY.equals(name)) {
			result = new app.ui.StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		else if (name == QUALITY_SCORE_KEY || QUALITY_SCORE_KEY.equals(name)) {
			// The default of -1 matches the field's initial value, which writeContent treats as
			// unset and leaves out.
			result = new app.ui.IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		else if (name == QUALITY_REASON_KEY || QUALITY_REASON_KEY.equals(name)) {
			result = new app.ui.StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		else if (name == INNER_PARTICIPANT_KEY || INNER_PARTICIPANT_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, INNER_PARTICIPANT_KEY, "Inner Participant", true, new java.lang.String[] { "BPParticipant" });
		}
		else if (name == OUTER_PARTICIPANT_KEY || OUTER_PARTICIPANT_KEY.equals(name)) {
			result = new app.ui.ChoiceProperty(this, OUTER_PARTICIPANT_KEY, "Outer Participant", true, new java.lang.String[] { "BPParticipant" });
		}
		// Any name not handled here, including null, is answered by the superclass.
		if (result == null) {
			result = super.getModelPropertyByName(name);
		}
		return result;
	}

	/**
	 * Creates a <code>ModelNode</code> object for this element.
	 * @param:format The format in which to save the data.
	 * @return:ModelNode The created node object or <code>null</code>.
	 * @throws:IOException if some I/O error occurred.
	 * @see:#readContent(ModelNode, ReadFormat, FeedbackMonitor)
	 * @see:#readPmProperties(ModelNode, ReadFormat, FeedbackMonitor)
	 */
	@Override
	protected ModelNode writeContent(final PersistenceFormat format) throws IOException {
		// Attributes are written after the superclass node content. Most are skipped when they
		// still hold their initial value, so a saved node holds only what was set.
		final ModelNode node = super.writeContent(format);
		//## attribute comments
		if (this.comments != null) {
			this.writeElement(node, format, COMMENTS_KEY, this.comments, true);
		}
		//## attribute documentation
		if (this.documentation != null) {
			this.writeString(node, DOCUMENTATION_KEY, this.documentation);
		}
		//## attribute documentation
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			this.writeString(node, DOCUMENTATION_KEY + "_plain", this.documentationPlain);
		}
		//## attribute voices
		if (this.voices != null) {
			this.writeElement(node, format, VOICES_KEY, this.voices, true);
		}
		//## attribute references
		if (this.references != null) {
			this.writeElement(node, format, REFERENCES_KEY, this.references, true);
		}
		//## attribute transitFrom
		if (this.transitFrom != null) {
			this.writeString(node, TRANSIT_FROM_KEY, this.transitFrom);
		}
		//## attribute transitTo
		if (this.transitTo != null) {
			this.writeString(node, TRANSIT_TO_KEY, this.transitTo);
		}
		//## attribute pmStatus
		if (this.pmStatus != null) {
			this.writeElement(node, format, PM_STATUS_KEY, this.pmStatus, false);
		}
		//## attribute pmDifficulty
		if (this.pmDifficulty != null) {
			this.writeElement(node, format, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
		}
		//## attribute pmPriority
		if (this.pmPriority != null) {
			this.writeElement(node, format, PM_PRIORITY_KEY, this.pmPriority, false);
		}
		//## attribute pmVersion
		if (this.pmVersion != null) {
			this.writeElement(node, format, PM_VERSION_KEY, this.pmVersion, false);
		}
		//## attribute pmIteration
		if (this.pmIteration != null) {
			this.writeElement(node, format, PM_ITERATION_KEY, this.pmIteration, false);
		}
		//## attribute pmPhase
		if (this.pmPhase != null) {
			this.writeElement(node, format, PM_PHASE_KEY, this.pmPhase, false);
		}
		//## attribute pmDiscipline
		if (this.pmDiscipline != null) {
			this.writeElement(node, format, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
		}
		//## attribute pmAuthor
		this.writeString(node, PM_AUTHOR_KEY, this.pmAuthor);
		//## attribute pmCreateDateTime
		this.writeString(node, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
		//## attribute pmLastModified
		if (this.pmLastModified != null) {
			this.writeString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified);
		}
		//## attribute qualityScore
		if (this.qualityScore != -1) {
			this.writeInt(node, QUALITY_SCORE_KEY, this.qualityScore);
		}
		//## attribute qualityReason
		if (this.qualityReason != null) {
			this.writeString(node, QUALITY_REASON_KEY, this.qualityReason);
		}
		//## attribute innerParticipant
		if (this.innerParticipant != null) {
			// Choice values are written with false, unlike the collections, which are written with
			// true.
			this.writeElement(node, format, INNER_PARTICIPANT_KEY, this.innerParticipant, false);
		}
		//## attribute outerParticipant
		if (this.outerParticipant != null) {
			this.writeElement(node, format, OUTER_PARTICIPANT_KEY, this.outerParticipant, false);
		}
		return node;
	}

	/**
	 * Reads the properties of this element from the <code>ModelNode</code> object.
	 * @param:node The node to read this content form.
	 * @param:reader The reader to read required elements.
	 * @param:options The options to use for reading the node.
	 * @throws:IOException if some I/O error occurred.
	 * @throws:LoadException if this element could not be loaded from the node.
	 * @see:#writeContent(PersistenceFormat)
	 * @see:#readPmProperties(ModelNode, ReadFormat, FeedbackMonitor)
	 */
	@Override
	protected void readContent(final ModelNode node, final ReadFormat reader, final FeedbackMonitor options) throws IOException, LoadException {
		// Simple and collection properties are read here; single-element references are read in
		// readPmProperties.
		super.readContent(node, reader, options);
		// A missing comments entry yields null, which clears the list instead of keeping the
		// current one.
		ModelElement2[] elements = this.readElements(node, reader, COMMENTS_KEY, (ModelElement2[])null, true, options);
		if (elements == null) {
			this.setComments((app.ui.CommentList)null);
		}
		else {
			final int count = elements.length;
			// The empty list is installed first with notification and its listener, then filled,
			// so each element added below passes through the listener.
			this.setComments(new CommentList());
			for (int index = 0; index < count; index++) {
				this.comments.add(elements[index]);
			}
		}
		// The current value is the fallback, so an absent key leaves the field unchanged and the
		// setter fires nothing.
		this.setDocumentation(this.readString(node, DOCUMENTATION_KEY, this.documentation));
		// The plain text key is the documentation key with "_plain" appended, matching the name
		// used in writeContent.
		this.setDocumentationPlain(this.readString(node, DOCUMENTATION_KEY + "_plain", this.documentationPlain));
		elements = this.readElements(node, reader, VOICES_KEY, (ModelElement2[])null, true, options);
		if (elements == null) {
			this.setVoices((app.ui.VoiceList)null);
		}
		else {
			final int count = elements.length;
			this.setVoices(new VoiceList());
			for (int index = 0; index < count; index++) {
				this.voices.add(elements[index]);
			}
		}
		elements = this.readElements(node, reader, REFERENCES_KEY, (ModelElement2[])null, true, options);
		if (elements == null) {
			this.setReferences((app.ui.ReferenceList)null);
		}
		else {
			final int count = elements.length;
			this.setReferences(new ReferenceList());
			for (int index = 0; index < count; index++) {
				this.references.add(elements[index]);
			}
		}
		this.setTransitFrom(this.readString(node, TRANSIT_FROM_KEY, this.transitFrom));
		this.setTransitTo(this.readString(node, TRANSIT_TO_KEY, this.transitTo));
		// Author and create time fall back to null, not the current field, so a node without these
		// keys replaces the construction-time defaults with null.
		this.setPmAuthor(this.readString(node, PM_AUTHOR_KEY, (String)null));
		this.setPmCreateDateTime(this.readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));
		this.setPmLastModified(this.readString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified));
		// An absent score keeps the current value, -1 for a new element.
		this.setQualityScore(this.readInt(node, QUALITY_SCORE_KEY, this.qualityScore));
		this.setQualityReason(this.readString(node, QUALITY_REASON_KEY, this.qualityReason));
	}

	/**
	 * Reads the object properties of this element from the <code>ModelNode</code> property map.
	 * @param:node The node to read this content form.
	 * @param:reader The reader to read required elements.
	 * @param:options The options to use for reading the node.
	 * @throws:IOException if some I/O error occurred.
	 * @throws:LoadException if this element could not be loaded from the node.
	 * @see:#writeContent(PersistenceFormat)
	 * @see:#readContent(ModelNode, ReadFormat, FeedbackMonitor)
	 */
	@Override
	protected void readPmProperties(final ModelNode node, final ReadFormat reader, final FeedbackMonitor options) throws IOException, LoadException {
		// These are element references that may need other elements to exist, so they are read
		// apart from the plain properties.
		super.readPmProperties(node, reader, options);
		PmStatus elementPmStatus = (PmStatus) this.readElement(node, reader, PM_STATUS_KEY, this.pmStatus, false, options);
		// A null result leaves the current value in place; loading never clears a choice property.
		if (elementPmStatus != null) {
			this.setPmStatus(elementPmStatus);
		}
		PmDifficulty elementPmDifficulty = (PmDifficulty) this.readElement(node, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if (elementPmDifficulty != null) {
			this.setPmDifficulty(elementPmDifficulty);
		}
		PmPriority elementPmPriority = (PmPriority) this.readElement(node, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
		if (elementPmPriority != null) {
			this.setPmPriority(elementPmPriority);
		}
		PmVersion elementPmVersion = (PmVersion) this.readElement(node, reader, PM_VERSION_KEY, this.pmVersion, false, options);
		if (elementPmVersion != null) {
			this.setPmVersion(elementPmVersion);
		}
		PmIteration elementPmIteration = (PmIteration) this.readElement(node, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
		if (elementPmIteration != null) {
			this.setPmIteration(elementPmIteration);
		}
		PmPhase elementPmPhase = (PmPhase) this.readElement(node, reader, PM_PHASE_KEY, this.pmPhase, false, options);
		if (elementPmPhase != null) {
			this.setPmPhase(elementPmPhase);
		}
		PmDiscipline elementPmDiscipline = (PmDiscipline) this.readElement(node, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if (elementPmDiscipline != null) {
			this.setPmDiscipline(elementPmDiscipline);
		}
		// Inner and outer participants are read under separate keys even though both hold
		// BPParticipant values.
		BPParticipant elementInnerParticipant = (BPParticipant) this.readElement(node, reader, INNER_PARTICIPANT_KEY, this.innerParticipant, false, options);
		if (elementInnerParticipant != null) {
			this.setInnerParticipant(elementInnerParticipant);
		}
		BPParticipant elementOuterParticipant = (BPParticipant) this.readElement(node, reader, OUTER_PARTICIPANT_KEY, this.outerParticipant, false, options);
		if (elementOuterParticipant != null) {
			this.setOuterParticipant(elementOuterParticipant);
		}
	}

	/**
	 * Sets the property with the specified name to the given collection value.
	 * @param:name The name of the property to set.
	 * @param:element The collection to set for the property.
	 * @return:boolean <code>true</code> if the property value was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(java.lang.String name, MetaModelElement element) {
		// Each handled key returns true; only unknown keys take the superclass result.
		boolean result = true;
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			// The incoming collection is wrapped in a new list, and the cast throws
			// ClassCastException if it is not an ElementCollection. Null clears the property.
			this.setComments((element == null ? null : new app.ui.CommentList((ElementCollection)element)));
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			this.setVoices((element == null ? null : new app.ui.VoiceList((ElementCollection)element)));
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			this.setReferences((element == null ? null : new app.ui.ReferenceList((ElementCollection)element)));
		}
		else {
			result = super.setModelPropertyAsMetaModelElementCollection(name, element);
		}
		return result;
	}

	/**
	 * Gets the collection value of the property with the specified name.
	 * @param:name The name of the property.
	 * @return:MetaModelElement The collection element stored in the property, or <code>null</code>.
	 */
	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(java.lang.String name) {
		MetaModelElement result = null;
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			// getComments creates an empty list when none exists, so for these keys the result is
			// never null and the superclass is not consulted. Reading creates the list silently.
			result = this.getComments();
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			result = this.getVoices();
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			result = this.getReferences();
		}
		if (result == null) {
			result = super.getModelPropertyAsMetaModelElementCollection(name);
		}
		return result;
	}

	/**
	 * Sets the composite collection value for the property with the specified name.
	 * @param:name The name of the property to set.
	 * @param:element The composite collection value to set.
	 * @return:boolean <code>true</code> if the collection value was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(java.lang.String name, MetaModelElement element) {
		boolean result = true;
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			// Same handling as the non-composite setter: wrap in a new list or clear on null.
			this.setComments((element == null ? null : new app.ui.CommentList((ElementCollection)element)));
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			this.setVoices((element == null ? null : new app.ui.VoiceList((ElementCollection)element)));
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			this.setReferences((element == null ? null : new app.ui.ReferenceList((ElementCollection)element)));
		}
		else {
			result = super.setModelPropertyAsCompositeMetaModelElementCollection(name, element);
		}
		return result;
	}

	/**
	 * Gets the composite collection value for the property with the specified name.
	 * @param:name The name of the property.
	 * @return:MetaModelElement The composite collection element.
	 */
	@Override
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(java.lang.String name) {
		MetaModelElement result = null;
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			// Like the non-composite getter, this creates the list if missing.
			result = this.getComments();
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			result = this.getVoices();
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			result = this.getReferences();
		}
		if (result == null) {
			result = super.getModelPropertyAsCompositeMetaModelElementCollection(name);
		}
		return result;
	}

	/**
	 * Sets the undelete information for the composite collection property with the specified name.
	 * @param:name The name of the property, or <code>null</code> for the default.
	 * @param:undeleteInfo The undelete information.
	 */
	@Override
	public void setCompositeModelPropertyUndeleteInfo(java.lang.String name, UndeleteInfo undeleteInfo) {
		// The stored info is handed to the CollectionProperty built in getModelPropertyByName for
		// the same key.
		if (name == COMMENTS_KEY || COMMENTS_KEY.equals(name)) {
			this.commentsUndelete = undeleteInfo;
		}
		else if (name == VOICES_KEY || VOICES_KEY.equals(name)) {
			this.voicesUndelete = undeleteInfo;
		}
		else if (name == REFERENCES_KEY || REFERENCES_KEY.equals(name)) {
			this.referencesUndelete = undeleteInfo;
		}
		else {
			super.setCompositeModelPropertyUndeleteInfo(name, undeleteInfo);
		}
	}

	/**
	 * Returns true if the ticket has changed, checking the contained references, voices and comments first.
	 */
	@Override
	protected boolean hasTicketChanges() {
		// If something in this list has a ticket change, this is also has a ticket change.
		if (this.references != null) {
			// Each contained item is cast to ModelElement2; an item of another type throws
			// ClassCastException.
			final Iterator iterator = this.references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement2)iterator.next()).isTicketChanged()) {
					// The first changed item ends the scan, so later lists and the superclass
					// check are skipped.
					return true;
				}
			}
		}
		if (this.voices != null) {
			final Iterator iterator = this.voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement2)iterator.next()).isTicketChanged()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			final Iterator iterator = this.comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement2)iterator.next()).isTicketChanged()) {
					return true;
				}
			}
		}
		// Only when no contained item has changed does the superclass decide.
		return super.hasTicketChanges();
	}

	/**
	 * Sets the value of the property with the specified name.
	 * @param:name The name of the property to set.
	 * @param:value The value to set to the property.
	 * @return:boolean <code>true</code> if the property was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsHTMLString(java.lang.String name, java.lang.String value) {
		boolean result = true;
		// The HTML setter covers documentation only, stored in the HTML field; the plain text
		// field is untouched.
		if (name == DOCUMENTATION_KEY || DOCUMENTATION_KEY.equals(name)) {
			this.setDocumentation(value);
		}
		else {
			result = super.setModelPropertyAsHTMLString(name, value);
		}
		return result;
	}

	/**
	 * Gets the value of the property with the specified name.
	 * @param:name The name of the property.
	 * @return:String The property value, or <code>null</code>.
	 */
	@Override
	public java.lang.String getModelPropertyAsHTMLString(java.lang.String name, boolean htmlFormat) {
		java.lang.String result = null;
		if (name == DOCUMENTATION_KEY || DOCUMENTATION_KEY.equals(name)) {
			// The HTML field wins when set; otherwise the plain text is returned, converted when
			// htmlFormat is true.
			result = this.getDocumentationHtml(htmlFormat);
		}
		else {
			result = super.getModelPropertyAsHTMLString(name, htmlFormat);
		}
		return result;
	}

	/**
	 * Sets the property with the specified name to the given <code>String</code> value.
	 * @param:name The name of the property to set.
	 * @param:value The value of the property to set.
	 * @return:boolean <code>true</code> if the property value was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsString(java.lang.String name, java.lang.String value) {
		boolean result = true;
		if (name == DOCUMENTATION_KEY || DOCUMENTATION_KEY.equals(name)) {
			// The string form of documentation writes the plain text field, not the HTML one.
			this.setDocumentationPlain(value);
		}
		else if (name == TRANSIT_FROM_KEY || TRANSIT_FROM_KEY.equals(name)) {
			this.setTransitFrom(value);
		}
		else if (name == TRANSIT_TO_KEY || TRANSIT_TO_KEY.equals(name)) {
			this.setTransitTo(value);
		}
		else if (name == PM_AUTHOR_KEY || PM_AUTHOR_KEY.equals(name)) {
			this.setPmAuthor(value);
		}
		else if (name == PM_CREATE_DATE_TIME_KEY || PM_CREATE_DATE_TIME_KEY.equals(name)) {
			this.setPmCreateDateTime(value);
		}
		else if (name == PM_LAST_MODIFIED_KEY || PM_LAST_MODIFIED_KEY.equals(name)) {
			this.setPmLastModified(value);
		}
		else if (name == QUALITY_REASON_KEY || QUALITY_REASON_KEY.equals(name)) {
			this.setQualityReason(value);
		}
		else {
			result = super.setModelPropertyAsString(name, value);
		}
		return result;
	}

	/**
	 * Gets the <code>String</code> value of the property with the specified name.
	 * @param:name The name of the property.
	 * @return:String The <code>String</code> value of the property, or <code>null</code>.
	 */
	@Override
	public java.lang.String getModelPropertyAsString(java.lang.String name) {
		java.lang.String result = null;
		if (name == DOCUMENTATION_KEY || DOCUMENTATION_KEY.equals(name)) {
			result = this.getDocumentationPlain();
		}
		else if (name == TRANSIT_FROM_KEY || TRANSIT_FROM_KEY.equals(name)) {
			result = this.getTransitFrom();
		}
		else if (name == TRANSIT_TO_KEY || TRANSIT_TO_KEY.equals(name)) {
			result = this.getTransitTo();
		}
		else if (name == PM_AUTHOR_KEY || PM_AUTHOR_KEY.equals(name)) {
			result = this.getPmAuthor();
		}
		else if (name == PM_CREATE_DATE_TIME_KEY || PM_CREATE_DATE_TIME_KEY.equals(name)) {
			result = this.getPmCreateDateTime();
		}
		else if (name == PM_LAST_MODIFIED_KEY || PM_LAST_MODIFIED_KEY.equals(name)) {
			result = this.getPmLastModified();
		}
		else if (name == QUALITY_SCORE_KEY || QUALITY_SCORE_KEY.equals(name)) {
			// The score is returned as text, so an unset score reads as "-1". There is no string
			// setter for the score; setting it by string goes to the superclass.
			result = String.valueOf(this.getQualityScore());
		}
		else if (name == QUALITY_REASON_KEY || QUALITY_REASON_KEY.equals(name)) {
			result = this.getQualityReason();
		}
		else {
			result = super.getModelPropertyAsString(name);
		}
		return result;
	}

	/**
	 * Sets the property with the specified name to the given value.
	 * @param:name The name of the property to set.
	 * @param:element The value of the property to set.
	 * @return:boolean <code>true</code> if the property value was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsMetaModelElement(java.lang.String name, ModelElement2 element) {
		boolean result = true;
		if (name == PM_STATUS_KEY || PM_STATUS_KEY.equals(name)) {
			// The cast throws ClassCastException when the element is not of the property's type.
			// Null clears the property.
			this.setPmStatus((app.ui.PmStatus)element);
		}
		else if (name == PM_DIFFICULTY_KEY || PM_DIFFICULTY_KEY.equals(name)) {
			this.setPmDifficulty((app.ui.PmDifficulty)element);
		}
		else if (name == PM_PRIORITY_KEY || PM_PRIORITY_KEY.equals(name)) {
			this.setPmPriority((app.ui.PmPriority)element);
		}
		else if (name == PM_VERSION_KEY || PM_VERSION_KEY.equals(name)) {
			this.setPmVersion((app.ui.PmVersion)element);
		}
		else if (name == PM_ITERATION_KEY || PM_ITERATION_KEY.equals(name)) {
			this.setPmIteration((app.ui.PmIteration)element);
		}
		else if (name == PM_PHASE_KEY || PM_PHASE_KEY.equals(name)) {
			this.setPmPhase((app.ui.PmPhase)element);
		}
		else if (name == PM_DISCIPLINE_KEY || PM_DISCIPLINE_KEY.equals(name)) {
			this.setPmDiscipline((app.ui.PmDiscipline)element);
		}
		else if (name == INNER_PARTICIPANT_KEY || INNER_PARTICIPANT_KEY.equals(name)) {
			// Both participant keys accept any BPParticipant; nothing here stops inner and outer
			// from being the same participant.
			this.setInnerParticipant((app.ui.BPParticipant)element);
		}
		else if (name == OUTER_PARTICIPANT_KEY || OUTER_PARTICIPANT_KEY.equals(name)) {
			this.setOuterParticipant((app.ui.BPParticipant)element);
		}
		else {
			result = super.setModelPropertyAsMetaModelElement(name, element);
		}
		return result;
	}

	/**
	 * Gets the <code>ModelElement2</code> value of the property with the specified name.
	 * @param:name The name of the property.
	 * @return:ModelElement2 The <code>ModelElement2</code> value of the property, or <code>null</code>.
	 */
	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(java.lang.String name) {
		ModelElement2 result = null;
		if (name == PM_STATUS_KEY || PM_STATUS_KEY.equals(name)) {
			result = this.getPmStatus();
		}
		else if (name == PM_DIFFICULTY_KEY || PM_DIFFICULTY_KEY.equals(name)) {
			result = this.getPmDifficulty();
		}
		else if (name == PM_PRIORITY_KEY || PM_PRIORITY_KEY.equals(name)) {
			result = this.getPmPriority();
		}
		else if (name == PM_VERSION_KEY || PM_VERSION_KEY.equals(name)) {
			result = this.getPmVersion();
		}
		else if (name == PM_ITERATION_KEY || PM_ITERATION_KEY.equals(name)) {
			result = this.getPmIteration();
		}
		else if (name == PM_PHASE_KEY || PM_PHASE_KEY.equals(name)) {
			result = this.getPmPhase();
		}
		else if (name == PM_DISCIPLINE_KEY || PM_DISCIPLINE_KEY.equals(name)) {
			result = this.getPmDiscipline();
		}
		else if (name == INNER_PARTICIPANT_KEY || INNER_PARTICIPANT_KEY.equals(name)) {
			result = this.getInnerParticipant();
		}
		else if (name == OUTER_PARTICIPANT_KEY || OUTER_PARTICIPANT_KEY.equals(name)) {
			result = this.getOuterParticipant();
		}
		else {
			result = super.getModelPropertyAsMetaModelElement(name);
		}
		return result;
	}

	/**
	 * Sets the property with the specified name to the given value.
	 * @param:name The name of the property to set.
	 * @param:element The value of the property to set.
	 * @return:boolean <code>true</code> if the property value was set, <code>false</code> otherwise.
	 */
	@Override
	public boolean setModelPropertyAsInt(java.lang.String name, int element) {
		boolean result = true;
		if (name == QUALITY_SCORE_KEY || QUALITY_SCORE_KEY.equals(name)) {
			this.setQualityScore(element);
		}
		else {
			result = super.setModelPropertyAsInt(name, element);
		}
		return result;
	}

	/**
	 * Gets the <code>int</code> value of the property with the specified name.
	 * @param:name The name of the property.
	 * @return:int The <code>int</code> value of the property.
	 */
	@Override
	public int getModelPropertyAsInt(java.lang.String name) {
		int result;
		// Only the quality score is an int property here; other names go to the superclass.
		if (name == QUALITY_SCORE_KEY || QUALITY_SCORE_KEY.equals(name)) {
			result = this.getQualityScore();
		}
		else {
			result = super.getModelPropertyAsInt(name);
		}
		return result;
	}

	/**
	 * Sets the documentation in HTML format as provided.
	 * @param:documentation The HTML formatted documentation to set.
	 */
	public void setDocumentation(final java.lang.String documentation) {
		// The identity test handles both values null, and the equals test handles equal but
		// distinct strings, so an unchanged value fires nothing.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			final String oldDocumentation = this.documentation;
			this.documentation = documentation;
			this.modified();
			// The change is fired under the documentation key, the same key the plain text setter
			// uses.
			this.r_firePropertyChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
			//## attribute documentation
			this.r_updateTicketFromProject();
			// The extra event always passes false to true, so listeners see a change whichever
			// text was edited.
			this.r_firePropertyChange("htmlDocumentation", false, true);
		}
	}
	/**
	 * Returns the documentation in HTML format or null.
	 */
	public java.lang.String getDocumentation() {
		return this.getDocumentationHtml(true);
	}
	/**
	 * Returns the HTML documentation if set, otherwise the plain documentation,
	 * converted to HTML when <code>htmlFormat</code> is true.
	 */
	public java.lang.String getDocumentationHtml(final boolean htmlFormat) {
		// A non-null HTML value takes precedence over the plain text in every format.
		if (this.documentation != null) {
			return this.documentation;
		}
		if (htmlFormat) {
			// Plain text is converted only when HTML is requested; with false it is returned as
			// stored.
			return HtmlConverter.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}
	/**
	 * Sets the documentation in plain text format as provided.
	 * @param:documentationPlain The plain text documentation to set.
	 */
	public void setDocumentationPlain(final java.lang.String documentationPlain) {
		// The same null-safe comparison as setDocumentation; the field starts as "", so setting ""
		// on a new element fires nothing.
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			final String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			this.modified();
			this.r_firePropertyChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
			//## attribute documentation
			this.r_updateTicketFromProject();
			this.r_firePropertyChange("htmlDocumentation", false, true);
		}
	}
	/**
	 * Returns the documentation in plain text format or null.
	 */
	public java.lang.String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Sets the list of <code>Voice</code> contained in this element.
	 * @param:newVoices The list of voices to set to this element.
	 */
	public void setVoices(final VoiceList newVoices) {
		this.setVoices(newVoices, true);
	}
	/**
	 * Gets the list of <code>Voice</code> contained in this element, creating it if needed.
	 * @return:VoiceList The list of <code>Voice</code> elements.
	 */
	public VoiceList getVoices() {
		return this.getOrCreateVoices(true);
	}
	/**
	 * Sets the list of <code>Voice</code> contained in this element.
	 * @param:newVoices The list of voices to set to this element.
	 * @param:notify <code>true</code> if listeners should be notified, <code>false</code> otherwise.
	 */
	public void setVoices(final VoiceList newVoices, final boolean notify) {
		final VoiceList oldVoices = this.voices;
		// Same detach, reattach and notify sequence as setComments, applied to the voices list.
		this.voices = newVoices;
		if (oldVoices != null) {
			final ModelElement2[] elements = oldVoices.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				elements[index].removeReferencedBy(this.voicesReferrer);
			}
			oldVoices.removeListener(this.voicesListener);
		}
		if (newVoices != null) {
			if (this.voicesReferrer == null) {
				this.voicesReferrer = new CollectionReferenceHandler(this, VOICES_KEY);
				this.voicesListener = new CollectionChangeHandler(this, VOICES_KEY, this.voicesReferrer, true);
			}
			final ModelElement2[] elements = newVoices.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				elements[index].addReferencedBy(this.voicesReferrer);
				final ModelRepository2 modelRepository = elements[index].getModelRepository();
				if (modelRepository != null) {
					ModelView[] modelViews = null;
					try {
						modelViews = elements[index].toModelViewArray();
						modelRepository.attach(elements[index], false);
						elements[index].r_setModelRepository(modelRepository);
					}
					finally {
						if (modelViews != null) {
							elements[index].clearModelView();
							for (int k = 0; k < modelViews.length; k++) {
								elements[index].addModelView(modelViews[k]);
							}
						}
					}
				}
			}
			newVoices.addListener(this.voicesListener);
		}
		else {
			this.voicesReferrer = null;
			this.voicesListener = null;
		}
		// Lazy creation passes false here, so it does not mark the element modified.
		if (notify == true) {
			this.modified();
			this.r_firePropertyChange(VOICES_KEY, oldVoices, newVoices);
			//## attribute voices
			this.r_updateTicketFromProject();
		}
	}

	/**
	 * Gets or creates the list of <code>Voice</code> contained in this element.
	 */
	protected VoiceList getOrCreateVoices(final boolean create) {
		// With create false the result may be null.
		if (create == true && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}


	/**
	 * Sets the list of <code>Reference</code> contained in this element.
	 * @param:newReferences The list of references to set to this element.
	 */
	public void setReferences(final ReferenceList newReferences) {
		this.setReferences(newReferences, true);
	}
	/**
	 * Gets the list of <code>Reference</code> contained in this element, creating it if needed.
	 * @return:ReferenceList The list of <code>Reference</code> elements.
	 */
	public ReferenceList getReferences() {
		return this.getOrCreateReferences(true);
	}
	/**
	 * Sets the list of <code>Reference</code> contained in this element.
	 * @param:newReferences The list of references to set to this element.
	 * @param:notify <code>true</code> if listeners should be notified, <code>false</code> otherwise.
	 */
	public void setReferences(final ReferenceList newReferences, final boolean notify) {
		final ReferenceList oldReferences = this.references;
		// Same sequence as setComments, applied to the references list.
		this.references = newReferences;
		if (oldReferences != null) {
			final ModelElement2[] elements = oldReferences.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				elements[index].removeReferencedBy(this.referencesReferrer);
			}
			oldReferences.removeListener(this.referencesListener);
		}
		if (newReferences != null) {
			if (this.referencesReferrer == null) {
				this.referencesReferrer = new CollectionReferenceHandler(this, REFERENCES_KEY);
				this.referencesListener = new CollectionChangeHandler(this, REFERENCES_KEY, this.referencesReferrer, true);
			}
			final ModelElement2[] elements = newReferences.getElements();
			final int count = elements == null ? 0 : elements.length;
			for (int index = 0; index < count; index++) {
				elements[index].addReferencedBy(this.referencesReferrer);
				final ModelRepository2 modelRepository = elements[index].getModelRepository();
				if (modelRepository != null) {
					ModelView[] modelViews = null;
					try {
						modelViews = elements[index].toModelViewArray();
						modelRepository.attach(elements[index], false);
						elements[index].r_setModelRepository(modelRepository);
					}
					finally {
						if (modelViews != null) {
							elements[index].clearModelView();
							for (int k = 0; k < modelViews.length; k++) {
								elements[index].addModelView(modelViews[k]);
							}
						}
					}
				}
			}
			newReferences.addListener(this.referencesListener);
		}
		else {
			this.referencesReferrer = null;
			this.referencesListener = null;
		}
		if (notify == true) {
			this.modified();
			this.r_firePropertyChange(REFERENCES_KEY, oldReferences, newReferences);
			//## attribute references
			this.r_updateTicketFromProject();
		}
	}

	/**
	 * Gets or creates the list of <code>Reference</code> contained in this element.
	 */
	protected ReferenceList getOrCreateReferences(final boolean create) {
		// With create false the result may be null.
		if (create == true && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}


	/**
	 * Sets the transit from state of the association.
	 * @param:transitFrom An new value for the transit from property.
	 */
	public void setTransitFrom(final java.lang.String transitFrom) {
		// Null-safe change test; an equal value fires nothing.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			final String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			this.modified();
			this.r_firePropertyChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
			//## attribute transitFrom
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the transit from state of the association.
	 * @return:String
	 */
	public java.lang.String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * Sets the transit to state of the association.
	 * @param:transitTo An new value for the transit to property.
	 */
	public void setTransitTo(final java.lang.String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			final String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			this.modified();
			this.r_firePropertyChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
			//## attribute transitTo
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the transit to state of the association.
	 * @return:String
	 */
	public java.lang.String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Sets the project management status of the element.
	 * @param:newPmStatus The new value to set as the pmStatus property.
	 */
	public void setPmStatus(final PmStatus newPmStatus) {
		// Choice values are compared by identity, so an equal but distinct instance still counts
		// as a change.
		if (this.pmStatus != newPmStatus) {
			final PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = newPmStatus;
			this.modified();
			this.r_firePropertyChange(PM_STATUS_KEY, oldPmStatus, newPmStatus);
			//## attribute pmStatus
			this.r_updateTicketFromProject();
			// The old value is released with the referrer it was registered under, before that
			// referrer can be cleared below.
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(this.pmStatusReferrer);
			}
			if (newPmStatus != null) {
				// The referrer is created once and reused for later values; clearing the value to
				// null discards it.
				if (this.pmStatusReferrer == null) {
					this.pmStatusReferrer = new PropertyReferenceHolder(this, PM_STATUS_KEY);
				}
				newPmStatus.addReferencedBy(this.pmStatusReferrer);
			}
			else {
				this.pmStatusReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management status of the element.
	 */
	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Sets the project management difficulty for the element.
	 * @param:newPmDifficulty The new value to set as the pmDifficulty property.
	 */
	public void setPmDifficulty(final PmDifficulty newPmDifficulty) {
		if (this.pmDifficulty != newPmDifficulty) {
			final PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = newPmDifficulty;
			this.modified();
			this.r_firePropertyChange(PM_DIFFICULTY_KEY, oldPmDifficulty, newPmDifficulty);
			//## attribute pmDifficulty
			this.r_updateTicketFromProject();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyReferrer);
			}
			if (newPmDifficulty != null) {
				if (this.pmDifficultyReferrer == null) {
					this.pmDifficultyReferrer = new PropertyReferenceHolder(this, PM_DIFFICULTY_KEY);
				}
				newPmDifficulty.addReferencedBy(this.pmDifficultyReferrer);
			}
			else {
				this.pmDifficultyReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management difficulty for the element.
	 */
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Sets the project management priority for the element.
	 * @param:newPmPriority The new value to set as the pmPriority property.
	 */
	public void setPmPriority(final PmPriority newPmPriority) {
		if (this.pmPriority != newPmPriority) {
			final PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = newPmPriority;
			this.modified();
			this.r_firePropertyChange(PM_PRIORITY_KEY, oldPmPriority, newPmPriority);
			//## attribute pmPriority
			this.r_updateTicketFromProject();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(this.pmPriorityReferrer);
			}
			if (newPmPriority != null) {
				if (this.pmPriorityReferrer == null) {
					this.pmPriorityReferrer = new PropertyReferenceHolder(this, PM_PRIORITY_KEY);
				}
				newPmPriority.addReferencedBy(this.pmPriorityReferrer);
			}
			else {
				this.pmPriorityReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management priority for the element.
	 */
	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Sets the project management version of this element.
	 * @param:newPmVersion The new value to set as the pmVersion property.
	 */
	public void setPmVersion(final PmVersion newPmVersion) {
		if (this.pmVersion != newPmVersion) {
			final PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = newPmVersion;
			this.modified();
			this.r_firePropertyChange(PM_VERSION_KEY, oldPmVersion, newPmVersion);
			//## attribute pmVersion
			this.r_updateTicketFromProject();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(this.pmVersionReferrer);
			}
			if (newPmVersion != null) {
				if (this.pmVersionReferrer == null) {
					this.pmVersionReferrer = new PropertyReferenceHolder(this, PM_VERSION_KEY);
				}
				newPmVersion.addReferencedBy(this.pmVersionReferrer);
			}
			else {
				this.pmVersionReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management version of this element.
	 */
	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Sets the project management iteration for the element.
	 * @param:newPmIteration The new value to set as the pmIteration property.
	 */
	public void setPmIteration(final PmIteration newPmIteration) {
		if (this.pmIteration != newPmIteration) {
			final PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = newPmIteration;
			this.modified();
			this.r_firePropertyChange(PM_ITERATION_KEY, oldPmIteration, newPmIteration);
			//## attribute pmIteration
			this.r_updateTicketFromProject();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(this.pmIterationReferrer);
			}
			if (newPmIteration != null) {
				if (this.pmIterationReferrer == null) {
					this.pmIterationReferrer = new PropertyReferenceHolder(this, PM_ITERATION_KEY);
				}
				newPmIteration.addReferencedBy(this.pmIterationReferrer);
			}
			else {
				this.pmIterationReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management iteration for the element.
	 */
	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Sets the project management phase for the element.
	 * @param:newPmPhase The new value to set as the pmPhase property.
	 */
	public void setPmPhase(final PmPhase newPmPhase) {
		if (this.pmPhase != newPmPhase) {
			final PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = newPmPhase;
			this.modified();
			this.r_firePropertyChange(PM_PHASE_KEY, oldPmPhase, newPmPhase);
			//## attribute pmPhase
			this.r_updateTicketFromProject();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(this.pmPhaseReferrer);
			}
			if (newPmPhase != null) {
				if (this.pmPhaseReferrer == null) {
					this.pmPhaseReferrer = new PropertyReferenceHolder(this, PM_PHASE_KEY);
				}
				newPmPhase.addReferencedBy(this.pmPhaseReferrer);
			}
			else {
				this.pmPhaseReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management phase for the element.
	 */
	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Sets the project management discipline for the element.
	 * @param:newPmDiscipline The new value to set as the pmDiscipline property.
	 */
	public void setPmDiscipline(final PmDiscipline newPmDiscipline) {
		if (this.pmDiscipline != newPmDiscipline) {
			final PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = newPmDiscipline;
			this.modified();
			this.r_firePropertyChange(PM_DISCIPLINE_KEY, oldPmDiscipline, newPmDiscipline);
			//## attribute pmDiscipline
			this.r_updateTicketFromProject();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineReferrer);
			}
			if (newPmDiscipline != null) {
				if (this.pmDisciplineReferrer == null) {
					this.pmDisciplineReferrer = new PropertyReferenceHolder(this, PM_DISCIPLINE_KEY);
				}
				newPmDiscipline.addReferencedBy(this.pmDisciplineReferrer);
			}
			else {
				this.pmDisciplineReferrer = null;
			}
		}
	}
	/**
	 * Returns the project management discipline for the element.
	 */
	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Sets the name of the author of this element.
	 * @param:pmAuthor An new value for the pm author property.
	 */
	public void setPmAuthor(final java.lang.String pmAuthor) {
		// Null-safe change test; setting null fires a change when an author was set.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			final String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			this.modified();
			this.r_firePropertyChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
			//## attribute pmAuthor
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the name of the author of this element.
	 * @return:String
	 */
	public java.lang.String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Sets the date/time when this element was created.
	 * @param:pmCreateDateTime An new value for the pm create date time property.
	 */
	public void setPmCreateDateTime(final java.lang.String pmCreateDateTime) {
		// Null-safe change test, as for the author.
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			final String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			this.modified();
			this.r_firePropertyChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
			//## attribute pmCreateDateTime
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the date/time when this element was created.
	 * @return:String
	 */
	public java.lang.String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Sets the date/time when this element was last modified.
	 * @param:pmLastModified An new value for the pm last modified property.
	 */
	public void setPmLastModified(final java.lang.String pmLastModified) {
		// Unlike the other setters, this one does not call r_updateTicketFromProject, so only
		// modification and the property change are triggered.
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			final String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			this.modified();
			this.r_firePropertyChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
		}
	}
	/**
	 * Returns the date/time when this element was last modified.
	 * @return:String
	 */
	public java.lang.String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Sets the quality score for the element.
	 * @param:qualityScore An new value for the quality score property.
	 */
	public void setQualityScore(final int qualityScore) {
		// Any int is accepted, including -1, which writeContent treats as unset.
		if (this.qualityScore != qualityScore) {
			final int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			this.modified();
			this.r_firePropertyChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			//## attribute qualityScore
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the quality score for the element.
	 */
	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Sets the quality reason for the element.
	 * @param:qualityReason An new value for the quality reason property.
	 */
	public void setQualityReason(final java.lang.String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			final String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			this.modified();
			this.r_firePropertyChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
			//## attribute qualityReason
			this.r_updateTicketFromProject();
		}
	}
	/**
	 * Returns the quality reason for the element.
	 * @return:String
	 */
	public java.lang.String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Sets which participant is the inner one.
	 * @param:newInnerParticipant The new value to set as the innerParticipant property.
	 */
	public void setInnerParticipant(final BPParticipant newInnerParticipant) {
		// Compared by identity; the referrer handling matches the other choice setters.
		if (this.innerParticipant != newInnerParticipant) {
			final BPParticipant oldInnerParticipant = this.innerParticipant;
			this.innerParticipant = newInnerParticipant;
			this.modified();
			this.r_firePropertyChange(INNER_PARTICIPANT_KEY, oldInnerParticipant, newInnerParticipant);
			//## attribute innerParticipant
			this.r_updateTicketFromProject();
			if (oldInnerParticipant != null) {
				oldInnerParticipant.removeReferencedBy(this.innerParticipantReferrer);
			}
			if (newInnerParticipant != null) {
				if (this.innerParticipantReferrer == null) {
					this.innerParticipantReferrer = new PropertyReferenceHolder(this, INNER_PARTICIPANT_KEY);
				}
				newInnerParticipant.addReferencedBy(this.innerParticipantReferrer);
			}
			else {
				this.innerParticipantReferrer = null;
			}
		}
	}
	/**
	 * Returns which participant is the inner one.
	 */
	public BPParticipant getInnerParticipant() {
		return this.innerParticipant;
	}

	/**
	 * Sets which participant is the outer one.
	 * @param:newOuterParticipant The new value to set as the outerParticipant property.
	 */
	public void setOuterParticipant(final BPParticipant newOuterParticipant) {
		// Compared by identity; the referrer handling matches the inner participant setter.
		if (this.outerParticipant != newOuterParticipant) {
			final BPParticipant oldOuterParticipant = this.outerParticipant;
			this.outerParticipant = newOuterParticipant;
			this.modified();
			this.r_firePropertyChange(OUTER_PARTICIPANT_KEY, oldOuterParticipant, newOuterParticipant);
			//## attribute outerParticipant
			this.r_updateTicketFromProject();
			if (oldOuterParticipant != null) {
				oldOuterParticipant.removeReferencedBy(this.outerParticipantReferrer);
			}
			if (newOuterParticipant != null) {
				if (this.outerParticipantReferrer == null) {
					this.outerParticipantReferrer = new PropertyReferenceHolder(this, OUTER_PARTICIPANT_KEY);
				}
				newOuterParticipant.addReferencedBy(this.outerParticipantReferrer);
			}
			else {
				this.outerParticipantReferrer = null;
			}
		}
	}
	/**
	 * Returns which participant is the outer one.
	 */
	public BPParticipant getOuterParticipant() {
		return this.outerParticipant;
	}
}
