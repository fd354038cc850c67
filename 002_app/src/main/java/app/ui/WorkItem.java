package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * A state node holding work-item data. String properties use null as unset, choice properties hold
 * single metamodel elements, and the comment, voice and reference lists are composite collections
 * whose items are re-registered under this element.
 */
public class WorkItem extends AbstractModelElement
{
  /**
   * This field stores the toString identifier for the 'ElementId' property;
   */
  public static final String ELEMENT_ID = "elementId";

  /**
   * This field stores the toString identifier for the 'Value' property;
   */
  public static final String VALUE = "value";

  /**
   * This field stores the toString identifier for the 'Comments' property;
   */
  public static final String COMMENTS = "comments";

  /**
   * This field stores the toString identifier for the 'Documentation' property;
   */
  public static final String DOCUMENTATION = "documentation";

  /**
   * This field stores the toString identifier for the 'Voices' property;
   */
  public static final String VOICES = "voices";

  /**
   * This field stores the toString identifier for the 'References' property;
   */
  public static final String REFERENCES = "references";

  /**
   * This field stores the toString identifier for the 'TransitFrom' property;
   */
  public static final String TRANSIT_FROM = "transitFrom";

  /**
   * This field stores the toString identifier for the 'TransitTo' property;
   */
  public static final String TRANSIT_TO = "transitTo";

  /**
   * This field stores the toString identifier for the 'PmStatus' property;
   */
  public static final String PM_STATUS = "pmStatus";

  /**
   * This field stores the toString identifier for the 'PmDifficulty' property;
   */
  public static final String PM_DIFFICULTY = "pmDifficulty";

  /**
   * This field stores the toString identifier for the 'PmPriority' property;
   */
  public static final String PM_PRIORITY = "pmPriority";

  /**
   * This field stores the toString identifier for the 'PmVersion' property;
   */
  public static final String PM_VERSION = "pmVersion";

  /**
   * This field stores the toString identifier for the 'PmIteration' property;
   */
  public static final String PM_ITERATION = "pmIteration";

  /**
   * This field stores the toString identifier for the 'PmPhase' property;
   */
  public static final String PM_PHASE = "pmPhase";

  /**
   * This field stores the toString identifier for the 'PmDiscipline' property;
   */
  public static final String PM_DISCIPLINE = "pmDiscipline";

  /**
   * This field stores the toString identifier for the 'PmAuthor' property;
   */
  public static final String PM_AUTHOR = "pmAuthor";

  /**
   * This field stores the toString identifier for the 'PmCreateDateTime' property;
   */
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

  /**
   * This field stores the toString identifier for the 'PmLastModified' property;
   */
  public static final String PM_LAST_MODIFIED = "pmLastModified";

  /**
   * This field stores the toString identifier for the 'QualityScore' property;
   */
  public static final String QUALITY_SCORE = "qualityScore";

  /**
   * This field stores the toString identifier for the 'QualityReason' property;
   */
  public static final String QUALITY_REASON = "qualityReason";

  /**
   * This constructor creates a new WorkItem.
   */
  public WorkItem(ElementType2 elementtype)
  {
    super(elementtype);
    // The default name is set right after the base constructor, before any property of this class
    // is touched.
    setDefaultName("Reset");
  }

  /**
   * This method sets the ElementId.
   *
   * @param newValue the new ElementId.
   */
  public void setElementId(String newValue)
  {
    // The reference check avoids equals when both values are the same object or both are null. The
    // null branch makes null-to-value count as a change, and no event fires when the value is
    // equal.
    if( elementId != newValue &&
        ( elementId == null || !elementId.equals( newValue ) ) )
    {
      final String oldValue = elementId;

      elementId = newValue;

      modified();
      r_firePropertyChange(ELEMENT_ID, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the ElementId.
   *
   * @return the ElementId.
   */
  public String getElementId()
  {
    return elementId;
  }

  /**
   * This private field stores the ElementId.
   */
  private String elementId = null;

  /**
   * This method sets the Value.
   *
   * @param newValue the new Value.
   */
  public void setValue(String newValue)
  {
    if( value != newValue &&
        ( value == null || !value.equals( newValue ) ) )
    {
      final String oldValue = value;

      value = newValue;

      modified();
      r_firePropertyChange(VALUE, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the Value.
   *
   * @return the Value.
   */
  public String getValue()
  {
    return value;
  }

  /**
   * This private field stores the Value.
   */
  private String value = null;

  /**
   * This method sets the Comments.
   *
   * @param commentlist the new Comments.
   */
  public void setComments(CommentList commentlist)
  {
    setCommentsWithListeners(commentlist, true);
  }

  /**
   * This method gets the Comments.
   *
   * @return the Comments.
   */
  public CommentList getComments()
  {
    return ensureComments( true );
  }

  private CommentList comments = null;

  private ReferenceHandler commentsReferencedBy;
  private CollectionChangeHandler commentsListener;

  /**
   * This method updates the 'comments' array property.
   *
   * @param commentlist the new value of the property.
   * @param notifyChange whether or not the 'modified()' method should be called.
   */
  public void setCommentsWithListeners(CommentList commentlist, boolean notifyChange)
  {
    // Swaps the comments list and moves the reference and change handlers from the old list to the
    // new one. When notifyChange is false the swap is silent: no modified() call and no property event,
    // which ensureComments relies on for lazy creation.
    final CommentList old = comments;

    comments = commentlist;

    // Each old item stops pointing back at this element and the old list loses its handler, so
    // later edits to a detached list no longer reach this element.
    if( old != null )
    {
      final ModelElement2[] items = old.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].removeReferencedBy( commentsReferencedBy );
      }

      old.removeChangeHandler( commentsListener );
    }

    if( commentlist != null )
    {
      // The handler pair is created once and reused for later lists; it is dropped only when the
      // property is set to null.
      if( commentsReferencedBy == null )
      {
        commentsReferencedBy = new CollectionReferenceHandler(
          this, COMMENTS );
        commentsListener = new CollectionChangeHandler(
          this, COMMENTS, commentsReferencedBy, true );
      }

      final ModelElement2[] items = commentlist.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].addReferencedBy( commentsReferencedBy );

        final ModelRepository2 modelRepository =
          items[ i ].getModelRepository();

        if( modelRepository != null )
        {
          ModelView[] views = null;

          // Removing an item from its repository without a flag and then re-attaching that same
          // repository seems to re-register the item under its new owner. The model views are
          // captured first because the removal may clear them.
          try
          {
            views = items[ i ].toModelViewArray();

            modelRepository.removeElement( items[ i ], false );
            items[ i ].r_setModelRepository( modelRepository );
          }
          finally
          {
            if( views != null )
            {
              items[ i ].clearModelView();

              for( int j = 0; j < views.length; ++j )
              {
                items[ i ].addModelView( views[ j ] );
              }
            }
          }
        }
      }

      // The handler is attached after existing items are processed; items added later are assumed
      // to be handled by the CollectionChangeHandler.
      commentlist.addChangeHandler( commentsListener );
    }
    else
    {
      commentsReferencedBy = null;
      commentsListener = null;
    }

    // The event reports old and new list objects, so a listener sees a change even when both lists
    // hold the same items.
    if( notifyChange )
    {
      modified();
      r_firePropertyChange(COMMENTS, old, commentlist);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets or creates the 'comments' array property.
   *
   * @param create whether or not the property should be created.
   */
  protected CommentList ensureComments(boolean create)
  {
    if( create &&
        comments == null )
    {
      setCommentsWithListeners( new CommentList(), false );
    }

    return comments;
  }

  /**
   * This method sets the Documentation.
   *
   * @param newValue the new Documentation.
   */
  public void setDocumentation(String newValue)
  {
    if( documentation != newValue &&
        ( documentation == null || !documentation.equals( newValue ) ) )
    {
      final String oldValue = documentation;

      documentation = newValue;

      modified();
      r_firePropertyChange(DOCUMENTATION, oldValue, newValue);
      r_updateTicketFromProject();
      // A boolean false-to-true event is sent so listeners of the derived "htmlDocumentation"
      // value refresh; the old and new values carry no meaning of their own.
      r_firePropertyChange("htmlDocumentation", false, true);
    }
  }

  /**
   * This method gets the Documentation.
   *
   * @return the Documentation.
   */
  public String getDocumentationOrPlain()
  {
    return getDocumentationHtml( true );
  }

  /**
   * This method gets the Documentation.
   *
   * @return the Documentation.
   */
  public String getDocumentationHtml(boolean format)
  {
    // The HTML form wins whenever it is set; the plain text is used only while the HTML field is
    // null, and is converted to HTML only when format is true.
    if( documentation != null )
    {
      return documentation;
    }
    else if( format )
    {
      return HtmlConverter.toHtml( documentationPlain );
    }
    else
    {
      return documentationPlain;
    }
  }

  /**
   * This private field stores the Documentation.
   */
  private String documentation;

  /**
   * This method updates the 'documentation' plain text property.
   *
   * @param documentation the new value of the property .
   */
  public void setDocumentationPlain(String documentation)
  {
    if( documentationPlain != documentation &&
        ( documentationPlain == null ||
          !documentationPlain.equals( documentation ) ) )
    {
      final String prev = documentationPlain;

      documentationPlain = documentation;

      modified();
      // Both documentation forms announce under the same DOCUMENTATION name, so listeners cannot
      // tell from the name which form changed.
      r_firePropertyChange(DOCUMENTATION, prev, documentation);
      r_updateTicketFromProject();
      r_firePropertyChange("htmlDocumentation", false, true);
    }
  }

  /**
   * This method gets the Documentation.
   *
   * @return the Documentation.
   */
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  /**
   * This private field stores the Documentation.
   */
  private String documentationPlain = "";

  /**
   * This method sets the Voices.
   *
   * @param voicelist the new Voices.
   */
  public void setVoices(VoiceList voicelist)
  {
    setVoicesWithListeners(voicelist, true);
  }

  /**
   * This method gets the Voices.
   *
   * @return the Voices.
   */
  public VoiceList getVoices()
  {
    return ensureVoices( true );
  }

  private VoiceList voices = null;

  private ReferenceHandler voicesReferencedBy;
  private CollectionChangeHandler voicesListener;

  /**
   * This method updates the 'voices' array property.
   *
   * @param voicelist the new value of the property.
   * @param notifyChange whether or not the 'modified()' method should be called.
   */
  public void setVoicesWithListeners(VoiceList voicelist, boolean notifyChange)
  {
    // Same handler-migration and repository re-attachment rules as setCommentsWithListeners,
    // applied to the voices list.
    final VoiceList old = voices;

    voices = voicelist;

    if( old != null )
    {
      final ModelElement2[] items = old.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].removeReferencedBy( voicesReferencedBy );
      }

      old.removeChangeHandler( voicesListener );
    }

    if( voicelist != null )
    {
      if( voicesReferencedBy == null )
      {
        voicesReferencedBy = new CollectionReferenceHandler(
          this, VOICES );
        voicesListener = new CollectionChangeHandler(
          this, VOICES, voicesReferencedBy, true );
      }

      final ModelElement2[] items = voicelist.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].addReferencedBy( voicesReferencedBy );

        final ModelRepository2 modelRepository =
          items[ i ].getModelRepository();

        if( modelRepository != null )
        {
          ModelView[] views = null;

          try
          {
            views = items[ i ].toModelViewArray();

            modelRepository.removeElement( items[ i ], false );
            items[ i ].r_setModelRepository( modelRepository );
          }
          finally
          {
            if( views != null )
            {
              items[ i ].clearModelView();

              for( int j = 0; j < views.length; ++j )
              {
                items[ i ].addModelView( views[ j ] );
              }
            }
          }
        }
      }

      voicelist.addChangeHandler( voicesListener );
    }
    else
    {
      voicesReferencedBy = null;
      voicesListener = null;
    }

    if( notifyChange )
    {
      modified();
      r_firePropertyChange(VOICES, old, voicelist);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets or creates the 'voices' array property.
   *
   * @param create whether or not the property should be created.
   */
  protected VoiceList ensureVoices(boolean create)
  {
    if( create &&
        voices == null )
    {
      setVoicesWithListeners( new VoiceList(), false );
    }

    return voices;
  }

  /**
   * This method sets the References.
   *
   * @param referencelist the new References.
   */
  public void setReferences(ReferenceList referencelist)
  {
    setReferencesWithListeners(referencelist, true);
  }

  /**
   * This method gets the References.
   *
   * @return the References.
   */
  public ReferenceList getReferences()
  {
    return ensureReferences( true );
  }

  private ReferenceList references = null;

  private ReferenceHandler referencesReferencedBy;
  private CollectionChangeHandler referencesListener;

  /**
   * This method updates the 'references' array property.
   *
   * @param referencelist the new value of the property.
   * @param notifyChange whether or not the 'modified()' method should be called.
   */
  public void setReferencesWithListeners(ReferenceList referencelist, boolean notifyChange)
  {
    // Same handler-migration and repository re-attachment rules as setCommentsWithListeners,
    // applied to the references list.
    final ReferenceList old = references;

    references = referencelist;

    if( old != null )
    {
      final ModelElement2[] items = old.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].removeReferencedBy( referencesReferencedBy );
      }

      old.removeChangeHandler( referencesListener );
    }

    if( referencelist != null )
    {
      if( referencesReferencedBy == null )
      {
        referencesReferencedBy = new CollectionReferenceHandler(
          this, REFERENCES );
        referencesListener = new CollectionChangeHandler(
          this, REFERENCES, referencesReferencedBy, true );
      }

      final ModelElement2[] items = referencelist.toElementArray();
      final int count = items == null ? 0 : items.length;

      for( int i = 0; i < count; ++i )
      {
        items[ i ].addReferencedBy( referencesReferencedBy );

        final ModelRepository2 modelRepository =
          items[ i ].getModelRepository();

        if( modelRepository != null )
        {
          ModelView[] views = null;

          try
          {
            views = items[ i ].toModelViewArray();

            modelRepository.removeElement( items[ i ], false );
            items[ i ].r_setModelRepository( modelRepository );
          }
          finally
          {
            if( views != null )
            {
              items[ i ].clearModelView();

              for( int j = 0; j < views.length; ++j )
              {
                items[ i ].addModelView( views[ j ] );
              }
            }
          }
        }
      }

      referencelist.addChangeHandler( referencesListener );
    }
    else
    {
      referencesReferencedBy = null;
      referencesListener = null;
    }

    if( notifyChange )
    {
      modified();
      r_firePropertyChange(REFERENCES, old, referencelist);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets or creates the 'references' array property.
   *
   * @param create whether or not the property should be created.
   */
  protected ReferenceList ensureReferences(boolean create)
  {
    if( create &&
        references == null )
    {
      setReferencesWithListeners( new ReferenceList(), false );
    }

    return references;
  }

  /**
   * This method sets the TransitFrom.
   *
   * @param newValue the new TransitFrom.
   */
  public void setTransitFrom(String newValue)
  {
    if( transitFrom != newValue &&
        ( transitFrom == null || !transitFrom.equals( newValue ) ) )
    {
      final String oldValue = transitFrom;

      transitFrom = newValue;

      modified();
      r_firePropertyChange(TRANSIT_FROM, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the TransitFrom.
   *
   * @return the TransitFrom.
   */
  public String getTransitFrom()
  {
    return transitFrom;
  }

  /**
   * This private field stores the TransitFrom.
   */
  private String transitFrom = null;

  /**
   * This method sets the TransitTo.
   *
   * @param newValue the new TransitTo.
   */
  public void setTransitTo(String newValue)
  {
    if( transitTo != newValue &&
        ( transitTo == null || !transitTo.equals( newValue ) ) )
    {
      final String oldValue = transitTo;

      transitTo = newValue;

      modified();
      r_firePropertyChange(TRANSIT_TO, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the TransitTo.
   *
   * @return the TransitTo.
   */
  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * This private field stores the TransitTo.
   */
  private String transitTo = null;

  /**
   * This method sets the PmStatus.
   *
   * @param pmstatus the new PmStatus.
   */
  public void setPmStatus(PmStatus pmstatus)
  {
    // This is a reference comparison only. The listener moves from the old value to the new one
    // after the change event fires, so listeners see the new value before the back-reference is
    // updated.
    if( pmStatus != pmstatus )
    {
      final PmStatus oldValue = pmStatus;

      pmStatus = pmstatus;

      modified();
      r_firePropertyChange(PM_STATUS, oldValue, pmstatus);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmStatusListener);
      }

      if( pmstatus != null )
      {
        // The holder is created once and kept while a value is set. It is dropped on null, so the
        // next non-null value gets a new holder.
        if( pmStatusListener == null )
        {
          pmStatusListener = new PropertyReferenceHolder(
            this, PM_STATUS );
        }

        pmstatus.addReferencedBy( pmStatusListener );
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  /**
   * This method gets the PmStatus.
   *
   * @return the PmStatus.
   */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * This private field stores the PmStatus.
   */
  private PmStatus pmStatus = null;

  private ReferenceHandler pmStatusListener;

  /**
   * This method sets the PmDifficulty.
   *
   * @param pmdifficulty the new PmDifficulty.
   */
  public void setPmDifficulty(PmDifficulty pmdifficulty)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmDifficulty != pmdifficulty )
    {
      final PmDifficulty oldValue = pmDifficulty;

      pmDifficulty = pmdifficulty;

      modified();
      r_firePropertyChange(PM_DIFFICULTY, oldValue, pmdifficulty);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }

      if( pmdifficulty != null )
      {
        if( pmDifficultyListener == null )
        {
          pmDifficultyListener = new PropertyReferenceHolder(
            this, PM_DIFFICULTY );
        }

        pmdifficulty.addReferencedBy( pmDifficultyListener );
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  /**
   * This method gets the PmDifficulty.
   *
   * @return the PmDifficulty.
   */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * This private field stores the PmDifficulty.
   */
  private PmDifficulty pmDifficulty = null;

  private ReferenceHandler pmDifficultyListener;

  /**
   * This method sets the PmPriority.
   *
   * @param pmpriority the new PmPriority.
   */
  public void setPmPriority(PmPriority pmpriority)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmPriority != pmpriority )
    {
      final PmPriority oldValue = pmPriority;

      pmPriority = pmpriority;

      modified();
      r_firePropertyChange(PM_PRIORITY, oldValue, pmpriority);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmPriorityListener);
      }

      if( pmpriority != null )
      {
        if( pmPriorityListener == null )
        {
          pmPriorityListener = new PropertyReferenceHolder(
            this, PM_PRIORITY );
        }

        pmpriority.addReferencedBy( pmPriorityListener );
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  /**
   * This method gets the PmPriority.
   *
   * @return the PmPriority.
   */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * This private field stores the PmPriority.
   */
  private PmPriority pmPriority = null;

  private ReferenceHandler pmPriorityListener;

  /**
   * This method sets the PmVersion.
   *
   * @param pmversion the new PmVersion.
   */
  public void setPmVersion(PmVersion pmversion)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmVersion != pmversion )
    {
      final PmVersion oldValue = pmVersion;

      pmVersion = pmversion;

      modified();
      r_firePropertyChange(PM_VERSION, oldValue, pmversion);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmVersionListener);
      }

      if( pmversion != null )
      {
        if( pmVersionListener == null )
        {
          pmVersionListener = new PropertyReferenceHolder(
            this, PM_VERSION );
        }

        pmversion.addReferencedBy( pmVersionListener );
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  /**
   * This method gets the PmVersion.
   *
   * @return the PmVersion.
   */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * This private field stores the PmVersion.
   */
  private PmVersion pmVersion = null;

  private ReferenceHandler pmVersionListener;

  /**
   * This method sets the PmIteration.
   *
   * @param pmiteration the new PmIteration.
   */
  public void setPmIteration(PmIteration pmiteration)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmIteration != pmiteration )
    {
      final PmIteration oldValue = pmIteration;

      pmIteration = pmiteration;

      modified();
      r_firePropertyChange(PM_ITERATION, oldValue, pmiteration);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmIterationListener);
      }

      if( pmiteration != null )
      {
        if( pmIterationListener == null )
        {
          pmIterationListener = new PropertyReferenceHolder(
            this, PM_ITERATION );
        }

        pmiteration.addReferencedBy( pmIterationListener );
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  /**
   * This method gets the PmIteration.
   *
   * @return the PmIteration.
   */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * This private field stores the PmIteration.
   */
  private PmIteration pmIteration = null;

  private ReferenceHandler pmIterationListener;

  /**
   * This method sets the PmPhase.
   *
   * @param pmphase the new PmPhase.
   */
  public void setPmPhase(PmPhase pmphase)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmPhase != pmphase )
    {
      final PmPhase oldValue = pmPhase;

      pmPhase = pmphase;

      modified();
      r_firePropertyChange(PM_PHASE, oldValue, pmphase);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmPhaseListener);
      }

      if( pmphase != null )
      {
        if( pmPhaseListener == null )
        {
          pmPhaseListener = new PropertyReferenceHolder(
            this, PM_PHASE );
        }

        pmphase.addReferencedBy( pmPhaseListener );
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  /**
   * This method gets the PmPhase.
   *
   * @return the PmPhase.
   */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * This private field stores the PmPhase.
   */
  private PmPhase pmPhase = null;

  private ReferenceHandler pmPhaseListener;

  /**
   * This method sets the PmDiscipline.
   *
   * @param pmdiscipline the new PmDiscipline.
   */
  public void setPmDiscipline(PmDiscipline pmdiscipline)
  {
    // Same identity check and back-reference handover as setPmStatus.
    if( pmDiscipline != pmdiscipline )
    {
      final PmDiscipline oldValue = pmDiscipline;

      pmDiscipline = pmdiscipline;

      modified();
      r_firePropertyChange(PM_DISCIPLINE, oldValue, pmdiscipline);
      r_updateTicketFromProject();

      if( oldValue != null )
      {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }

      if( pmdiscipline != null )
      {
        if( pmDisciplineListener == null )
        {
          pmDisciplineListener = new PropertyReferenceHolder(
            this, PM_DISCIPLINE );
        }

        pmdiscipline.addReferencedBy( pmDisciplineListener );
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  /**
   * This method gets the PmDiscipline.
   *
   * @return the PmDiscipline.
   */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * This private field stores the PmDiscipline.
   */
  private PmDiscipline pmDiscipline = null;

  private ReferenceHandler pmDisciplineListener;

  /**
   * This method sets the PmAuthor.
   *
   * @param newValue the new PmAuthor.
   */
  public void setPmAuthor(String newValue)
  {
    if( pmAuthor != newValue &&
        ( pmAuthor == null || !pmAuthor.equals( newValue ) ) )
    {
      final String oldValue = pmAuthor;

      pmAuthor = newValue;

      modified();
      r_firePropertyChange(PM_AUTHOR, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the PmAuthor.
   *
   * @return the PmAuthor.
   */
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * This private field stores the PmAuthor.
   */
  private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();

  /**
   * This method sets the PmCreateDateTime.
   *
   * @param newValue the new PmCreateDateTime.
   */
  public void setPmCreateDateTime(String newValue)
  {
    if( pmCreateDateTime != newValue &&
        ( pmCreateDateTime == null || !pmCreateDateTime.equals( newValue ) ) )
    {
      final String oldValue = pmCreateDateTime;

      pmCreateDateTime = newValue;

      modified();
      r_firePropertyChange(PM_CREATE_DATE_TIME, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the PmCreateDateTime.
   *
   * @return the PmCreateDateTime.
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * This private field stores the PmCreateDateTime.
   */
  private String pmCreateDateTime = ModelMetadata.getInstance().getDefaultCreateDateTime();

  /**
   * This method sets the PmLastModified.
   *
   * @param newValue the new PmLastModified.
   */
  public void setPmLastModified(String newValue)
  {
    if( pmLastModified != newValue &&
        ( pmLastModified == null || !pmLastModified.equals( newValue ) ) )
    {
      final String oldValue = pmLastModified;

      pmLastModified = newValue;

      modified();
      // Unlike the other setters, this one does not call r_updateTicketFromProject, so changing
      // the last-modified stamp does not itself trigger a ticket update.
      r_firePropertyChange(PM_LAST_MODIFIED, oldValue, newValue);
    }
  }

  /**
   * This method gets the PmLastModified.
   *
   * @return the PmLastModified.
   */
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * This private field stores the PmLastModified.
   */
  private String pmLastModified = null;

  /**
   * This method sets the QualityScore.
   *
   * @param qualityScore the new QualityScore.
   */
  public void setQualityScore(int qualityScore)
  {
    if( this.qualityScore != qualityScore )
    {
      final int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;

      modified();
      r_firePropertyChange(QUALITY_SCORE, oldValue, qualityScore);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the QualityScore.
   *
   * @return the QualityScore.
   */
  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * This private field stores the QualityScore.
   */
  private int qualityScore = -1;

  /**
   * This method sets the QualityReason.
   *
   * @param newValue the new QualityReason.
   */
  public void setQualityReason(String newValue)
  {
    if( qualityReason != newValue &&
        ( qualityReason == null || !qualityReason.equals( newValue ) ) )
    {
      final String oldValue = qualityReason;

      qualityReason = newValue;

      modified();
      r_firePropertyChange(QUALITY_REASON, oldValue, newValue);
      r_updateTicketFromProject();
    }
  }

  /**
   * This method gets the QualityReason.
   *
   * @return the QualityReason.
   */
  public String getQualityReason()
  {
    return qualityReason;
  }

  /**
   * This private field stores the QualityReason.
   */
  private String qualityReason = null;

  /**
   * This method is used to save the propeties of this element.
   *
   * @param persistenceformat the persistence format.
   */
  @Override
  protected ModelNode writeContent( PersistenceFormat persistenceformat )
    throws IOException
  {
    final ModelNode modelNode = super.writeContent( persistenceformat );

    if( elementId != null ) writeString( modelNode, ELEMENT_ID, elementId );
    if( value != null ) writeString( modelNode, VALUE, value );
    if( comments != null ) writeElement( modelNode, persistenceformat, COMMENTS, comments, true );
    if( documentation != null ) writeString( modelNode, DOCUMENTATION, documentation );
    // The plain text is written unless it equals "", its default; a null plain value is written
    // too, so it round-trips distinctly from "".
    if( documentationPlain == null || !documentationPlain.equals( "" )) writeString( modelNode, DOCUMENTATION + "_plain", documentationPlain );
    if( voices != null ) writeElement( modelNode, persistenceformat, VOICES, voices, true );
    if( references != null ) writeElement( modelNode, persistenceformat, REFERENCES, references, true );
    if( transitFrom != null ) writeString( modelNode, TRANSIT_FROM, transitFrom );
    if( transitTo != null ) writeString( modelNode, TRANSIT_TO, transitTo );
    if( pmStatus != null ) writeElement( modelNode, persistenceformat, PM_STATUS, pmStatus, false );
    if( pmDifficulty != null ) writeElement( modelNode, persistenceformat, PM_DIFFICULTY, pmDifficulty, false );
    if( pmPriority != null ) writeElement( modelNode, persistenceformat, PM_PRIORITY, pmPriority, false );
    if( pmVersion != null ) writeElement( modelNode, persistenceformat, PM_VERSION, pmVersion, false );
    if( pmIteration != null ) writeElement( modelNode, persistenceformat, PM_ITERATION, pmIteration, false );
    if( pmPhase != null ) writeElement( modelNode, persistenceformat, PM_PHASE, pmPhase, false );
    if( pmDiscipline != null ) writeElement( modelNode, persistenceformat, PM_DISCIPLINE, pmDiscipline, false );
    // Author and create time are written even when null, unlike most properties, because readContent
    // reads them with a null default and would otherwise keep the values set at construction.
    writeString( modelNode, PM_AUTHOR, pmAuthor );
    writeString( modelNode, PM_CREATE_DATE_TIME, pmCreateDateTime );
    if( pmLastModified != null ) writeString( modelNode, PM_LAST_MODIFIED, pmLastModified );
    // -1 is the unset marker for the score (the field's initial value and the IntProperty
    // default), so it is never written; a real score of -1 cannot be persisted.
    if( qualityScore != -1 ) writeInt( modelNode, QUALITY_SCORE, qualityScore );
    if( qualityReason != null ) writeString( modelNode, QUALITY_REASON, qualityReason );

    return modelNode;
  }

  /**
   * This method is used to load a model node.
   *
   * @param modelnode the model node that needs to be loaded.
   * @param modelloader the model loader that can be used to load objects referred by this model node tree.
   * @param loadoptions the model load options used during loading this model.
   */
  @Override
  protected void readContent( ModelNode modelnode, ReadFormat modelloader, FeedbackMonitor loadoptions )
    throws IOException, LoadException
  {
    super.readContent( modelnode, modelloader, loadoptions );

    // The current value is the read default, so absent entries keep whatever the element holds;
    // the setters fire events only when a value actually differs.
    setElementId( readString( modelnode, ELEMENT_ID, elementId ) );
    setValue( readString( modelnode, VALUE, value ) );
    // A null result clears the list. Otherwise a fresh list is installed through the firing setter
    // and then filled, so the items added afterwards go through the list's change handler rather
    // than the setter's re-attachment loop.
    ModelElement2[] commentItems = readElements( modelnode, modelloader, COMMENTS, (ModelElement2[]) null, true, loadoptions );
    if( commentItems == null )
    {
      setComments( (CommentList) null );
    }
    else
    {
      final int n = commentItems.length;

      setComments( new CommentList( ));
      for( int i = 0; i < n; ++i )
      {
        comments.addElement( commentItems[ i ] );
      }
    }
    // The HTML form is loaded before the plain form; both fall back to their current values when
    // the entry is absent.
    setDocumentation( readString( modelnode, DOCUMENTATION, documentation ) );
    setDocumentationPlain( readString( modelnode, DOCUMENTATION + "_plain", documentationPlain ) );
    ModelElement2[] voiceItems = readElements( modelnode, modelloader, VOICES, (ModelElement2[]) null, true, loadoptions );
    if( voiceItems == null )
    {
      setVoices( (VoiceList) null );
    }
    else
    {
      final int n = voiceItems.length;

      setVoices( new VoiceList( ));
      for( int i = 0; i < n; ++i )
      {
        voices.addElement( voiceItems[ i ] );
      }
    }
    ModelElement2[] referenceItems = readElements( modelnode, modelloader, REFERENCES, (ModelElement2[]) null, true, loadoptions );
    if( referenceItems == null )
    {
      setReferences( (ReferenceList) null );
    }
    else
    {
      final int n = referenceItems.length;

      setReferences( new ReferenceList( ));
      for( int i = 0; i < n; ++i )
      {
        references.addElement( referenceItems[ i ] );
      }
    }
    setTransitFrom( readString( modelnode, TRANSIT_FROM, transitFrom ) );
    setTransitTo( readString( modelnode, TRANSIT_TO, transitTo ) );
    // The read default is null rather than the current field, so a stored file without this
    // property clears the default author taken from ModelMetadata at construction.
    setPmAuthor( readString( modelnode, PM_AUTHOR, (String) null ) );
    // Same rule as the author: a missing entry clears the default create time set at construction.
    setPmCreateDateTime( readString( modelnode, PM_CREATE_DATE_TIME, (String) null ) );
    setPmLastModified( readString( modelnode, PM_LAST_MODIFIED, pmLastModified ) );
    // The current score is the read default, so a file without the entry leaves the score at -1.
    setQualityScore( readInt( modelnode, QUALITY_SCORE, qualityScore ) );
    setQualityReason( readString( modelnode, QUALITY_REASON, qualityReason ) );
  }

  /**
   * This method is used to load all metamodel elements from within a model node.
   *
   * @param modelnode the model node that needs to be loaded.
   * @param modelloader the model loader that will be used to load the metamodel elements from the model node.
   * @param loadoptions the model load options used during loading this model.
   */
  @Override
  protected void readPmProperties( ModelNode modelnode, ReadFormat modelloader, FeedbackMonitor loadoptions )
    throws IOException, LoadException
  {
    super.readPmProperties( modelnode, modelloader, loadoptions );
    // Choice elements load in this separate pass. A missing entry (null) never clears the current
    // value, unlike the string properties in readContent.
    PmStatus pmstatus = (PmStatus) readElement( modelnode, modelloader, PM_STATUS, pmStatus, false, loadoptions );
    if( pmstatus != null )
    {
      setPmStatus( pmstatus );
    }
    PmDifficulty pmdifficulty = (PmDifficulty) readElement( modelnode, modelloader, PM_DIFFICULTY, pmDifficulty, false, loadoptions );
    if( pmdifficulty != null )
    {
      setPmDifficulty( pmdifficulty );
    }
    PmPriority pmpriority = (PmPriority) readElement( modelnode, modelloader, PM_PRIORITY, pmPriority, false, loadoptions );
    if( pmpriority != null )
    {
      setPmPriority( pmpriority );
    }
    PmVersion pmversion = (PmVersion) readElement( modelnode, modelloader, PM_VERSION, pmVersion, false, loadoptions );
    if( pmversion != null )
    {
      setPmVersion( pmversion );
    }
    PmIteration pmiteration = (PmIteration) readElement( modelnode, modelloader, PM_ITERATION, pmIteration, false, loadoptions );
    if( pmiteration != null )
    {
      setPmIteration( pmiteration );
    }
    PmPhase pmphase = (PmPhase) readElement( modelnode, modelloader, PM_PHASE, pmPhase, false, loadoptions );
    if( pmphase != null )
    {
      setPmPhase( pmphase );
    }
    PmDiscipline pmdiscipline = (PmDiscipline) readElement( modelnode, modelloader, PM_DISCIPLINE, pmDiscipline, false, loadoptions );
    if( pmdiscipline != null )
    {
      setPmDiscipline( pmdiscipline );
    }
  }

  @Override
  public boolean setModelPropertyAsString(String propertyName, String value)
  {
    if( ELEMENT_ID.equals( propertyName ) ) {
      setElementId(value);
      return true;
    }
    if( VALUE.equals( propertyName ) ) {
      setValue(value);
      return true;
    }
    if( DOCUMENTATION.equals( propertyName ) ) {
      // The string accessor maps DOCUMENTATION to the plain form; the HTML form goes through
      // setModelPropertyAsHTMLString instead.
      setDocumentationPlain(value);
      return true;
    }
    if( TRANSIT_FROM.equals( propertyName ) ) {
      setTransitFrom(value);
      return true;
    }
    if( TRANSIT_TO.equals( propertyName ) ) {
      setTransitTo(value);
      return true;
    }
    if( PM_AUTHOR.equals( propertyName ) ) {
      setPmAuthor(value);
      return true;
    }
    if( PM_CREATE_DATE_TIME.equals( propertyName ) ) {
      setPmCreateDateTime(value);
      return true;
    }
    if( PM_LAST_MODIFIED.equals( propertyName ) ) {
      setPmLastModified(value);
      return true;
    }
    if( QUALITY_REASON.equals( propertyName ) ) {
      setQualityReason(value);
      return true;
    }

    return super.setModelPropertyAsString(propertyName, value);
  }

  @Override
  public String getModelPropertyAsString(String propertyName)
  {
    if( ELEMENT_ID.equals( propertyName ) ) {
      return getElementId();
    }
    if( VALUE.equals( propertyName ) ) {
      return getValue();
    }
    if( DOCUMENTATION.equals( propertyName ) ) {
      return getDocumentationPlain();
    }
    if( TRANSIT_FROM.equals( propertyName ) ) {
      return getTransitFrom();
    }
    if( TRANSIT_TO.equals( propertyName ) ) {
      return getTransitTo();
    }
    if( PM_AUTHOR.equals( propertyName ) ) {
      return getPmAuthor();
    }
    if( PM_CREATE_DATE_TIME.equals( propertyName ) ) {
      return getPmCreateDateTime();
    }
    if( PM_LAST_MODIFIED.equals( propertyName ) ) {
      return getPmLastModified();
    }
    if( QUALITY_SCORE.equals( propertyName ) ) {
      // The score is always returned as text, "-1" when unset, although the string setter above
      // does not accept QUALITY_SCORE; it is set only through setModelPropertyAsInt.
      return String.valueOf(getQualityScore());
    }
    if( QUALITY_REASON.equals( propertyName ) ) {
      return getQualityReason();
    }

    return super.getModelPropertyAsString( propertyName );
  }

  @Override
  public boolean setModelPropertyAsMetaModelElementCollection(String propertyName, MetaModelElement value)
  {
    if( COMMENTS.equals( propertyName ) ) {
      // The incoming collection is wrapped in a new typed list, so later edits to the passed
      // collection object itself are not tracked by this element.
      setComments(value == null ? null : new CommentList((ElementCollection) value));
      return true;
    }
    if( VOICES.equals( propertyName ) ) {
      setVoices(value == null ? null : new VoiceList((ElementCollection) value));
      return true;
    }
    if( REFERENCES.equals( propertyName ) ) {
      setReferences(value == null ? null : new ReferenceList((ElementCollection) value));
      return true;
    }

    return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
  }

  @Override
  public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName)
  {
    if( COMMENTS.equals( propertyName ) ) {
      return getComments();
    }
    if( VOICES.equals( propertyName ) ) {
      return getVoices();
    }
    if( REFERENCES.equals( propertyName ) ) {
      return getReferences();
    }

    return super.getModelPropertyAsMetaModelElementCollection(propertyName);
  }

  @Override
  public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName, MetaModelElement value)
  {
    if( COMMENTS.equals( propertyName ) ) {
      setComments(value == null ? null : new CommentList((ElementCollection) value));
      return true;
    }
    if( VOICES.equals( propertyName ) ) {
      setVoices(value == null ? null : new VoiceList((ElementCollection) value));
      return true;
    }
    if( REFERENCES.equals( propertyName ) ) {
      setReferences(value == null ? null : new ReferenceList((ElementCollection) value));
      return true;
    }

    return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, value);
  }

  @Override
  public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName)
  {
    if( COMMENTS.equals( propertyName ) ) {
      return getComments();
    }
    if( VOICES.equals( propertyName ) ) {
      return getVoices();
    }
    if( REFERENCES.equals( propertyName ) ) {
      return getReferences();
    }

    return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
  }

  @Override
  public void setCompositeModelPropertyUndeleteInfo( String propertyName, UndeleteInfo info )
  {
    // The undelete info is only kept here; it is handed to the CollectionProperty built in
    // getModelPropertyByName.
    if( COMMENTS.equals( propertyName ) )
    {
      commentsUndeleteInfo = info;
      return;
    }
    if( VOICES.equals( propertyName ) )
    {
      voicesUndeleteInfo = info;
      return;
    }
    if( REFERENCES.equals( propertyName ) )
    {
      referencesUndeleteInfo = info;
      return;
    }

    super.setCompositeModelPropertyUndeleteInfo( propertyName, info );
  }

  private UndeleteInfo commentsUndeleteInfo;

  private UndeleteInfo voicesUndeleteInfo;

  private UndeleteInfo referencesUndeleteInfo;

  /**
   * This method iterates over the composite children (references, voices and comments)
   * and checks whether one of them has a changed ticket.
   *
   * @return <code>true</code> when one of the children has a changed ticket, otherwise the result of the
   * super class.
   */
  @Override
  protected boolean hasTicketChanges()
  {
    if( references != null )
    {
      Iterator it = references.elementIterator();
      while( it.hasNext() )
      {
        if( ((ModelElement2) it.next()).isTicketChanged() )
        {
          return true;
        }
      }
    }
    if( voices != null )
    {
      Iterator it = voices.elementIterator();
      while( it.hasNext() )
      {
        if( ((ModelElement2) it.next()).isTicketChanged() )
        {
          return true;
        }
      }
    }
    if( comments != null )
    {
      Iterator it = comments.elementIterator();
      while( it.hasNext() )
      {
        if( ((ModelElement2) it.next()).isTicketChanged() )
        {
          return true;
        }
      }
    }

    return super.hasTicketChanges();
  }

  /**
   * This method must be called by the owner of this model property if it must be set to value.
   *
   * @param propertyName the name of the property that changed value.
   * @param value the new value for the property.
   *
   * @return <code>true</code> if this element applied the new value, <code>false</code> otherwise.
   */
  @Override
  public boolean setModelPropertyAsHTMLString( String propertyName, String value )
  {
    if( DOCUMENTATION.equals( propertyName ) ) {
      // The HTML accessor writes the HTML field, which then takes precedence over the plain text
      // in getDocumentationHtml.
      setDocumentation( value );
      return true;
    }

    return super.setModelPropertyAsHTMLString( propertyName, value );
  }

  /**
   * This method must be called by the owner of this model property if the value is requested.
   *
   * @param propertyName the name of the property whose value is requested.
   * @param formatted <code>true</code> if formatting (if any) is requested, or <code>false</code> if raw data is wanted.
   *
   * @return the current value of the model property, or <code>null</code> if unavailable.
   */
  @Override
  public String getModelPropertyAsHTMLString( String propertyName, boolean formatted )
  {
    if( DOCUMENTATION.equals( propertyName ) ) {
      return getDocumentationHtml( formatted );
    }

    return super.getModelPropertyAsHTMLString( propertyName, formatted );
  }

  @Override
  public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 value)
  {
    if( PM_STATUS.equals( propertyName ) ) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if( PM_DIFFICULTY.equals( propertyName ) ) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if( PM_PRIORITY.equals( propertyName ) ) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if( PM_VERSION.equals( propertyName ) ) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if( PM_ITERATION.equals( propertyName ) ) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if( PM_PHASE.equals( propertyName ) ) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if( PM_DISCIPLINE.equals( propertyName ) ) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }

    return super.setModelPropertyAsMetaModelElement(propertyName, value);
  }

  @Override
  public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName)
  {
    if( PM_STATUS.equals( propertyName ) ) {
      return getPmStatus();
    }
    if( PM_DIFFICULTY.equals( propertyName ) ) {
      return getPmDifficulty();
    }
    if( PM_PRIORITY.equals( propertyName ) ) {
      return getPmPriority();
    }
    if( PM_VERSION.equals( propertyName ) ) {
      return getPmVersion();
    }
    if( PM_ITERATION.equals( propertyName ) ) {
      return getPmIteration();
    }
    if( PM_PHASE.equals( propertyName ) ) {
      return getPmPhase();
    }
    if( PM_DISCIPLINE.equals( propertyName ) ) {
      return getPmDiscipline();
    }

    return super.getModelPropertyAsMetaModelElement( propertyName );
  }

  @Override
  public boolean setModelPropertyAsInt(String propertyName, int value)
  {
    if( QUALITY_SCORE.equals( propertyName ) ) {
      setQualityScore(value);
      return true;
    }

    return super.setModelPropertyAsInt(propertyName, value);
  }

  @Override
  public int getModelPropertyAsInt( String propertyName )
  {
    if( QUALITY_SCORE.equals( propertyName ) ) {
      return getQualityScore();
    }

    return super.getModelPropertyAsInt( propertyName );
  }

  @Override
  public ModelProperty getModelPropertyByName(String propertyName)
  {
    if( ELEMENT_ID.equals( propertyName ) ) {
      return new StringProperty( this, ELEMENT_ID, "Element Id", true, null );
    }
    if( VALUE.equals( propertyName ) ) {
      return new StringProperty( this, VALUE, "Value", true, null );
    }
    if( COMMENTS.equals( propertyName ) ) {
      return new CollectionProperty( this, COMMENTS, "Comments", true, new String[] {"Comment" }, commentsUndeleteInfo);
    }
    if( DOCUMENTATION.equals( propertyName ) ) {
      return new DocumentationProperty( this, DOCUMENTATION, "Documentation", true, null );
    }
    if( VOICES.equals( propertyName ) ) {
      return new CollectionProperty( this, VOICES, "Voices", true, new String[] {"Voice" }, voicesUndeleteInfo);
    }
    if( REFERENCES.equals( propertyName ) ) {
      return new CollectionProperty( this, REFERENCES, "References", true, new String[] {"Reference" }, referencesUndeleteInfo);
    }
    if( TRANSIT_FROM.equals( propertyName ) ) {
      return new StringProperty( this, TRANSIT_FROM, "Transit From", true, null );
    }
    if( TRANSIT_TO.equals( propertyName ) ) {
      return new StringProperty( this, TRANSIT_TO, "Transit To", true, null );
    }
    if( PM_STATUS.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus" });
    }
    if( PM_DIFFICULTY.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty" });
    }
    if( PM_PRIORITY.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority" });
    }
    if( PM_VERSION.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion" });
    }
    if( PM_ITERATION.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration" });
    }
    if( PM_PHASE.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase" });
    }
    if( PM_DISCIPLINE.equals( propertyName ) ) {
      return new ChoiceProperty( this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline" });
    }
    if( PM_AUTHOR.equals( propertyName ) ) {
      // The default shown here is read from ModelMetadata at each call, so it can differ from the
      // value the field got at construction.
      return new StringProperty( this, PM_AUTHOR, "Pm Author", true, ModelMetadata.getInstance().getDefaultAuthor() );
    }
    if( PM_CREATE_DATE_TIME.equals( propertyName ) ) {
      return new StringProperty( this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, ModelMetadata.getInstance().getDefaultCreateDateTime() );
    }
    if( PM_LAST_MODIFIED.equals( propertyName ) ) {
      return new StringProperty( this, PM_LAST_MODIFIED, "Pm Last Modified", true, null );
    }
    if( QUALITY_SCORE.equals( propertyName ) ) {
      // -1 matches the field's initial value and the value writeContent skips.
      return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1 );
    }
    if( QUALITY_REASON.equals( propertyName ) ) {
      return new StringProperty( this, QUALITY_REASON, "Quality Reason", true, null );
    }

    return super.getModelPropertyByName(propertyName);
  }

}
