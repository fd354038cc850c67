package app.ui;

import java.io.IOException;
import java.util.Iterator;

/** This represents a ticket in the model. */
public class TicketModel extends AbstractModelElement {
    /** Property name for 'comments' property. */
    public static final String commentsProperty = "comments";

    /** Property name for 'documentation' property. */
    public static final String documentationProperty = "documentation";

    /** Property name for 'voices' property. */
    public static final String voicesProperty = "voices";

    /** Property name for 'references' property. */
    public static final String referencesProperty = "references";

    /** Property name for 'transitFrom' property. */
    public static final String transitFromProperty = "transitFrom";

    /** Property name for 'transitTo' property. */
    public static final String transitToProperty = "transitTo";

    /** Property name for 'pmStatus' property. */
    public static final String pmStatusProperty = "pmStatus";

    /** Property name for 'pmDifficulty' property. */
    public static final String pmDifficultyProperty = "pmDifficulty";

    /** Property name for 'pmPriority' property. */
    public static final String pmPriorityProperty = "pmPriority";

    /** Property name for 'pmVersion' property. */
    public static final String pmVersionProperty = "pmVersion";

    /** Property name for 'pmIteration' property. */
    public static final String pmIterationProperty = "pmIteration";

    /** Property name for 'pmPhase' property. */
    public static final String pmPhaseProperty = "pmPhase";

    /** Property name for 'pmDiscipline' property. */
    public static final String pmDisciplineProperty = "pmDiscipline";

    /** Property name for 'pmAuthor' property. */
    public static final String pmAuthorProperty = "pmAuthor";

    /** Property name for 'pmCreateDateTime' property. */
    public static final String pmCreateDateTimeProperty = "pmCreateDateTime";

    /** Property name for 'pmLastModified' property. */
    public static final String pmLastModifiedProperty = "pmLastModified";

    /** Property name for 'qualityScore' property. */
    public static final String qualityScoreProperty = "qualityScore";

    /** Property name for 'qualityReason' property. */
    public static final String qualityReasonProperty = "qualityReason";

    /** Property name for 'dbcolumn' property. */
    public static final String dbcolumnProperty = "dbcolumn";

    /** Property name for 'compositeAssociation' property. */
    public static final String compositeAssociationProperty = "compositeAssociation";

    /** Value for 'comments' property. */
    private CommentList comments = null;

    /** Reference handler for 'comments' property. */
    private ReferenceHandler commentsListener;

    /** Change handler for 'comments' property elements. */
    private CollectionChangeHandler commentsTracker;

    /** Undelete info for 'comments' property elements. */
    private UndeleteInfo commentsUndeleteInfo;

    /** Value for 'documentation' property. */
    private String documentation;

    /** Plain text value for 'documentation' property. */
    private String documentationPlain = "";

    /** Value for 'voices' property. */
    private VoiceList voices = null;

    /** Reference handler for 'voices' property. */
    private ReferenceHandler voicesListener;

    /** Change handler for 'voices' property elements. */
    private CollectionChangeHandler voicesTracker;

    /** Undelete info for 'voices' property elements. */
    private UndeleteInfo voicesUndeleteInfo;

    /** Value for 'references' property. */
    private ReferenceList references = null;

    /** Reference handler for 'references' property. */
    private ReferenceHandler referencesListener;

    /** Change handler for 'references' property elements. */
    private CollectionChangeHandler referencesTracker;

    /** Undelete info for 'references' property elements. */
    private UndeleteInfo referencesUndeleteInfo;

    /** Value for 'transitFrom' property. */
    private String transitFrom = null;

    /** Value for 'transitTo' property. */
    private String transitTo = null;

    /** Value for 'pmStatus' property. */
    private PmStatus pmStatus = null;

    /** Reference handler for 'pmStatus' property. */
    private ReferenceHandler pmStatusTracker;

    /** Value for 'pmDifficulty' property. */
    private PmDifficulty pmDifficulty = null;

    /** Reference handler for 'pmDifficulty' property. */
    private ReferenceHandler pmDifficultyTracker;

    /** Value for 'pmPriority' property. */
    private PmPriority pmPriority = null;

    /** Reference handler for 'pmPriority' property. */
    private ReferenceHandler pmPriorityTracker;

    /** Value for 'pmVersion' property. */
    private PmVersion pmVersion = null;

    /** Reference handler for 'pmVersion' property. */
    private ReferenceHandler pmVersionTracker;

    /** Value for 'pmIteration' property. */
    private PmIteration pmIteration = null;

    /** Reference handler for 'pmIteration' property. */
    private ReferenceHandler pmIterationTracker;

    /** Value for 'pmPhase' property. */
    private PmPhase pmPhase = null;

    /** Reference handler for 'pmPhase' property. */
    private ReferenceHandler pmPhaseTracker;

    /** Value for 'pmDiscipline' property. */
    private PmDiscipline pmDiscipline = null;

    /** Reference handler for 'pmDiscipline' property. */
    private ReferenceHandler pmDisciplineTracker;

    /** Value for 'pmAuthor' property. */
    private String pmAuthor = ModelMetadata.getInstance().getDefaultAuthor();

    /** Value for 'pmCreateDateTime' property. */
    private String pmCreateDateTime = ModelMetadata.getInstance()
        .getCurrentDateTime();

    /** Value for 'pmLastModified' property. */
    private String pmLastModified = null;

    /** Value for 'qualityScore' property. */
    private int qualityScore = -1;

    /** Value for 'qualityReason' property. */
    private String qualityReason = null;

    /** Value for 'dbcolumn' property. */
    private DbColumn dbcolumn = null;

    /** Reference handler for 'dbcolumn' property. */
    private ReferenceHandler dbcolumnTracker;

    /** Value for 'compositeAssociation' property. */
    private CompositeAssociation compositeAssociation = null;

    /** Reference handler for 'compositeAssociation' property. */
    private ReferenceHandler compositeAssociationTracker;

    /**
     * Creates a new model element.
     *
     * @param a_properties The property file info for this element.
     */
    public TicketModel (ElementType2 a_properties) {
        // The author and creation time are set from ModelMetadata when this object is constructed.
        // On reading, readContent replaces them with null if the stored node lacks them, because
        // it passes null rather than the current value as the default.
        super (a_properties);
    }

    /**
     * Assigns the 'comments' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_comments The new element.
     */
    public void setComments (CommentList a_comments) {
        // Assign the property value
        setComments (a_comments, true);
    }

    /**
     * Retrieves the 'comments' element.
     *
     * @return The element.
     */
    public CommentList getComments () {
        // Return the property value
        return getCommentsOrCreate (true);
    }

    /**
     * Assigns the 'comments' element.
     *
     * @param a_comments The new elements.
     * @param a_fire True if property change notifications should be fired, false for no
     *               notifications.
     */
    public void setComments (CommentList a_comments, boolean a_fire) {
        // Save the old element
        CommentList l_old = comments;

        // Assign the new elements
        comments = a_comments;

        // Stop tracking the old elements
        if (l_old != null) {
            // Get the current elements
            ModelElement2[] l_elements = l_old.toElementArray ();
            // toElementArray may return null, which is treated as an empty list. With no elements
            // the loop is skipped, but the change handler is still removed from the old list.
            int l_count = l_elements == null ? 0 : l_elements.length;

            // The old elements are released before the new list is examined. An element present in
            // both the old and the new list is first removed from and then added back to the
            // listener's references, so it ends up tracked exactly once.
            for (int l_index = 0; l_index < l_count; l_index++) {
                // Remove the listener
                (l_elements[l_index]).removeReferencedBy (commentsListener);
            }

            // Remove the tracker
            l_old.removeChangeHandler (commentsTracker);
        }

        // Start tracking the new elements
        if (a_comments != null) {
            // Create listeners as necessary
            if (commentsListener == null) {
                // Create the listeners
                commentsListener = new CollectionReferenceHandler (this, "comments");
                // The listener and the tracker are created together and only while both are null,
                // so the pair is reused across later assignments of non-null lists. The old list's
                // elements were detached above with the same listener instance, so the new list is
                // tracked by the listener the old list was released from. Both are cleared only
                // when the list is set to null, and the next non-null list then gets a fresh pair.
                commentsTracker = new CollectionChangeHandler (this, "comments", commentsListener, true);
            }

            // Get the new elements
            ModelElement2[] l_elements = a_comments.toElementArray ();
            // A null element array counts as zero elements. An empty new list still gets the
            // change handler below, so elements added to it later are tracked.
            int l_count = l_elements == null ? 0 : l_elements.length;

            // Each element is registered with the listener before any repository work. If the
            // repository detach below throws, the element is already referenced by this ticket.
            for (int l_index = 0; l_index < l_count; l_index++) {
                // Add the listener
                (l_elements[l_index]).addReferencedBy (commentsListener);

                // Get the new element's model repository (if any)
                ModelRepository2 l_repository = l_elements[l_index].getModelRepository ();
                // Only elements that already belong to a repository are re-parented. Elements with
                // no repository skip straight to the next element.
                if (l_repository != null) {
                    // Save the element's views
                    ModelView[] l_views = null;

                    // Removing the element from its repository without firing (false) and then
                    // setting the same repository again keeps the element attached to the
                    // repository. It is no longer registered as one of the repository's top-level
                    // elements, because it is now owned by this list. The views are captured first
                    // because the removal may clear them.
                    try {
                        // Save the element's views
                        l_views = l_elements[l_index]
                            .toModelViewArray ();

                        // Detach the element from the repository
                        l_repository.removeModelElement (l_elements[l_index], false);

                        // Mark the element as part of the repository
                        l_elements[l_index].r_setModelRepository (l_repository);
                    } finally {
                        // Restore the model views
                        if (l_views != null) {
                            // Clear the existing model views
                            l_elements[l_index].clearModelView ();

                            // Restore the model views
                            for (int l_viewIndex = 0; l_viewIndex < l_views.length; l_viewIndex++) {
                                // Views are restored in their original order in the finally block,
                                // so they survive even if the detach or the repository
                                // reassignment throws. If toModelViewArray itself threw, l_views
                                // is still null and the views are left untouched.
                                l_elements[l_index].addModelView (l_views[l_viewIndex]);
                            }
                        }
                    }
                }
            }

            // Add the tracker
            a_comments.addChangeHandler (commentsTracker);
        } else {
            // Set the listener and tracker to null
            commentsListener = null;
            // Clearing the pair on a null list means getCommentsOrCreate, or a later non-null
            // assignment, builds a new listener rather than reusing one still tied to a discarded
            // list.
            commentsTracker = null;
        }

        // Fire a property change notification
        if (a_fire) {
            // Mark this object as modified
            modified ();

            // Fire the change
            r_firePropertyChange ("comments", l_old, a_comments);

            // Cause the project to recalculate its tickets
            r_updateTicketFromProject ();
        }
    }

    /**
     * Retrieves the comments element, possibly creating it if it doesn't exist.
     *
     * @param a_create True to create the element if it doesn't exist, false to return null if it
     *                 doesn't exist.
     *
     * @return The comments list.
     */
    protected CommentList getCommentsOrCreate (boolean a_create) {
        // Check to see if we should create the elements
        if (a_create && comments == null) {
            // Create the elements
            setComments (new CommentList (), false);
        }

        // Return the property value
        return comments;
    }

    /**
     * Retrieves the ModelProperty instance for the specified property.
     *
     * @param a_name The property name.
     *
     * @return The ModelProperty instance for the specified property.
     */
    @Override
    public ModelProperty getModelPropertyByName (String a_name) {
        // Compare the property names
        if ("comments".equals (a_name)) {
            // Allocate and return the property
            return new CollectionProperty (this, "comments", "Comments", true, new String[] {"Comment"},
                commentsUndeleteInfo);
        }

        // Compare the property names
        if ("documentation".equals (a_name)) {
            // Allocate and return the property
            return new DocumentationProperty (this, "documentation", "Documentation", true, null);
        }

        // Compare the property names
        if ("voices".equals (a_name)) {
            // Allocate and return the property
            return new CollectionProperty (this, "voices", "Voices", true, new String[] {"Voice"},
                voicesUndeleteInfo);
        }

        // Compare the property names
        if ("references".equals (a_name)) {
            // Allocate and return the property
            return new CollectionProperty (this, "references", "References", true, new String[] {"Reference"},
                referencesUndeleteInfo);
        }

        // Compare the property names
        if ("transitFrom".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "transitFrom", "Transit From", true, null);
        }

        // Compare the property names
        if ("transitTo".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "transitTo", "Transit To", true, null);
        }

        // Compare the property names
        if ("pmStatus".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        }

        // Compare the property names
        if ("pmDifficulty".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }

        // Compare the property names
        if ("pmPriority".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        }

        // Compare the property names
        if ("pmVersion".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        }

        // Compare the property names
        if ("pmIteration".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        }

        // Compare the property names
        if ("pmPhase".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        }

        // Compare the property names
        if ("pmDiscipline".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        }

        // Compare the property names
        if ("pmAuthor".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "pmAuthor", "Pm Author", true,
                ModelMetadata.getInstance().getDefaultAuthor());
        }

        // Compare the property names
        if ("pmCreateDateTime".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "pmCreateDateTime", "Pm Create Date Time", true,
                ModelMetadata.getInstance().getCurrentDateTime());
        }

        // Compare the property names
        if ("pmLastModified".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "pmLastModified", "Pm Last Modified", true, null);
        }

        // Compare the property names
        if ("qualityScore".equals (a_name)) {
            // Allocate and return the property
            return new IntProperty (this, "qualityScore", "Quality Score", true, -1);
        }

        // Compare the property names
        if ("qualityReason".equals (a_name)) {
            // Allocate and return the property
            return new StringProperty (this, "qualityReason", "Quality Reason", true, null);
        }

        // Compare the property names
        if ("dbcolumn".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "dbcolumn", "Dbcolumn", true, new String[] {"DBColumn"});
        }

        // Compare the property names
        if ("compositeAssociation".equals (a_name)) {
            // Allocate and return the property
            return new ChoiceProperty (this, "compositeAssociation", "Composite Association", true,
                new String[] {"Association"});
        }

        // Pass it off to the super class for handling
        return super.getModelPropertyByName (a_name);
    }

    /**
     * Writes out the properties for this model element.
     *
     * @param a_writer The persistence format writer.
     *
     * @return The node that contains the child elements and attributes.
     *
     * @exception IOException IO error occurred.
     */
    @Override
    protected ModelNode writeContent (PersistenceFormat a_writer) throws IOException {
        // Get the superclass's node
        ModelNode l_node = super.writeContent (a_writer);

        // Write the 'comments' property
        if (comments != null) {
            // Collections are written only when non-null. An empty list still writes an empty
            // 'comments' entry, which reads back as an empty list rather than null.
            writeElement (l_node, a_writer, "comments", comments, true);
        }

        // Write the 'documentation' property
        if (documentation != null) {
            // Both the HTML form and the plain form are persisted independently.
            // getHtmlDocumentation prefers the HTML form whenever it is non-null.
            writeString (l_node, "documentation", documentation);
        }

        // Write the 'documentation_plain' property
        if (documentationPlain == null || !documentationPlain.equals (""))
            writeString (l_node, "documentation_plain", documentationPlain);

        // Write the 'voices' property
        if (voices != null) {
            // Same rule as for comments: a null list is omitted and an empty list is written.
            writeElement (l_node, a_writer, "voices", voices, true);
        }

        // Write the 'references' property
        if (references != null) {
            // Same rule as for comments: a null list is omitted and an empty list is written.
            writeElement (l_node, a_writer, "references", references, true);
        }

        // Write the 'transitFrom' property
        if (transitFrom != null) {
            writeString (l_node, "transitFrom", transitFrom);
        }

        // Write the 'transitTo' property
        if (transitTo != null) {
            writeString (l_node, "transitTo", transitTo);
        }

        // Write the 'pmStatus' property
        if (pmStatus != null) {
            // Single-valued meta-model references are written with false as the last argument,
            // while collections pass true. They are read back in readPmProperties, not in
            // readContent.
            writeElement (l_node, a_writer, "pmStatus", pmStatus, false);
        }

        // Write the 'pmDifficulty' property
        if (pmDifficulty != null) {
            writeElement (l_node, a_writer, "pmDifficulty", pmDifficulty, false);
        }

        // Write the 'pmPriority' property
        if (pmPriority != null) {
            writeElement (l_node, a_writer, "pmPriority", pmPriority, false);
        }

        // Write the 'pmVersion' property
        if (pmVersion != null) {
            writeElement (l_node, a_writer, "pmVersion", pmVersion, false);
        }

        // Write the 'pmIteration' property
        if (pmIteration != null) {
            writeElement (l_node, a_writer, "pmIteration", pmIteration, false);
        }

        // Write the 'pmPhase' property
        if (pmPhase != null) {
            writeElement (l_node, a_writer, "pmPhase", pmPhase, false);
        }

        // Write the 'pmDiscipline' property
        if (pmDiscipline != null) {
            writeElement (l_node, a_writer, "pmDiscipline", pmDiscipline, false);
        }

        // Write the 'pmAuthor' property
        writeString (l_node, "pmAuthor", pmAuthor);

        // Write the 'pmCreateDateTime' property
        writeString (l_node, "pmCreateDateTime", pmCreateDateTime);

        // Write the 'pmLastModified' property
        if (pmLastModified != null) {
            // A pmLastModified of null is omitted. Reading falls back to the current value.
            writeString (l_node, "pmLastModified", pmLastModified);
        }

        // Write the 'qualityScore' property
        if (qualityScore != -1) {
            // -1 is the initial value and the property default declared in getModelPropertyByName.
            // A score of -1 is therefore never written, and reading then leaves the score
            // unchanged.
            writeInt (l_node, "qualityScore", qualityScore);
        }

        // Write the 'qualityReason' property
        if (qualityReason != null) {
            writeString (l_node, "qualityReason", qualityReason);
        }

        // Write the 'dbcolumn' property
        if (dbcolumn != null) {
            // Same rule as for the other meta-model references: a null value is omitted.
            writeElement (l_node, a_writer, "dbcolumn", dbcolumn, false);
        }

        // Write the 'compositeAssociation' property
        if (compositeAssociation != null) {
            // Same rule as for the other meta-model references: a null value is omitted.
            writeElement (l_node, a_writer, "compositeAssociation", compositeAssociation, false);
        }

        // Return the node
        return l_node;
    }

    /**
     * Reads in non-meta-model elements.
     *
     * @param a_node The node that represents this element.
     * @param a_source The source for model elements.
     * @param a_options The options for loading the element.
     *
     * @exception IOException IO error occurred.
     * @exception LoadException Load error occurred.
     */
    @Override
    protected void readContent (ModelNode a_node, ReadFormat a_source, FeedbackMonitor a_options)
        throws IOException, LoadException {
        // Read in the superclass elements
        super.readContent (a_node, a_source, a_options);

        // Read in the 'comments' element that exists
        ModelElement2[] l_array = readElements (a_node, a_source, "comments", (ModelElement2[])null, true,
                a_options);
        // A missing 'comments' node yields null and clears the list, firing a change. An empty
        // node yields a zero-length array and leaves an empty, non-null list. The two cases
        // persist differently, because writeContent writes the list whenever it is non-null.
        if (l_array == null) {
            // Set the element to null
            setComments ((CommentList)null);
        } else {
            // Allocate a new collection and set the elements
            int l_size = l_array.length;
            // The empty list is installed before the children are added, so the change handler
            // attached in setComments sees each addElement and registers the listener on every
            // child. Adding the children first and assigning the list afterwards would register
            // them through the setComments loop instead.
            setComments (new CommentList ());

            // Add the children elements
            for (int l_index = 0; l_index < l_size; l_index++) {
                // Add the element
                comments.addElement (l_array[l_index]);
            }
        } // Read in the 'documentation' element
        // The current value is passed as the default, so a node without 'documentation' keeps
        // whatever this element already holds rather than resetting it to null.
        setDocumentation (readString (a_node, "documentation", documentation));

        // Read in the 'documentation_plain' element
        setDocumentationPlain (readString (a_node, "documentation_plain", documentationPlain));

        // Read in the 'voices' element that exists
        l_array = readElements (a_node, a_source, "voices", (ModelElement2[])null, true, a_options);
        // Same rule as for comments: absent means a null list, present but empty means an empty
        // list.
        if (l_array == null) {
            // Set the element to null
            setVoices ((VoiceList)null);
        } else {
            // Allocate a new collection and set the elements
            int l_size = l_array.length;
            // The list is assigned before it is filled so that the change handler tracks each
            // added voice.
            setVoices (new VoiceList ());

            // Add the children elements
            for (int l_index = 0; l_index < l_size; l_index++) {
                // Add the element
                voices.addElement (l_array[l_index]);
            }
        } // Read in the 'references' element that exists
        // l_array is reused for the third collection. Each read replaces the previous result
        // completely before it is tested.
        l_array = readElements (a_node, a_source, "references", (ModelElement2[])null, true,
                a_options);
        // Same rule as for comments: absent means a null list, present but empty means an empty
        // list.
        if (l_array == null) {
            // Set the element to null
            setReferences ((ReferenceList)null);
        } else {
            // Allocate a new collection and set the elements
            int l_size = l_array.length;
            // The list is assigned before it is filled so that the change handler tracks each
            // added reference.
            setReferences (new ReferenceList ());

            // Add the children elements
            for (int l_index = 0; l_index < l_size; l_index++) {
                // Add the element
                references.addElement (l_array[l_index]);
            }
        } // Read in the 'transitFrom' element
        // transitFrom and transitTo fall back to their current values when the node lacks them.
        setTransitFrom (readString (a_node, "transitFrom", transitFrom));

        // Read in the 'transitTo' element
        setTransitTo (readString (a_node, "transitTo", transitTo));

        // Read in the 'pmAuthor' element
        setPmAuthor (readString (a_node, "pmAuthor", (String)null));

        // Read in the 'pmCreateDateTime' element
        setPmCreateDateTime (readString (a_node, "pmCreateDateTime", (String)null));

        // Read in the 'pmLastModified' element
        setPmLastModified (readString (a_node, "pmLastModified", pmLastModified));

        // Read in the 'qualityScore' element
        setQualityScore (readInt (a_node, "qualityScore", qualityScore));

        // Read in the 'qualityReason' element
        setQualityReason (readString (a_node, "qualityReason", qualityReason));
    }

    /**
     * Reads in meta-model elements.
     *
     * @param a_node The node that represents this element.
     * @param a_source The source for model elements.
     * @param a_options The options for loading the element.
     *
     * @exception IOException IO error occurred.
     * @exception LoadException Load error occurred.
     */
    @Override
    protected void readPmProperties (ModelNode a_node, ReadFormat a_source, FeedbackMonitor a_options)
        throws IOException, LoadException {
        // Read in the super class elements
        super.readPmProperties (a_node, a_source, a_options);

        // Read in the 'pmStatus' element if it exists
        PmStatus l_value = (PmStatus)readElement (a_node, a_source, "pmStatus", pmStatus, false,
                a_options);
        // A null result leaves the current pmStatus in place. A missing node therefore never
        // clears an already assigned meta-model reference here.
        if (l_value != null) {
            setPmStatus (l_value);
        }

        // Read in the 'pmDifficulty' element if it exists
        PmDifficulty l_pmDifficulty = (PmDifficulty)readElement (a_node, a_source, "pmDifficulty",
                pmDifficulty, false, a_options);
        // A null result keeps the current pmDifficulty.
        if (l_pmDifficulty != null) {
            setPmDifficulty (l_pmDifficulty);
        }

        // Read in the 'pmPriority' element if it exists
        PmPriority l_pmPriority = (PmPriority)readElement (a_node, a_source, "pmPriority", pmPriority,
                false, a_options);
        // A null result keeps the current pmPriority.
        if (l_pmPriority != null) {
            setPmPriority (l_pmPriority);
        }

        // Read in the 'pmVersion' element if it exists
        PmVersion l_pmVersion = (PmVersion)readElement (a_node, a_source, "pmVersion", pmVersion, false,
                a_options);
        // A null result keeps the current pmVersion.
        if (l_pmVersion != null) {
            setPmVersion (l_pmVersion);
        }

        // Read in the 'pmIteration' element if it exists
        PmIteration l_pmIteration = (PmIteration)readElement (a_node, a_source, "pmIteration",
                pmIteration, false, a_options);
        // A null result keeps the current pmIteration.
        if (l_pmIteration != null) {
            setPmIteration (l_pmIteration);
        }

        // Read in the 'pmPhase' element if it exists
        PmPhase l_pmPhase = (PmPhase)readElement (a_node, a_source, "pmPhase", pmPhase, false,
                a_options);
        // A null result keeps the current pmPhase.
        if (l_pmPhase != null) {
            setPmPhase (l_pmPhase);
        }

        // Read in the 'pmDiscipline' element if it exists
        PmDiscipline l_pmDiscipline = (PmDiscipline)readElement (a_node, a_source, "pmDiscipline",
                pmDiscipline, false, a_options);
        // A null result keeps the current pmDiscipline.
        if (l_pmDiscipline != null) {
            setPmDiscipline (l_pmDiscipline);
        }

        // Read in the 'dbcolumn' element if it exists
        DbColumn l_dbcolumn = (DbColumn)readElement (a_node, a_source, "dbcolumn", dbcolumn, false,
                a_options);
        // A null result keeps the current dbcolumn.
        if (l_dbcolumn != null) {
            setDbcolumn (l_dbcolumn);
        }

        // Read in the 'compositeAssociation' element if it exists
        CompositeAssociation l_compositeAssociation = (CompositeAssociation)readElement (a_node,
                a_source, "compositeAssociation", compositeAssociation, false, a_options);
        // A null result keeps the current compositeAssociation.
        if (l_compositeAssociation != null) {
            setCompositeAssociation (l_compositeAssociation);
        }
    }

    /**
     * Assigns a meta-model element collection property to a meta-model element.
     *
     * @param a_name The property name.
     * @param a_element The collection of meta-model elements.
     *
     * @return True if the property was assigned, false if there is no such property.
     */
    @Override
    public boolean setModelPropertyAsMetaModelElementCollection (String a_name,
            MetaModelElement a_element) {
        // Check the name
        if ("comments".equals (a_name)) {
            // Assign the property value
            setComments (a_element == null ? null : new CommentList ((ElementCollection)a_element));
            // The given element is wrapped in a new CommentList, and a null element clears the
            // property. Either way setComments fires a change notification.
            return true;
        }

        // Check the name
        if ("voices".equals (a_name)) {
            // Assign the property value
            setVoices (a_element == null ? null : new VoiceList ((ElementCollection)a_element));
            // The given element is wrapped in a new VoiceList, and null clears the property.
            return true;
        }

        // Check the name
        if ("references".equals (a_name)) {
            // Assign the property value
            setReferences (a_element == null ? null : new ReferenceList ((ElementCollection)a_element));
            // The given element is wrapped in a new ReferenceList, and null clears the property.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsMetaModelElementCollection (a_name, a_element);
    }

    /**
     * Retrieves a meta-model element collection property that exists as a property of a meta-model
     * element.
     *
     * @param a_name The property name.
     *
     * @return The value of the property.
     */
    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection (String a_name) {
        // Check the name
        if ("comments".equals (a_name)) {
            // Return the property value
            return getComments ();
        }

        // Check the name
        if ("voices".equals (a_name)) {
            // Return the property value
            return getVoices ();
        }

        // Check the name
        if ("references".equals (a_name)) {
            // Return the property value
            return getReferences ();
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsMetaModelElementCollection (a_name);
    }

    /**
     * Assigns a meta-model element collection property to a meta-model element.
     *
     * @param a_name The property name.
     * @param a_element The collection of meta-model elements.
     *
     * @return True if the property was assigned, false if there is no such property.
     */
    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection (String a_name,
            MetaModelElement a_element) {
        // Check the name
        if ("comments".equals (a_name)) {
            // Assign the property value
            setComments (a_element == null ? null : new CommentList ((ElementCollection)a_element));
            // This behaves exactly like the non-composite setter above for the same name.
            return true;
        }

        // Check the name
        if ("voices".equals (a_name)) {
            // Assign the property value
            setVoices (a_element == null ? null : new VoiceList ((ElementCollection)a_element));
            // This behaves exactly like the non-composite setter above for the same name.
            return true;
        }

        // Check the name
        if ("references".equals (a_name)) {
            // Assign the property value
            setReferences (a_element == null ? null : new ReferenceList ((ElementCollection)a_element));
            // This behaves exactly like the non-composite setter above for the same name.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsCompositeMetaModelElementCollection (a_name, a_element);
    }

    /**
     * Retrieves a meta-model element collection property that exists as a property of a meta-model
     * element.
     *
     * @param a_name The property name.
     *
     * @return The value of the property.
     */
    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection (String a_name) {
        // Check the name
        if ("comments".equals (a_name)) {
            // Return the property value
            return getComments ();
        }

        // Check the name
        if ("voices".equals (a_name)) {
            // Return the property value
            return getVoices ();
        }

        // Check the name
        if ("references".equals (a_name)) {
            // Return the property value
            return getReferences ();
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsCompositeMetaModelElementCollection (a_name);
    }

    /**
     * Assigns a collection property undelete information to a meta-model element.
     *
     * @param a_name The property name.
     * @param a_info The undelete information for a collection property.
     */
    @Override
    public void setCompositeModelPropertyUndeleteInfo (String a_name, UndeleteInfo a_info) {
        // Check the name
        if ("comments".equals (a_name)) {
            // Set the value of the undelete information
            commentsUndeleteInfo = a_info;
            // The stored info is passed to the CollectionProperty built in getModelPropertyByName.
            // It is read only there, when that property is created.
            return;
        }

        // Check the name
        if ("voices".equals (a_name)) {
            // Set the value of the undelete information
            voicesUndeleteInfo = a_info;
            // The stored info is passed to the CollectionProperty for 'voices'.
            return;
        }

        // Check the name
        if ("references".equals (a_name)) {
            // Set the value of the undelete information
            referencesUndeleteInfo = a_info;
            // The stored info is passed to the CollectionProperty for 'references'.
            return;
        }

        // This property isn't handled here, pass it up the chain to the super class
        super.setCompositeModelPropertyUndeleteInfo (a_name, a_info);
    }

    /**
     * Retrieves whether or not any contained element has a changed ticket.
     *
     * @return True if a changed ticket was found, false if not.
     */
    @Override
    protected boolean hasTicketChanges () {
        // Check the references for changed tickets
        if (references != null) {
            // Get the changed state of the reference's children
            Iterator l_iterator = references.elementIterator ();
            // Every element of the references list is cast to ModelElement2. The first changed
            // ticket found ends the whole search.
            while (l_iterator.hasNext ()) {
                // Get the next element and see if it changed
                ModelElement2 l_writer = ((ModelElement2)l_iterator.next ());
                // Returning here skips the voices, the comments and the superclass check.
                if (l_writer.isTicketChanged ()) {
                    // Return true since something changed
                    return true;
                }
            }
        }

        // Check the voices for changed tickets
        if (voices != null) {
            // Get the changed state of the voice's children
            Iterator l_iterator = voices.elementIterator ();
            // Voices are checked only after no reference reported a change.
            while (l_iterator.hasNext ()) {
                // Get the next element and see if it changed
                ModelElement2 l_writer = ((ModelElement2)l_iterator.next ());
                // Returning here skips the comments and the superclass check.
                if (l_writer.isTicketChanged ()) {
                    // Return true since something changed
                    return true;
                }
            }
        }

        // Check the comments for changed tickets
        if (comments != null) {
            // Get the changed state of the comment's children
            Iterator l_iterator = comments.elementIterator ();
            // Comments are checked last among this class's collections.
            while (l_iterator.hasNext ()) {
                // Get the next element and see if it changed
                ModelElement2 l_writer = ((ModelElement2)l_iterator.next ());
                // Returning here skips the superclass check.
                if (l_writer.isTicketChanged ()) {
                    // Return true since something changed
                    return true;
                }
            }
        }

        // Let the super class check its own elements
        return super.hasTicketChanges ();
    }

    /**
     * Assigns a string property as HTML text to a model element.
     *
     * @param a_name The property name.
     * @param a_value The HTML text to assign to the property.
     *
     * @return True if the property was assigned, false if there is no such property.
     */
    @Override
    public boolean setModelPropertyAsHTMLString (String a_name, String a_value) {
        // Compare the property name
        if ("documentation".equals (a_name)) {
            // Assign the property value
            setDocumentation (a_value);
            // HTML input sets the 'documentation' field, not the plain form. Both events fired by
            // setDocumentation follow.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsHTMLString (a_name, a_value);
    }

    /**
     * Retrieves a string property as HTML text that exists as a property of a model element.
     *
     * @param a_name The property name.
     * @param a_convert True to convert plain documentation to HTML, false to return it as is.
     *
     * @return The value of the property (as an HTML string).
     */
    @Override
    public String getModelPropertyAsHTMLString (String a_name, boolean a_convert) {
        // Compare the property name
        if ("documentation".equals (a_name)) {
            // Return the property value as html
            return getHtmlDocumentation (a_convert);
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsHTMLString (a_name, a_convert);
    }

    /**
     * Assigns a string property to a model element.
     *
     * @param a_name The property name.
     * @param a_value The value for the property.
     *
     * @return True if the property was assigned, false if there is no such property.
     */
    @Override
    public boolean setModelPropertyAsString (String a_name, String a_value) {
        // Compare the property name
        if ("documentation".equals (a_name)) {
            // Assign the property value
            setDocumentationPlain (a_value);
            // Plain string access to 'documentation' reads and writes documentationPlain, while
            // the HTML accessors use the separate documentation field.
            return true;
        }

        // Compare the property name
        if ("transitFrom".equals (a_name)) {
            // Assign the property value
            setTransitFrom (a_value);
            // The assignment goes through setTransitFrom, so an equal value fires nothing.
            return true;
        }

        // Compare the property name
        if ("transitTo".equals (a_name)) {
            // Assign the property value
            setTransitTo (a_value);
            return true;
        }

        // Compare the property name
        if ("pmAuthor".equals (a_name)) {
            // Assign the property value
            setPmAuthor (a_value);
            // Assigning null here replaces the default author taken from ModelMetadata at
            // construction.
            return true;
        }

        // Compare the property name
        if ("pmCreateDateTime".equals (a_name)) {
            // Assign the property value
            setPmCreateDateTime (a_value);
            // Assigning null here replaces the creation time taken from ModelMetadata at
            // construction.
            return true;
        }

        // Compare the property name
        if ("pmLastModified".equals (a_name)) {
            // Assign the property value
            setPmLastModified (a_value);
            // setPmLastModified marks the element modified and fires its change, but it does not
            // call r_updateTicketFromProject.
            return true;
        }

        // Compare the property name
        if ("qualityReason".equals (a_name)) {
            // Assign the property value
            setQualityReason (a_value);
            // The assignment goes through setQualityReason, so an equal value fires nothing.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsString (a_name, a_value);
    }

    /**
     * Retrieves a string property of a model element.
     *
     * @param a_name The property name.
     *
     * @return The value of the property (as a string).
     */
    @Override
    public String getModelPropertyAsString (String a_name) {
        // Compare the property name
        if ("documentation".equals (a_name)) {
            // Return the property value
            return getDocumentationPlain ();
        }

        // Compare the property name
        if ("transitFrom".equals (a_name)) {
            // Return the property value
            return getTransitFrom ();
        }

        // Compare the property name
        if ("transitTo".equals (a_name)) {
            // Return the property value
            return getTransitTo ();
        }

        // Compare the property name
        if ("pmAuthor".equals (a_name)) {
            // Return the property value
            return getPmAuthor ();
        }

        // Compare the property name
        if ("pmCreateDateTime".equals (a_name)) {
            // Return the property value
            return getPmCreateDateTime ();
        }

        // Compare the property name
        if ("pmLastModified".equals (a_name)) {
            // Return the property value
            return getPmLastModified ();
        }

        // Compare the property name
        if ("qualityScore".equals (a_name)) {
            // Return the property value
            return String.valueOf (getQualityScore ());
        }

        // Compare the property name
        if ("qualityReason".equals (a_name)) {
            // Return the property value
            return getQualityReason ();
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsString (a_name);
    }

    /**
     * Assigns a meta-model element property to a model element.
     *
     * @param a_name The property name.
     * @param a_element The meta-model element.
     *
     * @return True if the property was assigned, false if there is no such property.
     */
    @Override
    public boolean setModelPropertyAsMetaModelElement (String a_name, ModelElement2 a_element) {
        // Compare the property name
        if ("pmStatus".equals (a_name)) {
            // Assign the property value
            setPmStatus ((PmStatus)a_element);
            // The cast throws ClassCastException if the element is not a PmStatus. Null is allowed
            // and clears the value.
            return true;
        }

        // Compare the property name
        if ("pmDifficulty".equals (a_name)) {
            // Assign the property value
            setPmDifficulty ((PmDifficulty)a_element);
            // The cast requires a PmDifficulty. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("pmPriority".equals (a_name)) {
            // Assign the property value
            setPmPriority ((PmPriority)a_element);
            // The cast requires a PmPriority. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("pmVersion".equals (a_name)) {
            // Assign the property value
            setPmVersion ((PmVersion)a_element);
            // The cast requires a PmVersion. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("pmIteration".equals (a_name)) {
            // Assign the property value
            setPmIteration ((PmIteration)a_element);
            // The cast requires a PmIteration. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("pmPhase".equals (a_name)) {
            // Assign the property value
            setPmPhase ((PmPhase)a_element);
            // The cast requires a PmPhase. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("pmDiscipline".equals (a_name)) {
            // Assign the property value
            setPmDiscipline ((PmDiscipline)a_element);
            // The cast requires a PmDiscipline. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("dbcolumn".equals (a_name)) {
            // Assign the property value
            setDbcolumn ((DbColumn)a_element);
            // The cast requires a DbColumn. Null clears the value.
            return true;
        }

        // Compare the property name
        if ("compositeAssociation".equals (a_name)) {
            // Assign the property value
            setCompositeAssociation ((CompositeAssociation)a_element);
            // The cast requires a CompositeAssociation. Null clears the value.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsMetaModelElement (a_name, a_element);
    }

    /**
     * Retrieves a meta-model element property that exists as a property of a model element.
     *
     * @param a_name The property name.
     *
     * @return The value of the property.
     */
    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement (String a_name) {
        // Compare the property name
        if ("pmStatus".equals (a_name)) {
            // Return the property value
            return getPmStatus ();
        }

        // Compare the property name
        if ("pmDifficulty".equals (a_name)) {
            // Return the property value
            return getPmDifficulty ();
        }

        // Compare the property name
        if ("pmPriority".equals (a_name)) {
            // Return the property value
            return getPmPriority ();
        }

        // Compare the property name
        if ("pmVersion".equals (a_name)) {
            // Return the property value
            return getPmVersion ();
        }

        // Compare the property name
        if ("pmIteration".equals (a_name)) {
            // Return the property value
            return getPmIteration ();
        }

        // Compare the property name
        if ("pmPhase".equals (a_name)) {
            // Return the property value
            return getPmPhase ();
        }

        // Compare the property name
        if ("pmDiscipline".equals (a_name)) {
            // Return the property value
            return getPmDiscipline ();
        }

        // Compare the property name
        if ("dbcolumn".equals (a_name)) {
            // Return the property value
            return getDbcolumn ();
        }

        // Compare the property name
        if ("compositeAssociation".equals (a_name)) {
            // Return the property value
            return getCompositeAssociation ();
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsMetaModelElement (a_name);
    }

    /**
     * Assigns an int property to a model element.
     *
     * @param a_name The property name.
     * @param a_value The new value for the property.
     *
     * @return True if dealt with, false if not.
     */
    @Override
    public boolean setModelPropertyAsInt (String a_name, int a_value) {
        // Compare the name
        if ("qualityScore".equals (a_name)) {
            // Assign the property value
            setQualityScore (a_value);
            // Any int is accepted. Setting -1 makes writeContent omit the score.
            return true;
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.setModelPropertyAsInt (a_name, a_value);
    }

    /**
     * Retrieves an int property of a model element.
     *
     * @param a_name The property name.
     *
     * @return The value of the property.
     */
    @Override
    public int getModelPropertyAsInt (String a_name) {
        // Compare the property name
        if ("qualityScore".equals (a_name)) {
            // Return the property value
            return getQualityScore ();
        }

        // This property isn't handled here, pass it up the chain to the super class
        return super.getModelPropertyAsInt (a_name);
    }

    /**
     * Assigns the 'documentation' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_documentation The new element.
     */
    public void setDocumentation (String a_documentation) {
        // Check to see if the property actually changed
        if (documentation == a_documentation ||
            (documentation != null && documentation.equals (a_documentation)))
            return;

        // Save the old value
        String l_old = documentation;

        // Assign the property value
        documentation = a_documentation;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("documentation", l_old, a_documentation);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Fire a property change event for a property reflecting the same information in HTML
        r_firePropertyChange ("htmlDocumentation", false, true);
    }

    /**
     * Retrieves the 'documentation' element.
     *
     * @return The element.
     */
    public String getHtmlDocumentation () {
        // Return the html version
        return getHtmlDocumentation (true);
    }

    /**
     * Retrieves the 'documentation' element.
     *
     * @param a_convert True to convert the plain documentation to HTML, false to return it as is.
     *
     * @return The element.
     */
    public String getHtmlDocumentation (boolean a_convert) {
        // Check for HTML documentation
        if (documentation != null) {
            // Return the value
            return documentation;
        }

        // Check whether the plain text should be converted
        if (a_convert) {
            // Take the html version of the documentation
            return HtmlConverter.toHtml (documentationPlain);
        }

        // Return the property value
        return documentationPlain;
    }

    /**
     * Assigns the 'documentation' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_documentationPlain The new element.
     */
    public void setDocumentationPlain (String a_documentationPlain) {
        // Check to see if the property actually changed
        if (documentationPlain == a_documentationPlain ||
            (documentationPlain != null && documentationPlain.equals (a_documentationPlain)))
            return;

        // Save the old value
        String l_old = documentationPlain;

        // Assign the property value
        documentationPlain = a_documentationPlain;

        // Mark this object as modified
        modified ();

        // Fire a property change event for a property reflecting the same information
        r_firePropertyChange ("documentation", l_old, a_documentationPlain);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Fire a property change event for a property reflecting the same information in HTML
        r_firePropertyChange ("htmlDocumentation", false, true);
    }

    /**
     * Retrieves the 'documentation' element.
     *
     * @return The element.
     */
    public String getDocumentationPlain () {
        // Return the property value
        return documentationPlain;
    }

    /**
     * Assigns the 'voices' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_voices The new element.
     */
    public void setVoices (VoiceList a_voices) {
        // Assign the property value
        setVoices (a_voices, true);
    }

    /**
     * Retrieves the 'voices' element.
     *
     * @return The element.
     */
    public VoiceList getVoices () {
        // Return the property value
        return getVoicesOrCreate (true);
    }

    /**
     * Assigns the 'voices' element.
     *
     * @param a_voices The new elements.
     * @param a_fire True if property change notifications should be fired, false for no
     *               notifications.
     */
    public void setVoices (VoiceList a_voices, boolean a_fire) {
        // Save the old element
        VoiceList l_old = voices;

        // Assign the new elements
        voices = a_voices;

        // Stop tracking the old elements
        if (l_old != null) {
            // Get the current elements
            ModelElement2[] l_elements = l_old.toElementArray ();
            // A null element array counts as zero elements. The change handler is removed from the
            // old list regardless.
            int l_count = l_elements == null ? 0 : l_elements.length;

            for (int l_index = 0; l_index < l_count; l_index++) {
                // Remove the listener
                (l_elements[l_index]).removeReferencedBy (voicesListener);
            }

            // Remove the tracker
            l_old.removeChangeHandler (voicesTracker);
        }

        // Start tracking the new elements
        if (a_voices != null) {
            // Create listeners as necessary
            if (voicesListener == null) {
                // Create the listeners
                voicesListener = new CollectionReferenceHandler (this, "voices");
                // The voices listener and tracker are created as a pair only while null, and are
                // reused until the list is set to null.
                voicesTracker = new CollectionChangeHandler (this, "voices", voicesListener, true);
            }

            // Get the new elements
            ModelElement2[] l_elements = a_voices.toElementArray ();
            // An empty voice list still receives the change handler, so later additions are
            // tracked.
            int l_count = l_elements == null ? 0 : l_elements.length;

            // Each voice is registered with the listener before its repository is touched.
            for (int l_index = 0; l_index < l_count; l_index++) {
                // Add the listener
                (l_elements[l_index]).addReferencedBy (voicesListener);

                // Get the new element's model repository (if any)
                ModelRepository2 l_repository = l_elements[l_index].getModelRepository ();
                // Only voices that belong to a repository are re-parented.
                if (l_repository != null) {
                    // Save the element's views
                    ModelView[] l_views = null;

                    // The views are saved before the non-firing removal and then restored in the
                    // finally block. The voice stays assigned to the same repository.
                    try {
                        // Save the element's views
                        l_views = l_elements[l_index]
                            .toModelViewArray ();

                        // Detach the element from the repository
                        l_repository.removeModelElement (l_elements[l_index], false);

                        // Mark the element as part of the repository
                        l_elements[l_index].r_setModelRepository (l_repository);
                    } finally {
                        // Restore the model views
                        if (l_views != null) {
                            // Clear the existing model views
                            l_elements[l_index].clearModelView ();

                            // Restore the model views
                            for (int l_viewIndex = 0; l_viewIndex < l_views.length; l_viewIndex++) {
                                // Views are re-added in their saved order, even if the detach
                                // threw.
                                l_elements[l_index].addModelView (l_views[l_viewIndex]);
                            }
                        }
                    }
                }
            }

            // Add the tracker
            a_voices.addChangeHandler (voicesTracker);
        } else {
            // Set the listener and tracker to null
            voicesListener = null;
            // After a null assignment, the next non-null list gets a fresh listener and tracker.
            voicesTracker = null;
        }

        // Fire a property change notification
        if (a_fire) {
            // Mark this object as modified
            modified ();

            // Fire the change
            r_firePropertyChange ("voices", l_old, a_voices);

            // Cause the project to recalculate its tickets
            r_updateTicketFromProject ();
        }
    }

    /**
     * Retrieves the voices element, possibly creating it if it doesn't exist.
     *
     * @param a_create True to create the element if it doesn't exist, false to return null if it
     *                 doesn't exist.
     *
     * @return The voices list.
     */
    protected VoiceList getVoicesOrCreate (boolean a_create) {
        // Check to see if we should create the elements
        if (a_create && voices == null) {
            // Create the elements
            setVoices (new VoiceList (), false);
        }

        // Return the property value
        return voices;
    }

    /**
     * Assigns the 'references' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_references The new element.
     */
    public void setReferences (ReferenceList a_references) {
        // Assign the property value
        setReferences (a_references, true);
    }

    /**
     * Retrieves the 'references' element.
     *
     * @return The element.
     */
    public ReferenceList getReferences () {
        // Return the property value
        return getReferencesOrCreate (true);
    }

    /**
     * Assigns the 'references' element.
     *
     * @param a_references The new elements.
     * @param a_fire True if property change notifications should be fired, false for no
     *               notifications.
     */
    public void setReferences (ReferenceList a_references, boolean a_fire) {
        // Save the old element
        ReferenceList l_old = references;

        // Assign the new elements
        references = a_references;

        // Stop tracking the old elements
        if (l_old != null) {
            // Get the current elements
            ModelElement2[] l_elements = l_old.toElementArray ();
            // A null element array counts as zero elements. The change handler is removed from the
            // old list regardless.
            int l_count = l_elements == null ? 0 : l_elements.length;

            for (int l_index = 0; l_index < l_count; l_index++) {
                // Remove the listener
                (l_elements[l_index]).removeReferencedBy (referencesListener);
            }

            // Remove the tracker
            l_old.removeChangeHandler (referencesTracker);
        }

        // Start tracking the new elements
        if (a_references != null) {
            // Create listeners as necessary
            if (referencesListener == null) {
                // Create the listeners
                referencesListener = new CollectionReferenceHandler (this, "references");
                // The references listener and tracker are created as a pair only while null, and
                // are reused until the list is set to null.
                referencesTracker = new CollectionChangeHandler (this, "references", referencesListener, true);
            }

            // Get the new elements
            ModelElement2[] l_elements = a_references.toElementArray ();
            // An empty reference list still receives the change handler, so later additions are
            // tracked.
            int l_count = l_elements == null ? 0 : l_elements.length;

            // Each reference is registered with the listener before its repository is touched.
            for (int l_index = 0; l_index < l_count; l_index++) {
                // Add the listener
                (l_elements[l_index]).addReferencedBy (referencesListener);

                // Get the new element's model repository (if any)
                ModelRepository2 l_repository = l_elements[l_index].getModelRepository ();
                // Only references that belong to a repository are re-parented.
                if (l_repository != null) {
                    // Save the element's views
                    ModelView[] l_views = null;

                    // The views are saved before the non-firing removal and then restored in the
                    // finally block. The reference stays assigned to the same repository.
                    try {
                        // Save the element's views
                        l_views = l_elements[l_index]
                            .toModelViewArray ();

                        // Detach the element from the repository
                        l_repository.removeModelElement (l_elements[l_index], false);

                        // Mark the element as part of the repository
                        l_elements[l_index].r_setModelRepository (l_repository);
                    } finally {
                        // Restore the model views
                        if (l_views != null) {
                            // Clear the existing model views
                            l_elements[l_index].clearModelView ();

                            // Restore the model views
                            for (int l_viewIndex = 0; l_viewIndex < l_views.length; l_viewIndex++) {
                                // Views are re-added in their saved order, even if the detach
                                // threw.
                                l_elements[l_index].addModelView (l_views[l_viewIndex]);
                            }
                        }
                    }
                }
            }

            // Add the tracker
            a_references.addChangeHandler (referencesTracker);
        } else {
            // Set the listener and tracker to null
            referencesListener = null;
            // After a null assignment, the next non-null list gets a fresh listener and tracker.
            referencesTracker = null;
        }

        // Fire a property change notification
        if (a_fire) {
            // Mark this object as modified
            modified ();

            // Fire the change
            r_firePropertyChange ("references", l_old, a_references);

            // Cause the project to recalculate its tickets
            r_updateTicketFromProject ();
        }
    }

    /**
     * Retrieves the references element, possibly creating it if it doesn't exist.
     *
     * @param a_create True to create the element if it doesn't exist, false to return null if it
     *                 doesn't exist.
     *
     * @return The reference list.
     */
    protected ReferenceList getReferencesOrCreate (boolean a_create) {
        // Check to see if we should create the elements
        if (a_create && references == null) {
            // Create the elements
            setReferences (new ReferenceList (), false);
        }

        // Return the property value
        return references;
    }

    /**
     * Assigns the 'transitFrom' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_transitFrom The new element.
     */
    public void setTransitFrom (String a_transitFrom) {
        // Check to see if the property actually changed
        if (transitFrom == a_transitFrom ||
            (transitFrom != null && transitFrom.equals (a_transitFrom)))
            return;

        // Save the old value
        String l_old = transitFrom;

        // Assign the property value
        transitFrom = a_transitFrom;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("transitFrom", l_old, a_transitFrom);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'transitFrom' element.
     *
     * @return The element.
     */
    public String getTransitFrom () {
        // Return the property value
        return transitFrom;
    }

    /**
     * Assigns the 'transitTo' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_transitTo The new element.
     */
    public void setTransitTo (String a_transitTo) {
        // Check to see if the property actually changed
        if (transitTo == a_transitTo ||
            (transitTo != null && transitTo.equals (a_transitTo)))
            return;

        // Save the old value
        String l_old = transitTo;

        // Assign the property value
        transitTo = a_transitTo;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("transitTo", l_old, a_transitTo);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'transitTo' element.
     *
     * @return The element.
     */
    public String getTransitTo () {
        // Return the property value
        return transitTo;
    }

    /**
     * Assigns the 'pmStatus' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmStatus The new element.
     */
    public void setPmStatus (PmStatus a_pmStatus) {
        // Check to see if the property actually changed
        if (pmStatus == a_pmStatus)
            return;

        // Save the old element
        PmStatus l_old = pmStatus;

        // Assign the property value
        pmStatus = a_pmStatus;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmStatus", l_old, a_pmStatus);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // pmStatusTracker still holds the instance registered with the old value, so it is
            // removed from the old value before any new tracker is created. The tracker is updated
            // only after the change event and the ticket recalculation, so listeners run while the
            // old value still lists this ticket as a referrer. The equality test above uses
            // identity, so assigning the current instance is a no-op.
            l_old.removeReferencedBy (pmStatusTracker);
        }

        // Add a tracker
        if (a_pmStatus != null) {
            // Allocate a new tracker if necessary
            if (pmStatusTracker == null)
                pmStatusTracker = new PropertyReferenceHolder (this, "pmStatus");

            // Mark the element as being referenced
            a_pmStatus.addReferencedBy (pmStatusTracker);
        } else {
            // Unset the old tracker object
            pmStatusTracker = null;
        }
    }

    /**
     * Retrieves the 'pmStatus' element.
     *
     * @return The element.
     */
    public PmStatus getPmStatus () {
        // Return the property value
        return pmStatus;
    }

    /**
     * Assigns the 'pmDifficulty' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmDifficulty The new element.
     */
    public void setPmDifficulty (PmDifficulty a_pmDifficulty) {
        // Check to see if the property actually changed
        if (pmDifficulty == a_pmDifficulty)
            return;

        // Save the old element
        PmDifficulty l_old = pmDifficulty;

        // Assign the property value
        pmDifficulty = a_pmDifficulty;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmDifficulty", l_old, a_pmDifficulty);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus: the tracker is swapped after notifying, the old value
            // is released first, and the tracker is cleared when the new value is null.
            l_old.removeReferencedBy (pmDifficultyTracker);
        }

        // Add a tracker
        if (a_pmDifficulty != null) {
            // Allocate a new tracker if necessary
            if (pmDifficultyTracker == null)
                pmDifficultyTracker = new PropertyReferenceHolder (this, "pmDifficulty");

            // Mark the element as being referenced
            a_pmDifficulty.addReferencedBy (pmDifficultyTracker);
        } else {
            // Unset the old tracker object
            pmDifficultyTracker = null;
        }
    }

    /**
     * Retrieves the 'pmDifficulty' element.
     *
     * @return The element.
     */
    public PmDifficulty getPmDifficulty () {
        // Return the property value
        return pmDifficulty;
    }

    /**
     * Assigns the 'pmPriority' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmPriority The new element.
     */
    public void setPmPriority (PmPriority a_pmPriority) {
        // Check to see if the property actually changed
        if (pmPriority == a_pmPriority)
            return;

        // Save the old element
        PmPriority l_old = pmPriority;

        // Assign the property value
        pmPriority = a_pmPriority;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmPriority", l_old, a_pmPriority);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops pmPriorityTracker, so the next
            // non-null value gets a new holder.
            l_old.removeReferencedBy (pmPriorityTracker);
        }

        // Add a tracker
        if (a_pmPriority != null) {
            // Allocate a new tracker if necessary
            if (pmPriorityTracker == null)
                pmPriorityTracker = new PropertyReferenceHolder (this, "pmPriority");

            // Mark the element as being referenced
            a_pmPriority.addReferencedBy (pmPriorityTracker);
        } else {
            // Unset the old tracker object
            pmPriorityTracker = null;
        }
    }

    /**
     * Retrieves the 'pmPriority' element.
     *
     * @return The element.
     */
    public PmPriority getPmPriority () {
        // Return the property value
        return pmPriority;
    }

    /**
     * Assigns the 'pmVersion' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmVersion The new element.
     */
    public void setPmVersion (PmVersion a_pmVersion) {
        // Check to see if the property actually changed
        if (pmVersion == a_pmVersion)
            return;

        // Save the old element
        PmVersion l_old = pmVersion;

        // Assign the property value
        pmVersion = a_pmVersion;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmVersion", l_old, a_pmVersion);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops pmVersionTracker, so the next
            // non-null value gets a new holder.
            l_old.removeReferencedBy (pmVersionTracker);
        }

        // Add a tracker
        if (a_pmVersion != null) {
            // Allocate a new tracker if necessary
            if (pmVersionTracker == null)
                pmVersionTracker = new PropertyReferenceHolder (this, "pmVersion");

            // Mark the element as being referenced
            a_pmVersion.addReferencedBy (pmVersionTracker);
        } else {
            // Unset the old tracker object
            pmVersionTracker = null;
        }
    }

    /**
     * Retrieves the 'pmVersion' element.
     *
     * @return The element.
     */
    public PmVersion getPmVersion () {
        // Return the property value
        return pmVersion;
    }

    /**
     * Assigns the 'pmIteration' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmIteration The new element.
     */
    public void setPmIteration (PmIteration a_pmIteration) {
        // Check to see if the property actually changed
        if (pmIteration == a_pmIteration)
            return;

        // Save the old element
        PmIteration l_old = pmIteration;

        // Assign the property value
        pmIteration = a_pmIteration;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmIteration", l_old, a_pmIteration);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops pmIterationTracker, so the next
            // non-null value gets a new holder.
            l_old.removeReferencedBy (pmIterationTracker);
        }

        // Add a tracker
        if (a_pmIteration != null) {
            // Allocate a new tracker if necessary
            if (pmIterationTracker == null)
                pmIterationTracker = new PropertyReferenceHolder (this, "pmIteration");

            // Mark the element as being referenced
            a_pmIteration.addReferencedBy (pmIterationTracker);
        } else {
            // Unset the old tracker object
            pmIterationTracker = null;
        }
    }

    /**
     * Retrieves the 'pmIteration' element.
     *
     * @return The element.
     */
    public PmIteration getPmIteration () {
        // Return the property value
        return pmIteration;
    }

    /**
     * Assigns the 'pmPhase' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmPhase The new element.
     */
    public void setPmPhase (PmPhase a_pmPhase) {
        // Check to see if the property actually changed
        if (pmPhase == a_pmPhase)
            return;

        // Save the old element
        PmPhase l_old = pmPhase;

        // Assign the property value
        pmPhase = a_pmPhase;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmPhase", l_old, a_pmPhase);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops pmPhaseTracker, so the next
            // non-null value gets a new holder.
            l_old.removeReferencedBy (pmPhaseTracker);
        }

        // Add a tracker
        if (a_pmPhase != null) {
            // Allocate a new tracker if necessary
            if (pmPhaseTracker == null)
                pmPhaseTracker = new PropertyReferenceHolder (this, "pmPhase");

            // Mark the element as being referenced
            a_pmPhase.addReferencedBy (pmPhaseTracker);
        } else {
            // Unset the old tracker object
            pmPhaseTracker = null;
        }
    }

    /**
     * Retrieves the 'pmPhase' element.
     *
     * @return The element.
     */
    public PmPhase getPmPhase () {
        // Return the property value
        return pmPhase;
    }

    /**
     * Assigns the 'pmDiscipline' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmDiscipline The new element.
     */
    public void setPmDiscipline (PmDiscipline a_pmDiscipline) {
        // Check to see if the property actually changed
        if (pmDiscipline == a_pmDiscipline)
            return;

        // Save the old element
        PmDiscipline l_old = pmDiscipline;

        // Assign the property value
        pmDiscipline = a_pmDiscipline;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmDiscipline", l_old, a_pmDiscipline);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops pmDisciplineTracker, so the
            // next non-null value gets a new holder.
            l_old.removeReferencedBy (pmDisciplineTracker);
        }

        // Add a tracker
        if (a_pmDiscipline != null) {
            // Allocate a new tracker if necessary
            if (pmDisciplineTracker == null)
                pmDisciplineTracker = new PropertyReferenceHolder (this, "pmDiscipline");

            // Mark the element as being referenced
            a_pmDiscipline.addReferencedBy (pmDisciplineTracker);
        } else {
            // Unset the old tracker object
            pmDisciplineTracker = null;
        }
    }

    /**
     * Retrieves the 'pmDiscipline' element.
     *
     * @return The element.
     */
    public PmDiscipline getPmDiscipline () {
        // Return the property value
        return pmDiscipline;
    }

    /**
     * Assigns the 'pmAuthor' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmAuthor The new element.
     */
    public void setPmAuthor (String a_pmAuthor) {
        // Check to see if the property actually changed
        if (pmAuthor == a_pmAuthor ||
            (pmAuthor != null && pmAuthor.equals (a_pmAuthor)))
            return;

        // Save the old value
        String l_old = pmAuthor;

        // Assign the property value
        pmAuthor = a_pmAuthor;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmAuthor", l_old, a_pmAuthor);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'pmAuthor' element.
     *
     * @return The element.
     */
    public String getPmAuthor () {
        // Return the property value
        return pmAuthor;
    }

    /**
     * Assigns the 'pmCreateDateTime' element. Note that this call will typically fire property
     * change notifications.
     *
     * @param a_pmCreateDateTime The new element.
     */
    public void setPmCreateDateTime (String a_pmCreateDateTime) {
        // Check to see if the property actually changed
        if (pmCreateDateTime == a_pmCreateDateTime ||
            (pmCreateDateTime != null && pmCreateDateTime.equals (a_pmCreateDateTime)))
            return;

        // Save the old value
        String l_old = pmCreateDateTime;

        // Assign the property value
        pmCreateDateTime = a_pmCreateDateTime;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmCreateDateTime", l_old, a_pmCreateDateTime);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'pmCreateDateTime' element.
     *
     * @return The element.
     */
    public String getPmCreateDateTime () {
        // Return the property value
        return pmCreateDateTime;
    }

    /**
     * Assigns the 'pmLastModified' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_pmLastModified The new element.
     */
    public void setPmLastModified (String a_pmLastModified) {
        // Check to see if the property actually changed
        if (pmLastModified == a_pmLastModified ||
            (pmLastModified != null && pmLastModified.equals (a_pmLastModified)))
            return;

        // Save the old value
        String l_old = pmLastModified;

        // Assign the property value
        pmLastModified = a_pmLastModified;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("pmLastModified", l_old, a_pmLastModified);
    }

    /**
     * Retrieves the 'pmLastModified' element.
     *
     * @return The element.
     */
    public String getPmLastModified () {
        // Return the property value
        return pmLastModified;
    }

    /**
     * Assigns the 'qualityScore' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_qualityScore The new element.
     */
    public void setQualityScore (int a_qualityScore) {
        // Check to see if the property actually changed
        if (qualityScore == a_qualityScore)
            return;

        // Save the old value
        int l_old = qualityScore;

        // Assign the property value
        qualityScore = a_qualityScore;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("qualityScore", l_old, a_qualityScore);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'qualityScore' element.
     *
     * @return The element.
     */
    public int getQualityScore () {
        // Return the property value
        return qualityScore;
    }

    /**
     * Assigns the 'qualityReason' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_qualityReason The new element.
     */
    public void setQualityReason (String a_qualityReason) {
        // Check to see if the property actually changed
        if (qualityReason == a_qualityReason ||
            (qualityReason != null && qualityReason.equals (a_qualityReason)))
            return;

        // Save the old value
        String l_old = qualityReason;

        // Assign the property value
        qualityReason = a_qualityReason;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("qualityReason", l_old, a_qualityReason);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();
    }

    /**
     * Retrieves the 'qualityReason' element.
     *
     * @return The element.
     */
    public String getQualityReason () {
        // Return the property value
        return qualityReason;
    }

    /**
     * Assigns the 'dbcolumn' element. Note that this call will typically fire property change
     * notifications.
     *
     * @param a_dbcolumn The new element.
     */
    public void setDbcolumn (DbColumn a_dbcolumn) {
        // Check to see if the property actually changed
        if (dbcolumn == a_dbcolumn)
            return;

        // Save the old element
        DbColumn l_old = dbcolumn;

        // Assign the property value
        dbcolumn = a_dbcolumn;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("dbcolumn", l_old, a_dbcolumn);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops dbcolumnTracker, so the next
            // non-null value gets a new holder.
            l_old.removeReferencedBy (dbcolumnTracker);
        }

        // Add a tracker
        if (a_dbcolumn != null) {
            // Allocate a new tracker if necessary
            if (dbcolumnTracker == null)
                dbcolumnTracker = new PropertyReferenceHolder (this, "dbcolumn");

            // Mark the element as being referenced
            a_dbcolumn.addReferencedBy (dbcolumnTracker);
        } else {
            // Unset the old tracker object
            dbcolumnTracker = null;
        }
    }

    /**
     * Retrieves the 'dbcolumn' element.
     *
     * @return The element.
     */
    public DbColumn getDbcolumn () {
        // Return the property value
        return dbcolumn;
    }

    /**
     * Assigns the 'compositeAssociation' element. Note that this call will typically fire property
     * change notifications.
     *
     * @param a_compositeAssociation The new element.
     */
    public void setCompositeAssociation (CompositeAssociation a_compositeAssociation) {
        // Check to see if the property actually changed
        if (compositeAssociation == a_compositeAssociation)
            return;

        // Save the old element
        CompositeAssociation l_old = compositeAssociation;

        // Assign the property value
        compositeAssociation = a_compositeAssociation;

        // Mark this object as modified
        modified ();

        // Fire a property change event
        r_firePropertyChange ("compositeAssociation", l_old, a_compositeAssociation);

        // Cause the project to recalculate its tickets
        r_updateTicketFromProject ();

        // Remove any old tracker objects
        if (l_old != null) {
            // Same order as in setPmStatus. A null new value drops compositeAssociationTracker, so
            // the next non-null value gets a new holder.
            l_old.removeReferencedBy (compositeAssociationTracker);
        }

        // Add a tracker
        if (a_compositeAssociation != null) {
            // Allocate a new tracker if necessary
            if (compositeAssociationTracker == null)
                compositeAssociationTracker = new PropertyReferenceHolder (this, "compositeAssociation");

            // Mark the element as being referenced
            a_compositeAssociation.addReferencedBy (compositeAssociationTracker);
        } else {
            // Unset the old tracker object
            compositeAssociationTracker = null;
        }
    }

    /**
     * Retrieves the 'compositeAssociation' element.
     *
     * @return The element.
     */
    public CompositeAssociation getCompositeAssociation () {
        // Return the property value
        return compositeAssociation;
    }
}
