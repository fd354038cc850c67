/*
 * Holds the data of one ticket as a model element: comments, voices and references collections,
 * HTML and plain documentation, transit strings, single-element project-management and database
 * references, and a quality score and reason. Each value has a setter that returns early on an
 * unchanged value and otherwise marks the element modified, fires a property-change event named by
 * the matching key constant and, in most cases, calls r_updateTicketFromProject. Generic accessors
 * route a string property id to the typed setter or getter and pass unknown ids to the superclass.
 * writeContent stores the values on a node; reading is split, with readContent taking inline
 * values and collections and readPmProperties resolving the single-element references. The
 * collection and reference setters keep each contained or referenced element's referenced-by links
 * in step with the fields that point at it.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

 /**
  * Every override below handles only this ticket's ids and hands any other id to the same method
  * on AbstractModelElement, so superclass properties stay reachable through the same entry points.
  */
 public class Ticket extends AbstractModelElement
{
	/**
	 * Each key is used in three roles at once: the property id matched by the generic accessors,
	 * the node key used by writeContent and the read methods, and the event name given to
	 * r_firePropertyChange; renaming one changes all three and breaks reading of stored content.
	 */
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
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String DB_COLUMN_KEY = "dbcolumn";
	public static final String DB_TABLE_KEY = "dbTable";

	/**
	 * The type goes to the superclass unchanged; field initialisers then run, so the default
	 * author and create time are read from the ModelMetadata singleton once per new ticket.
	 */
	public Ticket(ElementType2 type)
	{
		super(type);
	}

	/**
	 * Always notifies; the form with changeNotify false is used by ensureComments, so lazy
	 * creation of an empty list stays silent.
	 */
	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}
	
	/**
	 * Never returns null: a missing list is created empty through ensureComments without marking
	 * the ticket modified or firing an event.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}
	
	/**
	 * Replaces the list in a fixed order: store the new list, unlink the old list's elements and
	 * change handler, link the new list's elements and re-attach them to their repositories, add
	 * the change handler, then notify if asked.
	 */
	public void setComments(CommentList comments, boolean changeNotify)
	{
		// The old list is kept so it can be unlinked after the field is overwritten and passed as
		// the old value of the event.
		CommentList oldValue = this.comments;

		this.comments = comments;
		
		// The old elements are unlinked with the holder still in the field, which is the one they
		// were linked with, because holders are only replaced after a null list.
		if (oldValue != null)
		{
			ModelElement2[] elements = oldValue.getElements();
			// A null element array from getElements is handled as zero elements here and in the
			// linking loop below.
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
				elements[i].removeReferencedBy(commentsReferenceHolder);

			oldValue.removeChangeHandler(commentsChangeHandler);
		}

		if (comments != null)
		{
			// The holder and change handler are made once and reused for every later non-null
			// list; they are dropped only when the list is set to null, so the next non-null list
			// gets a fresh pair.
			if (commentsReferenceHolder == null)
			{
				commentsReferenceHolder = new CollectionReferenceHandler(this, COMMENTS_KEY);
				commentsChangeHandler = new CollectionChangeHandler(this, COMMENTS_KEY, commentsReferenceHolder, true);
			}

			ModelElement2[] elements = comments.getElements();
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
			{

				// The element is linked to this ticket before its repository step, so it is linked
				// even if re-attaching throws.
				elements[i].addReferencedBy(commentsReferenceHolder);

				ModelRepository2 repository = elements[i].getModelRepository();
				
				// Elements with no repository only get the reference link and are not re-attached.
				if (repository != null)
				{
					ModelView[] views = null;
						
					// re-attach the element to its repository, restoring its views afterwards
					try
					{
						views = elements[i].toModelViewArray();
						repository.attachElement(elements[i], false);
						elements[i].r_setModelRepository(repository);
					}
					finally
					{
						if (views != null)
						{
							elements[i].clearModelView();
							
							for (int viewIdx = 0; viewIdx < views.length; ++viewIdx)
							{
								elements[i].addModelView(views[viewIdx]);
							}
						}
					}
				}
			}
			// The change handler is added last, after the elements already in the list have been
			// linked.
			comments.addChangeHandler(commentsChangeHandler);
		}

		else
		{
			// Clearing both handlers keeps the rule that they are null exactly when comments is
			// null.
			commentsReferenceHolder = null;
			commentsChangeHandler = null;
		}

		// With changeNotify false no modified flag, event or ticket refresh happens, even though
		// the elements were still linked and re-attached.
		if (changeNotify)
		{
			modified();
			// The event carries the old and new list objects, not their contents; either can be
			// null.
			r_firePropertyChange(COMMENTS_KEY, oldValue, comments);
			r_updateTicketFromProject();
		}
	}
	
	/**
	 * With createIfMissing false this returns the field as it stands, which may be null.
	 */
	protected CommentList ensureComments(boolean createIfMissing)
	{
		if (createIfMissing && comments == null)
			setComments(new CommentList(), false);

		return comments;
	}

	
	/**
	 * Null means the ticket has no comments collection: writeContent then writes no entry and
	 * getComments creates an empty one on demand.
	 */
	private CommentList comments = null;
	/**
	 * Links each element of the current comments list back to this ticket under COMMENTS_KEY; it
	 * is null whenever comments is null.
	 */
	private ReferenceHandler commentsReferenceHolder = null;
	private CollectionChangeHandler commentsChangeHandler = null;
	/**
	 * Set only through setCompositeModelPropertyUndeleteInfo and handed to the comments descriptor
	 * built in getModelPropertyByName.
	 */
	private UndeleteInfo commentsUndeleteInfo;
	
	
	/**
	 * Collection descriptors receive the undelete info that is current when they are built, so a
	 * later call to setCompositeModelPropertyUndeleteInfo does not reach a descriptor made
	 * earlier; choice descriptors get a one-element array naming the element type that may be
	 * chosen.
	 */
	@Override
	public ModelProperty getModelPropertyByName(String propertyId)
	{	
		// Builds a new descriptor on every call. Default values given here must match the field
		// initialisers and the skip-on-default checks in writeContent, such as -1 for the quality score.
		if (COMMENTS_KEY.equals(propertyId))
			return new CollectionProperty(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsUndeleteInfo);

		if (DOCUMENTATION_KEY.equals(propertyId))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);

		if (VOICES_KEY.equals(propertyId))
			return new CollectionProperty(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesUndeleteInfo);

		if (REFERENCES_KEY.equals(propertyId))
			return new CollectionProperty(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesUndeleteInfo);

		if (TRANSIT_FROM_KEY.equals(propertyId))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);

		if (TRANSIT_TO_KEY.equals(propertyId))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);

		if (PM_STATUS_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});

		if (PM_DIFFICULTY_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});

		if (PM_PRIORITY_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});

		if (PM_VERSION_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});

		if (PM_ITERATION_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});

		if (PM_PHASE_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});

		if (PM_DISCIPLINE_KEY.equals(propertyId))
			return new ChoiceProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});

		// The default author and create time are read from ModelMetadata again on each call rather
		// than taken from this ticket's fields.
		if (PM_AUTHOR_KEY.equals(propertyId))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, ModelMetadata.getInstance().getDefaultAuthor());

		if (PM_CREATE_DATE_TIME_KEY.equals(propertyId))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, ModelMetadata.getInstance().getDefaultDateTime());

		if (PM_LAST_MODIFIED_KEY.equals(propertyId))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);

		if (QUALITY_SCORE_KEY.equals(propertyId))
			return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);

		if (QUALITY_REASON_KEY.equals(propertyId))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);

		if (DB_COLUMN_KEY.equals(propertyId))
			return new ChoiceProperty(this, DB_COLUMN_KEY, "Dbcolumn", true, new String[] {"DBColumn"});

		if (DB_TABLE_KEY.equals(propertyId))
			return new ChoiceProperty(this, DB_TABLE_KEY, "Db Table", true, new String[] {"DBTable"});

		// Ids not matched above, including ones misspelt by a caller, are resolved by the
		// superclass.
		return super.getModelPropertyByName(propertyId);
	}

	/**
	 * Writes only non-default values, except author and create time, which are always written even
	 * when null. Reference properties are written with the flag false and collections with true,
	 * the opposite of what readContent and readPmProperties pass back when reading.
	 */
	@Override
	protected ModelNode writeContent(PersistenceFormat format) throws IOException
	{
		// The superclass writes its own content first, and the ticket keys are added to the node
		// it returns.
		ModelNode node = super.writeContent(format);

		if (comments != null)
			writeElement(node, format, COMMENTS_KEY, comments, true);

		if (documentation != null)
			writeString(node, DOCUMENTATION_KEY, documentation);

		// Only an empty plain text is skipped, so a null plain text is still passed to writeString
		// under the _plain key.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(node, DOCUMENTATION_KEY + "_plain", documentationPlain);

		if (voices != null)
			writeElement(node, format, VOICES_KEY, voices, true);

		if (references != null)
			writeElement(node, format, REFERENCES_KEY, references, true);

		if (transitFrom != null)
			writeString(node, TRANSIT_FROM_KEY, transitFrom);

		if (transitTo != null)
			writeString(node, TRANSIT_TO_KEY, transitTo);

		if (pmStatus != null)
			writeElement(node, format, PM_STATUS_KEY, pmStatus, false);

		if (pmDifficulty != null)
			writeElement(node, format, PM_DIFFICULTY_KEY, pmDifficulty, false);

		if (pmPriority != null)
			writeElement(node, format, PM_PRIORITY_KEY, pmPriority, false);

		if (pmVersion != null)
			writeElement(node, format, PM_VERSION_KEY, pmVersion, false);

		if (pmIteration != null)
			writeElement(node, format, PM_ITERATION_KEY, pmIteration, false);

		if (pmPhase != null)
			writeElement(node, format, PM_PHASE_KEY, pmPhase, false);

		if (pmDiscipline != null)
			writeElement(node, format, PM_DISCIPLINE_KEY, pmDiscipline, false);

		writeString(node, PM_AUTHOR_KEY, pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

		if (pmLastModified != null)
			writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);

		// Only the -1 sentinel is skipped; a score of 0 or any negative other than -1 is written.
		if (qualityScore != -1)
			writeInt(node, QUALITY_SCORE_KEY, qualityScore);

		if (qualityReason != null)
			writeString(node, QUALITY_REASON_KEY, qualityReason);

		if (dbColumn != null)
			writeElement(node, format, DB_COLUMN_KEY, dbColumn, false);

		if (dbTable != null)
			writeElement(node, format, DB_TABLE_KEY, dbTable, false);

		return node;
	}

	/**
	 * Reads inline values and collections. Single-element references are resolved later in
	 * readPmProperties, presumably once all elements exist. For most strings, a missing key
	 * leaves the current value as the default.
	 */
	@Override
	protected void readContent(ModelNode node, ReadFormat resolver, FeedbackMonitor options) throws IOException, LoadException
	{
		// Superclass content is read first, before any ticket value is set.
		super.readContent(node, resolver, options);

		// The default is null, so a missing comments key clears the collection through
		// setComments(null), which also fires a change event.
		ModelElement2[] elements = readElements(node, resolver, COMMENTS_KEY, (ModelElement2[])null, true, options);
		if (elements == null)
			setComments(null);
		
		else
		{
			int elementCount = elements.length;
			// The list is installed empty and then filled through comments.add, instead of being
			// filled first and passed to setComments.
			setComments(new CommentList());
			for (int i = 0; i < elementCount; ++i)
				comments.add(elements[i]);
		}
		
		// The current value is the default, so a missing key keeps it and the setter returns early
		// on the equal value without firing.
		setDocumentation(readString(node, DOCUMENTATION_KEY, documentation));
		
		setDocumentationPlain(readString(node, DOCUMENTATION_KEY + "_plain", documentationPlain));

		elements = readElements(node, resolver, VOICES_KEY, (ModelElement2[])null, true, options);
		if (elements == null)
			setVoices(null);
		
		else
		{
			int elementCount = elements.length;
			setVoices(new VoiceList());
			for (int i = 0; i < elementCount; ++i)
				voices.add(elements[i]);
		}

		elements = readElements(node, resolver, REFERENCES_KEY, (ModelElement2[])null, true, options);
		if (elements == null)
			setReferences(null);
		
		else
		{
			int elementCount = elements.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < elementCount; ++i)
				references.add(elements[i]);
		}

		setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));

		setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));

		setPmAuthor(readString(node, PM_AUTHOR_KEY, (String)null));

		setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));

		setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));

		// A missing score key keeps the current value, which is -1 on a new ticket.
		setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));

		setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));

	}
	
	/**
	 * Each reference is read with its current value as the default and set only when the result is
	 * non-null, so a missing or unresolved key never clears a reference that is already set; a
	 * resolved element of the wrong type makes the cast throw ClassCastException.
	 */
	@Override
	protected void readPmProperties(ModelNode node, ReadFormat resolver, FeedbackMonitor options) throws IOException, LoadException
	{
		// Superclass references are resolved before this ticket's.
		super.readPmProperties(node, resolver, options);

		PmStatus pmStatusX = (PmStatus)readElement(node, resolver, PM_STATUS_KEY, pmStatus, false, options);

		if (pmStatusX != null)
			setPmStatus(pmStatusX);

		PmDifficulty pmDifficultyX = (PmDifficulty)readElement(node, resolver, PM_DIFFICULTY_KEY, pmDifficulty, false, options);

		if (pmDifficultyX != null)
			setPmDifficulty(pmDifficultyX);

		PmPriority pmPriorityX = (PmPriority)readElement(node, resolver, PM_PRIORITY_KEY, pmPriority, false, options);

		if (pmPriorityX != null)
			setPmPriority(pmPriorityX);

		PmVersion pmVersionX = (PmVersion)readElement(node, resolver, PM_VERSION_KEY, pmVersion, false, options);

		if (pmVersionX != null)
			setPmVersion(pmVersionX);

		PmIteration pmIterationX = (PmIteration)readElement(node, resolver, PM_ITERATION_KEY, pmIteration, false, options);

		if (pmIterationX != null)
			setPmIteration(pmIterationX);

		PmPhase pmPhaseX = (PmPhase)readElement(node, resolver, PM_PHASE_KEY, pmPhase, false, options);

		if (pmPhaseX != null)
			setPmPhase(pmPhaseX);

		PmDiscipline pmDisciplineX = (PmDiscipline)readElement(node, resolver, PM_DISCIPLINE_KEY, pmDiscipline, false, options);

		if (pmDisciplineX != null)
			setPmDiscipline(pmDisciplineX);

		DbColumn dbColumnX = (DbColumn)readElement(node, resolver, DB_COLUMN_KEY, dbColumn, false, options);

		if (dbColumnX != null)
			setDbColumn(dbColumnX);

		DbTable dbTableX = (DbTable)readElement(node, resolver, DB_TABLE_KEY, dbTable, false, options);

		if (dbTableX != null)
			setDbTable(dbTableX);

	}

	/**
	 * A non-null value is cast to ElementCollection and wrapped in a new list of the matching
	 * type, which makes it throw ClassCastException for any other type; null removes the
	 * collection. Handled ids return true, others return the superclass result.
	 */
	@Override
	public boolean setModelPropertyAsMetaModelElementCollection(String propertyId, MetaModelElement value)
	{
		if (COMMENTS_KEY.equals(propertyId))
		{
			setComments(value == null ? null : new CommentList((ElementCollection)value));			
			return true;
		}

		if (VOICES_KEY.equals(propertyId))
		{
			setVoices(value == null ? null : new VoiceList((ElementCollection)value));			
			return true;
		}

		if (REFERENCES_KEY.equals(propertyId))
		{
			setReferences(value == null ? null : new ReferenceList((ElementCollection)value));			
			return true;
		}

		return super.setModelPropertyAsMetaModelElementCollection(propertyId, value);
	}
	
	/**
	 * Goes through the public getters, so asking for a collection that is not set creates an empty
	 * one silently instead of returning null.
	 */
	@Override
	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyId)
	{
		if (COMMENTS_KEY.equals(propertyId))
			return getComments();

		if (VOICES_KEY.equals(propertyId))
			return getVoices();

		if (REFERENCES_KEY.equals(propertyId))
			return getReferences();

		return super.getModelPropertyAsMetaModelElementCollection(propertyId);
	}

	/**
	 * Behaves the same as setModelPropertyAsMetaModelElementCollection, so either route installs
	 * the same kind of list.
	 */
	@Override
	public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyId, MetaModelElement value)
	{
		if (COMMENTS_KEY.equals(propertyId))
		{
			setComments(value == null ? null : new CommentList((ElementCollection)value));			
			return true;
		}

		if (VOICES_KEY.equals(propertyId))
		{
			setVoices(value == null ? null : new VoiceList((ElementCollection)value));			
			return true;
		}

		if (REFERENCES_KEY.equals(propertyId))
		{
			setReferences(value == null ? null : new ReferenceList((ElementCollection)value));			
			return true;
		}

		return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyId, value);
	}
	
	@Override
	public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyId)
	{
		if (COMMENTS_KEY.equals(propertyId))
			return getComments();

		if (VOICES_KEY.equals(propertyId))
			return getVoices();

		if (REFERENCES_KEY.equals(propertyId))
			return getReferences();

		return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyId);
	}
	
	/**
	 * Only stores the info; it takes effect in descriptors built afterwards by
	 * getModelPropertyByName.
	 */
	@Override
	public void setCompositeModelPropertyUndeleteInfo(String propertyId, UndeleteInfo undeleteInfo)
	{
		if (COMMENTS_KEY.equals(propertyId))
			commentsUndeleteInfo = undeleteInfo;
		
		else if (VOICES_KEY.equals(propertyId))
			voicesUndeleteInfo = undeleteInfo;
		
		else if (REFERENCES_KEY.equals(propertyId))
			referencesUndeleteInfo = undeleteInfo;
		
		else
			super.setCompositeModelPropertyUndeleteInfo(propertyId, undeleteInfo);
	}
	
	/**
	 * Checks references, then voices, then comments, and returns on the first changed element.
	 * Every element must be a ModelElement2, or the cast throws ClassCastException.
	 */
	@Override
	protected boolean hasTicketChanges()
	{	
		// A null collection is skipped rather than treated as changed.
		if (references != null)
		{
			Iterator<?> elements = references.iterator();

			while (elements.hasNext())
			{
				ModelElement2 writer = (ModelElement2)elements.next();

				if (writer.isTicketChanged())
					return true;
			}
		}

		if (voices != null)
		{
			Iterator<?> elements = voices.iterator();

			while (elements.hasNext())
			{
				ModelElement2 writer = (ModelElement2)elements.next();

				if (writer.isTicketChanged())
					return true;
			}
		}

		if (comments != null)
		{
			Iterator<?> elements = comments.iterator();

			while (elements.hasNext())
			{
				ModelElement2 writer = (ModelElement2)elements.next();

				if (writer.isTicketChanged())
					return true;
			}
		}

				
		// The superclass is asked only when no element in any of the three collections reports a
		// change.
		return super.hasTicketChanges();
	}
	
	/**
	 * Only the HTML field is set here; the plain text is left as it was.
	 */
	@Override
	public boolean setModelPropertyAsHTMLString(String propertyId, String value)
	{
		if (DOCUMENTATION_KEY.equals(propertyId))
		{
			setDocumentation(value);			
			return true;
		}

		return super.setModelPropertyAsHTMLString(propertyId, value);
	}
	
	/**
	 * preferReference becomes the renderAsHtml flag, so a true value converts plain text to HTML
	 * when no HTML is stored.
	 */
	@Override
	public String getModelPropertyAsHTMLString(String propertyId, boolean preferReference)
	{
		if (DOCUMENTATION_KEY.equals(propertyId))
			return renderDocumentation(preferReference);

		return super.getModelPropertyAsHTMLString(propertyId, preferReference);
	}
	
	/**
	 * As a plain string, DOCUMENTATION_KEY addresses the plain text, while the HTML methods
	 * address the HTML field. There is no branch for QUALITY_SCORE_KEY, so setting the score as a
	 * string is left to the superclass.
	 */
	@Override
	public boolean setModelPropertyAsString(String propertyId, String value)
	{
		if (DOCUMENTATION_KEY.equals(propertyId))
		{
			setDocumentationPlain(value);			
			return true;
		}

		if (TRANSIT_FROM_KEY.equals(propertyId))
		{
			setTransitFrom(value);			
			return true;
		}

		if (TRANSIT_TO_KEY.equals(propertyId))
		{
			setTransitTo(value);			
			return true;
		}

		if (PM_AUTHOR_KEY.equals(propertyId))
		{
			setPmAuthor(value);			
			return true;
		}

		if (PM_CREATE_DATE_TIME_KEY.equals(propertyId))
		{
			setPmCreateDateTime(value);			
			return true;
		}

		if (PM_LAST_MODIFIED_KEY.equals(propertyId))
		{
			setPmLastModified(value);			
			return true;
		}

		if (QUALITY_REASON_KEY.equals(propertyId))
		{
			setQualityReason(value);			
			return true;
		}

		return super.setModelPropertyAsString(propertyId, value);
	}
	
	@Override
	public String getModelPropertyAsString(String propertyId)
	{
		if (DOCUMENTATION_KEY.equals(propertyId))
			return getDocumentationPlain();

		if (TRANSIT_FROM_KEY.equals(propertyId))
			return getTransitFrom();

		if (TRANSIT_TO_KEY.equals(propertyId))
			return getTransitTo();

		if (PM_AUTHOR_KEY.equals(propertyId))
			return getPmAuthor();

		if (PM_CREATE_DATE_TIME_KEY.equals(propertyId))
			return getPmCreateDateTime();

		if (PM_LAST_MODIFIED_KEY.equals(propertyId))
			return getPmLastModified();

		// The int is turned into text, so an unset score reads as "-1".
		if (QUALITY_SCORE_KEY.equals(propertyId))
			return String.valueOf(getQualityScore());

		if (QUALITY_REASON_KEY.equals(propertyId))
			return getQualityReason();

		return super.getModelPropertyAsString(propertyId);
	}
	
	/**
	 * The value is cast to the type of the target property, so an element of another type throws
	 * ClassCastException; null passes the cast and clears the reference.
	 */
	@Override
	public boolean setModelPropertyAsMetaModelElement(String propertyId, ModelElement2 value)
	{
		if (PM_STATUS_KEY.equals(propertyId))
		{
			setPmStatus((PmStatus)value);			
			return true;
		}

		if (PM_DIFFICULTY_KEY.equals(propertyId))
		{
			setPmDifficulty((PmDifficulty)value);			
			return true;
		}

		if (PM_PRIORITY_KEY.equals(propertyId))
		{
			setPmPriority((PmPriority)value);			
			return true;
		}

		if (PM_VERSION_KEY.equals(propertyId))
		{
			setPmVersion((PmVersion)value);			
			return true;
		}

		if (PM_ITERATION_KEY.equals(propertyId))
		{
			setPmIteration((PmIteration)value);			
			return true;
		}

		if (PM_PHASE_KEY.equals(propertyId))
		{
			setPmPhase((PmPhase)value);			
			return true;
		}

		if (PM_DISCIPLINE_KEY.equals(propertyId))
		{
			setPmDiscipline((PmDiscipline)value);			
			return true;
		}

		if (DB_COLUMN_KEY.equals(propertyId))
		{
			setDbColumn((DbColumn)value);			
			return true;
		}

		if (DB_TABLE_KEY.equals(propertyId))
		{
			setDbTable((DbTable)value);			
			return true;
		}

		return super.setModelPropertyAsMetaModelElement(propertyId, value);
	}
	
	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(String propertyId)
	{
		if (PM_STATUS_KEY.equals(propertyId))
			return getPmStatus();

		if (PM_DIFFICULTY_KEY.equals(propertyId))
			return getPmDifficulty();

		if (PM_PRIORITY_KEY.equals(propertyId))
			return getPmPriority();

		if (PM_VERSION_KEY.equals(propertyId))
			return getPmVersion();

		if (PM_ITERATION_KEY.equals(propertyId))
			return getPmIteration();

		if (PM_PHASE_KEY.equals(propertyId))
			return getPmPhase();

		if (PM_DISCIPLINE_KEY.equals(propertyId))
			return getPmDiscipline();

		if (DB_COLUMN_KEY.equals(propertyId))
			return getDbColumn();

		if (DB_TABLE_KEY.equals(propertyId))
			return getDbTable();

		return super.getModelPropertyAsMetaModelElement(propertyId);
	}
	
	@Override
	public boolean setModelPropertyAsInt(String propertyId, int value)
	{
		// Any int is accepted, including -1, which makes the score count as unset for
		// writeContent.
		if (QUALITY_SCORE_KEY.equals(propertyId))
		{
			setQualityScore(value);			
			return true;
		}

		return super.setModelPropertyAsInt(propertyId, value);
	}
	
	@Override
	public int getModelPropertyAsInt(String propertyId)
	{
		if (QUALITY_SCORE_KEY.equals(propertyId))
			return getQualityScore();

		return super.getModelPropertyAsInt(propertyId);
	}
	
	/**
	 * The check treats two nulls and equal strings as unchanged. After the DOCUMENTATION_KEY
	 * event, a second event named htmlDocumentation is fired with false and true instead of the
	 * actual values.
	 */
	public void setDocumentation(String value)
	{
		if (documentation == value || (documentation != null && documentation.equals(value)))
			return;

		String oldValue = documentation;

		documentation = value;
		modified();
		r_firePropertyChange(DOCUMENTATION_KEY, oldValue, value);
		r_updateTicketFromProject();
		r_firePropertyChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationHtml()
	{
		return renderDocumentation(true);
	}
	
	/**
	 * Stored HTML wins whenever it is non-null, even with renderAsHtml false; otherwise the plain
	 * text is returned, or converted when the flag is true, e.g. documentation null and plain text
	 * "a" gives HtmlConverter.toHtml("a") for true and "a" for false.
	 */
	public String renderDocumentation(boolean renderAsHtml)
	{
		if (documentation != null)
			return documentation;

		else if (renderAsHtml)
			return HtmlConverter.toHtml(documentationPlain);

		else
			return documentationPlain;
	}

	/**
	 * Fires the same DOCUMENTATION_KEY event name as setDocumentation, so a listener cannot tell
	 * from the name which of the two fields changed; the htmlDocumentation event follows because
	 * rendering falls back to this text.
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value)))
			return;

		String oldValue = documentationPlain;

		documentationPlain = value;
		modified();
		r_firePropertyChange(DOCUMENTATION_KEY, oldValue, value);
		r_updateTicketFromProject();
		r_firePropertyChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}
	
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}
	
	/**
	 * Same order and holder rules as setComments, applied to the voices list with its own holder,
	 * change handler and VOICES_KEY.
	 */
	public void setVoices(VoiceList voices, boolean changeNotify)
	{
		VoiceList oldValue = this.voices;

		this.voices = voices;
		
		if (oldValue != null)
		{
			ModelElement2[] elements = oldValue.getElements();
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
				elements[i].removeReferencedBy(voicesReferenceHolder);

			oldValue.removeChangeHandler(voicesChangeHandler);
		}

		if (voices != null)
		{
			if (voicesReferenceHolder == null)
			{
				voicesReferenceHolder = new CollectionReferenceHandler(this, VOICES_KEY);
				voicesChangeHandler = new CollectionChangeHandler(this, VOICES_KEY, voicesReferenceHolder, true);
			}

			ModelElement2[] elements = voices.getElements();
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
			{

				elements[i].addReferencedBy(voicesReferenceHolder);

				ModelRepository2 repository = elements[i].getModelRepository();
				
				if (repository != null)
				{
					ModelView[] views = null;
						
					// re-attach the element to its repository, restoring its views afterwards
					try
					{
						// Views are captured before re-attaching and restored in the finally
						// block, as for comments.
						views = elements[i].toModelViewArray();
						repository.attachElement(elements[i], false);
						elements[i].r_setModelRepository(repository);
					}
					finally
					{
						if (views != null)
						{
							elements[i].clearModelView();
							
							for (int viewIdx = 0; viewIdx < views.length; ++viewIdx)
							{
								elements[i].addModelView(views[viewIdx]);
							}
						}
					}
				}
			}
			voices.addChangeHandler(voicesChangeHandler);
		}

		else
		{
			voicesReferenceHolder = null;
			voicesChangeHandler = null;
		}

		if (changeNotify)
		{
			modified();
			r_firePropertyChange(VOICES_KEY, oldValue, voices);
			r_updateTicketFromProject();
		}
	}
	
	/**
	 * Silent lazy creation, as in ensureComments.
	 */
	protected VoiceList ensureVoices(boolean createIfMissing)
	{
		if (createIfMissing && voices == null)
			setVoices(new VoiceList(), false);

		return voices;
	}

	/**
	 * Null means no voices collection; voicesReferenceHolder and voicesChangeHandler are null
	 * exactly when this is null.
	 */
	private VoiceList voices = null;
	private ReferenceHandler voicesReferenceHolder = null;
	private CollectionChangeHandler voicesChangeHandler = null;
	private UndeleteInfo voicesUndeleteInfo;
	

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}
	
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}
	
	/**
	 * Same order and holder rules as setComments, applied to the references list and
	 * REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList references, boolean changeNotify)
	{
		ReferenceList oldValue = this.references;

		this.references = references;
		
		if (oldValue != null)
		{
			ModelElement2[] elements = oldValue.getElements();
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
				elements[i].removeReferencedBy(referencesReferenceHolder);

			oldValue.removeChangeHandler(referencesChangeHandler);
		}

		if (references != null)
		{
			if (referencesReferenceHolder == null)
			{
				referencesReferenceHolder = new CollectionReferenceHandler(this, REFERENCES_KEY);
				referencesChangeHandler = new CollectionChangeHandler(this, REFERENCES_KEY, referencesReferenceHolder, true);
			}

			ModelElement2[] elements = references.getElements();
			final int elementCount = elements == null ? 0 : elements.length;

			for (int i = 0; i < elementCount; ++i)
			{

				elements[i].addReferencedBy(referencesReferenceHolder);

				ModelRepository2 repository = elements[i].getModelRepository();
				
				if (repository != null)
				{
					ModelView[] views = null;
						
					// re-attach the element to its repository, restoring its views afterwards
					try
					{
						views = elements[i].toModelViewArray();
						repository.attachElement(elements[i], false);
						elements[i].r_setModelRepository(repository);
					}
					finally
					{
						if (views != null)
						{
							elements[i].clearModelView();
							
							for (int viewIdx = 0; viewIdx < views.length; ++viewIdx)
							{
								elements[i].addModelView(views[viewIdx]);
							}
						}
					}
				}
			}
			references.addChangeHandler(referencesChangeHandler);
		}

		else
		{
			referencesReferenceHolder = null;
			referencesChangeHandler = null;
		}

		if (changeNotify)
		{
			modified();
			r_firePropertyChange(REFERENCES_KEY, oldValue, references);
			r_updateTicketFromProject();
		}
	}
	
	/**
	 * Silent lazy creation, as in ensureComments.
	 */
	protected ReferenceList ensureReferences(boolean createIfMissing)
	{
		if (createIfMissing && references == null)
			setReferences(new ReferenceList(), false);

		return references;
	}

	/**
	 * Null means no references collection; the holder and handler below are null exactly when this
	 * is null.
	 */
	private ReferenceList references = null;
	private ReferenceHandler referencesReferenceHolder = null;
	private CollectionChangeHandler referencesChangeHandler = null;
	private UndeleteInfo referencesUndeleteInfo;
	

	/**
	 * Null-aware equality check, then modified, event and ticket refresh, like the other string
	 * setters.
	 */
	public void setTransitFrom(String value)
	{
		if (transitFrom == value || (transitFrom != null && transitFrom.equals(value)))
			return;

		String oldValue = transitFrom;

		transitFrom = value;
		modified();
		r_firePropertyChange(TRANSIT_FROM_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public String getTransitFrom()
	{
		return transitFrom;
	}
	
	private String transitFrom = null;
	

	public void setTransitTo(String value)
	{
		if (transitTo == value || (transitTo != null && transitTo.equals(value)))
			return;

		String oldValue = transitTo;

		transitTo = value;
		modified();
		r_firePropertyChange(TRANSIT_TO_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public String getTransitTo()
	{
		return transitTo;
	}
	
	private String transitTo = null;
	

	/**
	 * Reference equality decides whether anything changed. The event and ticket refresh happen
	 * before the links are updated, so listeners run while the old value still lists this ticket
	 * as a referrer.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus == value)
			return;
			
		PmStatus oldValue = pmStatus;
		
		pmStatus = value;
		modified();
		r_firePropertyChange(PM_STATUS_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			// The old value is unlinked with the current holder, which is the one it was linked
			// with, because the holder is only replaced after a null value.
			oldValue.removeReferencedBy(pmStatusReferenceHolder);
		}

		if (value != null)
		{
			// One holder is made lazily and reused for every later non-null value; setting null
			// drops it, so the next value gets a new one.
			if (pmStatusReferenceHolder == null)
				pmStatusReferenceHolder = new PropertyReferenceHolder(this, PM_STATUS_KEY);
			
			value.addReferencedBy(pmStatusReferenceHolder);
		}
		
		else
			pmStatusReferenceHolder = null;
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	private PmStatus pmStatus = null;
	private ReferenceHandler pmStatusReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty == value)
			return;
			
		PmDifficulty oldValue = pmDifficulty;
		
		pmDifficulty = value;
		modified();
		r_firePropertyChange(PM_DIFFICULTY_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmDifficultyReferenceHolder);
		}

		if (value != null)
		{
			if (pmDifficultyReferenceHolder == null)
				pmDifficultyReferenceHolder = new PropertyReferenceHolder(this, PM_DIFFICULTY_KEY);
			
			value.addReferencedBy(pmDifficultyReferenceHolder);
		}
		
		else
			pmDifficultyReferenceHolder = null;
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	private PmDifficulty pmDifficulty = null;
	private ReferenceHandler pmDifficultyReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (pmPriority == value)
			return;
			
		PmPriority oldValue = pmPriority;
		
		pmPriority = value;
		modified();
		r_firePropertyChange(PM_PRIORITY_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmPriorityReferenceHolder);
		}

		if (value != null)
		{
			if (pmPriorityReferenceHolder == null)
				pmPriorityReferenceHolder = new PropertyReferenceHolder(this, PM_PRIORITY_KEY);
			
			value.addReferencedBy(pmPriorityReferenceHolder);
		}
		
		else
			pmPriorityReferenceHolder = null;
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	private PmPriority pmPriority = null;
	private ReferenceHandler pmPriorityReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (pmVersion == value)
			return;
			
		PmVersion oldValue = pmVersion;
		
		pmVersion = value;
		modified();
		r_firePropertyChange(PM_VERSION_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmVersionReferenceHolder);
		}

		if (value != null)
		{
			if (pmVersionReferenceHolder == null)
				pmVersionReferenceHolder = new PropertyReferenceHolder(this, PM_VERSION_KEY);
			
			value.addReferencedBy(pmVersionReferenceHolder);
		}
		
		else
			pmVersionReferenceHolder = null;
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	private PmVersion pmVersion = null;
	private ReferenceHandler pmVersionReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (pmIteration == value)
			return;
			
		PmIteration oldValue = pmIteration;
		
		pmIteration = value;
		modified();
		r_firePropertyChange(PM_ITERATION_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmIterationReferenceHolder);
		}

		if (value != null)
		{
			if (pmIterationReferenceHolder == null)
				pmIterationReferenceHolder = new PropertyReferenceHolder(this, PM_ITERATION_KEY);
			
			value.addReferencedBy(pmIterationReferenceHolder);
		}
		
		else
			pmIterationReferenceHolder = null;
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	private PmIteration pmIteration = null;
	private ReferenceHandler pmIterationReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (pmPhase == value)
			return;
			
		PmPhase oldValue = pmPhase;
		
		pmPhase = value;
		modified();
		r_firePropertyChange(PM_PHASE_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmPhaseReferenceHolder);
		}

		if (value != null)
		{
			if (pmPhaseReferenceHolder == null)
				pmPhaseReferenceHolder = new PropertyReferenceHolder(this, PM_PHASE_KEY);
			
			value.addReferencedBy(pmPhaseReferenceHolder);
		}
		
		else
			pmPhaseReferenceHolder = null;
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	private PmPhase pmPhase = null;
	private ReferenceHandler pmPhaseReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline == value)
			return;
			
		PmDiscipline oldValue = pmDiscipline;
		
		pmDiscipline = value;
		modified();
		r_firePropertyChange(PM_DISCIPLINE_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmDisciplineReferenceHolder);
		}

		if (value != null)
		{
			if (pmDisciplineReferenceHolder == null)
				pmDisciplineReferenceHolder = new PropertyReferenceHolder(this, PM_DISCIPLINE_KEY);
			
			value.addReferencedBy(pmDisciplineReferenceHolder);
		}
		
		else
			pmDisciplineReferenceHolder = null;
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	private PmDiscipline pmDiscipline = null;
	private ReferenceHandler pmDisciplineReferenceHolder = null;
	
	/**
	 * Null-aware equality check; setting the same author again fires nothing.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value)))
			return;

		String oldValue = pmAuthor;

		pmAuthor = value;
		modified();
		r_firePropertyChange(PM_AUTHOR_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public String getPmAuthor()
	{
		return pmAuthor;
	}
	
	/**
	 * Seeded from ModelMetadata on construction. readContent replaces it with null when the key is
	 * missing.
	 */
	private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();
	

	/**
	 * Null-aware equality check; the value is stored as given, with no parsing of the text.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value)))
			return;

		String oldValue = pmCreateDateTime;

		pmCreateDateTime = value;
		modified();
		r_firePropertyChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}
	
	/**
	 * Seeded from ModelMetadata on construction. readContent replaces it with null when the key is
	 * missing.
	 */
	private String pmCreateDateTime = ModelMetadata.getInstance().getDefaultDateTime();
	

	/**
	 * Marks the ticket modified and fires the event but does not call r_updateTicketFromProject,
	 * unlike the other setters here.
	 */
	public void setPmLastModified(String value)
	{
		if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value)))
			return;

		String oldValue = pmLastModified;

		pmLastModified = value;
		modified();
		r_firePropertyChange(PM_LAST_MODIFIED_KEY, oldValue, value);
	}
	
	public String getPmLastModified()
	{
		return pmLastModified;
	}
	
	private String pmLastModified = null;
	

	/**
	 * Plain int comparison; no range is enforced, and only -1 has a special meaning elsewhere.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore == value)
			return;

		int oldValue = qualityScore;

		qualityScore = value;
		modified();
		r_firePropertyChange(QUALITY_SCORE_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public int getQualityScore()
	{
		return qualityScore;
	}
	
	/**
	 * -1 is the unset sentinel used by writeContent and the property descriptor.
	 */
	private int qualityScore = -1;
	

	/**
	 * Null-aware equality check, then modified, event and ticket refresh.
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason == value || (qualityReason != null && qualityReason.equals(value)))
			return;

		String oldValue = qualityReason;

		qualityReason = value;
		modified();
		r_firePropertyChange(QUALITY_REASON_KEY, oldValue, value);
		r_updateTicketFromProject();
	}
	
	public String getQualityReason()
	{
		return qualityReason;
	}
	
	private String qualityReason = null;
	

	/**
	 * Same identity check, notification order and holder handling as setPmStatus, under
	 * DB_COLUMN_KEY.
	 */
	public void setDbColumn(DbColumn value)
	{
		if (dbColumn == value)
			return;
			
		DbColumn oldValue = dbColumn;
		
		dbColumn = value;
		modified();
		r_firePropertyChange(DB_COLUMN_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(dbColumnReferenceHolder);
		}

		if (value != null)
		{
			if (dbColumnReferenceHolder == null)
				dbColumnReferenceHolder = new PropertyReferenceHolder(this, DB_COLUMN_KEY);
			
			value.addReferencedBy(dbColumnReferenceHolder);
		}
		
		else
			dbColumnReferenceHolder = null;
	}

	public DbColumn getDbColumn()
	{
		return dbColumn;
	}

	private DbColumn dbColumn = null;
	private ReferenceHandler dbColumnReferenceHolder = null;
	
	/**
	 * Same identity check, notification order and holder handling as setPmStatus, under
	 * DB_TABLE_KEY.
	 */
	public void setDbTable(DbTable value)
	{
		if (dbTable == value)
			return;
			
		DbTable oldValue = dbTable;
		
		dbTable = value;
		modified();
		r_firePropertyChange(DB_TABLE_KEY, oldValue, value);
		r_updateTicketFromProject();
		
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(dbTableReferenceHolder);
		}

		if (value != null)
		{
			if (dbTableReferenceHolder == null)
				dbTableReferenceHolder = new PropertyReferenceHolder(this, DB_TABLE_KEY);
			
			value.addReferencedBy(dbTableReferenceHolder);
		}
		
		else
			dbTableReferenceHolder = null;
	}

	public DbTable getDbTable()
	{
		return dbTable;
	}

	private DbTable dbTable = null;
	private ReferenceHandler dbTableReferenceHolder = null;
	
	/**
	 * Null means no HTML is stored: renderDocumentation then falls back to the plain text and
	 * writeContent writes no DOCUMENTATION_KEY entry.
	 */
	private String documentation;
	/**
	 * Starts as "" so that an untouched ticket writes no plain-text entry in writeContent.
	 */
	private String documentationPlain = "";

}
