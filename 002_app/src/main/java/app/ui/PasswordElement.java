/*
 * Holds a model element's own properties (text fields, three owned element collections, seven
 * single references and a quality score) and connects them to the superclass's generic property,
 * persistence and change-notification machinery. Each setter skips unchanged values, stores the
 * new one, calls modified(), fires a property change and usually calls r_updateTicketFromProject.
 * The string-keyed get/set methods route a key constant to the matching typed accessor and pass
 * any other name to the superclass. writeContent and readContent pair up by key, while
 * readPmProperties reads the seven references separately. The collection setters keep backlinks
 * and change listeners in step with whichever list is currently installed.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class PasswordElement extends AbstractModelElement {
	/**
	 * Each key constant does two jobs: it is the property name in the dispatch methods, and it is
	 * the attribute name passed to writeString/writeElement and the read calls, so renaming one
	 * changes the name under which the value is stored.
	 */
	public static final String elementIdKey = "elementId";
	public static final String valueKey = "value";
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
	private String elementId;
	private String value;
	/**
	 * Null until a list is set or until getComments creates an empty one; writeContent emits the
	 * entry only when this is non-null, even if the list has no elements.
	 */
	private CommentList comments;
	/**
	 * HTML form of the documentation; whenever it is non-null, getDocumentationHtml returns it in
	 * preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as "" rather than null, so writeContent omits documentation_plain for a fresh element; a
	 * null value is still written, because the write test only skips the exact empty string.
	 */
	private String documentationPlain = "";
	private VoiceList voices;
	private ReferenceList references;
	private String transitFrom;
	private String transitTo;
	/**
	 * Single references, each paired with a holder field further down that registers this element
	 * on the referenced object while it is set.
	 */
	private PmStatus pmStatus;
	private PmDifficulty pmDifficulty;
	private PmPriority pmPriority;
	private PmVersion pmVersion;
	private PmIteration pmIteration;
	private PmPhase pmPhase;
	private PmDiscipline pmDiscipline;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	/**
	 * -1 marks an unset score: writeContent skips it, and the IntProperty descriptor uses -1 as its
	 * default, so the three places must agree if the sentinel changes.
	 */
	private int qualityScore = -1;
	private String qualityReason;

	/**
	 * Per-collection bookkeeping. The backlink is registered on every member of the installed
	 * list, and the listener on the list itself. Both are created on the first non-null install
	 * and dropped when the list is set to null. The undelete info is only stored here and handed
	 * to the CollectionProperty descriptor.
	 */
	private ReferenceHandler commentsBacklink;
	private CollectionChangeHandler commentsListener;
	private UndeleteInfo commentsUndelete;
	private ReferenceHandler voicesBacklink;
	private CollectionChangeHandler voicesListener;
	private UndeleteInfo voicesUndelete;
	private ReferenceHandler referencesBacklink;
	private CollectionChangeHandler referencesListener;
	private UndeleteInfo referencesUndelete;
	/**
	 * One holder per reference property; its setter creates it lazily and registers it on the
	 * currently referenced object.
	 */
	private ReferenceHandler pmStatusLink;
	private ReferenceHandler pmDifficultyLink;
	private ReferenceHandler pmPriorityLink;
	private ReferenceHandler pmVersionLink;
	private ReferenceHandler pmIterationLink;
	private ReferenceHandler pmPhaseLink;
	private ReferenceHandler pmDisciplineLink;
	
	{
		// Instance initializers run after the superclass constructor and before the constructor
		// body, so every new element starts with the current user name and a timestamp.
		// readContent later replaces both with the stored values, or with null when they are
		// absent.
		pmAuthor = ModelMetadata.getInstance().getUserName();
		pmCreateDateTime = ModelMetadata.getInstance().getTimestamp();
	}

	/**
	 * Creates a new element using the given element type information.
	 * 
	 * @param elementType the type information for the new element
	 */
	public PasswordElement(ElementType2 elementType) {
		super(elementType);
		setDefaultName("Password");
	}

	/**
	 * The identity test catches same-object and null-to-null assignments; otherwise equals
	 * decides. For example, assigning a freshly read "abc" over an existing "abc" fires nothing.
	 * The value is stored before modified() and the event, so listeners that call getElementId
	 * already see the new value.
	 */
	public void setElementId(String elementId) {
		if (this.elementId != elementId
				&& (this.elementId == null || !this.elementId.equals(elementId))) {
			String oldValue = this.elementId;
			this.elementId = elementId;
			modified();
			r_firePropertyChange(elementIdKey, oldValue, elementId);
			r_updateTicketFromProject();
		}
	}

	public String getElementId() {
		return elementId;
	}
	
	/**
	 * Returns model property meta information for the named property; unknown
	 * names are passed on to the superclass.
	 * 
	 * @param propertyName the name of the property
	 * @return the meta information providing access to the property
	 */
	public ModelProperty getModelPropertyByName(String propertyName) {
		// Every call builds a fresh descriptor, so defaults computed inside it, such as the author
		// and timestamp below, reflect the moment of the call rather than the element's creation.
		if (elementIdKey.equals(propertyName)) {
			return new StringProperty(this, elementIdKey, "Element Id", true, null);
		}
		if (valueKey.equals(propertyName)) {
			return new StringProperty(this, valueKey, "Value", true, null);
		}
		if (commentsKey.equals(propertyName)) {
			// Receives the current undelete info, which stays null until
			// setCompositeModelPropertyUndeleteInfo stores one for this key.
			return new CollectionProperty(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsUndelete);
		}
		if (documentationKey.equals(propertyName)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(propertyName)) {
			return new CollectionProperty(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesUndelete);
		}
		if (referencesKey.equals(propertyName)) {
			return new CollectionProperty(this, referencesKey, "References", true, new String[] { "Reference" }, referencesUndelete);
		}
		if (transitFromKey.equals(propertyName)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(propertyName)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (pmDifficultyKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (pmPriorityKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (pmVersionKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (pmIterationKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (pmPhaseKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (pmDisciplineKey.equals(propertyName)) {
			return new ChoiceProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (pmAuthorKey.equals(propertyName)) {
			// The default is taken from ModelMetadata at call time, the same source the instance
			// initializer uses for a new element.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, ModelMetadata.getInstance().getUserName());
		}
		if (pmCreateDateTimeKey.equals(propertyName)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, ModelMetadata.getInstance().getTimestamp());
		}
		if (pmLastModifiedKey.equals(propertyName)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (qualityScoreKey.equals(propertyName)) {
			return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(propertyName)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		return super.getModelPropertyByName(propertyName);
	}
	
	@Override
	protected ModelNode writeContent(PersistenceFormat formatName) throws IOException {
		// The superclass writes its attributes first and returns the node that this method extends
		// and returns.
		ModelNode element = super.writeContent(formatName);
		// Optional attributes are written only when set, so a value left null is absent from the
		// output and readContent falls back to the field's current value.
		if (elementId != null) {
			writeString(element, elementIdKey, elementId);
		}
		if (value != null) {
			writeString(element, valueKey, value);
		}
		// The three collections pass true as the last argument and the seven references pass
		// false. These mirror the flags that readContent and readPmProperties use when reading
		// them back.
		if (comments != null) {
			writeElement(element, formatName, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(element, documentationKey, documentation);
		}
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeElement(element, formatName, voicesKey, voices, true);
		}
		if (references != null) {
			writeElement(element, formatName, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(element, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeElement(element, formatName, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeElement(element, formatName, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeElement(element, formatName, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeElement(element, formatName, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeElement(element, formatName, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeElement(element, formatName, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeElement(element, formatName, pmDisciplineKey, pmDiscipline, false);
		}
		// Written with no null guard, so a null author or creation time still reaches writeString;
		// every other optional field in this method is guarded.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, pmLastModifiedKey, pmLastModified);
		}
		if (qualityScore != -1) {
			writeInt(element, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, qualityReasonKey, qualityReason);
		}
		return element;
	}

	@Override
	protected void readContent(ModelNode element, ReadFormat loader, FeedbackMonitor options) throws IOException, LoadException {
		super.readContent(element, loader, options);
		ModelElement2[] list;
		// Each scalar is read with the field's current value as the default, so a missing
		// attribute leaves the field as it is. The setter then fires only when the stored value
		// differs.
		setElementId(readString(element, elementIdKey, elementId));
		setValue(readString(element, valueKey, value));
		// Collections use null as the default, so an absent entry removes any existing list
		// instead of keeping it. When the entry is present, a new empty list is installed first,
		// with its backlink and listener attached, and only then filled. A zero-length array
		// therefore leaves an empty but non-null list.
		list = readElements(element, loader, commentsKey, (ModelElement2[])null, true, options);
		if (list == null) {
			setComments((CommentList)null);
		} else {
			int len = list.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				comments.addElement(list[i]);
			}
		}
		setDocumentation(readString(element, documentationKey, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		list = readElements(element, loader, voicesKey, (ModelElement2[])null, true, options);
		if (list == null) {
			setVoices((VoiceList)null);
		} else {
			int len = list.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				voices.addElement(list[i]);
			}
		}
		list = readElements(element, loader, referencesKey, (ModelElement2[])null, true, options);
		if (list == null) {
			setReferences((ReferenceList)null);
		} else {
			int len = list.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				references.addElement(list[i]);
			}
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// Unlike the fields around them, these two read with a null default, so a node without the
		// attribute discards the value the instance initializer stored.
		setPmAuthor(readString(element, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		// readInt falls back to the current score. A node without qualityScore, which is what
		// writeContent produces for -1, therefore keeps whatever score the element already holds.
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
	}

	@Override
	protected void readPmProperties(ModelNode element, ReadFormat loader, FeedbackMonitor options) throws IOException, LoadException {
		super.readPmProperties(element, loader, options);
		ModelElement2 ref;
		// The seven references are read here rather than in readContent. A null result leaves the
		// field unchanged, so a missing reference never clears one that is already set. Each cast
		// throws ClassCastException if the loader returns another type for that key.
		ref = readElement(element, loader, pmStatusKey, pmStatus, false, options);
		if (ref != null) {
			setPmStatus((PmStatus)ref);
		}
		ref = readElement(element, loader, pmDifficultyKey, pmDifficulty, false, options);
		if (ref != null) {
			setPmDifficulty((PmDifficulty)ref);
		}
		ref = readElement(element, loader, pmPriorityKey, pmPriority, false, options);
		if (ref != null) {
			setPmPriority((PmPriority)ref);
		}
		ref = readElement(element, loader, pmVersionKey, pmVersion, false, options);
		if (ref != null) {
			setPmVersion((PmVersion)ref);
		}
		ref = readElement(element, loader, pmIterationKey, pmIteration, false, options);
		if (ref != null) {
			setPmIteration((PmIteration)ref);
		}
		ref = readElement(element, loader, pmPhaseKey, pmPhase, false, options);
		if (ref != null) {
			setPmPhase((PmPhase)ref);
		}
		ref = readElement(element, loader, pmDisciplineKey, pmDiscipline, false, options);
		if (ref != null) {
			setPmDiscipline((PmDiscipline)ref);
		}
	}
	
	/**
	 * Returns true when this class handled the name; otherwise it returns the superclass's answer.
	 * There is no qualityScore branch here, so that name goes on to the superclass;
	 * setModelPropertyAsInt handles it.
	 */
	public boolean setModelPropertyAsString(String propertyName, String value) {
		if (elementIdKey.equals(propertyName)) {
			setElementId(value);
			return true;
		}
		if (valueKey.equals(propertyName)) {
			setValue(value);
			return true;
		}
		// As plain text, the documentation key maps to documentationPlain;
		// setModelPropertyAsHTMLString maps the same key to the HTML field.
		if (documentationKey.equals(propertyName)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(propertyName)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}
		if (qualityReasonKey.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}
		return super.setModelPropertyAsString(propertyName, value);
	}
	
	public String getModelPropertyAsString(String propertyName) {
		if (elementIdKey.equals(propertyName)) {
			return getElementId();
		}
		if (valueKey.equals(propertyName)) {
			return getValue();
		}
		if (documentationKey.equals(propertyName)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(propertyName)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(propertyName)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(propertyName)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(propertyName)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(propertyName)) {
			return getPmLastModified();
		}
		// The score is also answered as text, so an unset score comes back as "-1".
		if (qualityScoreKey.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(propertyName)) {
			return getQualityReason();
		}
		return super.getModelPropertyAsString(propertyName);
	}
	
	public boolean setModelPropertyAsMetaModelElementCollection(String propertyName, MetaModelElement metaModelCollection) {
		if (commentsKey.equals(propertyName)) {
			// A null collection clears the property. Otherwise the given collection is wrapped in
			// a new typed list through its ElementCollection constructor, and the cast throws
			// ClassCastException for any other kind of element.
			setComments(metaModelCollection == null ? null : new CommentList((ElementCollection)metaModelCollection) );
			return true;
		}
		if (voicesKey.equals(propertyName)) {
			setVoices(metaModelCollection == null ? null : new VoiceList((ElementCollection)metaModelCollection) );
			return true;
		}
		if (referencesKey.equals(propertyName)) {
			setReferences(metaModelCollection == null ? null : new ReferenceList((ElementCollection)metaModelCollection) );
			return true;
		}
		return super.setModelPropertyAsMetaModelElementCollection(propertyName, metaModelCollection);
	}

	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
		// These branches go through the getters, so asking for a property that is still null
		// silently creates and installs an empty list, which writeContent will then emit.
		if (commentsKey.equals(propertyName)) {
			return getComments();
		}
		if (voicesKey.equals(propertyName)) {
			return getVoices();
		}
		if (referencesKey.equals(propertyName)) {
			return getReferences();
		}
		return super.getModelPropertyAsMetaModelElementCollection(propertyName);
	}
	
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName, MetaModelElement metaModelCollection) {
		if (commentsKey.equals(propertyName)) {
			// For these three keys the composite variant behaves exactly like
			// setModelPropertyAsMetaModelElementCollection.
			setComments(metaModelCollection == null ? null : new CommentList((ElementCollection)metaModelCollection) );
			return true;
		}
		if (voicesKey.equals(propertyName)) {
			setVoices(metaModelCollection == null ? null : new VoiceList((ElementCollection)metaModelCollection) );
			return true;
		}
		if (referencesKey.equals(propertyName)) {
			setReferences(metaModelCollection == null ? null : new ReferenceList((ElementCollection)metaModelCollection) );
			return true;
		}
		return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, metaModelCollection);
	}

	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName) {
		if (commentsKey.equals(propertyName)) {
			return getComments();
		}
		if (voicesKey.equals(propertyName)) {
			return getVoices();
		}
		if (referencesKey.equals(propertyName)) {
			return getReferences();
		}
		return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
	}
	
	public void setCompositeModelPropertyUndeleteInfo(String propertyName, UndeleteInfo undeleteInfo) {
		// Stores the info that getModelPropertyByName later passes into the CollectionProperty for
		// the same key; other names go to the superclass.
		if (commentsKey.equals(propertyName)) {
			commentsUndelete = undeleteInfo;
			return;
		}
		if (voicesKey.equals(propertyName)) {
			voicesUndelete = undeleteInfo;
			return;
		}
		if (referencesKey.equals(propertyName)) {
			referencesUndelete = undeleteInfo;
			return;
		}
		super.setCompositeModelPropertyUndeleteInfo(propertyName, undeleteInfo);
	}
	
	/**
	 * Also reports ticket changes of the composite members.
	 */
	@Override
	protected boolean hasTicketChanges() {
		// Reads the fields rather than the getters, so checking never creates empty lists. Members
		// are scanned in order (references, then voices, then comments), and the scan stops at the
		// first member whose ticket changed. The superclass decides only when no member has
		// changed.
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				if (((ModelElement2)iter.next()).isTicketChanged()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				if (((ModelElement2)iter.next()).isTicketChanged()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				if (((ModelElement2)iter.next()).isTicketChanged()) {
					return true;
				}
			}
		}
		return super.hasTicketChanges();
	}

	public boolean setModelPropertyAsHTMLString(String propertyName, String value) {
		// In HTML form, the documentation key maps to the HTML field, while
		// setModelPropertyAsString stores text for the same key in the plain field.
		if (documentationKey.equals(propertyName)) {
			setDocumentation(value);
			return true;
		}
		return super.setModelPropertyAsHTMLString(propertyName, value);
	}
	
	public String getModelPropertyAsHTMLString(String propertyName, boolean edit) {
		if (documentationKey.equals(propertyName)) {
			return getDocumentationHtml(edit);
		}
		return super.getModelPropertyAsHTMLString(propertyName, edit);
	}
	
	public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 modelElement) {
		// Each branch casts to its key's type, so a mismatched element throws ClassCastException.
		// A null element passes through and clears the reference.
		if (pmStatusKey.equals(propertyName)) {
			setPmStatus((PmStatus)modelElement);
			return true;
		}
		if (pmDifficultyKey.equals(propertyName)) {
			setPmDifficulty((PmDifficulty)modelElement);
			return true;
		}
		if (pmPriorityKey.equals(propertyName)) {
			setPmPriority((PmPriority)modelElement);
			return true;
		}
		if (pmVersionKey.equals(propertyName)) {
			setPmVersion((PmVersion)modelElement);
			return true;
		}
		if (pmIterationKey.equals(propertyName)) {
			setPmIteration((PmIteration)modelElement);
			return true;
		}
		if (pmPhaseKey.equals(propertyName)) {
			setPmPhase((PmPhase)modelElement);
			return true;
		}
		if (pmDisciplineKey.equals(propertyName)) {
			setPmDiscipline((PmDiscipline)modelElement);
			return true;
		}
		return super.setModelPropertyAsMetaModelElement(propertyName, modelElement);
	}

	public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
		if (pmStatusKey.equals(propertyName)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(propertyName)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(propertyName)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(propertyName)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(propertyName)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(propertyName)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(propertyName)) {
			return getPmDiscipline();
		}
		return super.getModelPropertyAsMetaModelElement(propertyName);
	}
	
	public boolean setModelPropertyAsInt(String propertyName, int value) {
		// The only int-valued property here. No range check is applied, so any int is accepted,
		// including -1, which writeContent treats as unset.
		if (qualityScoreKey.equals(propertyName)) {
			setQualityScore(value);
			return true;
		}
		return super.setModelPropertyAsInt(propertyName, value);
	}
	
	public int getModelPropertyAsInt(String propertyName) {
		if (qualityScoreKey.equals(propertyName)) {
			return getQualityScore();
		}
		return super.getModelPropertyAsInt(propertyName);
	}
	
	public void setValue(String value) {
		if (this.value != value
				&& (this.value == null || !this.value.equals(value))) {
			String oldValue = this.value;
			this.value = value;
			modified();
			r_firePropertyChange(valueKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getValue() {
		return value;
	}
	
	public void setComments(CommentList list) {
		setComments(list, true);
	}
	
	public CommentList getComments() {
		// Never returns null. A missing list is created and installed with fire set to false, so
		// this getter neither marks the element modified nor fires an event.
		return getOrCreateComments(true);
	}
	
	public void setComments(CommentList commentsList, boolean fire) {
		CommentList oldValue = this.comments;
		this.comments = commentsList;
		// Old members are detached using the existing backlink before that backlink can be reset,
		// and the old list loses this element's listener.
		if (oldValue != null) {
			ModelElement2[] current = oldValue.getElements();
			// A null result from getElements is treated as an empty array here and in the install
			// loop below.
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].removeReferencedBy(commentsBacklink);
			}
			oldValue.removeChangeListener(commentsListener);
		}
		if (commentsList != null) {
			// The backlink and listener are created once and reused across later non-null lists.
			// They are discarded only in the null branch, so the next non-null install builds
			// fresh ones.
			if (commentsBacklink == null) {
				commentsBacklink = new CollectionReferenceHandler(this, commentsKey);
				commentsListener = new CollectionChangeHandler(this, commentsKey, commentsBacklink, true);
			}
			ModelElement2[] current = commentsList.getElements();
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].addReferencedBy(commentsBacklink);
				// A member that belongs to a repository is removed from it and then pointed back
				// at that same repository, so it keeps the association after removeElement. Its
				// views are captured first and restored in finally, so they return even if removal
				// or the reset throws. If toModelViewArray itself throws, views stays null and
				// nothing is restored.
				ModelRepository2 repository = current[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = current[i].toModelViewArray();
						repository.removeElement(current[i], false);
						current[i].r_setModelRepository(repository);
					} finally {
						if (views != null) {
							current[i].clearModelView();
							for (int j = 0; j < views.length; j++) {
								current[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			commentsList.addChangeListener(commentsListener);
		} else {
			commentsBacklink = null;
			commentsListener = null;
		}
		// With fire set to false the swap is silent: no modified flag, no property event and no
		// ticket update. getOrCreateComments relies on this.
		if (fire) {
			modified();
			r_firePropertyChange(commentsKey, oldValue, commentsList);
			r_updateTicketFromProject();
		}
	}

	protected CommentList getOrCreateComments(boolean create) {
		// With create set to false this returns the field as it is, which may be null.
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String value) {
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			modified();
			r_firePropertyChange(documentationKey, oldValue, value);
			r_updateTicketFromProject();
			// After the normal event, a second event under "htmlDocumentation" carries false and
			// then true, values that always differ. It is therefore sent for every accepted change
			// as a signal that the HTML form changed, rather than as a real old/new pair.
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml() {
		return getDocumentationHtml(true);
	}
	
	/**
	 * The HTML field wins whenever it is non-null, whatever edit says. Otherwise, with
	 * documentation null and plain text "a & b", edit true returns HtmlConverter.toHtml("a & b")
	 * and edit false returns "a & b" unchanged. If the plain text is also null, the false case
	 * returns null.
	 */
	public String getDocumentationHtml(boolean edit) {
		if (documentation != null) {
			return documentation;
		}
		if (edit) {
			return HtmlConverter.toHtml(documentationPlain);
		}
		return documentationPlain;
	}
	
	/**
	 * Fires under documentationKey, the same key setDocumentation uses, so the event name alone
	 * does not show which field changed. The follow-up "htmlDocumentation" event also matches
	 * setDocumentation.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain
						.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			modified();
			r_firePropertyChange(documentationKey, oldValue, value);
			r_updateTicketFromProject();
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}
	
	/**
	 * Creates and installs an empty list on first access without firing, as getComments does.
	 */
	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}
	
	/**
	 * Mirrors setComments(CommentList, boolean) step for step with the voice fields: detach the
	 * old members and listener, attach backlinks, take members out of their repository while
	 * keeping its reference and views, then fire if asked.
	 */
	public void setVoices(VoiceList voicesList, boolean fire) {
		VoiceList oldValue = this.voices;
		this.voices = voicesList;
		if (oldValue != null) {
			ModelElement2[] current = oldValue.getElements();
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].removeReferencedBy(voicesBacklink);
			}
			oldValue.removeChangeListener(voicesListener);
		}
		if (voicesList != null) {
			if (voicesBacklink == null) {
				voicesBacklink = new CollectionReferenceHandler(this, voicesKey);
				voicesListener = new CollectionChangeHandler(this, voicesKey, voicesBacklink, true);
			}
			ModelElement2[] current = voicesList.getElements();
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].addReferencedBy(voicesBacklink);
				ModelRepository2 repository = current[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = current[i].toModelViewArray();
						repository.removeElement(current[i], false);
						current[i].r_setModelRepository(repository);
					} finally {
						if (views != null) {
							current[i].clearModelView();
							for (int j = 0; j < views.length; j++) {
								current[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			voicesList.addChangeListener(voicesListener);
		} else {
			voicesBacklink = null;
			voicesListener = null;
		}
		if (fire) {
			modified();
			r_firePropertyChange(voicesKey, oldValue, voicesList);
			r_updateTicketFromProject();
		}
	}

	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}
	
	/**
	 * Creates an empty list on first access without firing, like the other collection getters.
	 */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}
	
	/**
	 * Same sequence as setComments(CommentList, boolean), using the references backlink and
	 * listener.
	 */
	public void setReferences(ReferenceList referencesList, boolean fire) {
		ReferenceList oldValue = this.references;
		this.references = referencesList;
		if (oldValue != null) {
			ModelElement2[] current = oldValue.getElements();
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].removeReferencedBy(referencesBacklink);
			}
			oldValue.removeChangeListener(referencesListener);
		}
		if (referencesList != null) {
			if (referencesBacklink == null) {
				referencesBacklink = new CollectionReferenceHandler(this, referencesKey);
				referencesListener = new CollectionChangeHandler(this, referencesKey, referencesBacklink, true);
			}
			ModelElement2[] current = referencesList.getElements();
			int len = current == null ? 0 : current.length;
			for (int i = 0; i < len; i++) {
				current[i].addReferencedBy(referencesBacklink);
				ModelRepository2 repository = current[i].getModelRepository();
				if (repository != null) {
					ModelView[] views = null;
					try {
						views = current[i].toModelViewArray();
						repository.removeElement(current[i], false);
						current[i].r_setModelRepository(repository);
					} finally {
						if (views != null) {
							current[i].clearModelView();
							for (int j = 0; j < views.length; j++) {
								current[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			referencesList.addChangeListener(referencesListener);
		} else {
			referencesBacklink = null;
			referencesListener = null;
		}
		if (fire) {
			modified();
			r_firePropertyChange(referencesKey, oldValue, referencesList);
			r_updateTicketFromProject();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			modified();
			r_firePropertyChange(transitFromKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			modified();
			r_firePropertyChange(transitToKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity rather than equals, so a different but equal object counts as a change.
	 * The order is: store, modified(), event, ticket update, then move the holder. The old target
	 * drops the holder, and the new target receives it, the holder being created on first use and
	 * then reused. A null value discards the holder, so the next non-null value gets a new one.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			modified();
			r_firePropertyChange(pmStatusKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusLink);
			}
			if (value != null) {
				if (pmStatusLink == null) {
					pmStatusLink = new PropertyReferenceHolder(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusLink);
			} else {
				pmStatusLink = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * This and the five reference setters after it repeat setPmStatus exactly, each with its own
	 * key and holder field.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			modified();
			r_firePropertyChange(pmDifficultyKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyLink);
			}
			if (value != null) {
				if (pmDifficultyLink == null) {
					pmDifficultyLink = new PropertyReferenceHolder(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyLink);
			} else {
				pmDifficultyLink = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			modified();
			r_firePropertyChange(pmPriorityKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityLink);
			}
			if (value != null) {
				if (pmPriorityLink == null) {
					pmPriorityLink = new PropertyReferenceHolder(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityLink);
			} else {
				pmPriorityLink = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			modified();
			r_firePropertyChange(pmVersionKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionLink);
			}
			if (value != null) {
				if (pmVersionLink == null) {
					pmVersionLink = new PropertyReferenceHolder(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionLink);
			} else {
				pmVersionLink = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			modified();
			r_firePropertyChange(pmIterationKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationLink);
			}
			if (value != null) {
				if (pmIterationLink == null) {
					pmIterationLink = new PropertyReferenceHolder(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationLink);
			} else {
				pmIterationLink = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			modified();
			r_firePropertyChange(pmPhaseKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseLink);
			}
			if (value != null) {
				if (pmPhaseLink == null) {
					pmPhaseLink = new PropertyReferenceHolder(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseLink);
			} else {
				pmPhaseLink = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			modified();
			r_firePropertyChange(pmDisciplineKey, oldValue, value);
			r_updateTicketFromProject();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineLink);
			}
			if (value != null) {
				if (pmDisciplineLink == null) {
					pmDisciplineLink = new PropertyReferenceHolder(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineLink);
			} else {
				pmDisciplineLink = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			modified();
			r_firePropertyChange(pmAuthorKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * readContent calls this with null when the attribute is missing, which counts as a change
	 * from the initializer's timestamp and therefore fires.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			modified();
			r_firePropertyChange(pmCreateDateTimeKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one marks the element modified and fires the event but makes
	 * no r_updateTicketFromProject call.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			modified();
			r_firePropertyChange(pmLastModifiedKey, oldValue, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setQualityScore(int value) {
		// A plain int comparison, so setting the same score again does nothing; no range is
		// enforced.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			modified();
			r_firePropertyChange(qualityScoreKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Same identity-then-equals change test as the other string setters; null-to-null is
		// skipped by the identity check alone.
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			modified();
			r_firePropertyChange(qualityReasonKey, oldValue, value);
			r_updateTicketFromProject();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}
	
}
