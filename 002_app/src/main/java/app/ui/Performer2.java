package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element Performer
 *
 */
public class Performer2 extends AbstractModelElement {

  /** property name for Resource */
  public static final String RESOURCE_PROPERTY = "resource";

  /** property name for ParameterBindings */
  public static final String PARAMETER_BINDINGS_PROPERTY = "parameterBindings";

  /** property name for ResourceAssignmentExpression */
  public static final String RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY = "resourceAssignmentExpression";

  /** property name for Comments */
  public static final String COMMENTS_PROPERTY = "comments";

  /** property name for Documentation */
  public static final String DOCUMENTATION_PROPERTY = "documentation";

  /** property name for Voices */
  public static final String VOICES_PROPERTY = "voices";

  /** property name for References */
  public static final String REFERENCES_PROPERTY = "references";

  /** property name for TransitFrom */
  public static final String TRANSIT_FROM_PROPERTY = "transitFrom";

  /** property name for TransitTo */
  public static final String TRANSIT_TO_PROPERTY = "transitTo";

  /** property name for Status */
  public static final String PM_STATUS_PROPERTY = "pmStatus";

  /** property name for Difficulty */
  public static final String PM_DIFFICULTY_PROPERTY = "pmDifficulty";

  /** property name for Priority */
  public static final String PM_PRIORITY_PROPERTY = "pmPriority";

  /** property name for Version */
  public static final String PM_VERSION_PROPERTY = "pmVersion";

  /** property name for Iteration */
  public static final String PM_ITERATION_PROPERTY = "pmIteration";

  /** property name for Phase */
  public static final String PM_PHASE_PROPERTY = "pmPhase";

  /** property name for Discipline */
  public static final String PM_DISCIPLINE_PROPERTY = "pmDiscipline";

  /** property name for Author */
  public static final String PM_AUTHOR_PROPERTY = "pmAuthor";

  /** property name for CreateDateTime */
  public static final String PM_CREATE_DATE_TIME_PROPERTY = "pmCreateDateTime";

  /** property name for LastModified */
  public static final String PM_LAST_MODIFIED_PROPERTY = "pmLastModified";

  /** property name for QualityScore */
  public static final String QUALITY_SCORE_PROPERTY = "qualityScore";

  /** property name for QualityReason */
  public static final String QUALITY_REASON_PROPERTY = "qualityReason";

  /**
   * Creates a Performer2 element.
   *
   * @param elementType the elementType of the new element
   */
  public Performer2(ElementType2 elementType) {
    // The element type is handed to the superclass first, so the default name is set on an
    // initialised element.
    super(elementType);
    // This name is used while no explicit name has been set.
    setDefaultName("Performer");
  }

  /** the Resource property of this Performer2 */
  private Resource resource = null;

  /** Resource listener (used for bidirectional references) */
  private ReferenceHandler resourceListener;

  /**
   * Sets the Resource of this Performer2.
   * @param resource Resource
   */
  public void setResource(Resource resource) {
    // Only an identity check is made, so passing the same Resource again fires nothing and keeps
    // the registered back-reference.
    if (this.resource != resource) {
      Resource oldValue = this.resource;
      this.resource = resource;
      modified();
      // Listeners are notified before the back-references move, so during the event the old
      // Resource still lists this element as a referrer.
      r_firePropertyChange(RESOURCE_PROPERTY, oldValue, resource);
      r_updateTicketFromProject();
      // The old Resource must drop the listener; otherwise it would still report this element as a
      // referrer after the switch.
      if (oldValue != null) {
        oldValue.removeReferencedBy(resourceListener);
      }
      if (resource != null) {
        // One holder is created lazily and then reused for every later Resource, so
        // removeReferencedBy on the old value and addReferencedBy on the new value always get the
        // same handler object.
        if (resourceListener == null) {
          resourceListener = new PropertyReferenceHolder(this, RESOURCE_PROPERTY);
        }
        resource.addReferencedBy(resourceListener);
      }
      else {
        // The holder is dropped when the reference is cleared, so the next non-null Resource gets
        // a fresh one.
        resourceListener = null;
      }
    }
  }

  /**
   * Gets the Resource of this Performer2.
   * @return the Resource
   */
  public Resource getResource() {
    return resource;
  }

  /**
   * Same as AbstractModelElement#getModelPropertyByName(String), but for the specific properties.
   */
  @Override
  public ModelProperty getModelPropertyByName(String propertyName) {
    // Each branch builds a new descriptor on every call; callers should not expect the same
    // instance twice. The string arrays name the metamodel types that the property accepts.
    if (RESOURCE_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, RESOURCE_PROPERTY, "Resource",
        true, new String[] { "BPResource" });
    }
    // Collection descriptors get the undelete info stored by
    // setCompositeModelPropertyUndeleteInfo. That info stays null until it has been set.
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      return new CollectionProperty(this, PARAMETER_BINDINGS_PROPERTY, "Parameter Bindings",
        true, new String[] { "BPResourceParameterBinding" }, parameterBindingsUndeleteInfo);
    }
    if (RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY.equals(propertyName)) {
      return new CodeDetailProperty(this, RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY, "Resource Assignment Expression",
        true, new String[] { "BPResourceAssignmentExpression" }, false);
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      return new CollectionProperty(this, COMMENTS_PROPERTY, "Comments",
        true, new String[] { "Comment" }, commentsUndeleteInfo);
    }
    // Documentation has no type restriction, so the last argument is null rather than a type list.
    if (DOCUMENTATION_PROPERTY.equals(propertyName)) {
      return new DocumentationProperty(this, DOCUMENTATION_PROPERTY, "Documentation",
        true, null);
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      return new CollectionProperty(this, VOICES_PROPERTY, "Voices",
        true, new String[] { "Voice" }, voicesUndeleteInfo);
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      return new CollectionProperty(this, REFERENCES_PROPERTY, "References",
        true, new String[] { "Reference" }, referencesUndeleteInfo);
    }
    if (TRANSIT_FROM_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_FROM_PROPERTY, "Transit From",
        true, null);
    }
    if (TRANSIT_TO_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_TO_PROPERTY, "Transit To",
        true, null);
    }
    if (PM_STATUS_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_STATUS_PROPERTY, "Pm Status",
        true, new String[] { "PMStatus" });
    }
    if (PM_DIFFICULTY_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_DIFFICULTY_PROPERTY, "Pm Difficulty",
        true, new String[] { "PMDifficulty" });
    }
    if (PM_PRIORITY_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_PRIORITY_PROPERTY, "Pm Priority",
        true, new String[] { "PMPriority" });
    }
    if (PM_VERSION_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_VERSION_PROPERTY, "Pm Version",
        true, new String[] { "PMVersion" });
    }
    if (PM_ITERATION_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_ITERATION_PROPERTY, "Pm Iteration",
        true, new String[] { "PMIteration" });
    }
    if (PM_PHASE_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_PHASE_PROPERTY, "Pm Phase",
        true, new String[] { "PMPhase" });
    }
    if (PM_DISCIPLINE_PROPERTY.equals(propertyName)) {
      return new ChoiceProperty(this, PM_DISCIPLINE_PROPERTY, "Pm Discipline",
        true, new String[] { "PMDiscipline" });
    }
    // The default author and creation time come from the shared metadata when the descriptor is
    // built. They match the field initialisers further down.
    if (PM_AUTHOR_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, PM_AUTHOR_PROPERTY, "Pm Author",
        true, ModelMetadata.getDefault().getAuthor());
    }
    if (PM_CREATE_DATE_TIME_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_PROPERTY, "Pm Create Date Time",
        true, ModelMetadata.getDefault().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, PM_LAST_MODIFIED_PROPERTY, "Pm Last Modified",
        true, null);
    }
    // The default of -1 matches the field initialiser and the "not set" value that writeContent skips.
    if (QUALITY_SCORE_PROPERTY.equals(propertyName)) {
      return new IntProperty(this, QUALITY_SCORE_PROPERTY, "Quality Score",
        true, -1);
    }
    if (QUALITY_REASON_PROPERTY.equals(propertyName)) {
      return new StringProperty(this, QUALITY_REASON_PROPERTY, "Quality Reason",
        true, null);
    }
    // Names not handled here fall through to the superclass, which covers the inherited
    // properties.
    return super.getModelPropertyByName(propertyName);
  }

  // java code for serialization, saves fields to file
  // ************************************************************

  /**
   * Saves the data to a model file.
   *
   * @param format
   *            the persistence format
   * @see app.ui.AbstractModelElement#writeContent
   */
  @Override
  protected ModelNode writeContent(PersistenceFormat format) throws IOException {
    // The superclass writes the inherited properties first, so these entries go into the same node
    // after them.
    ModelNode node = super.writeContent(format);
    if (resource != null) {
      // The last flag is false for references to other elements and true for owned (composite)
      // children. readContent and readPmProperties read them back with the same split.
      writeElement(node, format, RESOURCE_PROPERTY, resource, false);
    }
    if (parameterBindings != null) {
      writeElement(node, format, PARAMETER_BINDINGS_PROPERTY, parameterBindings, true);
    }
    if (resourceAssignmentExpression != null) {
      writeElement(node, format, RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY, resourceAssignmentExpression, true);
    }
    if (comments != null) {
      writeElement(node, format, COMMENTS_PROPERTY, comments, true);
    }
    if (documentation != null) {
      writeString(node, DOCUMENTATION_PROPERTY, documentation);
    }
    // Null passes this test, so a null plain documentation is written. Only the exact empty string
    // is left out.
    if ((plainDocumentation == null) || !plainDocumentation.equals("")) {
      // an empty plain documentation is not written
      writeString(node, "documentation_plain", plainDocumentation);
    }
    if (voices != null) {
      writeElement(node, format, VOICES_PROPERTY, voices, true);
    }
    if (references != null) {
      writeElement(node, format, REFERENCES_PROPERTY, references, true);
    }
    if (transitFrom != null) {
      writeString(node, TRANSIT_FROM_PROPERTY, transitFrom);
    }
    if (transitTo != null) {
      writeString(node, TRANSIT_TO_PROPERTY, transitTo);
    }
    if (pmStatus != null) {
      writeElement(node, format, PM_STATUS_PROPERTY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeElement(node, format, PM_DIFFICULTY_PROPERTY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeElement(node, format, PM_PRIORITY_PROPERTY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeElement(node, format, PM_VERSION_PROPERTY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeElement(node, format, PM_ITERATION_PROPERTY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeElement(node, format, PM_PHASE_PROPERTY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeElement(node, format, PM_DISCIPLINE_PROPERTY, pmDiscipline, false);
    }
    // Author and creation time are written even when null. Unlike the other strings they are not
    // guarded by a null check.
    writeString(node, PM_AUTHOR_PROPERTY, pmAuthor);
    writeString(node, PM_CREATE_DATE_TIME_PROPERTY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(node, PM_LAST_MODIFIED_PROPERTY, pmLastModified);
    }
    // -1 means "no score", so the entry is omitted. A file without it loads back as -1.
    if (qualityScore != -1) {
      writeInt(node, QUALITY_SCORE_PROPERTY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(node, QUALITY_REASON_PROPERTY, qualityReason);
    }
    return node;
  }

  /**
   * Loads the data from a model file.
   *
   * @param node
   *            the persistence node
   * @param reader
   *            the format reader
   * @param loadOptions
   *            the load options
   * @see app.ui.AbstractModelElement#readContent
   */
  @Override
  protected void readContent(ModelNode node, ReadFormat reader, FeedbackMonitor loadOptions)
    throws IOException, LoadException {
    // The superclass loads the inherited properties before the ones declared here.
    super.readContent(node, reader, loadOptions);
    // Owned children are read here. References to independent elements wait for readPmProperties,
    // when every target exists.
    ModelElement2[] parameterBindings_array1 = readElements(node, reader, PARAMETER_BINDINGS_PROPERTY, null, true, loadOptions);
    // An absent entry clears the list rather than keeping the current one, so a loaded element
    // never keeps stale bindings.
    if (parameterBindings_array1 == null) {
      setParameterBindings((app.ui.ParameterBindingList) null);
    }
    else {
      int parameterBindings_array_length2 = parameterBindings_array1.length;
      // The empty list is installed first and then filled. Because of that, each add passes
      // through the list listener registered by the setter, and every child gets its
      // back-reference.
      setParameterBindings(new app.ui.ParameterBindingList());
      for (int i = 0; i < parameterBindings_array_length2; i++) {
        parameterBindings.add(parameterBindings_array1[i]);
      }
    }
    app.ui.ResourceAssignmentExpression resourceAssignmentExpressionValue = (app.ui.ResourceAssignmentExpression)
      readElement(node, reader, RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY, resourceAssignmentExpression, true, loadOptions);
    // A missing expression leaves the current value in place instead of clearing it.
    if (resourceAssignmentExpressionValue != null) {
      setResourceAssignmentExpression(resourceAssignmentExpressionValue);
    }
    ModelElement2[] comments_array4 = readElements(node, reader, COMMENTS_PROPERTY, null, true, loadOptions);
    if (comments_array4 == null) {
      setComments((app.ui.CommentList) null);
    }
    else {
      int comments_array_length5 = comments_array4.length;
      setComments(new app.ui.CommentList());
      for (int i = 0; i < comments_array_length5; i++) {
        comments.add(comments_array4[i]);
      }
    }
    // The current value is the default, so a file without documentation keeps what the element
    // already has.
    setDocumentation(readString(node, DOCUMENTATION_PROPERTY, documentation));
    setPlainDocumentation(readString(node, "documentation_plain", plainDocumentation));
    ModelElement2[] voices_array8 = readElements(node, reader, VOICES_PROPERTY, null, true, loadOptions);
    if (voices_array8 == null) {
      setVoices((app.ui.VoiceList) null);
    }
    else {
      int voices_array_length9 = voices_array8.length;
      setVoices(new app.ui.VoiceList());
      for (int i = 0; i < voices_array_length9; i++) {
        voices.add(voices_array8[i]);
      }
    }
    ModelElement2[] references_array10 = readElements(node, reader, REFERENCES_PROPERTY, null, true, loadOptions);
    if (references_array10 == null) {
      setReferences((app.ui.ReferenceList) null);
    }
    else {
      int references_array_length11 = references_array10.length;
      setReferences(new app.ui.ReferenceList());
      for (int i = 0; i < references_array_length11; i++) {
        references.add(references_array10[i]);
      }
    }
    setTransitFrom(readString(node, TRANSIT_FROM_PROPERTY, transitFrom));
    setTransitTo(readString(node, TRANSIT_TO_PROPERTY, transitTo));
    // The default here is null, not the current value. A file without an author therefore clears
    // the default set at construction. The same applies to the creation time below.
    setPmAuthor(readString(node, PM_AUTHOR_PROPERTY, null));
    setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_PROPERTY, null));
    setPmLastModified(readString(node, PM_LAST_MODIFIED_PROPERTY, pmLastModified));
    // A file without a score keeps the current value, which is -1 for a new element.
    setQualityScore(readInt(node, QUALITY_SCORE_PROPERTY, qualityScore));
    setQualityReason(readString(node, QUALITY_REASON_PROPERTY, qualityReason));
  }

  /**
   * Loads the model references of the properties.
   *
   * @param node
   *            the persistence node
   * @param reader
   *            the format reader
   * @param loadOptions
   *            the load options
   * @see AbstractModelElement#readPmProperties
   */
  @Override
  protected void readPmProperties(ModelNode node, ReadFormat reader, FeedbackMonitor loadOptions)
    throws IOException, LoadException {
    // This runs after readContent, when referenced elements can be resolved. The false flag marks
    // non-composite references.
    super.readPmProperties(node, reader, loadOptions);
    app.ui.Resource resourceValue = (app.ui.Resource)
      readElement(node, reader, RESOURCE_PROPERTY, resource, false, loadOptions);
    // A reference that is absent or unresolved leaves the current value unchanged; it is never
    // reset to null here.
    if (resourceValue != null) {
      setResource(resourceValue);
    }
    app.ui.PmStatus pmStatusValue = (app.ui.PmStatus)
      readElement(node, reader, PM_STATUS_PROPERTY, pmStatus, false, loadOptions);
    if (pmStatusValue != null) {
      setPmStatus(pmStatusValue);
    }
    app.ui.PmDifficulty pmDifficultyValue = (app.ui.PmDifficulty)
      readElement(node, reader, PM_DIFFICULTY_PROPERTY, pmDifficulty, false, loadOptions);
    if (pmDifficultyValue != null) {
      setPmDifficulty(pmDifficultyValue);
    }
    app.ui.PmPriority pmPriorityValue = (app.ui.PmPriority)
      readElement(node, reader, PM_PRIORITY_PROPERTY, pmPriority, false, loadOptions);
    if (pmPriorityValue != null) {
      setPmPriority(pmPriorityValue);
    }
    app.ui.PmVersion pmVersionValue = (app.ui.PmVersion)
      readElement(node, reader, PM_VERSION_PROPERTY, pmVersion, false, loadOptions);
    if (pmVersionValue != null) {
      setPmVersion(pmVersionValue);
    }
    app.ui.PmIteration pmIterationValue = (app.ui.PmIteration)
      readElement(node, reader, PM_ITERATION_PROPERTY, pmIteration, false, loadOptions);
    if (pmIterationValue != null) {
      setPmIteration(pmIterationValue);
    }
    app.ui.PmPhase pmPhaseValue = (app.ui.PmPhase)
      readElement(node, reader, PM_PHASE_PROPERTY, pmPhase, false, loadOptions);
    if (pmPhaseValue != null) {
      setPmPhase(pmPhaseValue);
    }
    app.ui.PmDiscipline pmDisciplineValue = (app.ui.PmDiscipline)
      readElement(node, reader, PM_DISCIPLINE_PROPERTY, pmDiscipline, false, loadOptions);
    if (pmDisciplineValue != null) {
      setPmDiscipline(pmDisciplineValue);
    }
  }

  /**
   * Same as AbstractModelElement#setModelPropertyAsMetaModelElement(String, ModelElement2), but for the
   * specific property.
   */
  @Override
  public boolean setModelPropertyAsMetaModelElement(String propertyName,
    ModelElement2 value) {
    // The casts assume the caller passes the right element type for the name. A mismatched type
    // throws ClassCastException. A null value is passed on and clears the property.
    if (RESOURCE_PROPERTY.equals(propertyName)) {
      setResource((Resource) value);
      return true;
    }
    if (RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY.equals(propertyName)) {
      setResourceAssignmentExpression((ResourceAssignmentExpression) value);
      return true;
    }
    if (PM_STATUS_PROPERTY.equals(propertyName)) {
      setPmStatus((PmStatus) value);
      return true;
    }
    if (PM_DIFFICULTY_PROPERTY.equals(propertyName)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    if (PM_PRIORITY_PROPERTY.equals(propertyName)) {
      setPmPriority((PmPriority) value);
      return true;
    }
    if (PM_VERSION_PROPERTY.equals(propertyName)) {
      setPmVersion((PmVersion) value);
      return true;
    }
    if (PM_ITERATION_PROPERTY.equals(propertyName)) {
      setPmIteration((PmIteration) value);
      return true;
    }
    if (PM_PHASE_PROPERTY.equals(propertyName)) {
      setPmPhase((PmPhase) value);
      return true;
    }
    if (PM_DISCIPLINE_PROPERTY.equals(propertyName)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    // Returns false or true as the superclass decides for names not handled here.
    return super.setModelPropertyAsMetaModelElement(propertyName, value);
  }

  /**
   * Same as AbstractModelElement#getModelPropertyAsMetaModelElement(String), but for the
   * specific property.
   */
  @Override
  public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
    if (RESOURCE_PROPERTY.equals(propertyName)) {
      return getResource();
    }
    if (RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY.equals(propertyName)) {
      return getResourceAssignmentExpression();
    }
    if (PM_STATUS_PROPERTY.equals(propertyName)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_PROPERTY.equals(propertyName)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_PROPERTY.equals(propertyName)) {
      return getPmPriority();
    }
    if (PM_VERSION_PROPERTY.equals(propertyName)) {
      return getPmVersion();
    }
    if (PM_ITERATION_PROPERTY.equals(propertyName)) {
      return getPmIteration();
    }
    if (PM_PHASE_PROPERTY.equals(propertyName)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_PROPERTY.equals(propertyName)) {
      return getPmDiscipline();
    }
    return super.getModelPropertyAsMetaModelElement(propertyName);
  }

  /**
   * Same as AbstractModelElement#setModelPropertyAsMetaModelElementCollection(String, MetaModelElement), but for the
   * specific property.
   */
  @Override
  public boolean setModelPropertyAsMetaModelElementCollection(String propertyName,
    MetaModelElement value) {
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      // The incoming collection is wrapped in a new typed list rather than installed directly.
      // Null clears the property.
      setParameterBindings(value == null ? null : new ParameterBindingList( (ElementCollection) value));
      return true;
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      setComments(value == null ? null : new CommentList( (ElementCollection) value));
      return true;
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList( (ElementCollection) value));
      return true;
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList( (ElementCollection) value));
      return true;
    }
    return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
  }

  /**
   * Same as AbstractModelElement#getModelPropertyAsMetaModelElementCollection(String), but for the
   * specific property.
   */
  @Override
  public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      return getParameterBindings();
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      return getComments();
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      return getReferences();
    }
    return super.getModelPropertyAsMetaModelElementCollection(propertyName);
  }

  /** to store the info about this property when the property is deleted */
  private UndeleteInfo parameterBindingsUndeleteInfo;

  /** to store the info about this property when the property is deleted */
  private UndeleteInfo commentsUndeleteInfo;

  /** to store the info about this property when the property is deleted */
  private UndeleteInfo voicesUndeleteInfo;

  /** to store the info about this property when the property is deleted */
  private UndeleteInfo referencesUndeleteInfo;

  /**
   * Same as AbstractModelElement#setModelPropertyAsCompositeMetaModelElementCollection(String, MetaModelElement), but for the
   * specific property.
   */
  @Override
  public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName,
    MetaModelElement value) {
    // This does the same wrapping as the non-composite setter above. Both paths end up in the same
    // setters.
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      setParameterBindings(value == null ? null : new ParameterBindingList( (ElementCollection) value));
      return true;
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      setComments(value == null ? null : new CommentList( (ElementCollection) value));
      return true;
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList( (ElementCollection) value));
      return true;
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList( (ElementCollection) value));
      return true;
    }
    return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, value);
  }

  /**
   * Same as AbstractModelElement#getModelPropertyAsCompositeMetaModelElementCollection(String), but for the
   * specific property.
   */
  @Override
  public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName) {
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      return getParameterBindings();
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      return getComments();
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      return getReferences();
    }
    return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
  }

  /**
   * Same as AbstractModelElement#setCompositeModelPropertyUndeleteInfo(String, UndeleteInfo), but for the
   * specific property.
   */
  @Override
  public void setCompositeModelPropertyUndeleteInfo(String propertyName,
    UndeleteInfo undeleteInfo) {
    // Only the field is stored. The info is read when getModelPropertyByName builds a collection
    // descriptor.
    if (PARAMETER_BINDINGS_PROPERTY.equals(propertyName)) {
      parameterBindingsUndeleteInfo = undeleteInfo;
      return;
    }
    if (COMMENTS_PROPERTY.equals(propertyName)) {
      commentsUndeleteInfo = undeleteInfo;
      return;
    }
    if (VOICES_PROPERTY.equals(propertyName)) {
      voicesUndeleteInfo = undeleteInfo;
      return;
    }
    if (REFERENCES_PROPERTY.equals(propertyName)) {
      referencesUndeleteInfo = undeleteInfo;
      return;
    }
    // Undelete info for inherited composite properties is kept by the superclass.
    super.setCompositeModelPropertyUndeleteInfo(propertyName, undeleteInfo);
  }

  /**
  * Tells whether this element or one of its contained elements has ticket changes.
  * @see ModelElement2
  * @return true, if a contained element or this element has a ticket change.
  */
  @Override
  protected boolean hasTicketChanges() {
    {
      // The first changed child ends the search, so at most one full pass is made over the
      // children. Every element in these lists is cast to ModelElement2, which must hold for all
      // of them.
      ReferenceList elements = references;
      if (elements != null) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
          if ( ((ModelElement2) iterator.next()).isTicketChanged()) {
            return true;
          }
        }
      }
    }
    {
      VoiceList elements = voices;
      if (elements != null) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
          if ( ((ModelElement2) iterator.next()).isTicketChanged()) {
            return true;
          }
        }
      }
    }
    {
      CommentList elements = comments;
      if (elements != null) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
          if ( ((ModelElement2) iterator.next()).isTicketChanged()) {
            return true;
          }
        }
      }
    }
    // The single composite expression is checked like the list children. Non-composite references
    // such as the Resource are not inspected.
    if (resourceAssignmentExpression != null) {
      if (resourceAssignmentExpression.isTicketChanged()) {
        return true;
      }
    }
    {
      ParameterBindingList elements = parameterBindings;
      if (elements != null) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
          if ( ((ModelElement2) iterator.next()).isTicketChanged()) {
            return true;
          }
        }
      }
    }
    // This is reached only when no own child reports a change.
    return super.hasTicketChanges();
  }

  /**
   * Same as AbstractModelElement#setModelPropertyAsCompositeMetaModelElement(String, ModelElement2), but for the
   * specific property.
   */
  @Override
  public boolean setModelPropertyAsCompositeMetaModelElement(String propertyName,
    ModelElement2 value) {
    // Only the expression is composite among the single-valued properties. Everything else goes to
    // the superclass.
    if (RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY.equals(propertyName)) {
      setResourceAssignmentExpression((ResourceAssignmentExpression) value);
      return true;
    }
    return super.setModelPropertyAsCompositeMetaModelElement(propertyName, value);
  }

  /**
   * Same as AbstractModelElement#getModelPropertyAsCompositeMetaModelElement(String), but for the
   * specific property.
   */
  @Override
  public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String propertyName) {
    if (RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY.equals(propertyName)) {
      return getResourceAssignmentExpression();
    }
    return super.getModelPropertyAsCompositeMetaModelElement(propertyName);
  }

  /**
   * Sets an HTML string property.
   * @param propertyName the name of the property
   * @param value the new value
   * @return <code>true</code>, when the property was set
   * @see ModelElement2
   */
  @Override
  public boolean setModelPropertyAsHTMLString(String propertyName, String value) {
    // The HTML setter writes the rich documentation field, while the plain string setter below
    // writes the plain text. Both are keyed by the same property name.
    if (DOCUMENTATION_PROPERTY.equals(propertyName)) {
      setDocumentation(value);
      return true;
    }
    return super.setModelPropertyAsHTMLString(propertyName, value);
  }

  /**
   * Gets an HTML string property.
   * @param propertyName the name of the property
   * @param convert whether plain text is converted to html
   * @return the value of the property
   * @see ModelElement2
   */
  @Override
  public String getModelPropertyAsHTMLString(String propertyName, boolean convert) {
    if (DOCUMENTATION_PROPERTY.equals(propertyName)) {
      // If no HTML documentation is set, this falls back to the plain text, converted when convert
      // is true.
      return getDocumentationAsHtml(convert);
    }
    return super.getModelPropertyAsHTMLString(propertyName, convert);
  }

  /**
   * Sets a string property.
   * @param propertyName the name of the property
   * @param value the new value
   * @return <code>true</code>, when the property was set
   * @see ModelElement2
   */
  @Override
  public boolean setModelPropertyAsString(String propertyName, String value) {
    if (DOCUMENTATION_PROPERTY.equals(propertyName)) {
      // As a string, "documentation" means the plain text version, not the HTML field.
      setPlainDocumentation(value);
      return true;
    }
    if (TRANSIT_FROM_PROPERTY.equals(propertyName)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_PROPERTY.equals(propertyName)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_PROPERTY.equals(propertyName)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_PROPERTY.equals(propertyName)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_PROPERTY.equals(propertyName)) {
      setPmLastModified(value);
      return true;
    }
    if (QUALITY_REASON_PROPERTY.equals(propertyName)) {
      setQualityReason(value);
      return true;
    }
    return super.setModelPropertyAsString(propertyName, value);
  }

  /**
   * Gets a property as string.
   * @param propertyName the name of the property
   * @return the value of the property
   * @see ModelElement2
   */
  @Override
  public String getModelPropertyAsString(String propertyName) {
    if (DOCUMENTATION_PROPERTY.equals(propertyName)) {
      return getPlainDocumentation();
    }
    if (TRANSIT_FROM_PROPERTY.equals(propertyName)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_PROPERTY.equals(propertyName)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_PROPERTY.equals(propertyName)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_PROPERTY.equals(propertyName)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_PROPERTY.equals(propertyName)) {
      return getPmLastModified();
    }
    if (QUALITY_SCORE_PROPERTY.equals(propertyName)) {
      // The score is returned in decimal, so an unset score reads as "-1".
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_PROPERTY.equals(propertyName)) {
      return getQualityReason();
    }
    return super.getModelPropertyAsString(propertyName);
  }

  /**
   * Sets an int property.
   * @param propertyName the name of the property
   * @param value the new value
   * @return <code>true</code>, when the property was set
   * @see ModelElement2
   */
  @Override
  public boolean setModelPropertyAsInt(String propertyName, int value) {
    if (QUALITY_SCORE_PROPERTY.equals(propertyName)) {
      setQualityScore(value);
      return true;
    }
    return super.setModelPropertyAsInt(propertyName, value);
  }

  /**
   * Gets an int property.
   * @param propertyName the name of the property
   * @return the value of the property
   * @see ModelElement2
   */
  @Override
  public int getModelPropertyAsInt(String propertyName) {
    if (QUALITY_SCORE_PROPERTY.equals(propertyName)) {
      return getQualityScore();
    }
    return super.getModelPropertyAsInt(propertyName);
  }

  /** the ParameterBindings property of this Performer2 */
  private ParameterBindingList parameterBindings = null;

  /** ParameterBindings listener (used for bidirectional references) */
  private ReferenceHandler parameterBindingsListener;

  /** ParameterBindings adapter (used for bidirectional references) */
  private CollectionChangeHandler parameterBindingsAdapter;

  /**
   * Sets the ParameterBindings of this Performer2.
   * @param parameterBindings ParameterBindings
   */
  public void setParameterBindings(ParameterBindingList parameterBindings) {
    // Public setters always fire a change event. The two-argument form lets internal creation stay
    // silent.
    setParameterBindings(parameterBindings, true);
  }

  /**
   * Gets the ParameterBindings of this Performer2.
   * @return the ParameterBindings
   */
  public ParameterBindingList getParameterBindings() {
    // The getter never returns null: on first access it installs an empty list without marking the
    // element modified or firing an event.
    return ensureParameterBindings(true);
  }

  /**
   * Sets the ParameterBindings of this Performer2.
   * @param parameterBindings a parameterBindings
   */
  public void setParameterBindings(ParameterBindingList parameterBindings, boolean fire) {
    // There is no equality check. Setting the same list again detaches every element and
    // reattaches it, then fires with old and new values equal.
    ParameterBindingList oldValue = this.parameterBindings;
    this.parameterBindings = parameterBindings;
    // The old elements lose the back-reference and the old list loses the adapter, so later edits
    // to the detached list no longer reach this element.
    if (oldValue != null) {
      ModelElement2[] elements = oldValue.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].removeReferencedBy(parameterBindingsListener);
      }
      oldValue.removeListener(parameterBindingsAdapter);
    }
    if (parameterBindings != null) {
      // The listener and adapter are created together and reused, so the adapter removed from the
      // old list is the same one added to the new list.
      if (parameterBindingsListener == null) {
        parameterBindingsListener = new CollectionReferenceHandler(this, PARAMETER_BINDINGS_PROPERTY);
        parameterBindingsAdapter = new CollectionChangeHandler(this, PARAMETER_BINDINGS_PROPERTY, parameterBindingsListener, true);
      }
      // A list whose toArray returns null is treated as empty.
      ModelElement2[] elements = parameterBindings.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(parameterBindingsListener);
        // Elements with no repository are only linked by back-reference. Elements with a
        // repository are reattached to it.
        ModelRepository2 repository = elements[i].getModelRepository();
        if (repository != null) {
          // Model views are captured before attach and restored in finally. Attaching can drop
          // them, and the restore runs even if attach throws.
          ModelView[] modelViews = null;
          try {
            modelViews = elements[i].toModelViewArray();
            repository.attach(elements[i], false);
            elements[i].r_setModelRepository(repository);
          }
          finally {
            // If toModelViewArray itself failed, nothing was captured and the views are left
            // untouched.
            if (modelViews != null) {
              elements[i].clearModelView();
              for (int j = 0; j < modelViews.length; j++) {
                elements[i].addModelView(modelViews[j]);
              }
            }
          }
        }
      }
      // The adapter is added only after the initial elements are linked, so those links are not
      // registered a second time through the list's change events.
      parameterBindings.addListener(parameterBindingsAdapter);
    }
    else {
      // Clearing both handlers means a later list gets a fresh pair.
      parameterBindingsListener = null;
      parameterBindingsAdapter = null;
    }
    // When fire is false, the element is not marked modified and no event is sent. This is the
    // path used for lazy creation.
    if (fire) {
      modified();
      r_firePropertyChange(PARAMETER_BINDINGS_PROPERTY, oldValue, parameterBindings);
      r_updateTicketFromProject();
    }
  }

  /**
   * Creates the ParameterBindings of this Performer2 and returns it.
   * @return the ParameterBindings of this Performer2
   */
  protected ParameterBindingList ensureParameterBindings(boolean fire) {
    // With fire false, nothing is created and the result can be null. That lets callers test for
    // presence without creating the list.
    if (fire && parameterBindings == null) {
      setParameterBindings(new ParameterBindingList(), false);
    }
    return parameterBindings;
  }

  /** the ResourceAssignmentExpression property of this Performer2 */
  private ResourceAssignmentExpression resourceAssignmentExpression = null;

  /** ResourceAssignmentExpression listener (used for bidirectional references) */
  private ReferenceHandler resourceAssignmentExpressionListener;

  /**
   * Sets the ResourceAssignmentExpression of this Performer2.
   * @param resourceAssignmentExpression ResourceAssignmentExpression
   */
  public void setResourceAssignmentExpression(ResourceAssignmentExpression resourceAssignmentExpression) {
    // An identity check, as for the Resource: reassigning the same expression does nothing.
    if (this.resourceAssignmentExpression != resourceAssignmentExpression) {
      ResourceAssignmentExpression oldValue = this.resourceAssignmentExpression;
      this.resourceAssignmentExpression = resourceAssignmentExpression;
      modified();
      r_firePropertyChange(RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY, oldValue, resourceAssignmentExpression);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(resourceAssignmentExpressionListener);
      }
      if (resourceAssignmentExpression != null) {
        if (resourceAssignmentExpressionListener == null) {
          // This holder type is for an owned expression. It is created once and reused across
          // later values.
          resourceAssignmentExpressionListener = new PropertyReferenceHolder(this, RESOURCE_ASSIGNMENT_EXPRESSION_PROPERTY);
        }
        resourceAssignmentExpression.addReferencedBy(resourceAssignmentExpressionListener);
        // Unlike the list setters, model views are not saved and restored around this attach.
        ModelRepository2 repository = resourceAssignmentExpression.getModelRepository();
        if (repository != null) {
          repository.attach(resourceAssignmentExpression, false);
          resourceAssignmentExpression.r_setModelRepository(repository);
        }
      }
      else {
        resourceAssignmentExpressionListener = null;
      }
    }
  }

  /**
   * Gets the ResourceAssignmentExpression of this Performer2.
   * @return the ResourceAssignmentExpression
   */
  public ResourceAssignmentExpression getResourceAssignmentExpression() {
    return resourceAssignmentExpression;
  }

  /** the Comments property of this Performer2 */
  private CommentList comments = null;

  /** Comments listener (used for bidirectional references) */
  private ReferenceHandler commentsListener;

  /** Comments adapter (used for bidirectional references) */
  private CollectionChangeHandler commentsAdapter;

  /**
   * Sets the Comments of this Performer2.
   * @param comments Comments
   */
  public void setComments(CommentList comments) {
    // Same contract as setParameterBindings(list): it always fires.
    setComments(comments, true);
  }

  /**
   * Gets the Comments of this Performer2.
   * @return the Comments
   */
  public CommentList getComments() {
    // This lazily creates an empty comment list without firing, so the result is never null.
    return ensureComments(true);
  }

  /**
   * Sets the Comments of this Performer2.
   * @param comments a comments
   */
  public void setComments(CommentList comments, boolean fire) {
    // No equality check here either. Reassigning detaches and relinks every comment and then
    // fires.
    CommentList oldValue = this.comments;
    this.comments = comments;
    if (oldValue != null) {
      ModelElement2[] elements = oldValue.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].removeReferencedBy(commentsListener);
      }
      oldValue.removeListener(commentsAdapter);
    }
    if (comments != null) {
      if (commentsListener == null) {
        commentsListener = new CollectionReferenceHandler(this, COMMENTS_PROPERTY);
        commentsAdapter = new CollectionChangeHandler(this, COMMENTS_PROPERTY, commentsListener, true);
      }
      ModelElement2[] elements = comments.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(commentsListener);
        ModelRepository2 repository = elements[i].getModelRepository();
        if (repository != null) {
          // Views are kept across attach as for parameter bindings. The restore in finally also
          // runs on failure.
          ModelView[] modelViews = null;
          try {
            modelViews = elements[i].toModelViewArray();
            repository.attach(elements[i], false);
            elements[i].r_setModelRepository(repository);
          }
          finally {
            if (modelViews != null) {
              elements[i].clearModelView();
              for (int j = 0; j < modelViews.length; j++) {
                elements[i].addModelView(modelViews[j]);
              }
            }
          }
        }
      }
      // The adapter is registered after the initial linking, so existing comments are not linked
      // twice.
      comments.addListener(commentsAdapter);
    }
    else {
      commentsListener = null;
      commentsAdapter = null;
    }
    if (fire) {
      modified();
      r_firePropertyChange(COMMENTS_PROPERTY, oldValue, comments);
      r_updateTicketFromProject();
    }
  }

  /**
   * Creates the Comments of this Performer2 and returns it.
   * @return the Comments of this Performer2
   */
  protected CommentList ensureComments(boolean fire) {
    // Creation only happens when fire is true; otherwise this can return null.
    if (fire && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /** the Documentation property of this Performer2 */
  private String documentation;

  /** the PlainDocumentation property of this Performer2 */
  private String plainDocumentation = "";

  /**
   * Sets the Documentation of this Performer2.
   * @param documentation Documentation
   */
  public void setDocumentation(String documentation) {
    // Identity is checked first, then equals, so null to null and equal strings are ignored. A
    // change from null to a value always fires.
    if ((this.documentation != documentation) && ( (this.documentation == null) || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      modified();
      r_firePropertyChange(DOCUMENTATION_PROPERTY, oldValue, documentation);
      r_updateTicketFromProject();
      // The false-to-true pair always differs, so listeners on the HTML view get notified even
      // though no value is carried.
      r_firePropertyChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the Documentation of this Performer2, or its plain text conversion as html, if there is no documentation.
   * @return the HTMLDocumentation
   */
  public String getDocumentationAsHtml() {
    return getDocumentationAsHtml(true);
  }

  /**
   * Gets the Documentation of this Performer2, or its plain text (converted to html if requested), if there is no documentation.
   * @return the HTMLDocumentation
   */
  public String getDocumentationAsHtml(boolean convert) {
    // HTML documentation has priority. The plain text is used only when it is null.
    if (documentation != null) {
      return documentation;
    }
    else if (convert) {
      // When convert is false, the plain text is returned as-is and may not be valid HTML.
      return HtmlConverter.toHtml(plainDocumentation);
    }
    else {
      return plainDocumentation;
    }
  }

  /**
   * Sets the PlainDocumentation of this Performer2.
   * @param plainDocumentation the new plain documentation
   */
  public void setPlainDocumentation(String plainDocumentation) {
    if ((this.plainDocumentation != plainDocumentation)
        && ( (this.plainDocumentation == null)
            || !this.plainDocumentation.equals(plainDocumentation))) {
      String oldValue = this.plainDocumentation;
      this.plainDocumentation = plainDocumentation;
      modified();
      // The event uses the same property name as the HTML documentation, so one listener sees
      // edits to either form.
      r_firePropertyChange(DOCUMENTATION_PROPERTY, oldValue, plainDocumentation);
      r_updateTicketFromProject();
      r_firePropertyChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the PlainDocumentation of this Performer2.
   * @return the PlainDocumentation
   */
  public String getPlainDocumentation() {
    return plainDocumentation;
  }

  /** the Voices property of this Performer2 */
  private VoiceList voices = null;

  /** Voices listener (used for bidirectional references) */
  private ReferenceHandler voicesListener;

  /** Voices adapter (used for bidirectional references) */
  private CollectionChangeHandler voicesAdapter;

  /**
   * Sets the Voices of this Performer2.
   * @param voices Voices
   */
  public void setVoices(VoiceList voices) {
    // Same contract as the other collection setters: it always fires.
    setVoices(voices, true);
  }

  /**
   * Gets the Voices of this Performer2.
   * @return the Voices
   */
  public VoiceList getVoices() {
    // The first access creates an empty list silently, so the getter never returns null.
    return ensureVoices(true);
  }

  /**
   * Sets the Voices of this Performer2.
   * @param voices a voices
   */
  public void setVoices(VoiceList voices, boolean fire) {
    // Old voices are unlinked before new ones are linked. Passing the same list detaches and
    // relinks all of them.
    VoiceList oldValue = this.voices;
    this.voices = voices;
    if (oldValue != null) {
      ModelElement2[] elements = oldValue.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].removeReferencedBy(voicesListener);
      }
      oldValue.removeListener(voicesAdapter);
    }
    if (voices != null) {
      if (voicesListener == null) {
        voicesListener = new CollectionReferenceHandler(this, VOICES_PROPERTY);
        voicesAdapter = new CollectionChangeHandler(this, VOICES_PROPERTY, voicesListener, true);
      }
      ModelElement2[] elements = voices.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(voicesListener);
        ModelRepository2 repository = elements[i].getModelRepository();
        if (repository != null) {
          // Views are captured and restored around reattachment. The finally block keeps them even
          // if attach throws.
          ModelView[] modelViews = null;
          try {
            modelViews = elements[i].toModelViewArray();
            repository.attach(elements[i], false);
            elements[i].r_setModelRepository(repository);
          }
          finally {
            if (modelViews != null) {
              elements[i].clearModelView();
              for (int j = 0; j < modelViews.length; j++) {
                elements[i].addModelView(modelViews[j]);
              }
            }
          }
        }
      }
      // The adapter follows the initial linking, so later adds and removes keep back-references in
      // step.
      voices.addListener(voicesAdapter);
    }
    else {
      voicesListener = null;
      voicesAdapter = null;
    }
    if (fire) {
      modified();
      r_firePropertyChange(VOICES_PROPERTY, oldValue, voices);
      r_updateTicketFromProject();
    }
  }

  /**
   * Creates the Voices of this Performer2 and returns it.
   * @return the Voices of this Performer2
   */
  protected VoiceList ensureVoices(boolean fire) {
    // Nothing is created when fire is false, so the result can be null.
    if (fire && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /** the References property of this Performer2 */
  private ReferenceList references = null;

  /** References listener (used for bidirectional references) */
  private ReferenceHandler referencesListener;

  /** References adapter (used for bidirectional references) */
  private CollectionChangeHandler referencesAdapter;

  /**
   * Sets the References of this Performer2.
   * @param references References
   */
  public void setReferences(ReferenceList references) {
    // Same contract as the other collection setters: it always fires.
    setReferences(references, true);
  }

  /**
   * Gets the References of this Performer2.
   * @return the References
   */
  public ReferenceList getReferences() {
    // The first access creates an empty list silently, so the getter never returns null.
    return ensureReferences(true);
  }

  /**
   * Sets the References of this Performer2.
   * @param references a references
   */
  public void setReferences(ReferenceList references, boolean fire) {
    // No equality check: the whole list is relinked and an event fires even for the same list.
    ReferenceList oldValue = this.references;
    this.references = references;
    if (oldValue != null) {
      ModelElement2[] elements = oldValue.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].removeReferencedBy(referencesListener);
      }
      oldValue.removeListener(referencesAdapter);
    }
    if (references != null) {
      if (referencesListener == null) {
        referencesListener = new CollectionReferenceHandler(this, REFERENCES_PROPERTY);
        referencesAdapter = new CollectionChangeHandler(this, REFERENCES_PROPERTY, referencesListener, true);
      }
      ModelElement2[] elements = references.toArray();
      int count = elements == null ? 0 : elements.length;
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(referencesListener);
        ModelRepository2 repository = elements[i].getModelRepository();
        if (repository != null) {
          // Views are captured and restored around reattachment. The finally block keeps them even
          // if attach throws.
          ModelView[] modelViews = null;
          try {
            modelViews = elements[i].toModelViewArray();
            repository.attach(elements[i], false);
            elements[i].r_setModelRepository(repository);
          }
          finally {
            if (modelViews != null) {
              elements[i].clearModelView();
              for (int j = 0; j < modelViews.length; j++) {
                elements[i].addModelView(modelViews[j]);
              }
            }
          }
        }
      }
      // The adapter is added after the initial linking, so current entries are not registered
      // twice.
      references.addListener(referencesAdapter);
    }
    else {
      referencesListener = null;
      referencesAdapter = null;
    }
    if (fire) {
      modified();
      r_firePropertyChange(REFERENCES_PROPERTY, oldValue, references);
      r_updateTicketFromProject();
    }
  }

  /**
   * Creates the References of this Performer2 and returns it.
   * @return the References of this Performer2
   */
  protected ReferenceList ensureReferences(boolean fire) {
    // Nothing is created when fire is false, so the result can be null.
    if (fire && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /** the TransitFrom property of this Performer2 */
  private String transitFrom = null;

  /**
   * Sets the TransitFrom of this Performer2.
   * @param transitFrom TransitFrom
   */
  public void setTransitFrom(String transitFrom) {
    // Identity and then equals. A null value and an equal string cause no event.
    if ((this.transitFrom != transitFrom) && ( (this.transitFrom == null) || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      modified();
      r_firePropertyChange(TRANSIT_FROM_PROPERTY, oldValue, transitFrom);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the TransitFrom of this Performer2.
   * @return the TransitFrom
   */
  public String getTransitFrom() {
    return transitFrom;
  }

  /** the TransitTo property of this Performer2 */
  private String transitTo = null;

  /**
   * Sets the TransitTo of this Performer2.
   * @param transitTo TransitTo
   */
  public void setTransitTo(String transitTo) {
    // Identity and then equals. A null value and an equal string cause no event.
    if ((this.transitTo != transitTo) && ( (this.transitTo == null) || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      modified();
      r_firePropertyChange(TRANSIT_TO_PROPERTY, oldValue, transitTo);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the TransitTo of this Performer2.
   * @return the TransitTo
   */
  public String getTransitTo() {
    return transitTo;
  }

  /** the Status property of this Performer2 */
  private PmStatus pmStatus = null;

  /** Status listener (used for bidirectional references) */
  private ReferenceHandler pmStatusListener;

  /**
   * Sets the Status of this Performer2.
   * @param pmStatus Status
   */
  public void setPmStatus(PmStatus pmStatus) {
    // Choice values are compared by identity, so an equal but distinct instance still counts as a
    // change.
    if (this.pmStatus != pmStatus) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      modified();
      r_firePropertyChange(PM_STATUS_PROPERTY, oldValue, pmStatus);
      r_updateTicketFromProject();
      if (oldValue != null) {
        // The old choice value stops listing this element as a referrer before the new one is
        // registered.
        oldValue.removeReferencedBy(pmStatusListener);
      }
      if (pmStatus != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PropertyReferenceHolder(this, PM_STATUS_PROPERTY);
        }
        pmStatus.addReferencedBy(pmStatusListener);
      }
      else {
        pmStatusListener = null;
      }
    }
  }

  /**
   * Gets the Status of this Performer2.
   * @return the Status
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /** the Difficulty property of this Performer2 */
  private PmDifficulty pmDifficulty = null;

  /** Difficulty listener (used for bidirectional references) */
  private ReferenceHandler pmDifficultyListener;

  /**
   * Sets the Difficulty of this Performer2.
   * @param pmDifficulty Difficulty
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      modified();
      r_firePropertyChange(PM_DIFFICULTY_PROPERTY, oldValue, pmDifficulty);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      if (pmDifficulty != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PropertyReferenceHolder(this, PM_DIFFICULTY_PROPERTY);
        }
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else {
        pmDifficultyListener = null;
      }
    }
  }

  /**
   * Gets the Difficulty of this Performer2.
   * @return the Difficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /** the Priority property of this Performer2 */
  private PmPriority pmPriority = null;

  /** Priority listener (used for bidirectional references) */
  private ReferenceHandler pmPriorityListener;

  /**
   * Sets the Priority of this Performer2.
   * @param pmPriority Priority
   */
  public void setPmPriority(PmPriority pmPriority) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmPriority != pmPriority) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      modified();
      r_firePropertyChange(PM_PRIORITY_PROPERTY, oldValue, pmPriority);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      if (pmPriority != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PropertyReferenceHolder(this, PM_PRIORITY_PROPERTY);
        }
        pmPriority.addReferencedBy(pmPriorityListener);
      }
      else {
        pmPriorityListener = null;
      }
    }
  }

  /**
   * Gets the Priority of this Performer2.
   * @return the Priority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /** the Version property of this Performer2 */
  private PmVersion pmVersion = null;

  /** Version listener (used for bidirectional references) */
  private ReferenceHandler pmVersionListener;

  /**
   * Sets the Version of this Performer2.
   * @param pmVersion Version
   */
  public void setPmVersion(PmVersion pmVersion) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmVersion != pmVersion) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      modified();
      r_firePropertyChange(PM_VERSION_PROPERTY, oldValue, pmVersion);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      if (pmVersion != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PropertyReferenceHolder(this, PM_VERSION_PROPERTY);
        }
        pmVersion.addReferencedBy(pmVersionListener);
      }
      else {
        pmVersionListener = null;
      }
    }
  }

  /**
   * Gets the Version of this Performer2.
   * @return the Version
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /** the Iteration property of this Performer2 */
  private PmIteration pmIteration = null;

  /** Iteration listener (used for bidirectional references) */
  private ReferenceHandler pmIterationListener;

  /**
   * Sets the Iteration of this Performer2.
   * @param pmIteration Iteration
   */
  public void setPmIteration(PmIteration pmIteration) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmIteration != pmIteration) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      modified();
      r_firePropertyChange(PM_ITERATION_PROPERTY, oldValue, pmIteration);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      if (pmIteration != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PropertyReferenceHolder(this, PM_ITERATION_PROPERTY);
        }
        pmIteration.addReferencedBy(pmIterationListener);
      }
      else {
        pmIterationListener = null;
      }
    }
  }

  /**
   * Gets the Iteration of this Performer2.
   * @return the Iteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /** the Phase property of this Performer2 */
  private PmPhase pmPhase = null;

  /** Phase listener (used for bidirectional references) */
  private ReferenceHandler pmPhaseListener;

  /**
   * Sets the Phase of this Performer2.
   * @param pmPhase Phase
   */
  public void setPmPhase(PmPhase pmPhase) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmPhase != pmPhase) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      modified();
      r_firePropertyChange(PM_PHASE_PROPERTY, oldValue, pmPhase);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      if (pmPhase != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PropertyReferenceHolder(this, PM_PHASE_PROPERTY);
        }
        pmPhase.addReferencedBy(pmPhaseListener);
      }
      else {
        pmPhaseListener = null;
      }
    }
  }

  /**
   * Gets the Phase of this Performer2.
   * @return the Phase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /** the Discipline property of this Performer2 */
  private PmDiscipline pmDiscipline = null;

  /** Discipline listener (used for bidirectional references) */
  private ReferenceHandler pmDisciplineListener;

  /**
   * Sets the Discipline of this Performer2.
   * @param pmDiscipline Discipline
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Same pattern as status: fire, then move the reference holder, reusing it while the value is
    // non-null.
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      modified();
      r_firePropertyChange(PM_DISCIPLINE_PROPERTY, oldValue, pmDiscipline);
      r_updateTicketFromProject();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      if (pmDiscipline != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PropertyReferenceHolder(this, PM_DISCIPLINE_PROPERTY);
        }
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else {
        pmDisciplineListener = null;
      }
    }
  }

  /**
   * Gets the Discipline of this Performer2.
   * @return the Discipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /** the Author property of this Performer2 */
  private String pmAuthor = ModelMetadata.getDefault().getAuthor();

  /**
   * Sets the Author of this Performer2.
   * @param pmAuthor Author
   */
  public void setPmAuthor(String pmAuthor) {
    // The initial value comes from the shared metadata when the element is built. Loading a file
    // without an author sets it to null.
    if ((this.pmAuthor != pmAuthor) && ( (this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      modified();
      r_firePropertyChange(PM_AUTHOR_PROPERTY, oldValue, pmAuthor);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the Author of this Performer2.
   * @return the Author
   */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /** the CreateDateTime property of this Performer2 */
  private String pmCreateDateTime = ModelMetadata.getDefault().getCreateDateTime();

  /**
   * Sets the CreateDateTime of this Performer2.
   * @param pmCreateDateTime CreateDateTime
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    // The initial value comes from the shared metadata when the element is built. Loading a file
    // without one sets it to null.
    if ((this.pmCreateDateTime != pmCreateDateTime)
        && ( (this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      modified();
      r_firePropertyChange(PM_CREATE_DATE_TIME_PROPERTY, oldValue, pmCreateDateTime);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the CreateDateTime of this Performer2.
   * @return the CreateDateTime
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /** the LastModified property of this Performer2 */
  private String pmLastModified = null;

  /**
   * Sets the LastModified of this Performer2.
   * @param pmLastModified LastModified
   */
  public void setPmLastModified(String pmLastModified) {
    // Unlike the other setters, this one marks the element modified and fires, but does not call
    // r_updateTicketFromProject.
    if ((this.pmLastModified != pmLastModified)
        && ( (this.pmLastModified == null)
          || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      modified();
      r_firePropertyChange(PM_LAST_MODIFIED_PROPERTY, oldValue, pmLastModified);
    }
  }

  /**
   * Gets the LastModified of this Performer2.
   * @return the LastModified
   */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /** the QualityScore property of this Performer2 */
  private int qualityScore = -1;

  /**
   * Sets the QualityScore of this Performer2.
   * @param score the quality score
   */
  public void setQualityScore(int score) {
    // Any int is accepted. -1 is the "not set" value that writeContent leaves out.
    if (qualityScore != score) {
      int oldValue = qualityScore;
      qualityScore = score;
      modified();
      // The old and new ints are passed to the event as values, so listeners compare numbers
      // rather than references.
      r_firePropertyChange(QUALITY_SCORE_PROPERTY, oldValue, score);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the QualityScore of this Performer2.
   * @return the quality score, -1 if not set
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /** the QualityReason property of this Performer2 */
  private String qualityReason = null;

  /**
   * Sets the <i>qualityReason</i> of this Performer2.
   * @param pmQualityReason <i>qualityReason</i>
   */
  public void setQualityReason(String pmQualityReason) {
    // Identity and then equals. A null value and an equal string cause no event.
    if ((this.qualityReason != pmQualityReason)
        && ( (this.qualityReason == null) || !this.qualityReason.equals(pmQualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = pmQualityReason;
      modified();
      r_firePropertyChange(QUALITY_REASON_PROPERTY, oldValue, pmQualityReason);
      r_updateTicketFromProject();
    }
  }

  /**
   * Gets the <i>qualityReason</i> of this Performer2.
   * @return the <i>qualityReason</i>
   */
  public String getQualityReason() {
    return qualityReason;
  }}
