/*
 * Holds relative resource paths for the icons of sequence diagram tools, elements and dialogs, as
 * constants shared by anything that implements or imports this interface. Most paths are built by
 * appending a file name to SEQUENCE_DIAGRAM_DIR, and a few point to other icon folders. Interface
 * fields are implicitly public, static and final, and each value here is a compile-time constant.
 * Classes that use one hold their own copy, so they must be recompiled after a path changes.
 */
package app.ui;

public interface SequenceDiagramIcons extends IconRegistry2 {

    /**
     * The trailing slash lets each derived constant append a bare file name; without it,
     * LIFE_LINE_ICON for example would fuse the folder and file names into one path segment.
     */
    final public static String SEQUENCE_DIAGRAM_DIR = "icons/VPUML/diagram/sequencediagram/";

    /**
     * The compiler joins two constants, so this is one fixed string: the directory followed by
     * SequenceDiagram.png.
     */
    final public static String SEQUENCE_DIAGRAM_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceDiagram.png";

    final public static String SEQUENCE_CLOSE_FOLDER_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceCloseFolder.png";

    final public static String SEQUENCE_OPEN_FOLDER_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceOpenFolder.png";

    final public static String SEQUENCE_PAPER_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequencePaper.png";

    final public static String NEW_SEQUENCE_PAPER_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewSequencePaper.png";

    final public static String SEQUENCE_DIAGRAM_PAPER64_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceDiagramPaper64.png";

    final public static String LIFE_LINE_ICON = SEQUENCE_DIAGRAM_DIR
            + "LifeLine.png";

    /**
     * The actor icon comes from the use case diagram folder rather than the sequence directory, so
     * its path is written out in full.
     */
    final public static String ACTOR_ICON = "icons/VPUML/diagram/usecasediagram/Actor.png";

    final public static String OBJECT_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "ObjectMessage.png";

    /**
     * This small GIF sits in the shared diagram folder, one level above SEQUENCE_DIAGRAM_DIR.
     */
    final public static String OBJECT_MESSAGE_SMALL_ICON = "icons/VPUML/diagram/ObjectMessageSmall.gif";

    final public static String DURATION_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "DurationMessage.png";

    final public static String SELF_LINK_ICON = SEQUENCE_DIAGRAM_DIR
            + "SelfLink.png";

    final public static String CREATE_OBJECT_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "CreateObjectMessage.png";

    final public static String CONCURRENT_ICON = SEQUENCE_DIAGRAM_DIR
            + "Concurrent.png";

    final public static String RECURSIVE_ICON = SEQUENCE_DIAGRAM_DIR
            + "Recursive.png";

    final public static String ACTIVATION_ICON = SEQUENCE_DIAGRAM_DIR
            + "Activation.png";

    final public static String SEQUENCE_FRAME_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceFrame.png";

    final public static String COMBINED_FRAGMENT_ALT_ICON = SEQUENCE_DIAGRAM_DIR
            + "CombinedFragmentAlt.png";

    final public static String INTERACTION_OCCURRENCE_ICON = SEQUENCE_DIAGRAM_DIR
            + "InteractionOccurrence.png";

    final public static String CONTINUATION_ICON = SEQUENCE_DIAGRAM_DIR
            + "Continuation.png";

    final public static String INTERACTION_OPERAND_ICON = SEQUENCE_DIAGRAM_DIR
            + "InteractionOperand.png";

    /**
     * Resolves to the same file as COMBINED_FRAGMENT_ALT_ICON, so both constants load one image.
     */
    final public static String COMBINED_FRAGMENT_ALT_ICON_2 = SEQUENCE_DIAGRAM_DIR
            + "CombinedFragmentAlt.png";

    final public static String COMBINED_FRAGMENT_LOOP_ICON = SEQUENCE_DIAGRAM_DIR
            + "CombinedFragmentLoop.png";

    final public static String FOUND_ICON = SEQUENCE_DIAGRAM_DIR + "Found.png";

    final public static String LOST_ICON = SEQUENCE_DIAGRAM_DIR + "Lost.png";

    final public static String GATE_ICON = SEQUENCE_DIAGRAM_DIR + "Gate.png";

    final public static String RETURN_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "ReturnMessage.png";

    /**
     * Like the object message variant, this small GIF is in the shared diagram folder.
     */
    final public static String RETURN_MESSAGE_SMALL_ICON = "icons/VPUML/diagram/ReturnMessageSmall.gif";

    final public static String BOUNDARY_LIFE_LINE_ICON = SEQUENCE_DIAGRAM_DIR
            + "BoundaryLifeLine.png";

    final public static String CONTROL_LIFE_LINE_ICON = SEQUENCE_DIAGRAM_DIR
            + "ControlLifeLine.png";

    final public static String ENTITY_LIFE_LINE_ICON = SEQUENCE_DIAGRAM_DIR
            + "EntityLifeLine.png";

    final public static String CALL_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "CallMessage.png";

    final public static String UNINTERPRETED_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "UninterpretedMessage.png";

    final public static String SEND_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "SendMessage.png";

    final public static String DESTROY_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "DestroyMssage.png";

    final public static String TERMINATE_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "TerminateMssage.png";

    final public static String SEQUENCE_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "SequenceMessage.png";

    /**
     * Also in the shared diagram folder, while the three small GIFs after it resolve inside
     * SEQUENCE_DIAGRAM_DIR.
     */
    final public static String SELECT_CLASSIFIER_SMALL_ICON = "icons/VPUML/diagram/SelectClassifierSmall.gif";

    final public static String RETURN_TYPE_SMALL_ICON = SEQUENCE_DIAGRAM_DIR
            + "ReturnTypeSmall.gif";

    final public static String TARGET_CLASSIFIER_SMALL_ICON = SEQUENCE_DIAGRAM_DIR
            + "TargetClassifierSmall.gif";

    final public static String TARGET_OPERATION_SMALL_ICON = SEQUENCE_DIAGRAM_DIR
            + "TargetOperationSmall.gif";

    final public static String DURATION_CONSTRAINT_ICON = SEQUENCE_DIAGRAM_DIR
            + "DurationConstraint.png";

    final public static String TIME_CONSTRAINT_ICON = SEQUENCE_DIAGRAM_DIR
            + "TimeConstraint.png";

    final public static String REENTRANT_MESSAGE_ICON = SEQUENCE_DIAGRAM_DIR
            + "ReentrantMessage.png";

    /**
     * The NEW_...24 group uses the sequence directory, except NEW_ACTOR24_ICON.
     */
    final public static String NEW_BOUNDARY24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewBoundary24.png";

    final public static String NEW_CONTROL24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewControl24.png";

    final public static String NEW_CREATE_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewCreateMessage24.png";

    final public static String NEW_DURATION_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewDurationMessage24.png";

    final public static String NEW_ENTITY24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewEntity24.png";

    final public static String NEW_FOUND_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewFoundMessage24.png";

    final public static String NEW_LIFE_LINE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewLifeLine24.png";

    /**
     * Written in full because it lives in the element grid folder, outside SEQUENCE_DIAGRAM_DIR.
     */
    final public static String NEW_ACTOR24_ICON = "icons/VPUML/diagram/elementgrid/NewActor24.png";

    final public static String NEW_LOST_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewLostMessage24.png";

    final public static String NEW_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewMessage24.png";

    final public static String NEW_RECURSIVE_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewRecursiveMessage24.png";

    final public static String NEW_REENTRANT_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewReentrantMessage24.png";

    final public static String NEW_SELF_MESSAGE24_ICON = SEQUENCE_DIAGRAM_DIR
            + "NewSelfMessage24.png";
}
