package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class Performer extends AbstractModelElement {
	/**
	 * Each key below serves three roles at once: the property-change name, the key in the
	 * persisted node, and the lookup string for the generic property accessors. Renaming one
	 * therefore changes the stored format as well.
	 */
	public final static String RESOURCE_KEY = "resource";
	public final static String PARAMETER_BINDINGS_KEY = "parameterBindings";
	public final static String RESOURCE_ASSIGNMENT_EXPRESSION_KEY = "resourceAssignmentExpression";
	public final static String COMMENTS_KEY = "comments";
	public final static String DOCUMENTATION_KEY = "documentation";
	public final static String VOICES_KEY = "voices";
	public final static String REFERENCES_KEY = "references";
	public final static String TRANSIT_FROM_KEY = "transitFrom";
	public final static String TRANSIT_TO_KEY = "transitTo";
	public final static String PM_STATUS_KEY = "pmStatus";
	public final static String PM_DIFFICULTY_KEY = "pmDifficulty";
	public final static String PM_PRIORITY_KEY = "pmPriority";
	public final static String PM_VERSION_KEY = "pmVersion";
	public final static String PM_ITERATION_KEY = "pmIteration";
	public final static String PM_PHASE_KEY = "pmPhase";
	public final static String PM_DISCIPLINE_KEY = "pmDiscipline";
	public final static String PM_AUTHOR_KEY = "pmAuthor";
	public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public final static String QUALITY_SCORE_KEY = "qualityScore";
	public final static String QUALITY_REASON_KEY = "qualityReason";

	private Resource resource = null;
	/**
	 * Back-reference registered on the current resource. It is created on the first non-null
	 * resource, reused while a resource stays linked, and set to null when the resource is
	 * cleared, so it is non-null only while a resource is linked.
	 */
	private ReferenceHandler resourceReferencer;
	private ParameterBindingList parameterBindings = null;
	/**
	 * Used both as the back-reference on every parameter binding element and inside the list's
	 * change handler below. Adapter and handler are created together and cleared together when the
	 * list is set to null.
	 */
	private ReferenceHandler parameterBindingsAdapter;
	private CollectionChangeHandler parameterBindingsContainer;
	/**
	 * Passed to the Parameter Bindings CollectionProperty built by getModelPropertyByName; it
	 * stays null until setCompositeModelPropertyUndeleteInfo stores one. The other three undelete
	 * info fields follow the same rule.
	 */
	private UndeleteInfo parameterBindingsUndeleteInfo;
	private ResourceAssignmentExpression resourceAssignmentExpression = null;
	private ReferenceHandler resourceAssignmentExpressionReferencer;
	private CommentList comments = null;
	private ReferenceHandler commentsAdapter;
	private CollectionChangeHandler commentsContainer;
	private UndeleteInfo commentsUndeleteInfo;
	private String documentation;
	/**
	 * Plain documentation starts as the empty string, not null. writeContent skips it only while
	 * it equals the empty string, so a null value is still written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ReferenceHandler voicesAdapter;
	private CollectionChangeHandler voicesContainer;
	private UndeleteInfo voicesUndeleteInfo;
	private ReferenceList references = null;
	private ReferenceHandler referencesAdapter;
	private CollectionChangeHandler referencesContainer;
	private UndeleteInfo referencesUndeleteInfo;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ReferenceHandler pmStatusReferencer;
	private PmDifficulty pmDifficulty = null;
	private ReferenceHandler pmDifficultyReferencer;
	private PmPriority pmPriority = null;
	private ReferenceHandler pmPriorityReferencer;
	private PmVersion pmVersion = null;
	private ReferenceHandler pmVersionReferencer;
	private PmIteration pmIteration = null;
	private ReferenceHandler pmIterationReferencer;
	private PmPhase pmPhase = null;
	private ReferenceHandler pmPhaseReferencer;
	private PmDiscipline pmDiscipline = null;
	private ReferenceHandler pmDisciplineReferencer;
	/**
	 * Author and creation time are copied from the default model metadata when the performer is
	 * constructed; readContent later sets both from the stored node.
	 */
	private String pmAuthor = ModelMetadata.getDefault().getAuthor();
	private String pmCreateDateTime = ModelMetadata.getDefault().getCreateDateTime();
	private String pmLastModified = null;
	/**
	 * -1 marks a score that was never set: writeContent omits it, and the Quality Score property
	 * uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;

	/**
	 * Passes the element type to the superclass and gives "Performer" to setDefaultName.
	 */
	public Performer(ElementType2 elementType) {
		super(elementType);
		setDefaultName("Performer");
	}

	/**
	 * Identity, not equals, decides whether anything happens, so setting the same instance again
	 * fires no event. On a change the field is replaced before listeners are notified. Then the
	 * old resource loses this performer's back-reference and the new one gains it.
	 */
	public void setResource(Resource resource) {
		if (this.resource != resource) {
			Resource old = this.resource;
			this.resource = resource;
			modified();
			r_firePropertyChange(RESOURCE_KEY, old, resource);;
			r_updateTicketFromProject();
			// The old target must be detached with the referencer it was registered with, so this
			// runs before the referencer may be set to null below.
			if (old != null) {
				old.removeReferencedBy(resourceReferencer);
			}
			if (resource != null) {
				if (resourceReferencer == null) {
					resourceReferencer = new PropertyReferenceHolder(this, RESOURCE_KEY);
				}
				resource.addReferencedBy(resourceReferencer);
			} else {
				resourceReferencer = null;
			}
		}
	}

	public Resource getResource() {
		return this.resource;
	}

	/**
	 * Builds a new descriptor on every call. The string arrays name the element types a property
	 * accepts, and the undelete info fields are passed as they are at the moment of the call. An
	 * unknown name falls through to the superclass.
	 */
	public ModelProperty getModelPropertyByName(String name) {
		if (RESOURCE_KEY.equals(name)) {
			return new ChoiceProperty(this, RESOURCE_KEY, "Resource", true,
					new String[] { "BPResource" });
		} else if (PARAMETER_BINDINGS_KEY.equals(name)) {
			return new CollectionProperty(this, PARAMETER_BINDINGS_KEY,
					"Parameter Bindings", true,
					new String[] { "BPResourceParameterBinding" },
					parameterBindingsUndeleteInfo);
		} else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(name)) {
			return new CodeDetailProperty(this,
					RESOURCE_ASSIGNMENT_EXPRESSION_KEY,
					"Resource Assignment Expression", true,
					new String[] { "BPResourceAssignmentExpression" }, false);
		} else if (COMMENTS_KEY.equals(name)) {
			return new CollectionProperty(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentsUndeleteInfo);
		} else if (DOCUMENTATION_KEY.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY,
					"Documentation", true, null);
		} else if (VOICES_KEY.equals(name)) {
			return new CollectionProperty(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voicesUndeleteInfo);
		} else if (REFERENCES_KEY.equals(name)) {
			return new CollectionProperty(this, REFERENCES_KEY, "References",
					true, new String[] { "Reference" }, referencesUndeleteInfo);
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
					true, null);
		} else if (TRANSIT_TO_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		} else if (PM_STATUS_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_STATUS_KEY, "Pm Status", true,
					new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_PRIORITY_KEY, "Pm Priority", true,
					new String[] { "PMPriority" });
		} else if (PM_VERSION_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_VERSION_KEY, "Pm Version", true,
					new String[] { "PMVersion" });
		} else if (PM_ITERATION_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_ITERATION_KEY, "Pm Iteration",
					true, new String[] { "PMIteration" });
		} else if (PM_PHASE_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_PHASE_KEY, "Pm Phase", true,
					new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE_KEY.equals(name)) {
			return new ChoiceProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR_KEY.equals(name)) {
			// The defaults shown for author and creation time are read from the model metadata at
			// call time, not from this performer's fields.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					ModelMetadata.getDefault().getAuthor());
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
					"Pm Create Date Time", true, ModelMetadata.getDefault()
							.getCreateDateTime());
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,
					"Pm Last Modified", true, null);
		} else if (QUALITY_SCORE_KEY.equals(name)) {
			return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score",
					true, -1);
		} else if (QUALITY_REASON_KEY.equals(name)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason",
					true, null);
		} else
			return super.getModelPropertyByName(name);
	}

	/**
	 * Adds this performer's values to the node built by the superclass. Links (resource and pm
	 * choices) pass false as the last writeElement argument, owned parts pass true. Null links,
	 * collections and strings are left out.
	 */
	protected ModelNode writeContent(PersistenceFormat f) throws IOException {
		ModelNode n = super.writeContent(f);
		if (this.resource != null) {
			writeElement(n, f, RESOURCE_KEY, this.resource, false);
		}
		// Only null is skipped, so an empty collection is still written; calling any collection
		// getter installs such an empty list.
		if (this.parameterBindings != null) {
			writeElement(n, f, PARAMETER_BINDINGS_KEY, this.parameterBindings,
					true);
		}
		if (this.resourceAssignmentExpression != null) {
			writeElement(n, f, RESOURCE_ASSIGNMENT_EXPRESSION_KEY,
					this.resourceAssignmentExpression, true);
		}
		if (this.comments != null) {
			writeElement(n, f, COMMENTS_KEY, this.comments, true);
		}
		if (this.documentation != null) {
			writeString(n, DOCUMENTATION_KEY, this.documentation);
		}
		// plain documentation is left out only when it is empty
		if (this.documentationPlain == null
				|| !this.documentationPlain.equals("")) {
			writeString(n, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeElement(n, f, VOICES_KEY, this.voices, true);
		}
		if (this.references != null) {
			writeElement(n, f, REFERENCES_KEY, this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(n, TRANSIT_FROM_KEY, this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(n, TRANSIT_TO_KEY, this.transitTo);
		}
		if (this.pmStatus != null) {
			writeElement(n, f, PM_STATUS_KEY, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeElement(n, f, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeElement(n, f, PM_PRIORITY_KEY, this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeElement(n, f, PM_VERSION_KEY, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeElement(n, f, PM_ITERATION_KEY, this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeElement(n, f, PM_PHASE_KEY, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeElement(n, f, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		writeString(n, PM_AUTHOR_KEY, this.pmAuthor);
		writeString(n, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(n, PM_LAST_MODIFIED_KEY, this.pmLastModified);
		}
		// For example a score of 0 is written, while the unset value -1 is not.
		if (this.qualityScore != -1) {
			writeInt(n, QUALITY_SCORE_KEY, this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(n, QUALITY_REASON_KEY, this.qualityReason);
		}
		return n;
	}

	/**
	 * Reads owned content; links to shared elements are read later in readPmProperties.
	 */
	protected void readContent(ModelNode n, ReadFormat r, FeedbackMonitor l)
			throws IOException, LoadException {
		// Owned parts are read in the same order writeContent writes them; links are left to
		// readPmProperties.
		super.readContent(n, r, l);
		ModelElement2[] parameterBindingstoAdd = readElements(n, r,
				PARAMETER_BINDINGS_KEY, (ModelElement2[]) null, true, l);
		// A null result sets the collection to null. Otherwise a fresh list is installed first and
		// each read element is then added, so the additions reach a list whose change handler is
		// already registered.
		if (parameterBindingstoAdd == null)
			this.setParameterBindings((ParameterBindingList) null);
		else {
			int bindingCount = parameterBindingstoAdd.length;
			this.setParameterBindings(new ParameterBindingList());
			for (int i = 0; i < bindingCount; i++) {
				this.parameterBindings.add(parameterBindingstoAdd[i]);
			}
		}
		// The current expression is passed as the fallback, and the field is replaced only when a
		// non-null element comes back, so a missing entry keeps the existing expression.
		ResourceAssignmentExpression addResourceAssignmentExpressiontoAdd = (ResourceAssignmentExpression) readElement(
				n, r, RESOURCE_ASSIGNMENT_EXPRESSION_KEY,
				this.resourceAssignmentExpression, true, l);
		if (addResourceAssignmentExpressiontoAdd != null) {
			this.setResourceAssignmentExpression(addResourceAssignmentExpressiontoAdd);
		}
		ModelElement2[] commentstoAdd = readElements(n, r, COMMENTS_KEY,
				(ModelElement2[]) null, true, l);
		if (commentstoAdd == null)
			this.setComments((CommentList) null);
		else {
			int l2 = commentstoAdd.length;
			this.setComments(new CommentList());
			for (int i = 0; i < l2; i++) {
				this.comments.add(commentstoAdd[i]);
			}
		}
		// HTML and plain documentation are restored separately; each setter fires its own change
		// events.
		this.setDocumentation(readString(n, DOCUMENTATION_KEY,
				this.documentation));
		// Now set plain documentation
		this.setDocumentationPlain(readString(n, "documentation_plain",
				this.documentationPlain));
		ModelElement2[] voicestoAdd = readElements(n, r, VOICES_KEY,
				(ModelElement2[]) null, true, l);
		if (voicestoAdd == null)
			this.setVoices((VoiceList) null);
		else {
			int l3 = voicestoAdd.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < l3; i++) {
				this.voices.add(voicestoAdd[i]);
			}
		}
		ModelElement2[] referencestoAdd = readElements(n, r, REFERENCES_KEY,
				(ModelElement2[]) null, true, l);
		if (referencestoAdd == null)
			this.setReferences((ReferenceList) null);
		else {
			int l4 = referencestoAdd.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < l4; i++) {
				this.references.add(referencestoAdd[i]);
			}
		}
		this.setTransitFrom(readString(n, TRANSIT_FROM_KEY, this.transitFrom));
		this.setTransitTo(readString(n, TRANSIT_TO_KEY, this.transitTo));
		// Unlike the other strings, author and creation time pass null rather than the current
		// field as the fallback value.
		this.setPmAuthor(readString(n, PM_AUTHOR_KEY, (String) null));
		this.setPmCreateDateTime(readString(n, PM_CREATE_DATE_TIME_KEY,
				(String) null));
		this.setPmLastModified(readString(n, PM_LAST_MODIFIED_KEY,
				this.pmLastModified));
		// The current score, -1 when unset, serves as the fallback.
		this.setQualityScore(readInt(n, QUALITY_SCORE_KEY, this.qualityScore));
		this.setQualityReason(readString(n, QUALITY_REASON_KEY,
				this.qualityReason));
	}

	/**
	 * Restores links to shared elements, passing false as writeContent does for these keys. Each
	 * link is set only when readElement returns one, so a missing key leaves the current link and
	 * its back-reference unchanged.
	 */
	protected void readPmProperties(ModelNode n, ReadFormat r, FeedbackMonitor l)
			throws IOException, LoadException {
		super.readPmProperties(n, r, l);
		Resource addResourcetoAdd = (Resource) readElement(n, r, RESOURCE_KEY,
				this.resource, false, l);
		if (addResourcetoAdd != null) {
			this.setResource(addResourcetoAdd);
		}
		PmStatus addPmStatustoAdd = (PmStatus) readElement(n, r, PM_STATUS_KEY,
				this.pmStatus, false, l);
		if (addPmStatustoAdd != null) {
			this.setPmStatus(addPmStatustoAdd);
		}
		PmDifficulty addPmDifficultytoAdd = (PmDifficulty) readElement(n, r,
				PM_DIFFICULTY_KEY, this.pmDifficulty, false, l);
		if (addPmDifficultytoAdd != null) {
			this.setPmDifficulty(addPmDifficultytoAdd);
		}
		PmPriority addPmPrioritytoAdd = (PmPriority) readElement(n, r,
				PM_PRIORITY_KEY, this.pmPriority, false, l);
		if (addPmPrioritytoAdd != null) {
			this.setPmPriority(addPmPrioritytoAdd);
		}
		PmVersion addPmVersiontoAdd = (PmVersion) readElement(n, r,
				PM_VERSION_KEY, this.pmVersion, false, l);
		if (addPmVersiontoAdd != null) {
			this.setPmVersion(addPmVersiontoAdd);
		}
		PmIteration addPmIterationtoAdd = (PmIteration) readElement(n, r,
				PM_ITERATION_KEY, this.pmIteration, false, l);
		if (addPmIterationtoAdd != null) {
			this.setPmIteration(addPmIterationtoAdd);
		}
		PmPhase addPmPhasetoAdd = (PmPhase) readElement(n, r, PM_PHASE_KEY,
				this.pmPhase, false, l);
		if (addPmPhasetoAdd != null) {
			this.setPmPhase(addPmPhasetoAdd);
		}
		PmDiscipline addPmDisciplinetoAdd = (PmDiscipline) readElement(n, r,
				PM_DISCIPLINE_KEY, this.pmDiscipline, false, l);
		if (addPmDisciplinetoAdd != null) {
			this.setPmDiscipline(addPmDisciplinetoAdd);
		}
	}

	/**
	 * Covers single-element properties: the links and the owned resource assignment expression.
	 * Returns true when the key is handled here. The cast follows the key, so an element of
	 * another type throws ClassCastException.
	 */
	public boolean setModelPropertyAsMetaModelElement(String propertyName,
			ModelElement2 element) {
		if (RESOURCE_KEY.equals(propertyName)) {
			this.setResource((Resource) element);
			return true;
		} else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propertyName)) {
			this.setResourceAssignmentExpression((ResourceAssignmentExpression) element);
			return true;
		} else if (PM_STATUS_KEY.equals(propertyName)) {
			this.setPmStatus((PmStatus) element);
			return true;
		} else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
			this.setPmDifficulty((PmDifficulty) element);
			return true;
		} else if (PM_PRIORITY_KEY.equals(propertyName)) {
			this.setPmPriority((PmPriority) element);
			return true;
		} else if (PM_VERSION_KEY.equals(propertyName)) {
			this.setPmVersion((PmVersion) element);
			return true;
		} else if (PM_ITERATION_KEY.equals(propertyName)) {
			this.setPmIteration((PmIteration) element);
			return true;
		} else if (PM_PHASE_KEY.equals(propertyName)) {
			this.setPmPhase((PmPhase) element);
			return true;
		} else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
			this.setPmDiscipline((PmDiscipline) element);
			return true;
		} else
			return super.setModelPropertyAsMetaModelElement(propertyName,
					element);
	}

	/**
	 * Returns the same single-element properties that the matching setter accepts; other keys go
	 * to the superclass.
	 */
	public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
		if (RESOURCE_KEY.equals(propertyName)) {
			return this.getResource();
		} else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propertyName)) {
			return this.getResourceAssignmentExpression();
		} else if (PM_STATUS_KEY.equals(propertyName)) {
			return this.getPmStatus();
		} else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
			return this.getPmDifficulty();
		} else if (PM_PRIORITY_KEY.equals(propertyName)) {
			return this.getPmPriority();
		} else if (PM_VERSION_KEY.equals(propertyName)) {
			return this.getPmVersion();
		} else if (PM_ITERATION_KEY.equals(propertyName)) {
			return this.getPmIteration();
		} else if (PM_PHASE_KEY.equals(propertyName)) {
			return this.getPmPhase();
		} else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
			return this.getPmDiscipline();
		} else
			return super.getModelPropertyAsMetaModelElement(propertyName);
	}

	/**
	 * A new typed list is built from the incoming collection, which must be an ElementCollection
	 * or the cast fails. Because the typed setter has no identity check, a change is always
	 * recorded. Passing null clears the property.
	 */
	public boolean setModelPropertyAsMetaModelElementCollection(
			String propertyName, MetaModelElement collection) {
		if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
			this.setParameterBindings(collection == null ? null
					: new ParameterBindingList(
							(ElementCollection) collection));
			return true;
		} else if (COMMENTS_KEY.equals(propertyName)) {
			this.setComments(collection == null ? null : new CommentList(
					(ElementCollection) collection));
			return true;
		} else if (VOICES_KEY.equals(propertyName)) {
			this.setVoices(collection == null ? null : new VoiceList(
					(ElementCollection) collection));
			return true;
		} else if (REFERENCES_KEY.equals(propertyName)) {
			this.setReferences(collection == null ? null : new ReferenceList(
					(ElementCollection) collection));
			return true;
		} else
			return super.setModelPropertyAsMetaModelElementCollection(
					propertyName, collection);
	}

	/**
	 * Goes through the public getters, so asking for a collection that was never set creates and
	 * installs an empty list as a side effect.
	 */
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(
			String propertyName) {
		if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
			return this.getParameterBindings();
		} else if (COMMENTS_KEY.equals(propertyName)) {
			return this.getComments();
		} else if (VOICES_KEY.equals(propertyName)) {
			return this.getVoices();
		} else if (REFERENCES_KEY.equals(propertyName)) {
			return this.getReferences();
		} else
			return super
					.getModelPropertyAsMetaModelElementCollection(propertyName);
	}

	/**
	 * Same mapping as setModelPropertyAsMetaModelElementCollection: the four collections are
	 * handled the same way whether addressed as plain or composite collections.
	 */
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(
			String propertyName, MetaModelElement collection) {
		if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
			this.setParameterBindings(collection == null ? null
					: new ParameterBindingList(
							(ElementCollection) collection));
			return true;
		} else if (COMMENTS_KEY.equals(propertyName)) {
			this.setComments(collection == null ? null : new CommentList(
					(ElementCollection) collection));
			return true;
		} else if (VOICES_KEY.equals(propertyName)) {
			this.setVoices(collection == null ? null : new VoiceList(
					(ElementCollection) collection));
			return true;
		} else if (REFERENCES_KEY.equals(propertyName)) {
			this.setReferences(collection == null ? null : new ReferenceList(
					(ElementCollection) collection));
			return true;
		} else
			return super
					.setModelPropertyAsCompositeMetaModelElementCollection(
							propertyName, collection);
	}

	/**
	 * Like the non-composite getter, this may install an empty list for a collection that was
	 * never set.
	 */
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(
			String propertyName) {
		if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
			return this.getParameterBindings();
		} else if (COMMENTS_KEY.equals(propertyName)) {
			return this.getComments();
		} else if (VOICES_KEY.equals(propertyName)) {
			return this.getVoices();
		} else if (REFERENCES_KEY.equals(propertyName)) {
			return this.getReferences();
		} else
			return super
					.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
	}

	/**
	 * Keeps undelete info only for the four collections, for later use by getModelPropertyByName;
	 * any other name goes to the superclass.
	 */
	public void setCompositeModelPropertyUndeleteInfo(String propertyName,
			UndeleteInfo undeleteInfo) {
		if (PARAMETER_BINDINGS_KEY.equals(propertyName)) {
			this.parameterBindingsUndeleteInfo = undeleteInfo;
			return;
		} else if (COMMENTS_KEY.equals(propertyName)) {
			this.commentsUndeleteInfo = undeleteInfo;
			return;
		} else if (VOICES_KEY.equals(propertyName)) {
			this.voicesUndeleteInfo = undeleteInfo;
			return;
		} else if (REFERENCES_KEY.equals(propertyName)) {
			this.referencesUndeleteInfo = undeleteInfo;
			return;
		} else
			super.setCompositeModelPropertyUndeleteInfo(propertyName,
					undeleteInfo);
	}

	/**
	 * Returns true at the first owned part that reports a ticket change, checking references,
	 * voices, comments, the expression and parameter bindings in that order, and only then asks
	 * the superclass. It reads the fields directly instead of calling the getters, so the check
	 * never creates empty lists.
	 */
	@Override
	protected boolean hasTicketChanges() {
		if (this.references != null) {
			for (Iterator<ModelElement2> i = this.references.elementIterator(); i
					.hasNext();) {
				ModelElement2 r = i.next();
				if (r.isTicketChanged())
					return true;
			}
		}
		if (this.voices != null) {
			for (Iterator<ModelElement2> i = this.voices.elementIterator(); i.hasNext();) {
				ModelElement2 r = i.next();
				if (r.isTicketChanged())
					return true;
			}
		}
		if (this.comments != null) {
			for (Iterator<ModelElement2> i = this.comments.elementIterator(); i
					.hasNext();) {
				ModelElement2 r = i.next();
				if (r.isTicketChanged())
					return true;
			}
		}
		if (this.resourceAssignmentExpression != null
				&& this.resourceAssignmentExpression.isTicketChanged()) {
			return true;
		}
		if (this.parameterBindings != null) {
			for (Iterator<ModelElement2> i = this.parameterBindings.elementIterator(); i
					.hasNext();) {
				ModelElement2 r = i.next();
				if (r.isTicketChanged())
					return true;
			}
		}
		return super.hasTicketChanges();
	}

	/**
	 * The resource assignment expression is the only single composite property added at this
	 * level.
	 */
	public boolean setModelPropertyAsCompositeMetaModelElement(
			String propertyName, ModelElement2 element) {
		if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propertyName)) {
			this.setResourceAssignmentExpression((ResourceAssignmentExpression) element);
			return true;
		} else
			return super.setModelPropertyAsCompositeMetaModelElement(
					propertyName, element);
	}

	public ModelElement2 getModelPropertyAsCompositeMetaModelElement(
			String propertyName) {
		if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propertyName)) {
			return this.getResourceAssignmentExpression();
		} else
			return super
					.getModelPropertyAsCompositeMetaModelElement(propertyName);
	}

	/**
	 * Here the documentation key maps to the HTML field, while setModelPropertyAsString maps the
	 * same key to the plain field.
	 */
	public boolean setModelPropertyAsHTMLString(String propertyName, String v) {
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			this.setDocumentation(v);
			return true;
		} else
			return super.setModelPropertyAsHTMLString(propertyName, v);
	}

	/**
	 * createHTML is passed on as the convertUrls flag of getDocumentationAsHtml.
	 */
	public String getModelPropertyAsHTMLString(String propertyName,
			boolean createHTML) {
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			return this.getDocumentationAsHtml(createHTML);
		} else
			return super.getModelPropertyAsHTMLString(propertyName, createHTML);
	}

	/**
	 * Quality score has no branch here, so a string for that key goes to the superclass; the score
	 * is set through setModelPropertyAsInt.
	 */
	public boolean setModelPropertyAsString(String propertyName, String value) {
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			this.setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM_KEY.equals(propertyName)) {
			this.setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO_KEY.equals(propertyName)) {
			this.setTransitTo(value);
			return true;
		} else if (PM_AUTHOR_KEY.equals(propertyName)) {
			this.setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
			this.setPmLastModified(value);
			return true;
		} else if (QUALITY_REASON_KEY.equals(propertyName)) {
			this.setQualityReason(value);
			return true;
		} else
			return super.setModelPropertyAsString(propertyName, value);
	}

	/**
	 * The score is turned into text, so an unset score reads as "-1".
	 */
	public String getModelPropertyAsString(String propertyName) {
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			return this.getDocumentationPlain();
		} else if (TRANSIT_FROM_KEY.equals(propertyName)) {
			return this.getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(propertyName)) {
			return this.getTransitTo();
		} else if (PM_AUTHOR_KEY.equals(propertyName)) {
			return this.getPmAuthor();
		} else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
			return this.getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
			return this.getPmLastModified();
		} else if (QUALITY_SCORE_KEY.equals(propertyName)) {
			return String.valueOf(this.getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(propertyName)) {
			return this.getQualityReason();
		} else
			return super.getModelPropertyAsString(propertyName);
	}

	public boolean setModelPropertyAsInt(String propertyName, int value) {
		if (QUALITY_SCORE_KEY.equals(propertyName)) {
			this.setQualityScore(value);
			return true;
		} else
			return super.setModelPropertyAsInt(propertyName, value);
	}

	public int getModelPropertyAsInt(String propertyName) {
		if (QUALITY_SCORE_KEY.equals(propertyName)) {
			return this.getQualityScore();
		} else
			return super.getModelPropertyAsInt(propertyName);
	}

	/**
	 * Always passes true, so the change is recorded and announced even when the current list is
	 * passed again.
	 */
	public void setParameterBindings(ParameterBindingList list) {
		setParameterBindings(list, true);
	}

	/**
	 * Never returns null: a missing list is replaced by an empty one without marking the performer
	 * modified or firing an event.
	 */
	public ParameterBindingList getParameterBindings() {
		return this.ensureParameterBindings(true);
	}

	/**
	 * Swaps the field first and then moves the bookkeeping. Elements of the old list drop the
	 * back-reference and the old list loses its change handler; elements of the new list gain the
	 * back-reference and are attached to their repository, and the new list gets the handler. With
	 * set false, as ensureParameterBindings uses it, the swap is silent.
	 */
	public void setParameterBindings(ParameterBindingList list, boolean set) {
		ParameterBindingList oldList = this.parameterBindings;
		this.parameterBindings = list;
		// Old elements are detached with the same adapter that is reused below for the new list,
		// so an element present in both lists is removed and then added again, ending up
		// registered.
		if (oldList != null) {
			ModelElement2[] elems = oldList.toArray();
			// toArray may return null, which is treated as zero elements.
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].removeReferencedBy(parameterBindingsAdapter);
			}
			oldList
					.removeChangeHandler(parameterBindingsContainer);
		}
		if (list != null) {
			// Adapter and change handler are created as a pair on first use and kept for later
			// lists.
			if (this.parameterBindingsAdapter == null) {
				this.parameterBindingsAdapter = new CollectionReferenceHandler(
						this, PARAMETER_BINDINGS_KEY);
				this.parameterBindingsContainer = new CollectionChangeHandler(
						this, PARAMETER_BINDINGS_KEY, parameterBindingsAdapter,
						true);
			}
			ModelElement2[] elems = list.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].addReferencedBy(parameterBindingsAdapter);
				// ensure model repository relation
				ModelRepository2 repository = elems[i].getModelRepository();
				if (repository != null) {
					// The element's model views are copied before attaching to the repository and
					// put back afterwards. Because this happens in a finally block, the views are
					// restored even if attach or r_setModelRepository throws; if copying them
					// fails, nothing is restored.
					ModelView[] views = null;
					try {
						views = elems[i].toModelViewArray();
						repository.attach(elems[i], false);
						elems[i].r_setModelRepository(repository);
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
			// The handler is added only after all current elements are registered.
			list.addChangeHandler(parameterBindingsContainer);
		} else {
			// With no list there is nothing to track, so both helpers are dropped and created
			// again for the next non-null list.
			this.parameterBindingsAdapter = null;
			this.parameterBindingsContainer = null;
		}
		if (set) {
			modified();
			r_firePropertyChange(PARAMETER_BINDINGS_KEY, oldList, list);
			r_updateTicketFromProject();
		}
	}

	/**
	 * With set true, a missing list is created through the silent path (set false). With set
	 * false, the field is returned as it is and may be null.
	 */
	protected ParameterBindingList ensureParameterBindings(boolean set) {
		if (set && this.parameterBindings == null) {
			this.setParameterBindings(new ParameterBindingList(), false);
		}
		return this.parameterBindings;
	}

	/**
	 * Works like setResource, but a non-null new expression is also attached to the repository it
	 * reports, as owned collection elements are.
	 */
	public void setResourceAssignmentExpression(ResourceAssignmentExpression e) {
		if (this.resourceAssignmentExpression != e) {
			ResourceAssignmentExpression old = this.resourceAssignmentExpression;
			this.resourceAssignmentExpression = e;
			modified();
			r_firePropertyChange(RESOURCE_ASSIGNMENT_EXPRESSION_KEY, old, e);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(resourceAssignmentExpressionReferencer);
			}
			if (e != null) {
				if (resourceAssignmentExpressionReferencer == null) {
					// The expression uses a PropertyReferenceHolder, as choice links such as
					// resource do.
					resourceAssignmentExpressionReferencer = new PropertyReferenceHolder(
							this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY);
				}
				e.addReferencedBy(resourceAssignmentExpressionReferencer);
				// ensure model repository relation
				ModelRepository2 repository = e.getModelRepository();
				if (repository != null) {
					repository.attach(e, false);
					e.r_setModelRepository(repository);
				}
			} else {
				resourceAssignmentExpressionReferencer = null;
			}
		}
	}

	public ResourceAssignmentExpression getResourceAssignmentExpression() {
		return this.resourceAssignmentExpression;
	}

	/**
	 * Always passes true, so every call records and announces a change.
	 */
	public void setComments(CommentList list) {
		setComments(list, true);
	}

	/**
	 * Never returns null; a missing list is created silently through ensureComments.
	 */
	public CommentList getComments() {
		return this.ensureComments(true);
	}

	/**
	 * Same bookkeeping as setParameterBindings(list, set), using the comment adapter, change
	 * handler and COMMENTS_KEY.
	 */
	public void setComments(CommentList list, boolean set) {
		CommentList oldList = this.comments;
		this.comments = list;
		if (oldList != null) {
			ModelElement2[] elems = oldList.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].removeReferencedBy(commentsAdapter);
			}
			oldList.removeChangeHandler(
					commentsContainer);
		}
		if (list != null) {
			if (this.commentsAdapter == null) {
				this.commentsAdapter = new CollectionReferenceHandler(this,
						COMMENTS_KEY);
				this.commentsContainer = new CollectionChangeHandler(this,
						COMMENTS_KEY, commentsAdapter, true);
			}
			ModelElement2[] elems = list.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].addReferencedBy(commentsAdapter);
				// ensure model repository relation
				ModelRepository2 repository = elems[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = elems[i].toModelViewArray();
						repository.attach(elems[i], false);
						elems[i].r_setModelRepository(repository);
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
			list.addChangeHandler(commentsContainer);
		} else {
			this.commentsAdapter = null;
			this.commentsContainer = null;
		}
		if (set) {
			modified();
			r_firePropertyChange(COMMENTS_KEY, oldList, list);
			r_updateTicketFromProject();
		}
	}

	/**
	 * Same contract as ensureParameterBindings, applied to comments.
	 */
	protected CommentList ensureComments(boolean set) {
		if (set && this.comments == null) {
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * A change means a different reference and, when the old value is non-null, an unequal one.
	 * For example, an old "a" and a new equal "a" instance do nothing, while null to "x" and "x"
	 * to null both count as changes. After the usual event, a second event named htmlDocumentation
	 * fires with false and true.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation
				&& (this.documentation == null || !this.documentation
						.equals(documentation))) {
			String old = this.documentation;
			this.documentation = documentation;
			modified();
			r_firePropertyChange(DOCUMENTATION_KEY, old, documentation);
			r_updateTicketFromProject();
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Shortcut that converts the plain text to HTML whenever no HTML is stored.
	 */
	public String getDocumentationAsHtml() {
		return this.getDocumentationAsHtml(true);
	}

	/**
	 * Stored HTML wins whenever it is non-null, even when empty. Only otherwise is the plain text
	 * used: converted by HtmlConverter when convertUrls is true, returned raw when false.
	 */
	public String getDocumentationAsHtml(boolean convertUrls) {
		if (this.documentation != null) {
			return this.documentation;
		} else {
			if (convertUrls) {
				// fall back to the plain documentation converted to HTML
				return HtmlConverter.toHtml(this.documentationPlain);
			} else
				return this.documentationPlain;

		}
	}

	/**
	 * Fires under DOCUMENTATION_KEY too, so listeners on that key see both HTML and plain edits.
	 * The htmlDocumentation event follows because the HTML fallback of getDocumentationAsHtml is
	 * derived from this value.
	 */
	public void setDocumentationPlain(String documentaationPlain) {
		if (this.documentationPlain != documentaationPlain
				&& (this.documentationPlain == null || !this.documentationPlain
						.equals(documentaationPlain))) {
			String old = this.documentationPlain;
			this.documentationPlain = documentaationPlain;
			modified();
			r_firePropertyChange(DOCUMENTATION_KEY, old, documentaationPlain);
			r_updateTicketFromProject();
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Always passes true, so every call records and announces a change.
	 */
	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}

	/**
	 * Never returns null; a missing list is created silently through ensureVoices.
	 */
	public VoiceList getVoices() {
		return this.ensureVoices(true);
	}

	/**
	 * Same bookkeeping as setParameterBindings(list, set), using the voice adapter, change handler
	 * and VOICES_KEY.
	 */
	public void setVoices(VoiceList list, boolean set) {
		VoiceList oldList = this.voices;
		this.voices = list;
		if (oldList != null) {
			ModelElement2[] elems = oldList.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].removeReferencedBy(voicesAdapter);
			}
			oldList
					.removeChangeHandler(voicesContainer);
		}
		if (list != null) {
			if (this.voicesAdapter == null) {
				this.voicesAdapter = new CollectionReferenceHandler(this,
						VOICES_KEY);
				this.voicesContainer = new CollectionChangeHandler(this,
						VOICES_KEY, voicesAdapter, true);
			}
			ModelElement2[] elems = list.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].addReferencedBy(voicesAdapter);
				// ensure model repository relation
				ModelRepository2 repository = elems[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = elems[i].toModelViewArray();
						repository.attach(elems[i], false);
						elems[i].r_setModelRepository(repository);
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
			list.addChangeHandler(voicesContainer);
		} else {
			this.voicesAdapter = null;
			this.voicesContainer = null;
		}
		if (set) {
			modified();
			r_firePropertyChange(VOICES_KEY, oldList, list);
			r_updateTicketFromProject();
		}
	}

	/**
	 * Same contract as ensureParameterBindings, applied to voices.
	 */
	protected VoiceList ensureVoices(boolean set) {
		if (set && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	/**
	 * Always passes true, so every call records and announces a change.
	 */
	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}

	/**
	 * Never returns null; a missing list is created silently through ensureReferences.
	 */
	public ReferenceList getReferences() {
		return this.ensureReferences(true);
	}

	/**
	 * Same bookkeeping as setParameterBindings(list, set), using the reference adapter, change
	 * handler and REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList list, boolean set) {
		ReferenceList oldList = this.references;
		this.references = list;
		if (oldList != null) {
			ModelElement2[] elems = oldList.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].removeReferencedBy(referencesAdapter);
			}
			oldList
					.removeChangeHandler(referencesContainer);
		}
		if (list != null) {
			if (this.referencesAdapter == null) {
				this.referencesAdapter = new CollectionReferenceHandler(this,
						REFERENCES_KEY);
				this.referencesContainer = new CollectionChangeHandler(this,
						REFERENCES_KEY, referencesAdapter, true);
			}
			ModelElement2[] elems = list.toArray();
			int l = elems == null ? 0 : elems.length;
			for (int i = 0; i < l; i++) {
				elems[i].addReferencedBy(referencesAdapter);
				// ensure model repository relation
				ModelRepository2 repository = elems[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = elems[i].toModelViewArray();
						repository.attach(elems[i], false);
						elems[i].r_setModelRepository(repository);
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
			list.addChangeHandler(referencesContainer);
		} else {
			this.referencesAdapter = null;
			this.referencesContainer = null;
		}
		if (set) {
			modified();
			r_firePropertyChange(REFERENCES_KEY, oldList, list);
			r_updateTicketFromProject();
		}
	}

	/**
	 * Same contract as ensureParameterBindings, applied to references.
	 */
	protected ReferenceList ensureReferences(boolean set) {
		if (set && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Same null-safe change test as setDocumentation: an identity check first, then equals when
	 * the old value is non-null.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || !this.transitFrom
						.equals(transitFrom))) {
			String old = this.transitFrom;
			this.transitFrom = transitFrom;
			modified();
			r_firePropertyChange(TRANSIT_FROM_KEY, old, transitFrom);
			r_updateTicketFromProject();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * Same change test and notifications as setTransitFrom.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
				&& (this.transitTo == null || !this.transitTo
						.equals(transitTo))) {
			String old = this.transitTo;
			this.transitTo = transitTo;
			modified();
			r_firePropertyChange(TRANSIT_TO_KEY, old, transitTo);
			r_updateTicketFromProject();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Same pattern as setResource: identity check, event, ticket refresh, then the back-reference
	 * moves from the old status to the new one.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			modified();
			r_firePropertyChange(PM_STATUS_KEY, old, pmStatus);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmStatusReferencer);
			}
			if (pmStatus != null) {
				if (pmStatusReferencer == null) {
					pmStatusReferencer = new PropertyReferenceHolder(this,
							PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy(pmStatusReferencer);
			} else {
				pmStatusReferencer = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			modified();
			r_firePropertyChange(PM_DIFFICULTY_KEY, old, pmDifficulty);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyReferencer);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyReferencer == null) {
					pmDifficultyReferencer = new PropertyReferenceHolder(this,
							PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyReferencer);
			} else {
				pmDifficultyReferencer = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			modified();
			r_firePropertyChange(PM_PRIORITY_KEY, old, pmPriority);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmPriorityReferencer);
			}
			if (pmPriority != null) {
				if (pmPriorityReferencer == null) {
					pmPriorityReferencer = new PropertyReferenceHolder(this,
							PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy(pmPriorityReferencer);
			} else {
				pmPriorityReferencer = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			modified();
			r_firePropertyChange(PM_VERSION_KEY, old, pmVersion);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmVersionReferencer);
			}
			if (pmVersion != null) {
				if (pmVersionReferencer == null) {
					pmVersionReferencer = new PropertyReferenceHolder(this,
							PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy(pmVersionReferencer);
			} else {
				pmVersionReferencer = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			modified();
			r_firePropertyChange(PM_ITERATION_KEY, old, pmIteration);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmIterationReferencer);
			}
			if (pmIteration != null) {
				if (pmIterationReferencer == null) {
					pmIterationReferencer = new PropertyReferenceHolder(this,
							PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy(pmIterationReferencer);
			} else {
				pmIterationReferencer = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			modified();
			r_firePropertyChange(PM_PHASE_KEY, old, pmPhase);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmPhaseReferencer);
			}
			if (pmPhase != null) {
				if (pmPhaseReferencer == null) {
					pmPhaseReferencer = new PropertyReferenceHolder(this,
							PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy(pmPhaseReferencer);
			} else {
				pmPhaseReferencer = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, with its own referencer and PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			modified();
			r_firePropertyChange(PM_DISCIPLINE_KEY, old, pmDiscipline);;
			r_updateTicketFromProject();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineReferencer);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineReferencer == null) {
					pmDisciplineReferencer = new PropertyReferenceHolder(this,
							PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy(pmDisciplineReferencer);
			} else {
				pmDisciplineReferencer = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null-safe change test as in setTransitFrom; readContent calls this with the stored value.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor
				&& (this.pmAuthor == null || !this.pmAuthor
						.equals(pmAuthor))) {
			String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			modified();
			r_firePropertyChange(PM_AUTHOR_KEY, old, pmAuthor);
			r_updateTicketFromProject();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Same change test as setPmAuthor; readContent calls this with the stored creation time.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
						.equals(pmCreateDateTime))) {
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			modified();
			r_firePropertyChange(PM_CREATE_DATE_TIME_KEY, old, pmCreateDateTime);
			r_updateTicketFromProject();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Marks the change and fires the event; this setter does not call r_updateTicketFromProject.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified
						.equals(pmLastModified))) {
			String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			modified();
			r_firePropertyChange(PM_LAST_MODIFIED_KEY, old, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Plain int comparison. The old and new values are the event values, for example -1 and 3 when
	 * a first score of 3 is set.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int old = this.qualityScore;
			this.qualityScore = qualityScore;
			modified();
			r_firePropertyChange(QUALITY_SCORE_KEY, old, qualityScore);
			r_updateTicketFromProject();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Same null-safe change test and notifications as setTransitFrom.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || !this.qualityReason
						.equals(qualityReason))) {
			String old = this.qualityReason;
			this.qualityReason = qualityReason;
			modified();
			r_firePropertyChange(QUALITY_REASON_KEY, old, qualityReason);
			r_updateTicketFromProject();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

}
