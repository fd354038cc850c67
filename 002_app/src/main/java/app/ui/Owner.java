package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class Owner extends AbstractModelElement {
//	================================================================================
//		Property Name Constants
//	--------------------------------------------------------------------------------

	public static final String
		RESOURCE = "resource",
		PARAMETER_BINDINGS = "parameterBindings",
		RESOURCE_ASSIGNMENT_EXPRESSION = "resourceAssignmentExpression",
		COMMENTS = "comments",
		DOCUMENTATION = "documentation",
		VOICES = "voices",
		REFERENCES = "references",
		TRANSIT_FROM = "transitFrom",
		TRANSIT_TO = "transitTo",
		PM_STATUS = "pmStatus",
		PM_DIFFICULTY = "pmDifficulty",
		PM_PRIORITY = "pmPriority",
		PM_VERSION = "pmVersion",
		PM_ITERATION = "pmIteration",
		PM_PHASE = "pmPhase",
		PM_DISCIPLINE = "pmDiscipline",
		PM_AUTHOR = "pmAuthor",
		PM_CREATE_DATE_TIME = "pmCreateDateTime",
		PM_LAST_MODIFIED = "pmLastModified",
		QUALITY_SCORE = "qualityScore",
		QUALITY_REASON = "qualityReason";

//	================================================================================
//		Property Declarations
//	--------------------------------------------------------------------------------

	private Resource resource = null;

	private ReferenceHandler resourceListener;

	private ParameterBindingList parameterBindings = null;

	private ReferenceHandler parameterBindingsListener;

	private CollectionChangeHandler parameterBindingsAdapter;

	private UndeleteInfo parameterBindingsUndelete;

	private ResourceAssignmentExpression resourceAssignmentExpression = null;

	private ReferenceHandler resourceAssignmentExpressionListener;

	private CommentList comments = null;

	private ReferenceHandler commentsListener;

	private CollectionChangeHandler commentsAdapter;

	private UndeleteInfo commentsUndelete;

	/**
	 * Only documentationPlain is initialized; documentation starts null, and while it is null
	 * getDocumentationHtml falls back to the plain text.
	 */
	private String documentation, documentationPlain = "";

	private VoiceList voices = null;

	private ReferenceHandler voicesListener;

	private CollectionChangeHandler voicesAdapter;

	private UndeleteInfo voicesUndelete;

	private ReferenceList references = null;

	private ReferenceHandler referencesListener;

	private CollectionChangeHandler referencesAdapter;

	private UndeleteInfo referencesUndelete;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ReferenceHandler pmStatusListener;

	private PmDifficulty pmDifficulty = null;

	private ReferenceHandler pmDifficultyListener;

	private PmPriority pmPriority = null;

	private ReferenceHandler pmPriorityListener;

	private PmVersion pmVersion = null;

	private ReferenceHandler pmVersionListener;

	private PmIteration pmIteration = null;

	private ReferenceHandler pmIterationListener;

	private PmPhase pmPhase = null;

	private ReferenceHandler pmPhaseListener;

	private PmDiscipline pmDiscipline = null;

	private ReferenceHandler pmDisciplineListener;

	/**
	 * Filled from ModelMetadata when the element is constructed, so a new element carries the
	 * author and creation time of the current session until they are set or loaded.
	 */
	private String pmAuthor = ModelMetadata.getInstance()
			.getAuthor();

	private String pmCreateDateTime = ModelMetadata
			.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	/**
	 * A value of -1 means no score is set; writeContent skips writing it and the property descriptor
	 * in getModelPropertyByName uses the same -1 as its default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

//	================================================================================
//		Constructor
//	--------------------------------------------------------------------------------

	/**
	 *	Creates an element of type <code>Owner</code> with the specified modelRepository.
	 */
	public Owner(ElementType2 modelRepository) {
		super(modelRepository);
		setDefaultName("Owner");
	}

//	================================================================================
//		Property Accessors
//	--------------------------------------------------------------------------------

	/**
	 *	Sets the value of the 'resource' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setResource(Resource newResource) {
		// Compared by identity, so setting the same instance again fires no event and leaves the
		// inverse reference as it is.
		if (resource != newResource) {
			Resource oldResource = resource;
			resource = newResource;
			modified();
			// The event fires before the inverse references move, so a listener that runs during
			// it still sees the old value registered with resourceListener.
			r_firePropertyChange(RESOURCE, oldResource, newResource);
			r_updateTicketFromProject();
			if (oldResource != null) {
				// The single listener object moves from the old value to the new one; it is
				// created only when the first non-null value arrives and dropped when the property
				// becomes null.
				oldResource.removeReferencedBy(resourceListener);
			}
			if (newResource != null) {
				if (resourceListener == null) {
					resourceListener = new PropertyReferenceHolder(this, RESOURCE);
				}
				newResource.addReferencedBy(resourceListener);
			} else resourceListener = null;
		}
	}

	/**
	 *	Returns the value of the 'resource' reference property.
	 */
	public Resource getResource() {
		return resource;
	}

//	================================================================================
//		Composite Property Accessors
//	--------------------------------------------------------------------------------

	/**
	 *	Sets the value of the 'parameterBindings' composite property.
	 */
	public void setParameterBindings(ParameterBindingList newParameterBindings) {
		setParameterBindings(newParameterBindings, true);
	}

	/**
	 *	Returns the value of the 'parameterBindings' composite property.
	 *	<p>This makes sure to return a non-null value by creating a new instance of
	 *	<code>ParameterBindingList</code> and setting the parameterBindings property
	 *	if the property is empty.
	 * */
	public ParameterBindingList getParameterBindings() {
		return getOrCreateParameterBindings(true);
	}

	/**
	 *	Sets the value of the 'parameterBindings' composite property, attaching its
	 *	items to their model repository.
	 *	<p>Change notification is only done if <code>notify</code> is set.
	 */
	public void setParameterBindings(ParameterBindingList newParameterBindings, boolean notify) {
		// There is no identity check here, unlike the scalar setters: passing the list that is
		// already set detaches and then reattaches every item, and it fires the change again when
		// notify is set.
		ParameterBindingList oldParameterBindings = parameterBindings;
		parameterBindings = newParameterBindings;
		// Every item of the old list is unregistered before the new list is wired up, because the
		// listener and adapter are shared between the old and new list and are reused for the new
		// one.
		if (oldParameterBindings != null) { // disconnect the existing list
			ModelElement2[] oldArray = oldParameterBindings.getItems();
			// A null item array counts as an empty list.
			int idx = oldArray == null ? 0 : oldArray.length;
			for (int i=0; i<idx; i++) {
				oldArray[i].removeReferencedBy(parameterBindingsListener);
			}
			oldParameterBindings.removeListener(parameterBindingsAdapter);
		}
		if (newParameterBindings != null) {
			// The listener and adapter are created together, so after this check both are non-null
			// whenever a list is set.
			if (parameterBindingsListener == null) {
				parameterBindingsListener = new CollectionReferenceHandler(this, PARAMETER_BINDINGS);
				parameterBindingsAdapter = new CollectionChangeHandler(this, PARAMETER_BINDINGS, parameterBindingsListener, true);
			}
			ModelElement2[] newArray = newParameterBindings.getItems();
			int idx = newArray == null ? 0 : newArray.length;
			for (int i=0; i<idx; i++) {
				newArray[i].addReferencedBy(parameterBindingsListener);
				// attach to new repository
				ModelRepository2 modelRepository = newArray[i].getModelRepository();
				if (modelRepository != null) {
					// The model views of each item are captured before it is attached and restored
					// in the finally block, so attaching, or an exception thrown while attaching,
					// never leaves the item with a changed view list.
					ModelView[] modelViews = null;
					try {
						modelViews = newArray[i].toModelViewArray();
						// The item is attached again to the repository it already reports, which
						// binds it to this owner's composite without moving it to another
						// repository.
						modelRepository.attach(newArray[i], false);
						newArray[i].r_setModelRepository(modelRepository);
					} finally {
						if (modelViews != null) {
							newArray[i].clearModelView();
							for (int j=0; j<modelViews.length; j++) {
								newArray[i].addModelView(modelViews[j]);
							}
						}
					}
				}
			}
			// The adapter is added only after the existing items have been registered, so items
			// added later go through the adapter and are not handled twice.
			newParameterBindings.addListener(parameterBindingsAdapter);
		} else {
			parameterBindingsListener = null; parameterBindingsAdapter = null; // clear listeners
		}
		// With notify false, as used by the lazy getter, the element is not marked modified and no
		// event fires, so merely reading the list never counts as a change.
		if (notify) {
			modified();
			r_firePropertyChange(PARAMETER_BINDINGS, oldParameterBindings, newParameterBindings);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Lazy-loading accessor that creates the parameterBindings list if empty.
	 */
	protected ParameterBindingList getOrCreateParameterBindings(boolean mustCreate) {
		// A null list is replaced by an empty one on demand; when mustCreate is false the method
		// may return null.
		if (mustCreate && parameterBindings == null) {
			// The empty list is installed silently so that a plain getter call does not dirty the
			// model.
			setParameterBindings(new ParameterBindingList(), false);
		}
		return parameterBindings;
	}

	/**
	 *	Sets the value of the 'resourceAssignmentExpression' composite property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression) {
		if (resourceAssignmentExpression != newResourceAssignmentExpression) {
			ResourceAssignmentExpression oldResourceAssignmentExpression = resourceAssignmentExpression;
			resourceAssignmentExpression = newResourceAssignmentExpression;
			modified();
			r_firePropertyChange(RESOURCE_ASSIGNMENT_EXPRESSION, oldResourceAssignmentExpression, newResourceAssignmentExpression);
			// This runs before the composite is attached below, in the same order as in the other
			// setters.
			r_updateTicketFromProject();
			if (oldResourceAssignmentExpression != null) {
				oldResourceAssignmentExpression.removeReferencedBy(resourceAssignmentExpressionListener);
			}
			if (newResourceAssignmentExpression != null) {
				if (resourceAssignmentExpressionListener == null) {
					resourceAssignmentExpressionListener = new PropertyReferenceHolder(this, RESOURCE_ASSIGNMENT_EXPRESSION);
				}
				newResourceAssignmentExpression.addReferencedBy(resourceAssignmentExpressionListener);
				// attach to new repository
				ModelRepository2 modelRepository = newResourceAssignmentExpression.getModelRepository();
				if (modelRepository != null) {
					modelRepository.attach(newResourceAssignmentExpression, false);
					newResourceAssignmentExpression.r_setModelRepository(modelRepository);
				}
			} else resourceAssignmentExpressionListener = null;
		}
	}

	/**
	 *	Returns the value of the 'resourceAssignmentExpression' composite property.
	 */
	public ResourceAssignmentExpression getResourceAssignmentExpression() {
		return resourceAssignmentExpression;
	}

	/**
	 *	Sets the value of the 'comments' composite property.
	 */
	public void setComments(CommentList newComments) {
		setComments(newComments, true);
	}

	/**
	 *	Returns the value of the 'comments' composite property.
	 *	<p>This makes sure to return a non-null value by creating a new instance of
	 *	<code>CommentList</code> and setting the comments property
	 *	if the property is empty.
	 * */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 *	Sets the value of the 'comments' composite property, attaching its
	 *	items to their model repository.
	 *	<p>Change notification is only done if <code>notify</code> is set.
	 */
	public void setComments(CommentList newComments, boolean notify) {
		CommentList oldComments = comments;
		comments = newComments;
		if (oldComments != null) { // disconnect the existing list
			ModelElement2[] oldArray = oldComments.getItems();
			int idx = oldArray == null ? 0 : oldArray.length;
			for (int i=0; i<idx; i++) {
				oldArray[i].removeReferencedBy(commentsListener);
			}
			oldComments.removeListener(commentsAdapter);
		}
		if (newComments != null) {
			if (commentsListener == null) {
				commentsListener = new CollectionReferenceHandler(this, COMMENTS);
				commentsAdapter = new CollectionChangeHandler(this, COMMENTS, commentsListener, true);
			}
			ModelElement2[] newArray = newComments.getItems();
			int idx = newArray == null ? 0 : newArray.length;
			for (int i=0; i<idx; i++) {
				newArray[i].addReferencedBy(commentsListener);
				// attach to new repository
				ModelRepository2 modelRepository = newArray[i].getModelRepository();
				if (modelRepository != null) {
					ModelView[] modelViews = null;
					try {
						modelViews = newArray[i].toModelViewArray();
						modelRepository.attach(newArray[i], false);
						newArray[i].r_setModelRepository(modelRepository);
					} finally {
						if (modelViews != null) {
							newArray[i].clearModelView();
							for (int j=0; j<modelViews.length; j++) {
								newArray[i].addModelView(modelViews[j]);
							}
						}
					}
				}
			}
			newComments.addListener(commentsAdapter);
		} else {
			commentsListener = null; commentsAdapter = null; // clear listeners
		}
		if (notify) {
			modified();
			r_firePropertyChange(COMMENTS, oldComments, newComments);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Lazy-loading accessor that creates the comments list if empty.
	 */
	protected CommentList getOrCreateComments(boolean mustCreate) {
		if (mustCreate && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 *	Sets the value of the 'documentation' html string property.
	 */
	public void setDocumentation(String newDocumentation) {
		// Two references that are the same, or both null, count as unchanged; otherwise equals
		// decides, and a change from null to a value always counts.
		if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			modified();
			r_firePropertyChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			r_updateTicketFromProject();
			// Both documentation setters fire this extra event after the DOCUMENTATION change,
			// with fixed old and new values, so that listeners on the html form refresh whichever
			// of the two fields changed.
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	/**
	 *	Returns the value of the 'documentation' string property.
	 *	<p>This makes sure to return an html text property by either
	 *	returning the current html content or converting the plain
	 *	text property.
	 */
	 public String getDocumentation() {
		 return getDocumentationHtml(true);
	 }

	/**
	 *	Returns the html documentation if set, otherwise the plain text
	 *	documentation, converted to html if <code>asHtml</code> is set.
	 */
	public String getDocumentationHtml(boolean asHtml) {
		// A non-null html value always takes precedence, so the plain text is returned or
		// converted only when no html documentation has been set, whatever asHtml says.
		if (documentation != null) {
			return documentation;
		} else return asHtml ? HtmlConverter.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 *	Sets the value of the 'documentation_plain' string property.
	 */
	public void setDocumentationPlain(String newDocumentation) {
		if (documentationPlain != newDocumentation && (documentationPlain == null || !documentationPlain.equals(newDocumentation))) {
			String oldDocumentation = documentationPlain;
			documentationPlain = newDocumentation;
			modified();
			// The plain setter reports its change under DOCUMENTATION, the same name as the html
			// setter, so listeners cannot tell from the property name which of the two fields
			// changed.
			r_firePropertyChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			r_updateTicketFromProject();
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	/**
	 *	Returns the value of the plain text 'documentation' string property.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 *	Sets the value of the 'voices' composite property.
	 */
	public void setVoices(VoiceList newVoices) {
		setVoices(newVoices, true);
	}

	/**
	 *	Returns the value of the 'voices' composite property.
	 *	<p>This makes sure to return a non-null value by creating a new instance of
	 *	<code>VoiceList</code> and setting the voices property
	 *	if the property is empty.
	 * */
	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 *	Sets the value of the 'voices' composite property, attaching its
	 *	items to their model repository.
	 *	<p>Change notification is only done if <code>notify</code> is set.
	 */
	public void setVoices(VoiceList newVoices, boolean notify) {
		VoiceList oldVoices = voices;
		voices = newVoices;
		if (oldVoices != null) { // disconnect the existing list
			ModelElement2[] oldArray = oldVoices.getItems();
			int idx = oldArray == null ? 0 : oldArray.length;
			for (int i=0; i<idx; i++) {
				oldArray[i].removeReferencedBy(voicesListener);
			}
			oldVoices.removeListener(voicesAdapter);
		}
		if (newVoices != null) {
			if (voicesListener == null) {
				voicesListener = new CollectionReferenceHandler(this, VOICES);
				voicesAdapter = new CollectionChangeHandler(this, VOICES, voicesListener, true);
			}
			ModelElement2[] newArray = newVoices.getItems();
			int idx = newArray == null ? 0 : newArray.length;
			for (int i=0; i<idx; i++) {
				newArray[i].addReferencedBy(voicesListener);
				// attach to new repository
				ModelRepository2 modelRepository = newArray[i].getModelRepository();
				if (modelRepository != null) {
					ModelView[] modelViews = null;
					try {
						modelViews = newArray[i].toModelViewArray();
						modelRepository.attach(newArray[i], false);
						newArray[i].r_setModelRepository(modelRepository);
					} finally {
						if (modelViews != null) {
							newArray[i].clearModelView();
							for (int j=0; j<modelViews.length; j++) {
								newArray[i].addModelView(modelViews[j]);
							}
						}
					}
				}
			}
			newVoices.addListener(voicesAdapter);
		} else {
			voicesListener = null; voicesAdapter = null; // clear listeners
		}
		if (notify) {
			modified();
			r_firePropertyChange(VOICES, oldVoices, newVoices);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Lazy-loading accessor that creates the voices list if empty.
	 */
	protected VoiceList getOrCreateVoices(boolean mustCreate) {
		if (mustCreate && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 *	Sets the value of the 'references' composite property.
	 */
	public void setReferences(ReferenceList newReferences) {
		setReferences(newReferences, true);
	}

	/**
	 *	Returns the value of the 'references' composite property.
	 *	<p>This makes sure to return a non-null value by creating a new instance of
	 *	<code>ReferenceList</code> and setting the references property
	 *	if the property is empty.
	 * */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 *	Sets the value of the 'references' composite property, attaching its
	 *	items to their model repository.
	 *	<p>Change notification is only done if <code>notify</code> is set.
	 */
	public void setReferences(ReferenceList newReferences, boolean notify) {
		ReferenceList oldReferences = references;
		references = newReferences;
		if (oldReferences != null) { // disconnect the existing list
			ModelElement2[] oldArray = oldReferences.getItems();
			int idx = oldArray == null ? 0 : oldArray.length;
			for (int i=0; i<idx; i++) {
				oldArray[i].removeReferencedBy(referencesListener);
			}
			oldReferences.removeListener(referencesAdapter);
		}
		if (newReferences != null) {
			if (referencesListener == null) {
				referencesListener = new CollectionReferenceHandler(this, REFERENCES);
				referencesAdapter = new CollectionChangeHandler(this, REFERENCES, referencesListener, true);
			}
			ModelElement2[] newArray = newReferences.getItems();
			int idx = newArray == null ? 0 : newArray.length;
			for (int i=0; i<idx; i++) {
				newArray[i].addReferencedBy(referencesListener);
				// attach to new repository
				ModelRepository2 modelRepository = newArray[i].getModelRepository();
				if (modelRepository != null) {
					ModelView[] modelViews = null;
					try {
						modelViews = newArray[i].toModelViewArray();
						modelRepository.attach(newArray[i], false);
						newArray[i].r_setModelRepository(modelRepository);
					} finally {
						if (modelViews != null) {
							newArray[i].clearModelView();
							for (int j=0; j<modelViews.length; j++) {
								newArray[i].addModelView(modelViews[j]);
							}
						}
					}
				}
			}
			newReferences.addListener(referencesAdapter);
		} else {
			referencesListener = null; referencesAdapter = null; // clear listeners
		}
		if (notify) {
			modified();
			r_firePropertyChange(REFERENCES, oldReferences, newReferences);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Lazy-loading accessor that creates the references list if empty.
	 */
	protected ReferenceList getOrCreateReferences(boolean mustCreate) {
		if (mustCreate && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 *	Sets the value of the 'transitFrom' string property.
	 */
	public void setTransitFrom(String newTransitFrom) {
		if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			modified();
			r_firePropertyChange(TRANSIT_FROM, oldTransitFrom, newTransitFrom);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'transitFrom' string property.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 *	Sets the value of the 'transitTo' string property.
	 */
	public void setTransitTo(String newTransitTo) {
		if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			modified();
			r_firePropertyChange(TRANSIT_TO, oldTransitTo, newTransitTo);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'transitTo' string property.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 *	Sets the value of the 'pmStatus' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			modified();
			r_firePropertyChange(PM_STATUS, oldPmStatus, newPmStatus);
			r_updateTicketFromProject();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (newPmStatus != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PropertyReferenceHolder(this, PM_STATUS);
				}
				newPmStatus.addReferencedBy(pmStatusListener);
			} else pmStatusListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmStatus' reference property.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 *	Sets the value of the 'pmDifficulty' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			modified();
			r_firePropertyChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			r_updateTicketFromProject();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PropertyReferenceHolder(this, PM_DIFFICULTY);
				}
				newPmDifficulty.addReferencedBy(pmDifficultyListener);
			} else pmDifficultyListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmDifficulty' reference property.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 *	Sets the value of the 'pmPriority' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
		if (pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			modified();
			r_firePropertyChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			r_updateTicketFromProject();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (newPmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PropertyReferenceHolder(this, PM_PRIORITY);
				}
				newPmPriority.addReferencedBy(pmPriorityListener);
			} else pmPriorityListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmPriority' reference property.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 *	Sets the value of the 'pmVersion' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
		if (pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			modified();
			r_firePropertyChange(PM_VERSION, oldPmVersion, newPmVersion);
			r_updateTicketFromProject();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}
			if (newPmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PropertyReferenceHolder(this, PM_VERSION);
				}
				newPmVersion.addReferencedBy(pmVersionListener);
			} else pmVersionListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmVersion' reference property.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 *	Sets the value of the 'pmIteration' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
		if (pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			modified();
			r_firePropertyChange(PM_ITERATION, oldPmIteration, newPmIteration);
			r_updateTicketFromProject();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}
			if (newPmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PropertyReferenceHolder(this, PM_ITERATION);
				}
				newPmIteration.addReferencedBy(pmIterationListener);
			} else pmIterationListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmIteration' reference property.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 *	Sets the value of the 'pmPhase' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
		if (pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			modified();
			r_firePropertyChange(PM_PHASE, oldPmPhase, newPmPhase);
			r_updateTicketFromProject();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (newPmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PropertyReferenceHolder(this, PM_PHASE);
				}
				newPmPhase.addReferencedBy(pmPhaseListener);
			} else pmPhaseListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmPhase' reference property.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 *	Sets the value of the 'pmDiscipline' reference property.
	 *	<p>This makes sure to keep the inverse reference consistent if set to a non-null value.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			modified();
			r_firePropertyChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			r_updateTicketFromProject();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PropertyReferenceHolder(this, PM_DISCIPLINE);
				}
				newPmDiscipline.addReferencedBy(pmDisciplineListener);
			} else pmDisciplineListener = null;
		}
	}

	/**
	 *	Returns the value of the 'pmDiscipline' reference property.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 *	Sets the value of the 'pmAuthor' string property.
	 */
	public void setPmAuthor(String newPmAuthor) {
		if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			modified();
			r_firePropertyChange(PM_AUTHOR, oldPmAuthor, newPmAuthor);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'pmAuthor' string property.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 *	Sets the value of the 'pmCreateDateTime' string property.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			modified();
			r_firePropertyChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, newPmCreateDateTime);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'pmCreateDateTime' string property.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 *	Sets the value of the 'pmLastModified' string property.
	 */
	public void setPmLastModified(String newPmLastModified) {
		if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			// This is the only setter that does not call r_updateTicketFromProject after it fires.
			modified();
			r_firePropertyChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);
		}
	}

	/**
	 *	Returns the value of the 'pmLastModified' string property.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 *	Sets the value of the 'qualityScore' integer property.
	 */
	public void setQualityScore(int newQualityScore) {
		// A primitive comparison is used here, so setting the same score again fires nothing.
		if (qualityScore != newQualityScore) {
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			modified();
			r_firePropertyChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'qualityScore' integer property.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 *	Sets the value of the 'qualityReason' string property.
	 */
	public void setQualityReason(String newQualityReason) {
		if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			modified();
			r_firePropertyChange(QUALITY_REASON, oldQualityReason, newQualityReason);
			r_updateTicketFromProject();
		}
	}

	/**
	 *	Returns the value of the 'qualityReason' string property.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

//	================================================================================
//		Property Access
//	--------------------------------------------------------------------------------

	/**
	* Returns the model property with the specified name.
	*/
	@Override
	public ModelProperty getModelPropertyByName(String name) {
		// Each name yields a new descriptor on every call; a name that matches none of them goes
		// to the superclass.
		if (RESOURCE.equals(name)) {
			return new ChoiceProperty(this, RESOURCE, "Resource", true, new String[] { "BPResource" });
		}
		else
			if (PARAMETER_BINDINGS.equals(name)) {
				// The descriptors of the collection properties carry the undelete info stored by
				// setCompositeModelPropertyUndeleteInfo, which is null until that method has been
				// called for the name.
				return new CollectionProperty(this, PARAMETER_BINDINGS, "Parameter Bindings", true, new String[] { "BPResourceParameterBinding" }, parameterBindingsUndelete);
			}
			else
				if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(name)) {
					return new CodeDetailProperty(this, RESOURCE_ASSIGNMENT_EXPRESSION, "Resource Assignment Expression", true, new String[] { "BPResourceAssignmentExpression" }, false);
				}
				else
					if (COMMENTS.equals(name)) {
						return new CollectionProperty(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsUndelete);
					}
					else
						if (DOCUMENTATION.equals(name)) {
							return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
						}
						else
							if (VOICES.equals(name)) {
								return new CollectionProperty(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesUndelete);
							}
							else
								if (REFERENCES.equals(name)) {
									return new CollectionProperty(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesUndelete);
								}
								else
									if (TRANSIT_FROM.equals(name)) {
										return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
									}
									else
										if (TRANSIT_TO.equals(name)) {
											return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
										}
										else
											if (PM_STATUS.equals(name)) {
												return new ChoiceProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
											}
											else
												if (PM_DIFFICULTY.equals(name)) {
													return new ChoiceProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
												}
												else
													if (PM_PRIORITY.equals(name)) {
														return new ChoiceProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
													}
													else
														if (PM_VERSION.equals(name)) {
															return new ChoiceProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
														}
														else
															if (PM_ITERATION.equals(name)) {
																return new ChoiceProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
															}
															else
																if (PM_PHASE.equals(name)) {
																	return new ChoiceProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
																}
																else
																	if (PM_DISCIPLINE.equals(name)) {
																		return new ChoiceProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
																	}
																	else
																		if (PM_AUTHOR.equals(name)) {
																			// The defaults given here for author and creation
																			// time come from ModelMetadata at the time of the
																			// call, not from the values this element was created
																			// with.
																			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, ModelMetadata.getInstance().getAuthor());
																		}
																		else
																			if (PM_CREATE_DATE_TIME.equals(name)) {
																				return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, ModelMetadata.getInstance().getCreateDateTime());
																			}
																			else
																				if (PM_LAST_MODIFIED.equals(name)) {
																					return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
																				}
																				else
																					if (QUALITY_SCORE.equals(name)) {
																						return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
																					}
																					else
																						if (QUALITY_REASON.equals(name)) {
																							return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
																						}
		return super.getModelPropertyByName(name);
	}

	/**
	*	Create the DOM node for this model element.
	*/
	@Override
	protected ModelNode writeContent(PersistenceFormat format) throws IOException {
		ModelNode node = super.writeContent(format);
		if (resource != null) {
			// Plain references are written with false and owned composites with true, matching the
			// flags that readContent and readPmProperties pass back to readElement.
			writeElement(node, format, RESOURCE, resource, false);
		}
		if (parameterBindings != null) {
			writeElement(node, format, PARAMETER_BINDINGS, parameterBindings, true);
		}
		if (resourceAssignmentExpression != null) {
			writeElement(node, format, RESOURCE_ASSIGNMENT_EXPRESSION, resourceAssignmentExpression, true);
		}
		if (comments != null) {
			writeElement(node, format, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(node, DOCUMENTATION, documentation);
		}
		// The plain documentation defaults to an empty string, so it is written only when it
		// differs from that default; a null value is still written so that it survives a reload.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(node, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeElement(node, format, VOICES, voices, true);
		}
		if (references != null) {
			writeElement(node, format, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(node, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(node, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeElement(node, format, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeElement(node, format, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeElement(node, format, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeElement(node, format, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeElement(node, format, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeElement(node, format, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeElement(node, format, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are always written, even when null, unlike the optional
		// properties around them, because the field initializers would otherwise refill them on
		// load with the values of the current session.
		writeString(node, PM_AUTHOR, pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(node, PM_LAST_MODIFIED, pmLastModified);
		}
		// The -1 sentinel is left out of the stored form, so a score that was never set reads back
		// through the readInt default.
		if (qualityScore != -1) {
			writeInt(node, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(node, QUALITY_REASON, qualityReason);
		}
		return node;
	}

	/**
	*	Reads and sets all properties from the model node.
	*	<p>Note that collections are initialized before the first items are added.
	*/
	@Override
	protected void readContent(ModelNode node, ReadFormat reader, FeedbackMonitor loadOption) throws IOException, LoadException {
		// Composites and collections are read here, while the plain references such as resource
		// and the pm values wait for readPmProperties, presumably after all elements exist.
		super.readContent(node, reader, loadOption);
		//--- Collection [parameterBindings]
		{
			ModelElement2[] items = readElements(node, reader, PARAMETER_BINDINGS, null, true, loadOption);
			if (items == null) {
				// Missing collection data clears the property, and that fires a change event.
				setParameterBindings((ParameterBindingList)null);
			} else {
				int idx = items.length;
				// The empty list is installed before any items are added, so each add goes through
				// the collection adapter and is registered with the inverse listener.
				setParameterBindings(new ParameterBindingList());
				for (int i=0; i<idx; i++) {
					parameterBindings.add(items[i]);
				}
			}
		}
		//--- Element Expression [resource_assignment_expression]
		{
			// The current expression is passed as the default, and the setter is called only for a
			// non-null result, so an absent entry leaves the existing expression in place.
			ResourceAssignmentExpression item = (ResourceAssignmentExpression)readElement(node, reader, RESOURCE_ASSIGNMENT_EXPRESSION, resourceAssignmentExpression, true, loadOption);
			if (item != null) setResourceAssignmentExpression(item);
		}
		//--- Collection Element [comments]
		{
			ModelElement2[] items = readElements(node, reader, COMMENTS, null, true, loadOption);
			if (items == null) {
				setComments((CommentList)null);
			} else {
				int idx = items.length;
				setComments(new CommentList());
				for (int i=0; i<idx; i++) {
					comments.add(items[i]);
				}
			}
		}
		//--- String Properties
		{
			// The current values serve as defaults, so an absent attribute leaves the field
			// unchanged and, through the setter's equality check, fires nothing.
			setDocumentation(readString(node, DOCUMENTATION, documentation));
			setDocumentationPlain(readString(node, DOCUMENTATION + "_plain", documentationPlain));
		}
		//--- Collection Voice [Voices]
		{
			ModelElement2[] items = readElements(node, reader, VOICES, null, true, loadOption);
			if (items == null) {
				setVoices((VoiceList)null);
			} else {
				int idx = items.length;
				setVoices(new VoiceList());
				for (int i=0; i<idx; i++) {
					voices.add(items[i]);
				}
			}
		}
		//--- Collection Reference [references]
		{
			ModelElement2[] items = readElements(node, reader, REFERENCES, null, true, loadOption);
			if (items == null) {
				setReferences((ReferenceList)null);
			} else {
				int idx = items.length;
				setReferences(new ReferenceList());
				for (int i=0; i<idx; i++) {
					references.add(items[i]);
				}
			}
		}
		//--- String Properties
		{
			setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));
			setTransitTo(readString(node, TRANSIT_TO, transitTo));
		}
		//--- String Properties
		{
			// Author and creation time are read with a null default rather than the current field
			// value, so a stored element without these attributes ends up with null instead of
			// keeping the values taken from ModelMetadata at construction.
			setPmAuthor(readString(node, PM_AUTHOR, null));
			setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME, null));
			setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));
			setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
			setQualityReason(readString(node, QUALITY_REASON, qualityReason));
		}
	}

	/**
	*	Reads and sets all references from the model node.
	*/
	@Override
	protected void readPmProperties(ModelNode node, ReadFormat reader, FeedbackMonitor loadOption) throws IOException, LoadException {
		super.readPmProperties(node, reader, loadOption);
		//--- Element Resource [resource]
		{
			// A reference that is absent or cannot be resolved keeps the current value, because
			// null is never passed to the setter here.
			Resource element = (Resource)readElement(node, reader, RESOURCE, resource, false, loadOption);
			if (element != null) setResource(element);
		}
		//--- Element PmStatus [pm_status]
		{
			PmStatus element = (PmStatus)readElement(node, reader, PM_STATUS, pmStatus, false, loadOption);
			if (element != null) setPmStatus(element);
		}
		//--- Element PmDifficulty [pm_difficulty]
		{
			PmDifficulty element = (PmDifficulty)readElement(node, reader, PM_DIFFICULTY, pmDifficulty, false, loadOption);
			if (element != null) setPmDifficulty(element);
		}
		//--- Element PmPriority [pm_priority]
		{
			PmPriority element = (PmPriority)readElement(node, reader, PM_PRIORITY, pmPriority, false, loadOption);
			if (element != null) setPmPriority(element);
		}
		//--- Element PmVersion [pm_version]
		{
			PmVersion element = (PmVersion)readElement(node, reader, PM_VERSION, pmVersion, false, loadOption);
			if (element != null) setPmVersion(element);
		}
		//--- Element PmIteration [pm_iteration]
		{
			PmIteration element = (PmIteration)readElement(node, reader, PM_ITERATION, pmIteration, false, loadOption);
			if (element != null) setPmIteration(element);
		}
		//--- Element PmPhase [pm_phase]
		{
			PmPhase element = (PmPhase)readElement(node, reader, PM_PHASE, pmPhase, false, loadOption);
			if (element != null) setPmPhase(element);
		}
		//--- Element PmDiscipline [pm_discipline]
		{
			PmDiscipline element = (PmDiscipline)readElement(node, reader, PM_DISCIPLINE, pmDiscipline, false, loadOption);
			if (element != null) setPmDiscipline(element);
		}
	}

	/**
	*	Sets the Model Element as the specified property.
	*	@return True if handled, otherwise the result of the superclass
	*/
	@Override
	public boolean setModelPropertyAsMetaModelElement(String name, ModelElement2 elem) {
		if (RESOURCE.equals(name)) {
			setResource((Resource)elem);
			return true;
		}
		else
			if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(name)) {
				setResourceAssignmentExpression((ResourceAssignmentExpression)elem);
				return true;
			}
			else
				{
					// The extra braces add no condition; this chain sits in the else branch of the
					// resource assignment check.
					if (PM_STATUS.equals(name)) {
						setPmStatus((PmStatus)elem);
						return true;
					}
					else
						if (PM_DIFFICULTY.equals(name)) {
							setPmDifficulty((PmDifficulty)elem);
							return true;
						}
						else
							if (PM_PRIORITY.equals(name)) {
								setPmPriority((PmPriority)elem);
								return true;
							}
							else
								if (PM_VERSION.equals(name)) {
									setPmVersion((PmVersion)elem);
									return true;
								}
								else
									if (PM_ITERATION.equals(name)) {
										setPmIteration((PmIteration)elem);
										return true;
									}
									else
										if (PM_PHASE.equals(name)) {
											setPmPhase((PmPhase)elem);
											return true;
										}
										else
											if (PM_DISCIPLINE.equals(name)) {
												setPmDiscipline((PmDiscipline)elem);
												return true;
											}
			}
		return super.setModelPropertyAsMetaModelElement(name, elem);
	}

	/**
	*	Returns the Model Element as the specified property.
	*/
	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(String name) {
		if (RESOURCE.equals(name)) {
			return getResource();
		}
		else
			if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(name)) {
				return getResourceAssignmentExpression();
			}
			else
				if (PM_STATUS.equals(name)) {
					return getPmStatus();
				}
				else
					if (PM_DIFFICULTY.equals(name)) {
						return getPmDifficulty();
					}
					else
						if (PM_PRIORITY.equals(name)) {
							return getPmPriority();
						}
						else
							if (PM_VERSION.equals(name)) {
								return getPmVersion();
							}
							else
								if (PM_ITERATION.equals(name)) {
									return getPmIteration();
								}
								else
									if (PM_PHASE.equals(name)) {
										return getPmPhase();
									}
									else
										if (PM_DISCIPLINE.equals(name)) {
											return getPmDiscipline();
										}

		return super.getModelPropertyAsMetaModelElement(name);
	}

	/**
	*	Sets the model element as the specified property for a non-aggregated collection property (aggregation = false)
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(String name, MetaModelElement ec) {
		if (PARAMETER_BINDINGS.equals(name)) {
			// A collection passed in is wrapped in a new typed list instead of being installed
			// itself, and null clears the property.
			setParameterBindings(ec == null ? (ParameterBindingList)null : new ParameterBindingList((ElementCollection)ec));
			return true;
		}
		else
			if (COMMENTS.equals(name)) {
				setComments(ec == null ? (CommentList)null : new CommentList((ElementCollection)ec));
				return true;
			}
			else
				if (VOICES.equals(name)) {
					setVoices(ec == null ? (VoiceList)null : new VoiceList((ElementCollection)ec));
					return true;
				}
				else
					if (REFERENCES.equals(name)) {
						setReferences(ec == null ? (ReferenceList)null : new ReferenceList((ElementCollection)ec));
						return true;
					}
		return super.setModelPropertyAsMetaModelElementCollection(name, ec);
	}

	/**
	*	Returns the model element as the specified property for a non-aggregated collection (aggregation = false)
	*/
	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String name) {
		if (PARAMETER_BINDINGS.equals(name)) {
			return getParameterBindings();
		}
		else
			if (COMMENTS.equals(name)) {
				return getComments();
			}
			else
				if (VOICES.equals(name)) {
					return getVoices();
				}
				else
					if (REFERENCES.equals(name)) {
						return getReferences();
					}

		return super.getModelPropertyAsMetaModelElementCollection(name);
	}

	/**
	*	Sets the value as the specified html string property.
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsHTMLString(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setModelPropertyAsHTMLString(name, value);
	}

	/**
	*	Returns the value of the html string property.
	*/
	@Override
	public String getModelPropertyAsHTMLString(String name, boolean asHtml) {
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationHtml(asHtml);
		}
		return super.getModelPropertyAsHTMLString(name, asHtml);
	}

	/**
	*	Sets the value as the specified property if type is string.
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsString(String name, String value) {
		//--- String Properties
		if (DOCUMENTATION.equals(name)) {
			// Through the string accessors DOCUMENTATION maps to the plain text field; the html
			// text is reached only through the html string accessors.
			setDocumentationPlain(value);
			return true;
		}
		else
			if (TRANSIT_FROM.equals(name)) {
				setTransitFrom(value);
				return true;
			}
			else
				if (TRANSIT_TO.equals(name)) {
					setTransitTo(value);
					return true;
				}
				else
					if (PM_AUTHOR.equals(name)) {
						setPmAuthor(value);
						return true;
					}
					else
						if (PM_CREATE_DATE_TIME.equals(name)) {
							setPmCreateDateTime(value);
							return true;
						}
						else
							if (PM_LAST_MODIFIED.equals(name)) {
								setPmLastModified(value);
								return true;
							}
							else
								if (QUALITY_REASON.equals(name)) {
									setQualityReason(value);
									return true;
								}
		return super.setModelPropertyAsString(name, value);
	}

	/**
	*	Returns the value of the string property.
	*/
	@Override
	public String getModelPropertyAsString(String name) {
		//--- String Properties
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationPlain();
		}
		else
			if (TRANSIT_FROM.equals(name)) {
				return getTransitFrom();
			}
			else
				if (TRANSIT_TO.equals(name)) {
					return getTransitTo();
				}
				else
					if (PM_AUTHOR.equals(name)) {
						return getPmAuthor();
					}
					else
						if (PM_CREATE_DATE_TIME.equals(name)) {
							return getPmCreateDateTime();
						}
						else
							if (PM_LAST_MODIFIED.equals(name)) {
								return getPmLastModified();
							}
							else
								if (QUALITY_SCORE.equals(name)) {
									// The score is readable as a string but not settable as one;
									// setModelPropertyAsString has no branch for QUALITY_SCORE and
									// hands it to the superclass.
									return String.valueOf(getQualityScore());
								}
								else
									if (QUALITY_REASON.equals(name)) {
										return getQualityReason();
									}
		return super.getModelPropertyAsString(name);
	}

	/**
	*	Sets the value as the specified property if type is int.
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsInt(String name, int i) {
		//--- Integer Properties
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(i);
			return true;
		}
		return super.setModelPropertyAsInt(name, i);
	}

	/**
	*	Returns the value of the int property.
	*/
	@Override
	public int getModelPropertyAsInt(String name) {
		//--- Integer Properties
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		return super.getModelPropertyAsInt(name);
	}

	/**
	*	Sets the value as the specified composite collection property.
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String name, MetaModelElement ec) {
		if (PARAMETER_BINDINGS.equals(name)) {
			setParameterBindings(ec == null ? (ParameterBindingList)null : new ParameterBindingList((ElementCollection)ec));
			return true;
		}
		else
			if (COMMENTS.equals(name)) {
				setComments(ec == null ? (CommentList)null : new CommentList((ElementCollection)ec));
				return true;
			}
			else
				if (VOICES.equals(name)) {
					setVoices(ec == null ? (VoiceList)null : new VoiceList((ElementCollection)ec));
					return true;
				}
				else
					if (REFERENCES.equals(name)) {
						setReferences(ec == null ? (ReferenceList)null : new ReferenceList((ElementCollection)ec));
						return true;
					}
		return super.setModelPropertyAsCompositeMetaModelElementCollection(name, ec);
	}

	/**
	*	Returns the value of the composite collection property.
	*/
	@Override
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String name) {
		if (PARAMETER_BINDINGS.equals(name)) {
			return getParameterBindings();
		}
		else
			if (COMMENTS.equals(name)) {
				return getComments();
			}
			else
				if (VOICES.equals(name)) {
					return getVoices();
				}
				else
					if (REFERENCES.equals(name)) {
						return getReferences();
					}
		return super.getModelPropertyAsCompositeMetaModelElementCollection(name);
	}

	/**
	*	Sets the value as the specified property composite meta model element if type is meta model element.
	*	@return True if handled, false otherwise
	*/
	@Override
	public boolean setModelPropertyAsCompositeMetaModelElement(String name, ModelElement2 elem) {
		//--- Composite Properties
		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(name)) {
			setResourceAssignmentExpression((ResourceAssignmentExpression)elem);
			return true;
		}
		return super.setModelPropertyAsCompositeMetaModelElement(name, elem);
	}

	/**
	*	Returns the value of the composite property.
	*/
	@Override
	public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String name) {
		//--- Composite Properties
		if (RESOURCE_ASSIGNMENT_EXPRESSION.equals(name)) {
			return getResourceAssignmentExpression();
		}
		return super.getModelPropertyAsCompositeMetaModelElement(name);
	}

	/**
	*	Stores the undelete information for the specified composite collection property.
	*/
	@Override
	public void setCompositeModelPropertyUndeleteInfo(String name, UndeleteInfo comp) {
		//--- Simple Collection Properties
		if (PARAMETER_BINDINGS.equals(name)) {
			parameterBindingsUndelete = comp;
		}
		else
			if (COMMENTS.equals(name)) {
				commentsUndelete = comp;
			}
			else
				if (VOICES.equals(name)) {
					voicesUndelete = comp;
				}
				else
					if (REFERENCES.equals(name)) {
						referencesUndelete = comp;
					}
					else super.setCompositeModelPropertyUndeleteInfo(name, comp);
	}

	/**
	*	Returns true if any contained element has a changed ticket.
	*/
	@Override
	protected boolean hasTicketChanges() {
		//--- Collection [references]
		if (references != null) { 
			// Items are cast to ModelElement2, so each item in these collections must implement
			// it or the check throws ClassCastException.
			Iterator it = references.iterator();
			while (it.hasNext()) {
				ModelElement2 dw = (ModelElement2)it.next();
				// The check stops at the first changed ticket it finds; it only consults the
				// superclass when none of the contained elements has one.
				if (dw.isTicketChanged()) { return true; }
			}
		}
		//--- Collection [voices]
		if (voices != null) { 
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				ModelElement2 dw = (ModelElement2)it.next();
				if (dw.isTicketChanged()) { return true; }
			}
		}
		//--- Collection [comments]
		if (comments != null) { 
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				ModelElement2 dw = (ModelElement2)it.next();
				if (dw.isTicketChanged()) { return true; }
			}
		}
		//--- Composite Content [resourceAssignmentExpression]
		if (resourceAssignmentExpression != null) {
			if (resourceAssignmentExpression.isTicketChanged()) { return true; }
		}
		//--- Collection [parameterBindings]
		if (parameterBindings != null) { 
			Iterator it = parameterBindings.iterator();
			while (it.hasNext()) {
				ModelElement2 dw = (ModelElement2)it.next();
				if (dw.isTicketChanged()) { return true; }
			}
		}
		return super.hasTicketChanges();
	}

}
