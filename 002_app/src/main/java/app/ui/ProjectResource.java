/*
 * Implements the model element for a project resource: a reference to a shared Resource, four
 * owned element lists (parameter bindings, comments, voices, references), one owned assignment
 * expression, documentation held as HTML and as plain text, free-text transit and pm strings,
 * seven pm choice references and a quality score with a reason. Each setter stores the value,
 * calls modified(), fires a property change and, all but one, calls r_updateTicketFromProject;
 * element-valued setters also keep back-references current by registering a ReferenceHandler on
 * each target. The name-keyed get/set methods route a key constant to the typed accessors and pass
 * unknown keys to the superclass. writeContent saves all of this; loading is split between
 * readContent, for owned data and strings, and readPmProperties, for references to shared
 * elements.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below handles its own keys first and passes any other key to
 * AbstractModelElement, so a new property needs a branch in each relevant accessor, in
 * writeContent and in one of the two read methods.
 */
public class ProjectResource extends AbstractModelElement {
	
	/**
	 * These keys are used three ways: as node names in writeContent and the read methods, as
	 * property names in the name-keyed accessors, and, for most setters, as the same text given
	 * literally to r_firePropertyChange; renaming one means changing all three.
	 */
	public static final String RESOURCE_KEY = "resource";
	public static final String PARAMETER_BINDINGS_KEY = "parameterBindings";
	public static final String RESOURCE_ASSIGNMENT_EXPRESSION_KEY = "resourceAssignmentExpression";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	/**
	 * Quality score uses -1 as its "unset" value: the field starts at -1, the IntProperty
	 * descriptor defaults to -1 and writeContent skips the value when it is -1.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	
	//	Setters and getters for property resource
	private Resource resource = null;
	/**
	 * Back-reference handle for the resource property, created on the first non-null resource and
	 * registered on that resource so it can see that this element refers to it; it is set to null
	 * again whenever the resource is cleared.
	 */
	private ReferenceHandler resourceReferrer;
	public void setResource(Resource newResource) {
                // Compares references, not equals(): a distinct but equal Resource still counts as
                // a change and triggers the full notify and re-register sequence below.
                if (resource != newResource) {
                  Resource oldResource = resource;
		  resource = newResource;
                  // Notification happens before the back-references move, so listeners called from
                  // r_firePropertyChange already see the new value while the old resource still
                  // lists this element's referrer.
                  modified();
                  r_firePropertyChange("resource", oldResource, newResource);
                  r_updateTicketFromProject();

                 // Example: replacing resource A with B removes resourceReferrer from A, then adds
                 // the same handler object to B; only when B is null is the handler dropped.
                 if (oldResource != null) 
                        oldResource.removeReferencedBy(resourceReferrer);
		 if (newResource != null) {
                        if (resourceReferrer == null) {
                                // The holder is built with RESOURCE_KEY so the referenced resource
                                // can tell which property of this element points at it.
                                resourceReferrer = new PropertyReferenceHolder(this, RESOURCE_KEY);
                        }
                        newResource.addReferencedBy(resourceReferrer);
                  } else {
                                // Dropping the handler means the next non-null resource gets a
                                // freshly built PropertyReferenceHolder instead of the old one.
                                resourceReferrer = null;
                  }                  
                }
        }

	public Resource getResource() {
                return resource;
        }

	
	
	/**
	 * Builds a fresh descriptor on every call, so callers must not expect the same object twice.
	 * The string arrays name the element types allowed for each property.
	 */
	@Override
	public ModelProperty getModelPropertyByName(String pName) {
                // Collection descriptors receive the current UndeleteInfo field, so a value stored
                // through setCompositeModelPropertyUndeleteInfo shows only in descriptors made
                // after that call. The author and create-time descriptors take their defaults from
                // ModelMetadata, matching the initializers of pmAuthor and pmCreateDateTime.
                if (RESOURCE_KEY.equals(pName)) 
                        return new ChoiceProperty(this, RESOURCE_KEY, "Resource", true, new String[]{"BPResource"});
                else if (PARAMETER_BINDINGS_KEY.equals(pName)) 
                        return new CollectionProperty(this, PARAMETER_BINDINGS_KEY, "Parameter Bindings", true, new String[]{"BPResourceParameterBinding"}, parameterBindingsUndeleteInfo);
                else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(pName)) 
                        return new CodeDetailProperty(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, "Resource Assignment Expression", true, new String[]{"BPResourceAssignmentExpression"}, false);
                else if (COMMENTS_KEY.equals(pName)) 
                        return new CollectionProperty(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsUndeleteInfo);
                else if (DOCUMENTATION_KEY.equals(pName)) 
                        return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
                else if (VOICES_KEY.equals(pName)) 
                        return new CollectionProperty(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesUndeleteInfo);
                else if (REFERENCES_KEY.equals(pName)) 
                        return new CollectionProperty(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesUndeleteInfo);
                else if (TRANSIT_FROM_KEY.equals(pName)) 
                        return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
                else if (TRANSIT_TO_KEY.equals(pName)) 
                        return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
                else if (PM_STATUS_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
                else if (PM_DIFFICULTY_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
                else if (PM_PRIORITY_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
                else if (PM_VERSION_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
                else if (PM_ITERATION_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
                else if (PM_PHASE_KEY.equals(pName)) 
                       	return new ChoiceProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
                else if (PM_DISCIPLINE_KEY.equals(pName)) 
                        return new ChoiceProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
                else if (PM_AUTHOR_KEY.equals(pName)) 
                        return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, ModelMetadata.getInstance().getAuthor());
                else if (PM_CREATE_DATE_TIME_KEY.equals(pName)) 
                        return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, ModelMetadata.getInstance().getCreateDateTime());
                else if (PM_LAST_MODIFIED_KEY.equals(pName)) 
                        return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
                else if (QUALITY_SCORE_KEY.equals(pName)) 
                        return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
                else if (QUALITY_REASON_KEY.equals(pName)) 
                        return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
                else return super.getModelPropertyByName(pName);
        }
	
	/**
	 * Adds this element's properties to the node built by the superclass. Null members are mostly
	 * skipped, so a missing key on reading means "not set"; the exceptions are noted below.
	 */
	@Override
        protected ModelNode writeContent(PersistenceFormat pf) throws IOException {
                // The superclass must build the node first, since every write below targets the
                // node it returns.
                ModelNode node = super.writeContent(pf);
                // The last argument is false for the resource and the pm choices and true for the
                // collections and the assignment expression, the same split used between
                // readPmProperties and readContent.
                if (resource != null) writeElement(node, pf, RESOURCE_KEY, resource, false);
                if (parameterBindings != null) writeElement(node, pf, PARAMETER_BINDINGS_KEY, parameterBindings, true);
                if (resourceAssignmentExpression != null) writeElement(node, pf, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true);
                if (comments != null) writeElement(node, pf, COMMENTS_KEY, comments, true);
		if (documentation != null) writeString(node, DOCUMENTATION_KEY, documentation);
                // Plain documentation is skipped only when it is exactly the empty string, its
                // initial value; null and any non-empty text are written under the "_plain" key.
                if (!(documentationPlain != null && documentationPlain.equals("")))
                        writeString(node, DOCUMENTATION_KEY+"_plain", documentationPlain);
		// Voices and references follow the same pattern as the parameter bindings and comments
		// above: written only when the list object exists, even if it is empty.
		if (voices != null) writeElement(node, pf, VOICES_KEY, voices, true);
		if (references != null) writeElement(node, pf, REFERENCES_KEY, references, true);
		if (transitFrom != null) writeString(node, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null) writeString(node, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null) writeElement(node, pf, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null) writeElement(node, pf, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null) writeElement(node, pf, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null) writeElement(node, pf, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null) writeElement(node, pf, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null) writeElement(node, pf, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null) writeElement(node, pf, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and create time are written without a null check, unlike the other strings, so
		// these keys always appear in the node.
		writeString(node, PM_AUTHOR_KEY, pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
		// Example: a score of 0 is written and a score of -1 is not, so a reloaded element keeps
		// the -1 it started with.
		if (qualityScore != -1) writeInt(node, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null) writeString(node, QUALITY_REASON_KEY, qualityReason);
                return node;
        }

        /**
         * Reads owned data: the collections, the assignment expression and the strings. References
         * to shared elements (resource, pm choices) are read in readPmProperties instead.
         */
        @Override
        protected void readContent(ModelNode pNode, ReadFormat pModelReader, FeedbackMonitor pLoadOption) throws IOException, LoadException {
		// The superclass reads its own content first; everything below then overwrites this
		// class's fields through the public setters, so each one fires its normal change
		// notifications while loading.
		super.readContent(pNode, pModelReader, pLoadOption);
		// A null result clears the list; otherwise a new list is installed and filled.
		// getParameterBindings() then returns that same list, since it only creates one when the
		// field is null.
		ModelElement2[] children = readElements(pNode, pModelReader, PARAMETER_BINDINGS_KEY, (ModelElement2[]) null, true, pLoadOption);
                if (children == null)
                        setParameterBindings((ParameterBindingList) null);
                else {
                        // Adding the children one by one after the list is installed lets the
                        // CollectionChangeHandler attached by setParameterBindings see each
                        // addition.
                        int num = children.length;
                        setParameterBindings(new ParameterBindingList());
                        for (int i = 0; i < num; ++i) 
                                getParameterBindings().add(children[i]);
                }
			// The current expression is passed as the default and the result is applied only when
			// non-null, so a missing key keeps the existing expression instead of clearing it.
			ResourceAssignmentExpression tmp9 = (ResourceAssignmentExpression) readElement(pNode, pModelReader, RESOURCE_ASSIGNMENT_EXPRESSION_KEY, resourceAssignmentExpression, true, pLoadOption);
                	if (tmp9 != null) setResourceAssignmentExpression(tmp9);
		// Comments, voices and references repeat the parameter-binding steps: null clears the
		// property, otherwise a fresh list is installed and filled in order.
		children = readElements(pNode, pModelReader, COMMENTS_KEY, (ModelElement2[]) null, true, pLoadOption);
                if (children == null)
                        setComments((CommentList) null);
                else {
                        int num = children.length;
                        setComments(new CommentList());
                        for (int i = 0; i < num; ++i) 
                                getComments().add(children[i]);
                }
		// Passing the current field value as the default means a missing key leaves documentation
		// unchanged; the same holds for the transit strings, last-modified and the quality fields.
		setDocumentation(readString(pNode, DOCUMENTATION_KEY, documentation));
                // The plain form is read from the key DOCUMENTATION_KEY + "_plain", matching
                // writeContent.
                setDocumentationPlain(readString(pNode, DOCUMENTATION_KEY+"_plain", documentationPlain));
		children = readElements(pNode, pModelReader, VOICES_KEY, (ModelElement2[]) null, true, pLoadOption);
                if (children == null)
                        setVoices((VoiceList) null);
                else {
                        int num = children.length;
                        setVoices(new VoiceList());
                        for (int i = 0; i < num; ++i) 
                                getVoices().add(children[i]);
                }
		children = readElements(pNode, pModelReader, REFERENCES_KEY, (ModelElement2[]) null, true, pLoadOption);
                if (children == null)
                        setReferences((ReferenceList) null);
                else {
                        int num = children.length;
                        setReferences(new ReferenceList());
                        for (int i = 0; i < num; ++i) 
                                getReferences().add(children[i]);
                }
		setTransitFrom(readString(pNode, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(pNode, TRANSIT_TO_KEY, transitTo));
		// These two defaults are null, not the current value, so if the key is absent the
		// ModelMetadata values set by the field initializers are replaced with null.
		setPmAuthor(readString(pNode, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(pNode, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(pNode, PM_LAST_MODIFIED_KEY, pmLastModified));
		// If the key is missing, readInt returns the current score, which on a new element is the
		// -1 "unset" value.
		setQualityScore(readInt(pNode, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(pNode, QUALITY_REASON_KEY, qualityReason));
        }
        
        /**
         * Loads the properties that refer to shared elements (the resource and the seven pm
         * choices) and leaves owned data to readContent.
         */
        @Override
        protected void readPmProperties(ModelNode node, ReadFormat pModelReader, FeedbackMonitor pLoadOption) throws IOException, LoadException {
                // Superclass pm properties are read first, in line with readContent calling its
                // super first.
                super.readPmProperties(node, pModelReader, pLoadOption);
                // Each reference is applied only when the read returns non-null, so an absent key
                // keeps whatever the element already holds, and loading never clears one of these
                // references.
                Resource tRes = (Resource) readElement(node, pModelReader, RESOURCE_KEY, resource, false, pLoadOption);
                if (tRes != null) setResource(tRes);
                PmStatus tmp8 = (PmStatus) readElement(node, pModelReader, PM_STATUS_KEY, pmStatus, false, pLoadOption);
                if (tmp8 != null) setPmStatus(tmp8);
                PmDifficulty tmp9 = (PmDifficulty) readElement(node, pModelReader, PM_DIFFICULTY_KEY, pmDifficulty, false, pLoadOption);
                if (tmp9 != null) setPmDifficulty(tmp9);
                PmPriority tmp10 = (PmPriority) readElement(node, pModelReader, PM_PRIORITY_KEY, pmPriority, false, pLoadOption);
                if (tmp10 != null) setPmPriority(tmp10);
                PmVersion tmp11 = (PmVersion) readElement(node, pModelReader, PM_VERSION_KEY, pmVersion, false, pLoadOption);
                if (tmp11 != null) setPmVersion(tmp11);
                PmIteration tmp12 = (PmIteration) readElement(node, pModelReader, PM_ITERATION_KEY, pmIteration, false, pLoadOption);
                if (tmp12 != null) setPmIteration(tmp12);
                PmPhase tmp13 = (PmPhase) readElement(node, pModelReader, PM_PHASE_KEY, pmPhase, false, pLoadOption);
                if (tmp13 != null) setPmPhase(tmp13);
                PmDiscipline tmp14 = (PmDiscipline) readElement(node, pModelReader, PM_DISCIPLINE_KEY, pmDiscipline, false, pLoadOption);
                if (tmp14 != null) setPmDiscipline(tmp14);  
        }
        
        /**
         * Sets a single-element property by key; returns true when this class handled it. The
         * value is cast to the property's type without a check, so a wrong element type throws
         * ClassCastException.
         */
        @Override
        public boolean setModelPropertyAsMetaModelElement(String propName, ModelElement2 value) {
                // The resource and the pm choices go through their setters, so back-references and
                // notifications stay consistent with direct setter calls.
                if (RESOURCE_KEY.equals(propName)) {
                        setResource((Resource)value);
                        return true;
                } else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
                        setResourceAssignmentExpression((ResourceAssignmentExpression)value);
                        return true;
                } else if (PM_STATUS_KEY.equals(propName)) {
                        setPmStatus((PmStatus)value);
                        return true;
                } else if (PM_DIFFICULTY_KEY.equals(propName)) {
                        setPmDifficulty((PmDifficulty)value);
                        return true;
                } else if (PM_PRIORITY_KEY.equals(propName)) {
                        setPmPriority((PmPriority)value);
                        return true;
                } else if (PM_VERSION_KEY.equals(propName)) {
                        setPmVersion((PmVersion)value);
                        return true;
                } else if (PM_ITERATION_KEY.equals(propName)) {
                        setPmIteration((PmIteration)value);
                        return true;
                } else if (PM_PHASE_KEY.equals(propName)) {
                        setPmPhase((PmPhase)value);
                        return true;
                } else if (PM_DISCIPLINE_KEY.equals(propName)) {
                        setPmDiscipline((PmDiscipline)value);
                        return true;
                } else {
                        // Unknown keys, including the collection keys, are passed to the
                        // superclass, whose result is returned.
                        return super.setModelPropertyAsMetaModelElement(propName, value);
                }
        }

        /**
         * Read counterpart of setModelPropertyAsMetaModelElement, covering the same nine keys; any
         * field may be null.
         */
        @Override
        public ModelElement2 getModelPropertyAsMetaModelElement(String pName) {
                if (RESOURCE_KEY.equals(pName)) {
                        return getResource();
                } else if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(pName)) {
                        return getResourceAssignmentExpression();
                } else if (PM_STATUS_KEY.equals(pName)) {
                        return getPmStatus();
                } else if (PM_DIFFICULTY_KEY.equals(pName)) {
                        return getPmDifficulty();
                } else if (PM_PRIORITY_KEY.equals(pName)) {
                        return getPmPriority();
                } else if (PM_VERSION_KEY.equals(pName)) {
                        return getPmVersion();
                } else if (PM_ITERATION_KEY.equals(pName)) {
                        return getPmIteration();
                } else if (PM_PHASE_KEY.equals(pName)) {
                        return getPmPhase();
                } else if (PM_DISCIPLINE_KEY.equals(pName)) {
                        return getPmDiscipline();
                } else {
                        return super.getModelPropertyAsMetaModelElement(pName);
                }
        }

        /**
         * The given collection is not stored itself: its elements are copied into a new list of
         * the property's own type through a constructor that takes an ElementCollection, so value
         * must be one. A null value clears the property.
         */
        @Override
        public boolean setModelPropertyAsMetaModelElementCollection(String propName, MetaModelElement value) {
                if (PARAMETER_BINDINGS_KEY.equals(propName)) {
                        // Going through setParameterBindings moves the back-references and the
                        // change handler from the old list to the new one.
                        setParameterBindings(value == null ? (ParameterBindingList) null : new ParameterBindingList((ElementCollection) value));
                        return true;
                } else if (COMMENTS_KEY.equals(propName)) {
                        setComments(value == null ? (CommentList) null : new CommentList((ElementCollection) value));
                        return true;
                } else if (VOICES_KEY.equals(propName)) {
                        setVoices(value == null ? (VoiceList) null : new VoiceList((ElementCollection) value));
                        return true;
                } else if (REFERENCES_KEY.equals(propName)) {
                        setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementCollection) value));
                        return true;
                } else {
                        return super.setModelPropertyAsMetaModelElementCollection(propName, value);
                }
        }

        /**
         * Uses the one-argument getters, which create an empty list when the field is null, so
         * these keys never return null here.
         */
        @Override
        public MetaModelElement getModelPropertyAsMetaModelElementCollection(String pName) {
                if (PARAMETER_BINDINGS_KEY.equals(pName)) {
                        return getParameterBindings();
                } else if (COMMENTS_KEY.equals(pName)) {
                        return getComments();
                } else if (VOICES_KEY.equals(pName)) {
                        return getVoices();
                } else if (REFERENCES_KEY.equals(pName)) {
                        return getReferences();
                } else {
                        return super.getModelPropertyAsMetaModelElementCollection(pName);
                }
        }

        /**
         * Behaves exactly like setModelPropertyAsMetaModelElementCollection for the same four
         * keys, including copying into a new list.
         */
        @Override
        public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propName, MetaModelElement value) {
                if (PARAMETER_BINDINGS_KEY.equals(propName)) {
                        setParameterBindings(value == null ? (ParameterBindingList) null : new ParameterBindingList((ElementCollection) value));
                        return true;
                } else if (COMMENTS_KEY.equals(propName)) {
                        setComments(value == null ? (CommentList) null : new CommentList((ElementCollection) value));
                        return true;
                } else if (VOICES_KEY.equals(propName)) {
                        setVoices(value == null ? (VoiceList) null : new VoiceList((ElementCollection) value));
                        return true;
                } else if (REFERENCES_KEY.equals(propName)) {
                        setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementCollection) value));
                        return true;
                } else {
                        return super.setModelPropertyAsCompositeMetaModelElementCollection(propName, value);
                }
        }

        /**
         * Like the non-composite getter, this lazily creates and returns an empty list for a null
         * field.
         */
        @Override
        public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String pName) {
                if (PARAMETER_BINDINGS_KEY.equals(pName)) {
                        return getParameterBindings();
                } else if (COMMENTS_KEY.equals(pName)) {
                        return getComments();
                } else if (VOICES_KEY.equals(pName)) {
                        return getVoices();
                } else if (REFERENCES_KEY.equals(pName)) {
                        return getReferences();
                } else {
                        return super.getModelPropertyAsCompositeMetaModelElementCollection(pName);
                }
        }

        /**
         * Stores the undo information for one of the four collections; getModelPropertyByName
         * later passes it to the matching CollectionProperty.
         */
        @Override
        public void setCompositeModelPropertyUndeleteInfo(String propName, UndeleteInfo undeleteInfo) {
                if (PARAMETER_BINDINGS_KEY.equals(propName)) {
                        // Overwrites any earlier value without notification; no setter or change
                        // event is involved.
                        parameterBindingsUndeleteInfo = undeleteInfo;
                } else if (COMMENTS_KEY.equals(propName)) {
                        commentsUndeleteInfo = undeleteInfo;
                } else if (VOICES_KEY.equals(propName)) {
                        voicesUndeleteInfo = undeleteInfo;
                } else if (REFERENCES_KEY.equals(propName)) {
                        referencesUndeleteInfo = undeleteInfo;
                } else {
                        super.setCompositeModelPropertyUndeleteInfo(propName, undeleteInfo);
                }
        }
        
        /**
         * Returns true as soon as any owned member reports isTicketChanged(); the order
         * (references, voices, comments, the expression, parameter bindings) only affects how many
         * are checked before an answer.
         */
        @Override
        protected boolean hasTicketChanges() {
                // A null list is skipped rather than created, so this check never allocates lists
                // the way the one-argument getters do.
                if (references != null) {
                        Iterator tmp = references.iterator();
                        while(tmp.hasNext()) {
                                // Every element of these collections is cast to ModelElement2, so
                                // each must implement it or a ClassCastException follows.
                                if(((ModelElement2)tmp.next()).isTicketChanged()) {
                                        return true;
                                }
                        }
                }

                if (voices != null) {
                        Iterator tmp = voices.iterator();
                        while(tmp.hasNext()) {
                                if(((ModelElement2)tmp.next()).isTicketChanged()) {
                                        return true;
                                }
                        }
                }
                if (comments != null) {
                        Iterator tmp = comments.iterator();
                        while(tmp.hasNext()) {
                                if(((ModelElement2)tmp.next()).isTicketChanged()) {
                                        return true;
                                }
                        }
                }

                // The single owned expression is checked directly, without a cast, because its
                // field type already provides isTicketChanged().
                if (resourceAssignmentExpression != null) {
                        if (resourceAssignmentExpression.isTicketChanged()) return true;
                }

                if (parameterBindings != null) {
                        Iterator tmp = parameterBindings.iterator();
                        while(tmp.hasNext()) {
                                if(((ModelElement2)tmp.next()).isTicketChanged()) {
                                        return true;
                                }
                        }
                }

                // Only when no owned member changed does the superclass decide.
                return super.hasTicketChanges();
        }
        
        /**
         * The assignment expression is the only single composite property here; its setter also
         * attaches it to the repository of the expression.
         */
        @Override
        public boolean setModelPropertyAsCompositeMetaModelElement(String propName, ModelElement2 value) {
                if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(propName)) {
                        setResourceAssignmentExpression((ResourceAssignmentExpression)value);
                        return true;
                } else {
                        return super.setModelPropertyAsCompositeMetaModelElement(propName, value);
                }
        }

        /**
         * May return null when no expression has been set.
         */
        @Override
        public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String pName) {
                if (RESOURCE_ASSIGNMENT_EXPRESSION_KEY.equals(pName)) {
                        return getResourceAssignmentExpression();
                } else {
                        return super.getModelPropertyAsCompositeMetaModelElement(pName);
                }
        }
        
        /**
         * HTML writes go to the documentation field; plain-string writes of the same key go to
         * documentationPlain instead (see setModelPropertyAsString).
         */
        @Override
        public boolean setModelPropertyAsHTMLString(String pName, String pHtml) {
                if (DOCUMENTATION_KEY.equals(pName)) {
                        setDocumentation(pHtml);
                        return true;
                }
                return super.setModelPropertyAsHTMLString(pName, pHtml);
        }

        /**
         * The result depends on both fields; see getDocumentationHtml for how pFormat chooses.
         */
        @Override
        public String getModelPropertyAsHTMLString(String pName, boolean pFormat) {
                if (DOCUMENTATION_KEY.equals(pName)) {
                        return getDocumentationHtml(pFormat);
                }
                return super.getModelPropertyAsHTMLString(pName, pFormat);
        }
        
        /**
         * A string write of DOCUMENTATION_KEY updates the plain form and leaves any HTML
         * documentation untouched.
         */
        @Override
        public boolean setModelPropertyAsString(String pName, String pString) {
                if (DOCUMENTATION_KEY.equals(pName)) {
                        // Both documentation setters fire their change event under the same name,
                        // "documentation".
                        setDocumentationPlain(pString);
                        return true;
		} else if (TRANSIT_FROM_KEY.equals(pName)) {
                        setTransitFrom(pString);
                        return true;
		} else if (TRANSIT_TO_KEY.equals(pName)) {
                        setTransitTo(pString);
                        return true;
                } else if (PM_AUTHOR_KEY.equals(pName)) {
                        setPmAuthor(pString);
                        return true;
                } else if (PM_CREATE_DATE_TIME_KEY.equals(pName)) {
                        setPmCreateDateTime(pString);
                        return true;
                } else if (PM_LAST_MODIFIED_KEY.equals(pName)) {
                        setPmLastModified(pString);
                        return true;
                } else if (QUALITY_REASON_KEY.equals(pName)) {
                        setQualityReason(pString);
                        return true;
                }
                // QUALITY_SCORE_KEY has no branch here, so a string write of the score goes to the
                // superclass; the score is set through setModelPropertyAsInt.
                return super.setModelPropertyAsString(pName, pString);
        }

        /**
         * Returns the plain documentation for DOCUMENTATION_KEY, not the HTML form.
         */
        @Override
        public String getModelPropertyAsString(String pName) {
                if (DOCUMENTATION_KEY.equals(pName)) {
                        return getDocumentationPlain();
		} else if (TRANSIT_FROM_KEY.equals(pName)) {
			return getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(pName)) {
			return getTransitTo();
                } else if (PM_AUTHOR_KEY.equals(pName)) {
                        return getPmAuthor();
                } else if (PM_CREATE_DATE_TIME_KEY.equals(pName)) {
                        return getPmCreateDateTime();
                } else if (PM_LAST_MODIFIED_KEY.equals(pName)) {
                        return getPmLastModified();
                } else if (QUALITY_SCORE_KEY.equals(pName)) {
                        // The score is turned into decimal text, so an unset score reads as "-1".
                        return String.valueOf(getQualityScore());
                } else if (QUALITY_REASON_KEY.equals(pName)) {
                        return getQualityReason();
                }
                return super.getModelPropertyAsString(pName);
        }

        /**
         * The int form is the only name-keyed way this class sets the quality score.
         */
        @Override
        public boolean setModelPropertyAsInt(String pName, int pInt) {
                if (QUALITY_SCORE_KEY.equals(pName)) {
                        setQualityScore(pInt);
                        return true;
                }
                return super.setModelPropertyAsInt(pName, pInt);
        }

        /**
         * Returns -1 for QUALITY_SCORE_KEY when no score has been set.
         */
        @Override
        public int getModelPropertyAsInt(String pName) {
                if (QUALITY_SCORE_KEY.equals(pName)) {
                        return getQualityScore();
                }
                return super.getModelPropertyAsInt(pName);
        }

	/**
	 * Owned list of parameter bindings; null until set, read or lazily created by
	 * getParameterBindings(true).
	 */
	private ParameterBindingList parameterBindings = null;
        /**
         * One handler registered on every element of the current list; it lives while the list is
         * non-null and is rebuilt after the list is cleared.
         */
        private ReferenceHandler parameterBindingsReferrer;
        /**
         * Listener added to the current list itself, built together with the referrer and sharing
         * it, so additions and removals after installation are tracked too.
         */
        private CollectionChangeHandler parameterBindingsHandler;
        /**
         * Supplied by setCompositeModelPropertyUndeleteInfo and passed to the CollectionProperty
         * descriptor; nothing else in this class reads it.
         */
        private UndeleteInfo parameterBindingsUndeleteInfo;
	/**
	 * Public form always counts as a user change: it marks the element modified and fires
	 * "parameterBindings".
	 */
	public void setParameterBindings(ParameterBindingList newParameterBindings) {
                setParameterBindings(newParameterBindings, true);
        }
	
        /**
         * Never returns null: a missing list is created silently through
         * getParameterBindings(true).
         */
        public ParameterBindingList getParameterBindings() {
                return getParameterBindings(true);
        }
	
        /**
         * Replaces the list without comparing old and new, so passing the current list again still
         * unregisters and re-registers every element and, with handleColChange, fires an event
         * whose old and new values are the same object.
         */
        public void setParameterBindings(ParameterBindingList newParameterBindings, boolean handleColChange) {
                ParameterBindingList oldParameterBindings = parameterBindings;
                // The field is updated before any handler work, so code running inside
                // removeReferencedBy or attach already sees the new list.
                parameterBindings = newParameterBindings;

                // Unregistering uses the existing referrer before it can be replaced or cleared
                // below; the old list also loses the change handler, so later edits to it no
                // longer affect this element.
                if (oldParameterBindings != null) {
                        ModelElement2[] tmp = oldParameterBindings.getElements();
                        // getElements() may return null, which counts as an empty list here and
                        // below.
                        int sz = (((tmp) == null) ? 0 : tmp.length);
                        for (int i = 0; i < sz; ++i) {
                                tmp[i].removeReferencedBy(parameterBindingsReferrer);
                        }
                        oldParameterBindings.removeHandler(parameterBindingsHandler);
                }

                if (newParameterBindings != null) {
                        // The referrer and handler are made as a pair only when missing, so
                        // consecutive non-null lists share the same two objects.
                        if (parameterBindingsReferrer == null) {
                                parameterBindingsReferrer = new CollectionReferenceHandler(this, PARAMETER_BINDINGS_KEY);
                                parameterBindingsHandler = new CollectionChangeHandler(this, PARAMETER_BINDINGS_KEY, parameterBindingsReferrer, true);
                        }
                        ModelElement2[] data = newParameterBindings.getElements();
                        int sz = (((data) == null) ? 0 : data.length);
                        // Each element is registered as referenced by this element and, if it
                        // already belongs to a repository, attached there again.
                        for (int i = 0; i < sz; ++i) {
                                data[i].addReferencedBy(parameterBindingsReferrer);
                                
                                // Elements without a repository are only registered, not attached.
                                ModelRepository2 parentMRep = data[i].getModelRepository();
				if(parentMRep != null) {  
					ModelView[] views = null; 
					// The element's model views are copied before attach and restored in the
					// finally block, so whatever attach or r_setModelRepository does to them, and
					// even if either throws, the element ends with the views it started with.
					try {
						views = data[i].toModelViewArray();
						parentMRep.attach(data[i], false);						
						data[i].r_setModelRepository(parentMRep);
						
					} finally {
						// views stays null when toModelViewArray itself throws, in which case
						// nothing is cleared or restored.
						if(views != null) {
							data[i].clearModelView();
							for(int j = 0; j < views.length; j++) {
								data[i].addModelView(views[j]);
							}
						}
					}
				}
                        } 
                        // The change handler is added only after all existing elements are
                        // registered, so it does not see the initial contents.
                        newParameterBindings.addHandler(parameterBindingsHandler);
                } else {
                        // Clearing both handles when the list becomes null makes the next non-null
                        // list build new ones.
                        parameterBindingsReferrer = null;
                        parameterBindingsHandler = null;
                }

                // When false (used by the lazy creation in getParameterBindings(boolean)) the list
                // is installed with no modified flag, no event and no ticket update.
                if (handleColChange) {
                        modified();
                        r_firePropertyChange("parameterBindings", oldParameterBindings, newParameterBindings);
                        r_updateTicketFromProject();
                }
        }

        /**
         * With create true, a missing list is created and installed silently; with create false
         * the result may be null.
         */
        protected ParameterBindingList getParameterBindings(boolean create) {
                if (create && parameterBindings == null)
                        setParameterBindings(new ParameterBindingList(), false);
                return parameterBindings;
        }
	
	//	Setters and getters for property resourceAssignmentExpression
	private ResourceAssignmentExpression resourceAssignmentExpression = null;
 	/**
 	 * Back-reference handle for the assignment expression, with the same life cycle as
 	 * resourceReferrer.
 	 */
 	private ReferenceHandler resourceAssignmentExpressionReferrer;
	public void setResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression) {
                // Identity comparison, as in setResource: notifications and re-registration run
                // only when a different object is passed.
                if (resourceAssignmentExpression != newResourceAssignmentExpression) {
                  ResourceAssignmentExpression oldResourceAssignmentExpression = resourceAssignmentExpression;
		  resourceAssignmentExpression = newResourceAssignmentExpression;
                  modified();
                  r_firePropertyChange("resourceAssignmentExpression", oldResourceAssignmentExpression, newResourceAssignmentExpression);
                  r_updateTicketFromProject();
		   // Notifications have already been sent at this point, so listeners run before the old
		   // expression is unregistered.
		   if (oldResourceAssignmentExpression != null) 
                        oldResourceAssignmentExpression.removeReferencedBy(resourceAssignmentExpressionReferrer);
		 if (newResourceAssignmentExpression != null) {
                        if (resourceAssignmentExpressionReferrer == null) {
                                resourceAssignmentExpressionReferrer = new PropertyReferenceHolder(this, RESOURCE_ASSIGNMENT_EXPRESSION_KEY);
                        }
			newResourceAssignmentExpression.addReferencedBy(resourceAssignmentExpressionReferrer);
			 // Unlike the collection setters, the expression is attached to its repository without
			 // saving and restoring its model views.
			 ModelRepository2 parentMRep = newResourceAssignmentExpression.getModelRepository();
			 if(parentMRep != null) {  
                			parentMRep.attach(newResourceAssignmentExpression, false);
					newResourceAssignmentExpression.r_setModelRepository(parentMRep);
		 	 }
                  } else {
                                // A null expression drops the handle, so the next expression gets
                                // a new PropertyReferenceHolder.
                                resourceAssignmentExpressionReferrer = null;
                  }                  
                }
        }
	public ResourceAssignmentExpression getResourceAssignmentExpression() {
                return resourceAssignmentExpression;
        }

	/**
	 * Owned comment list, managed exactly like parameterBindings: lazily created by getComments(),
	 * copied by the name-keyed setters and checked by hasTicketChanges.
	 */
	private CommentList comments = null;
 /**
  * The referrer and handler below are built as a pair on the first non-null list and cleared
  * together when the list becomes null.
  */
 private ReferenceHandler commentsReferrer;
 private CollectionChangeHandler commentsHandler;
 /**
  * Set only through setCompositeModelPropertyUndeleteInfo and read by the COMMENTS_KEY descriptor.
  */
 private UndeleteInfo commentsUndeleteInfo;
	public void setComments(CommentList newComments) {
                setComments(newComments, true);
        }
        public CommentList getComments() {
                return getComments(true);
        }
	/**
	 * Same steps as setParameterBindings: no equality check, old elements unregistered, new
	 * elements registered and re-attached with their views kept, and events only when
	 * handleColChange is true.
	 */
	public void setComments(CommentList newComments, boolean handleColChange) {
                CommentList oldComments = comments;
                comments = newComments;

                if (oldComments != null) {
                        ModelElement2[] tmp = oldComments.getElements();
                        int sz = (((tmp) == null) ? 0 : tmp.length);
                        for (int i = 0; i < sz; ++i) {
                                tmp[i].removeReferencedBy(commentsReferrer);
                        }
                        oldComments.removeHandler(commentsHandler);
                }

                if (newComments != null) {
                        if (commentsReferrer == null) {
                                commentsReferrer = new CollectionReferenceHandler(this, COMMENTS_KEY);
                                commentsHandler = new CollectionChangeHandler(this, COMMENTS_KEY, commentsReferrer, true);
                        }
                        ModelElement2[] data = newComments.getElements();
                        int sz = (((data) == null) ? 0 : data.length);
                        for (int i = 0; i < sz; ++i) {
                                data[i].addReferencedBy(commentsReferrer);

                                ModelRepository2 parentMRep = data[i].getModelRepository();
				if(parentMRep != null) {  
					ModelView[] views = null; 
					try {
						views = data[i].toModelViewArray();
						parentMRep.attach(data[i], false);						
						data[i].r_setModelRepository(parentMRep);
					} finally {
						if(views != null) {
							data[i].clearModelView();
							for(int j = 0; j < views.length; j++) {
								data[i].addModelView(views[j]);
							}
						}
					}
				}
                        } 
                        newComments.addHandler(commentsHandler);
                } else {
                        commentsReferrer = null;
                        commentsHandler = null;
                }

                if (handleColChange) {
                        modified();
                        r_firePropertyChange("comments", oldComments, newComments);
                        r_updateTicketFromProject();
                }
        }

        /**
         * With create true and no list yet, an empty list is installed silently; the public
         * getComments() relies on this.
         */
        protected CommentList getComments(boolean create) {
                if (create && comments == null)
                        setComments(new CommentList(), false);
                return comments;
        }
        //	Setters and getters for property documentation
	private String documentation = null;
	/**
	 * Starts as "" rather than null. writeContent treats "" as the only value not worth writing.
	 */
	private String documentationPlain = "";
	/**
	 * Stores the HTML form; getDocumentationHtml returns it in preference to the plain text
	 * whenever it is non-null.
	 */
	public void setDocumentation(String newDocumentation) {
                // Example: "a" replaced by another "a" instance fails the equals test and fires
                // nothing; null replaced by null fails the reference test; "a" replaced by null
                // passes, since "a".equals(null) is false.
                if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
                        String oldDocumentation = documentation;
                        documentation = newDocumentation;
                        modified();
                        r_firePropertyChange("documentation", oldDocumentation, newDocumentation);
                        r_updateTicketFromProject();
                        // The old value false and the new value true always differ, so this event
                        // signals that the HTML view should be refreshed, whatever the text.
                        r_firePropertyChange("htmlDocumentation", false, true);
                }
        }

	  /**
	   * Shortcut for getDocumentationHtml(true), the formatted form.
	   */
	  public String getDocumentationHtml() {
                return getDocumentationHtml(true);
        }
        
        /**
         * HTML documentation wins when present and format is then ignored. Otherwise format true
         * converts the plain text with HtmlConverter.toHtml, and false returns the plain text as
         * it is.
         */
        public String getDocumentationHtml(boolean format) {
                if (documentation != null) {
                        return documentation;
                } else if (format) {
                        return HtmlConverter.toHtml(documentationPlain);
                } else {
                        return documentationPlain;
                }
        }
        
        /**
         * Stores the plain form; the change test is the same null-aware comparison as in
         * setDocumentation.
         */
        public void setDocumentationPlain(String value) {
                if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
                        String oldValue = documentationPlain;
                        documentationPlain = value;
                        modified();
                        // Uses DOCUMENTATION_KEY, which is the same text as the event name in
                        // setDocumentation, so a "documentation" listener cannot tell which form
                        // changed.
                        r_firePropertyChange(DOCUMENTATION_KEY, oldValue, value);
                        r_updateTicketFromProject();
                        // Changing the plain text also triggers the HTML refresh event, since
                        // getDocumentationHtml derives from it when no HTML is stored.
                        r_firePropertyChange("htmlDocumentation", false, true);
                }
        }

        /**
         * Returns "" on a new element, not null.
         */
        public String getDocumentationPlain() {
                return documentationPlain;
        }
	//	Setters and getters for property voices
	private VoiceList voices = null;
 /**
  * Referrer and handler for voices, paired and reused as described for parameterBindings.
  */
 private ReferenceHandler voicesReferrer;
 private CollectionChangeHandler voicesHandler;
 /**
  * Supplied by setCompositeModelPropertyUndeleteInfo for the VOICES_KEY descriptor.
  */
 private UndeleteInfo voicesUndeleteInfo;
	public void setVoices(VoiceList newVoices) {
                setVoices(newVoices, true);
        }
        public VoiceList getVoices() {
                return getVoices(true);
        }
	/**
	 * Same sequence as setParameterBindings for the voice list; with handleColChange false nothing
	 * is fired.
	 */
	public void setVoices(VoiceList newVoices, boolean handleColChange) {
                VoiceList oldVoices = voices;
                voices = newVoices;

                if (oldVoices != null) {
                        ModelElement2[] tmp = oldVoices.getElements();
                        int sz = (((tmp) == null) ? 0 : tmp.length);
                        for (int i = 0; i < sz; ++i) {
                                tmp[i].removeReferencedBy(voicesReferrer);
                        }
                        oldVoices.removeHandler(voicesHandler);
                }

                if (newVoices != null) {
                        if (voicesReferrer == null) {
                                voicesReferrer = new CollectionReferenceHandler(this, VOICES_KEY);
                                voicesHandler = new CollectionChangeHandler(this, VOICES_KEY, voicesReferrer, true);
                        }
                        ModelElement2[] data = newVoices.getElements();
                        int sz = (((data) == null) ? 0 : data.length);
                        for (int i = 0; i < sz; ++i) {
                                data[i].addReferencedBy(voicesReferrer);

                                ModelRepository2 parentMRep = data[i].getModelRepository();
				if(parentMRep != null) {  
					 
					ModelView[] views = null; 
					try {
						views = data[i].toModelViewArray();
						parentMRep.attach(data[i], false);
						data[i].r_setModelRepository(parentMRep);
						
					} finally {
						if(views != null) {
							data[i].clearModelView();
							for(int j = 0; j < views.length; j++) {
								data[i].addModelView(views[j]);
							}
						}
					}
				}
                        } 
                        newVoices.addHandler(voicesHandler);
                } else {
                        voicesReferrer = null;
                        voicesHandler = null;
                }

                if (handleColChange) {
                        modified();
                        r_firePropertyChange("voices", oldVoices, newVoices);
                        r_updateTicketFromProject();
                }
        }

        /**
         * Lazily installs an empty list without firing events when create is true.
         */
        protected VoiceList getVoices(boolean create) {
                if (create && voices == null)
                        setVoices(new VoiceList(), false);
                return voices;
        }

	//	Setters and getters for property references
	private ReferenceList references = null;
 /**
  * Referrer and handler for references; both stay null while the list is null.
  */
 private ReferenceHandler referencesReferrer;
 private CollectionChangeHandler referencesHandler;
 /**
  * Read only by the REFERENCES_KEY descriptor.
  */
 private UndeleteInfo referencesUndeleteInfo;
	public void setReferences(ReferenceList newReferences) {
                setReferences(newReferences, true);
        }
        public ReferenceList getReferences() {
                return getReferences(true);
        }
	/**
	 * Same sequence as setParameterBindings for the reference list, including view preservation
	 * around attach.
	 */
	public void setReferences(ReferenceList newReferences, boolean handleColChange) {
                ReferenceList oldReferences = references;
                references = newReferences;

                if (oldReferences != null) {
                        ModelElement2[] tmp = oldReferences.getElements();
                        int sz = (((tmp) == null) ? 0 : tmp.length);
                        for (int i = 0; i < sz; ++i) {
                                tmp[i].removeReferencedBy(referencesReferrer);
                        }
                        oldReferences.removeHandler(referencesHandler);
                }

                if (newReferences != null) {
                        if (referencesReferrer == null) {
                                referencesReferrer = new CollectionReferenceHandler(this, REFERENCES_KEY);
                                referencesHandler = new CollectionChangeHandler(this, REFERENCES_KEY, referencesReferrer, true);
                        }
                        ModelElement2[] data = newReferences.getElements();
                        int sz = (((data) == null) ? 0 : data.length);
                        for (int i = 0; i < sz; ++i) {
                                data[i].addReferencedBy(referencesReferrer);

                                ModelRepository2 parentMRep = data[i].getModelRepository();
				if(parentMRep != null) {  
					 
					ModelView[] views = null; 
					try {
						views = data[i].toModelViewArray();
						parentMRep.attach(data[i], false);
						data[i].r_setModelRepository(parentMRep);
						
					} finally {
						if(views != null) {
							data[i].clearModelView();
							for(int j = 0; j < views.length; j++) {
								data[i].addModelView(views[j]);
							}
						}
					}
				}
                        } 
                        newReferences.addHandler(referencesHandler);
                } else {
                        referencesReferrer = null;
                        referencesHandler = null;
                }

                if (handleColChange) {
                        modified();
                        r_firePropertyChange("references", oldReferences, newReferences);
                        r_updateTicketFromProject();
                }
        }

        /**
         * Same lazy, silent creation as the other list getters.
         */
        protected ReferenceList getReferences(boolean create) {
                if (create && references == null)
                        setReferences(new ReferenceList(), false);
                return references;
        }
	
	//	Setters and getters for property transitFrom
	private String transitFrom = null;
	/**
	 * Plain string property with no back-references; the null-aware comparison means only a real
	 * text change is reported.
	 */
	public void setTransitFrom(String newTransitFrom) {
                // Example: from null to "x" fires; from "x" to an equal "x" does not.
                if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
                        String oldTransitFrom = transitFrom;
                        transitFrom = newTransitFrom;
                        modified();
                        r_firePropertyChange("transitFrom", oldTransitFrom, newTransitFrom);
                        r_updateTicketFromProject();
                }
        }

	public String getTransitFrom() {
                return transitFrom;
        }

	//	Setters and getters for property transitTo
	private String transitTo = null;
	/**
	 * Mirrors setTransitFrom for the destination string.
	 */
	public void setTransitTo(String newTransitTo) {
                if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
                        String oldTransitTo = transitTo;
                        transitTo = newTransitTo;
                        modified();
                        r_firePropertyChange("transitTo", oldTransitTo, newTransitTo);
                        r_updateTicketFromProject();
                }
        }

	public String getTransitTo() {
                return transitTo;
        }
	
	//	Setters and getters for property pmStatus
	private PmStatus pmStatus = null;
 private ReferenceHandler pmStatusReferrer;
	/**
	 * Same sequence as setResource: identity comparison, notifications first, then the
	 * back-reference moves from the old choice to the new one.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
                if (pmStatus != newPmStatus) {
                  PmStatus oldPmStatus = pmStatus;
		  pmStatus = newPmStatus;
                  modified();
                  r_firePropertyChange("pmStatus", oldPmStatus, newPmStatus);
                  r_updateTicketFromProject();
		   if (oldPmStatus != null) 
                        oldPmStatus.removeReferencedBy(pmStatusReferrer);
		 if (newPmStatus != null) {
                        if (pmStatusReferrer == null) {
                                pmStatusReferrer = new PropertyReferenceHolder(this, PM_STATUS_KEY);
                        }
                        // The holder is tagged with PM_STATUS_KEY, so the choice element can tell
                        // which property points at it.
                        newPmStatus.addReferencedBy(pmStatusReferrer);
                  } else {
                                pmStatusReferrer = null;
                  }                  
                }
        }
	public PmStatus getPmStatus() {
                return pmStatus;
        }

	//	Setters and getters for property pmDifficulty
	private PmDifficulty pmDifficulty = null;
 private ReferenceHandler pmDifficultyReferrer;
	/**
	 * Same pattern as setPmStatus, with its own referrer tagged PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
                if (pmDifficulty != newPmDifficulty) {
                  PmDifficulty oldPmDifficulty = pmDifficulty;
		  pmDifficulty = newPmDifficulty;
                  modified();
                  r_firePropertyChange("pmDifficulty", oldPmDifficulty, newPmDifficulty);
                  r_updateTicketFromProject();
		  if (oldPmDifficulty != null) 
                        oldPmDifficulty.removeReferencedBy(pmDifficultyReferrer);
		  if (newPmDifficulty != null) {
                        if (pmDifficultyReferrer == null) {
                                pmDifficultyReferrer = new PropertyReferenceHolder(this, PM_DIFFICULTY_KEY);
                        }
                        newPmDifficulty.addReferencedBy(pmDifficultyReferrer);
                  } else {
                                pmDifficultyReferrer = null;
                  }                  
                }
        }
	
	public PmDifficulty getPmDifficulty() {
                return pmDifficulty;
        }
	//	Setters and getters for property pmPriority
	private PmPriority pmPriority = null;
 private ReferenceHandler pmPriorityReferrer;
	/**
	 * Same pattern as setPmStatus, with a referrer tagged PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
                if (pmPriority != newPmPriority) {
                  PmPriority oldPmPriority = pmPriority;
		  pmPriority = newPmPriority;
                  modified();
                  r_firePropertyChange("pmPriority", oldPmPriority, newPmPriority);
                  r_updateTicketFromProject();
		  if (oldPmPriority != null) 
                        oldPmPriority.removeReferencedBy(pmPriorityReferrer);
		  if (newPmPriority != null) {
                        if (pmPriorityReferrer == null) {
                                pmPriorityReferrer = new PropertyReferenceHolder(this, PM_PRIORITY_KEY);
                        }
                        newPmPriority.addReferencedBy(pmPriorityReferrer);
                  } else {
                                pmPriorityReferrer = null;
                  }                  
                }
        }
	public PmPriority getPmPriority() {
                return pmPriority;
        }
	//	Setters and getters for property pmVersion
	private PmVersion pmVersion = null;
 private ReferenceHandler pmVersionReferrer;
	/**
	 * Same pattern as setPmStatus, with a referrer tagged PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
                if (pmVersion != newPmVersion) {
                  PmVersion oldPmVersion = pmVersion;
		  pmVersion = newPmVersion;
                  modified();
                  r_firePropertyChange("pmVersion", oldPmVersion, newPmVersion);
                  r_updateTicketFromProject();
		   if (oldPmVersion != null) 
                        oldPmVersion.removeReferencedBy(pmVersionReferrer);
		 if (newPmVersion != null) {
                        if (pmVersionReferrer == null) {
                                pmVersionReferrer = new PropertyReferenceHolder(this, PM_VERSION_KEY);
                        }
                        newPmVersion.addReferencedBy(pmVersionReferrer);
                  } else {
                                pmVersionReferrer = null;
                  }                  
                }
        }
	public PmVersion getPmVersion() {
                return pmVersion;
        }
	//	Setters and getters for property pmIteration
	private PmIteration pmIteration = null;
 private ReferenceHandler pmIterationReferrer;
	/**
	 * Same pattern as setPmStatus, with a referrer tagged PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
                if (pmIteration != newPmIteration) {
                  PmIteration oldPmIteration = pmIteration;
		  pmIteration = newPmIteration;
                  modified();
                  r_firePropertyChange("pmIteration", oldPmIteration, newPmIteration);
                  r_updateTicketFromProject();
                  if (oldPmIteration != null) 
                        oldPmIteration.removeReferencedBy(pmIterationReferrer);
		  if (newPmIteration != null) {
                        if (pmIterationReferrer == null) {
                                pmIterationReferrer = new PropertyReferenceHolder(this, PM_ITERATION_KEY);
                        }
                        newPmIteration.addReferencedBy(pmIterationReferrer);
                  } else {
                                pmIterationReferrer = null;
                  }                  
                }
        }
	public PmIteration getPmIteration() {
                return pmIteration;
        }
	
	//	Setters and getters for property pmPhase
	private PmPhase pmPhase = null;
 private ReferenceHandler pmPhaseReferrer;
	/**
	 * Same pattern as setPmStatus, with a referrer tagged PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
                if (pmPhase != newPmPhase) {
                  PmPhase oldPmPhase = pmPhase;
		  pmPhase = newPmPhase;
                  modified();
                  r_firePropertyChange("pmPhase", oldPmPhase, newPmPhase);
                  r_updateTicketFromProject();

                 if (oldPmPhase != null) 
                        oldPmPhase.removeReferencedBy(pmPhaseReferrer);
		  if (newPmPhase != null) {
                        if (pmPhaseReferrer == null) {
                                pmPhaseReferrer = new PropertyReferenceHolder(this, PM_PHASE_KEY);
                        }
                        newPmPhase.addReferencedBy(pmPhaseReferrer);
                  } else {
                                pmPhaseReferrer = null;
                  }                  
                }
        }
	
	public PmPhase getPmPhase() {
                return pmPhase;
        }
	//	Setters and getters for property pmDiscipline
	private PmDiscipline pmDiscipline = null;
 private ReferenceHandler pmDisciplineReferrer;
	/**
	 * Same pattern as setPmStatus, with a referrer tagged PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
                if (pmDiscipline != newPmDiscipline) {
                  PmDiscipline oldPmDiscipline = pmDiscipline;
		  pmDiscipline = newPmDiscipline;
                  modified();
                  r_firePropertyChange("pmDiscipline", oldPmDiscipline, newPmDiscipline);
                  r_updateTicketFromProject();

                 if (oldPmDiscipline != null) 
                        oldPmDiscipline.removeReferencedBy(pmDisciplineReferrer);
		 if (newPmDiscipline != null) {
                        if (pmDisciplineReferrer == null) {
                                pmDisciplineReferrer = new PropertyReferenceHolder(this, PM_DISCIPLINE_KEY);
                        }
                        newPmDiscipline.addReferencedBy(pmDisciplineReferrer);
                  } else {
                                pmDisciplineReferrer = null;
                  }                  
                }
        }
	public PmDiscipline getPmDiscipline() {
                return pmDiscipline;
        }
	//	Setters and getters for property pmAuthor
	private String pmAuthor = ModelMetadata.getInstance().getAuthor();
	/**
	 * The field starts with the ModelMetadata author, but readContent sets it to null when the
	 * saved node has no author key.
	 */
	public void setPmAuthor(String newPmAuthor) {
                if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
                        String oldPmAuthor = pmAuthor;
                        pmAuthor = newPmAuthor;
                        modified();
                        r_firePropertyChange("pmAuthor", oldPmAuthor, newPmAuthor);
                        r_updateTicketFromProject();
                }
        }

	public String getPmAuthor() {
                return pmAuthor;
        }
	//	Setters and getters for property pmCreateDateTime
	private String pmCreateDateTime = ModelMetadata.getInstance().getCreateDateTime();
	/**
	 * Starts with the ModelMetadata create time; like the author, it is replaced by null when
	 * loading a node without the key.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime) {
                if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
                        String oldPmCreateDateTime = pmCreateDateTime;
                        pmCreateDateTime = newPmCreateDateTime;
                        modified();
                        r_firePropertyChange("pmCreateDateTime", oldPmCreateDateTime, newPmCreateDateTime);
                        r_updateTicketFromProject();
                }
        }

	public String getPmCreateDateTime() {
                return pmCreateDateTime;
        }

	//	Setters and getters for property pmLastModified
	private String pmLastModified = null;
	/**
	 * Unlike the other setters, this one marks the element modified and fires an event but does
	 * not call r_updateTicketFromProject.
	 */
	public void setPmLastModified(String newPmLastModified) {
                if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
                        String oldPmLastModified = pmLastModified;
                        pmLastModified = newPmLastModified;
                        modified();
                        r_firePropertyChange("pmLastModified", oldPmLastModified, newPmLastModified);
                }
        }

	public String getPmLastModified() {
                return pmLastModified;
        }
	
	//	Setters and getters for property qualityScore
	private int qualityScore = -1;
	/**
	 * Plain int comparison; -1 is a valid argument and turns the score back to "unset", so
	 * writeContent stops saving it.
	 */
	public void setQualityScore(int newQualityScore) {
                if (qualityScore != newQualityScore) {
                        int oldQualityScore = qualityScore;
                        qualityScore = newQualityScore;
                        modified();
                        // The event name comes from QUALITY_SCORE_KEY, whose text is the same as
                        // the literal names used elsewhere.
                        r_firePropertyChange(QUALITY_SCORE_KEY, oldQualityScore, newQualityScore);
                        r_updateTicketFromProject();
                }
        }	
	public int getQualityScore() {
                return qualityScore;
        }

	//	Setters and getters for property qualityReason
	private String qualityReason = null;
	/**
	 * Same null-aware text comparison as the other string setters.
	 */
	public void setQualityReason(String newQualityReason) {
                if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
                        String oldQualityReason = qualityReason;
                        qualityReason = newQualityReason;
                        modified();
                        r_firePropertyChange("qualityReason", oldQualityReason, newQualityReason);
                        r_updateTicketFromProject();
                }
        }

	public String getQualityReason() {
                return qualityReason;
        }

	/**
	 * Field initializers, including the ModelMetadata author and create time, run before the body,
	 * so the defaults are already in place when the name is set.
	 */
	public ProjectResource(ElementType2 pElementType) {
		super(pElementType);
		// The default name applies only until a name is set or loaded through the superclass.
		this.setDefaultName("Resource");
	}
}
