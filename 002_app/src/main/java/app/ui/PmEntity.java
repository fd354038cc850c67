/*
 * Holds an entity's project-management data: three owned element collections (comments, voices,
 * references), documentation kept as both HTML and plain text, transit and metadata strings, a
 * quality score, and single references to status, difficulty, priority, version, iteration, phase,
 * discipline and a BpEntity. Each typed setter changes the field, calls modified() and fires a
 * property change, and most also refresh the ticket from the project; reference setters also keep
 * the target's referenced-by list in step. The name-keyed accessors route to these typed methods
 * and fall back to the superclass for unknown names. writeContent, readContent and
 * readPmProperties use the same keys, so a key added on one side must be added on the other.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class PmEntity extends AbstractModelElement {
	
	/**
	 * Field initializers, including the metadata-derived author and creation time, run after the
	 * super call and before the default name is set.
	 */
	public PmEntity(ElementType2 elementType) {
		super(elementType);
		setDefaultName("Entity");
	}

	/**
	 * These names serve as property-change event names, lookup keys for getModelPropertyByName and
	 * the name-keyed accessors, and node names in the persisted form.
	 */
	public final static String COMMENTS      = "comments";
	public final static String DOCUMENTATION = "documentation";
	public final static String VOICES        = "voices";
	public final static String REFERENCES    = "references";
	public final static String TRANSIT_FROM  = "transitFrom";
	public final static String TRANSIT_TO    = "transitTo";
	
	public final static String PM_STATUS     = "pmStatus";
	public final static String PM_DIFFICULTY = "pmDifficulty";
	public final static String PM_PRIORITY   = "pmPriority";
	public final static String PM_VERSION    = "pmVersion";
	public final static String PM_ITERATION  = "pmIteration";
	public final static String PM_PHASE      = "pmPhase";
	public final static String PM_DISCIPLINE = "pmDiscipline";
	public final static String PM_AUTHOR     = "pmAuthor";
	public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public final static String PM_LAST_MODIFIED    = "pmLastModified";

	public final static String QUALITY_SCORE  = "qualityScore";
	public final static String QUALITY_REASON = "qualityReason";

	public final static String ENTITY = "entity";

	/**
	 * Each collection has three companions: an owner handler registered on its elements as their
	 * referencer, a change handler attached to the list, and undelete info supplied through
	 * setCompositeModelPropertyUndeleteInfo. The owner and change handler are created lazily and
	 * dropped when the collection is set to null.
	 */
	private CommentList             comments = null;
	private ReferenceHandler      commentsOwner;
	private CollectionChangeHandler  commentsListener;
	private UndeleteInfo             commentsUndelete;
	private String                  documentation;
	/**
	 * Starts as an empty string while the HTML field starts null, so getDocumentationHtml falls
	 * back to this text and writeContent skips it until plain text is set.
	 */
	private String                  documentationPlain = "";
	private VoiceList               voices = null;
	private ReferenceHandler      voicesOwner;
	private CollectionChangeHandler  voicesListener;
	private UndeleteInfo             voicesUndelete;
	private ReferenceList           references = null;
	private ReferenceHandler      referencesOwner;
	private CollectionChangeHandler  referencesListener;
	private UndeleteInfo             referencesUndelete;
	private String                  transitFrom = null;
	private String                  transitTo = null;
	/**
	 * Each single reference is paired with a holder object that stays registered in the target's
	 * referenced-by list for as long as the reference is set.
	 */
	private PmStatus                pmStatus = null;
	private ReferenceHandler      pmStatusRef;
	private PmDifficulty            pmDifficulty = null;
	private ReferenceHandler      pmDifficultyRef;
	private PmPriority              pmPriority = null;
	private ReferenceHandler      pmPriorityRef;
	private PmVersion               pmVersion = null;
	private ReferenceHandler      pmVersionRef;
	private PmIteration             pmIteration = null;
	private ReferenceHandler      pmIterationRef;
	private PmPhase                 pmPhase = null;
	private ReferenceHandler      pmPhaseRef;
	private PmDiscipline            pmDiscipline = null;
	private ReferenceHandler      pmDisciplineRef;
	/**
	 * Author and creation time come from the global metadata when the object is built, so a new
	 * entity carries them before any load; readContent overwrites both.
	 */
	private String                  pmAuthor = ModelMetadata.getMetadata().getAuthor();
	private String                  pmCreateDateTime = ModelMetadata.getMetadata().getCreateDateTime();
	private String                  pmLastModified = null;
	/**
	 * -1 marks an unset score: writeContent omits it and the property descriptor uses it as its
	 * default.
	 */
	private int                     qualityScore = -1;
	private String                  qualityReason = null;
	private BpEntity                entity = null;
	private ReferenceHandler      entityRef;

	public void setComments(CommentList comments) {
		setComments(comments, true);
	}
	
	/**
	 * Never returns null: a missing list is created silently, without marking the element modified
	 * or firing an event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Swaps the field first, then each element of the old list drops this entity's owner handler
	 * and the old list loses the change handler, so edits to a detached list no longer reach this
	 * entity.
	 */
	public void setComments(CommentList newComments, boolean notify) {
		CommentList oldComments = comments;
		comments = newComments;
		if (oldComments != null) {
			ModelElement2[] elements = oldComments.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].removeReferencedBy(commentsOwner);
			}
			oldComments.removeChangeHandler(commentsListener);
		}
		if (newComments != null) {
			// The owner and listener persist across swaps between non-null lists, so elements of
			// successive lists register against the same handler objects and can later be removed
			// with them.
			if (commentsOwner == null) {
				commentsOwner = new CollectionReferenceHandler(this, COMMENTS);
				commentsListener = new CollectionChangeHandler(this, COMMENTS, commentsOwner, true);
			}
			ModelElement2[] elements = newComments.getElements();
			// A list with no element array is treated as empty.
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(commentsOwner);
				// Only elements already in a repository are re-registered. Views are copied first
				// and restored in the finally block, so the view set is rebuilt even if register
				// throws; if copying the views throws, mvs stays null and nothing is restored.
				ModelRepository2 rep = elements[i].getModelRepository();
				if (rep != null) {
					// re-register the element, keeping its model views
					ModelView[] mvs = null;
					try {
						mvs = elements[i].toModelViewArray();
						rep.register(elements[i], false);
						elements[i].r_setModelRepository(rep);
					} finally {
						if (mvs != null) {
							elements[i].clearModelView();
							for (int j = 0; j < mvs.length; j++) {
								elements[i].addModelView(mvs[j]);
							}
						}
					}
				}
			}
			// The listener is attached only after every current element has been wired to the
			// owner handler.
			newComments.addChangeHandler(commentsListener);
		} else {
			// Dropping the handlers here means the next non-null list gets fresh ones.
			commentsOwner = null;
			commentsListener = null;
		}
		// getCommentsOrCreate passes false, so lazily creating an empty list does not count as a
		// change.
		if (notify) {
			modified();
			r_firePropertyChange(COMMENTS, oldComments, newComments);
			r_updateTicketFromProject();
		}
	}

	/**
	 * With create false this returns the raw field, which may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	@Override
	public ModelProperty getModelPropertyByName(String name) {
		if (COMMENTS.equals(name)) {
			return new CollectionProperty(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsUndelete);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new CollectionProperty(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesUndelete);
		} else if (REFERENCES.equals(name)) {
			return new CollectionProperty(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesUndelete);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new ChoiceProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(name)) {
			return new ChoiceProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(name)) {
			return new ChoiceProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(name)) {
			return new ChoiceProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(name)) {
			return new ChoiceProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(name)) {
			return new ChoiceProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(name)) {
			return new ChoiceProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, ModelMetadata.getMetadata().getAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, ModelMetadata.getMetadata().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (ENTITY.equals(name)) {
			return new ChoiceProperty(this, ENTITY, "Entity", true, new String[] { "BPEntity" });
		}
		return super.getModelPropertyByName(name);
	}

	@Override
	protected ModelNode writeContent(PersistenceFormat f) throws IOException {
		ModelNode n = super.writeContent(f);
		if (comments != null) {
			writeElement(n, f, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(n, DOCUMENTATION, documentation);
		}
		// the plain text is written unless it is empty
		if (documentationPlain == null || !documentationPlain.equals("")) {
			// The key is a literal rather than a constant; readContent uses the same literal, and
			// the two must stay in step.
			writeString(n, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeElement(n, f, VOICES, voices, true);
		}
		if (references != null) {
			writeElement(n, f, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(n, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(n, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeElement(n, f, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeElement(n, f, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeElement(n, f, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeElement(n, f, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeElement(n, f, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeElement(n, f, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeElement(n, f, PM_DISCIPLINE, pmDiscipline, false);
		}
		writeString(n, PM_AUTHOR, pmAuthor);
		writeString(n, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(n, PM_LAST_MODIFIED, pmLastModified);
		}
		if (qualityScore != -1) {
			writeInt(n, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(n, QUALITY_REASON, qualityReason);
		}
		if (entity != null) {
			writeElement(n, f, ENTITY, entity, false);
		}
		return n;
	}

	@Override
	protected void readContent(ModelNode n, ReadFormat r, FeedbackMonitor o) throws IOException, LoadException {
		super.readContent(n, r, o);
		ModelElement2[] tmp;
		
		tmp = readElements(n, r, COMMENTS, (ModelElement2[])null, true, o);
		// A missing node yields null and clears the list; otherwise a fresh list is installed
		// through the notifying setter and then filled element by element.
		if (tmp == null) {
			setComments((CommentList)null);
		} else {
			int count = tmp.length;
			// The setter must run before the loop: it assigns the field that addElement is called
			// on and attaches the change handler before any element is added.
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.addElement(tmp[i]);
			}
		}

		// HTML is read before plain text; each setter fires only when the stored value actually
		// differs.
		setDocumentation(readString(n, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(n, "documentation_plain", documentationPlain));

		tmp = readElements(n, r, VOICES, (ModelElement2[])null, true, o);
		if (tmp == null) {
			setVoices((VoiceList)null);
		} else {
			int count = tmp.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.addElement(tmp[i]);
			}
		}

		tmp = readElements(n, r, REFERENCES, (ModelElement2[])null, true, o);
		if (tmp == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = tmp.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.addElement(tmp[i]);
			}
		}

		setTransitFrom(readString(n, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(n, TRANSIT_TO, transitTo));
		setPmAuthor(readString(n, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(n, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(n, PM_LAST_MODIFIED, pmLastModified));
		// With no key and an unset score, the default passed is the current -1, so the score stays
		// -1.
		setQualityScore(readInt(n, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(n, QUALITY_REASON, qualityReason));
	}

	@Override
	protected void readPmProperties(ModelNode n, ReadFormat r, FeedbackMonitor o) throws IOException, LoadException {
		super.readPmProperties(n, r, o);
		PmStatus tpmStatus = (PmStatus)readElement(n, r, PM_STATUS, pmStatus, false, o);
		if (tpmStatus != null) {
			setPmStatus(tpmStatus);
		}
		PmDifficulty tpmDifficulty = (PmDifficulty)readElement(n, r, PM_DIFFICULTY, pmDifficulty, false, o);
		if (tpmDifficulty != null) {
			setPmDifficulty(tpmDifficulty);
		}
		PmPriority tpmPriority = (PmPriority)readElement(n, r, PM_PRIORITY, pmPriority, false, o);
		if (tpmPriority != null) {
			setPmPriority(tpmPriority);
		}
		PmVersion tpmVersion = (PmVersion)readElement(n, r, PM_VERSION, pmVersion, false, o);
		if (tpmVersion != null) {
			setPmVersion(tpmVersion);
		}
		PmIteration tpmIteration = (PmIteration)readElement(n, r, PM_ITERATION, pmIteration, false, o);
		if (tpmIteration != null) {
			setPmIteration(tpmIteration);
		}
		PmPhase tpmPhase = (PmPhase)readElement(n, r, PM_PHASE, pmPhase, false, o);
		if (tpmPhase != null) {
			setPmPhase(tpmPhase);
		}
		PmDiscipline tpmDiscipline = (PmDiscipline)readElement(n, r, PM_DISCIPLINE, pmDiscipline, false, o);
		if (tpmDiscipline != null) {
			setPmDiscipline(tpmDiscipline);
		}
		
		BpEntity tentity = (BpEntity)readElement(n, r, ENTITY, entity, false, o);
		if (tentity != null) {
			setEntity(tentity);
		}
	}

	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(String name, MetaModelElement mme) {
		if (COMMENTS.equals(name)) {
			// A non-null mme must be a ElementCollection, or the cast throws ClassCastException.
			// Null clears the collection.
			setComments(mme == null ? null : new CommentList((ElementCollection)mme));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(mme == null ? null : new VoiceList((ElementCollection)mme));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(mme == null ? null : new ReferenceList((ElementCollection)mme));
			return true;
		}
		return super.setModelPropertyAsMetaModelElementCollection(name, mme);
	}

	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getModelPropertyAsMetaModelElementCollection(name);
	}

	@Override
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String name, MetaModelElement mme) {
		if (COMMENTS.equals(name)) {
			setComments(mme == null ? null : new CommentList((ElementCollection)mme));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(mme == null ? null : new VoiceList((ElementCollection)mme));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(mme == null ? null : new ReferenceList((ElementCollection)mme));
			return true;
		}
		return super.setModelPropertyAsCompositeMetaModelElementCollection(name, mme);
	}

	@Override
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getModelPropertyAsCompositeMetaModelElementCollection(name);
	}

	@Override
	public void setCompositeModelPropertyUndeleteInfo(String name, UndeleteInfo ui) {
		if (COMMENTS.equals(name)) {
			commentsUndelete = ui;
		} else if (VOICES.equals(name)) {
			voicesUndelete = ui;
		} else if (REFERENCES.equals(name)) {
			referencesUndelete = ui;
		} else {
			super.setCompositeModelPropertyUndeleteInfo(name, ui);
		}
	}

	@Override
	protected boolean hasTicketChanges() {
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				if (((ModelElement2)i.next()).isTicketChanged()) { 
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				if (((ModelElement2)i.next()).isTicketChanged()) { 
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				if (((ModelElement2)i.next()).isTicketChanged()) { 
					return true;
				}
			}
		}
		return super.hasTicketChanges();
	}

	@Override
	public boolean setModelPropertyAsHTMLString(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setModelPropertyAsHTMLString(name, value);
	}

	@Override
	public String getModelPropertyAsHTMLString(String name, boolean plain) {
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationHtml(plain);
		}
		return super.getModelPropertyAsHTMLString(name, plain);
	}

	@Override
	public boolean setModelPropertyAsString(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		} else if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		return super.setModelPropertyAsString(name, value);
	}

	@Override
	public String getModelPropertyAsString(String name) {
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		} else if (QUALITY_SCORE.equals(name)) {
			// Renders the int, so an unset score reads as "-1".
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		return super.getModelPropertyAsString(name);
	}

	@Override
	public boolean setModelPropertyAsMetaModelElement(String name, ModelElement2 me) {
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus)me);
			return true;
		} else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty)me);
			return true;
		} else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority)me);
			return true;
		} else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion)me);
			return true;
		} else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration)me);
			return true;
		} else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase)me);
			return true;
		} else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline)me);
			return true;
		} else if (ENTITY.equals(name)) {
			setEntity((BpEntity)me);
			return true;
		}
		return super.setModelPropertyAsMetaModelElement(name, me);
	}

	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(String name) {
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(name)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(name)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		} else if (ENTITY.equals(name)) {
			return getEntity();
		}
		return super.getModelPropertyAsMetaModelElement(name);
	}

	@Override
	public boolean setModelPropertyAsInt(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		return super.setModelPropertyAsInt(name, value);
	}

	@Override
	public int getModelPropertyAsInt(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		return super.getModelPropertyAsInt(name);
	}


	/**
	 * The change test checks identity first, then a null-safe equals on the old value. Old null
	 * and new "a" counts as a change through the null clause; old "a" and new null counts as one
	 * because "a".equals(null) is false; two nulls or equal strings do nothing.
	 */
	public void setDocumentation(String newDocumentation) {
		if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			modified();
			r_firePropertyChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			r_updateTicketFromProject();
			// A second event under "htmlDocumentation" carries false and true, values that always
			// differ, so listeners on that name hear about every real change.
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Passes true, so this yields stored HTML or, without it, the plain text converted to HTML.
	 */
	public String getDocumentation() {
		return getDocumentationHtml(true);
	}
	
	/**
	 * Stored HTML is returned whatever the flag says. Without it, true passes the plain text
	 * through HtmlConverter and false returns it unchanged; with no HTML and plain text "notes",
	 * true gives the converted form and false gives "notes".
	 */
	public String getDocumentationHtml(boolean plain) {
		if (documentation != null) {
			return documentation;
		}
		if (plain) {
			return HtmlConverter.convert(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Uses the same null-safe change test as setDocumentation and fires under the same
	 * DOCUMENTATION name, so listeners cannot tell from the name which form changed.
	 */
	public void setDocumentationPlain(String newDocumentation) {
		if (documentationPlain != newDocumentation && (documentationPlain == null || !documentationPlain.equals(newDocumentation))) {
			String oldDocumentation = documentationPlain;
			documentationPlain = newDocumentation;
			modified();
			r_firePropertyChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			r_updateTicketFromProject();
			r_firePropertyChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}
	
	/**
	 * Never returns null: a missing list is created without notification.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Follows the same protocol as setComments, using the voices owner, listener and undelete
	 * info.
	 */
	public void setVoices(VoiceList newVoices, boolean notify) {
		VoiceList oldVoices = voices;
		voices = newVoices;
		if (oldVoices != null) {
			ModelElement2[] elements = oldVoices.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].removeReferencedBy(voicesOwner);
			}
			oldVoices.removeChangeHandler(voicesListener);
		}
		if (newVoices != null) {
			if (voicesOwner == null) {
				voicesOwner = new CollectionReferenceHandler(this, VOICES);
				voicesListener = new CollectionChangeHandler(this, VOICES, voicesOwner, true);
			}
			ModelElement2[] elements = newVoices.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(voicesOwner);
				ModelRepository2 rep = elements[i].getModelRepository();
				if (rep != null) {
					// re-register the element, keeping its model views
					ModelView[] mvs = null;
					try {
						mvs = elements[i].toModelViewArray();
						rep.register(elements[i], false);
						elements[i].r_setModelRepository(rep);
					} finally {
						if (mvs != null) {
							elements[i].clearModelView();
							for (int j = 0; j < mvs.length; j++) {
								elements[i].addModelView(mvs[j]);
							}
						}
					}
				}
			}
			newVoices.addChangeHandler(voicesListener);
		} else {
			voicesOwner = null;
			voicesListener = null;
		}
		if (notify) {
			modified();
			r_firePropertyChange(VOICES, oldVoices, newVoices);
			r_updateTicketFromProject();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}
	
	/**
	 * Never returns null: a missing list is created without notification.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Follows the same protocol as setComments, using the references owner and listener.
	 */
	public void setReferences(ReferenceList newReferences, boolean notify) {
		ReferenceList oldReferences = references;
		references = newReferences;
		if (oldReferences != null) {
			ModelElement2[] elements = oldReferences.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].removeReferencedBy(referencesOwner);
			}
			oldReferences.removeChangeHandler(referencesListener);
		}
		if (newReferences != null) {
			if (referencesOwner == null) {
				referencesOwner = new CollectionReferenceHandler(this, REFERENCES);
				referencesListener = new CollectionChangeHandler(this, REFERENCES, referencesOwner, true);
			}
			ModelElement2[] elements = newReferences.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(referencesOwner);
				ModelRepository2 rep = elements[i].getModelRepository();
				if (rep != null) {
					// re-register the element, keeping its model views
					ModelView[] mvs = null;
					try {
						mvs = elements[i].toModelViewArray();
						rep.register(elements[i], false);
						elements[i].r_setModelRepository(rep);
					} finally {
						if (mvs != null) {
							elements[i].clearModelView();
							for (int j = 0; j < mvs.length; j++) {
								elements[i].addModelView(mvs[j]);
							}
						}
					}
				}
			}
			newReferences.addChangeHandler(referencesListener);
		} else {
			referencesOwner = null;
			referencesListener = null;
		}
		if (notify) {
			modified();
			r_firePropertyChange(REFERENCES, oldReferences, newReferences);
			r_updateTicketFromProject();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String transitFrom) {
		// Uses the same identity-then-equals change test as setDocumentation, so null and equal
		// strings are handled without a NullPointerException.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			modified();
			r_firePropertyChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
			r_updateTicketFromProject();
		}
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String transitTo) {
		// Same change test and notification sequence as setTransitFrom.
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			modified();
			r_firePropertyChange(TRANSIT_TO, oldTransitTo, transitTo);
			r_updateTicketFromProject();
		}
	}
	
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct status object still counts as a change.
	 * Events fire before the referenced-by bookkeeping, so listeners run while the old target
	 * still lists this holder.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			modified();
			r_firePropertyChange(PM_STATUS, oldPmStatus, newPmStatus);
			r_updateTicketFromProject();
			if (oldPmStatus != null) {
				// The old target drops the same holder object that was registered on it, which is
				// why the holder is reused instead of recreated for each new value.
				oldPmStatus.removeReferencedBy(pmStatusRef);
			}
			if (newPmStatus != null) {
				if (pmStatusRef == null) {
					pmStatusRef = new PropertyReferenceHolder(this, PM_STATUS);
				}
				newPmStatus.addReferencedBy(pmStatusRef);
			} else {
				// Clearing drops the holder; a later non-null value creates a new one.
				pmStatusRef = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			modified();
			r_firePropertyChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			r_updateTicketFromProject();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyRef);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyRef == null) {
					pmDifficultyRef = new PropertyReferenceHolder(this, PM_DIFFICULTY);
				}
				newPmDifficulty.addReferencedBy(pmDifficultyRef);
			} else {
				pmDifficultyRef = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
		if (pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			modified();
			r_firePropertyChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			r_updateTicketFromProject();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityRef);
			}
			if (newPmPriority != null) {
				if (pmPriorityRef == null) {
					pmPriorityRef = new PropertyReferenceHolder(this, PM_PRIORITY);
				}
				newPmPriority.addReferencedBy(pmPriorityRef);
			} else {
				pmPriorityRef = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
		if (pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			modified();
			r_firePropertyChange(PM_VERSION, oldPmVersion, newPmVersion);
			r_updateTicketFromProject();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionRef);
			}
			if (newPmVersion != null) {
				if (pmVersionRef == null) {
					pmVersionRef = new PropertyReferenceHolder(this, PM_VERSION);
				}
				newPmVersion.addReferencedBy(pmVersionRef);
			} else {
				pmVersionRef = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
		if (pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			modified();
			r_firePropertyChange(PM_ITERATION, oldPmIteration, newPmIteration);
			r_updateTicketFromProject();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationRef);
			}
			if (newPmIteration != null) {
				if (pmIterationRef == null) {
					pmIterationRef = new PropertyReferenceHolder(this, PM_ITERATION);
				}
				newPmIteration.addReferencedBy(pmIterationRef);
			} else {
				pmIterationRef = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
		if (pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			modified();
			r_firePropertyChange(PM_PHASE, oldPmPhase, newPmPhase);
			r_updateTicketFromProject();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseRef);
			}
			if (newPmPhase != null) {
				if (pmPhaseRef == null) {
					pmPhaseRef = new PropertyReferenceHolder(this, PM_PHASE);
				}
				newPmPhase.addReferencedBy(pmPhaseRef);
			} else {
				pmPhaseRef = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			modified();
			r_firePropertyChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			r_updateTicketFromProject();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineRef);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineRef == null) {
					pmDisciplineRef = new PropertyReferenceHolder(this, PM_DISCIPLINE);
				}
				newPmDiscipline.addReferencedBy(pmDisciplineRef);
			} else {
				pmDisciplineRef = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * readContent calls this with null when the key is absent, which clears the author set at
	 * construction.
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
	
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * readContent calls this with null when the key is absent, which clears the creation time set
	 * at construction.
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
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters this does not call r_updateTicketFromProject; it only marks the
	 * element modified and fires the event.
	 */
	public void setPmLastModified(String newPmLastModified) {
		if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			modified();
			r_firePropertyChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Plain int comparison with no range check; setting -1 makes writeContent omit the score
	 * again.
	 */
	public void setQualityScore(int newQualityScore) {
		if (qualityScore != newQualityScore) {
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			modified();
			r_firePropertyChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
			r_updateTicketFromProject();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Same null-safe change test and notification sequence as the other string setters.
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
	
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Same identity test, notification and holder handling as setPmStatus; on load it is set from
	 * readPmProperties, which never clears it.
	 */
	public void setEntity(BpEntity newEntity) {
		if (entity != newEntity) {
			BpEntity oldEntity = entity;
			entity = newEntity;
			modified();
			r_firePropertyChange(ENTITY, oldEntity, newEntity);
			r_updateTicketFromProject();
			if (oldEntity != null) {
				oldEntity.removeReferencedBy(entityRef);
			}
			if (newEntity != null) {
				if (entityRef == null) {
					entityRef = new PropertyReferenceHolder(this, ENTITY);
				}
				newEntity.addReferencedBy(entityRef);
			} else {
				entityRef = null;
			}
		}
	}

	public BpEntity getEntity() {
		return entity;
	}

}
