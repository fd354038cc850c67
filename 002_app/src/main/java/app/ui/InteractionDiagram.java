package app.ui;

import java.io.IOException;

/**
 * An interaction (sequence) diagram: a diagram that also keeps how its messages are numbered
 * (sequenceNumbering, sequenceNumberHandling) and whether its activations extend by themselves
 * (autoExtendActivations). A new one takes these from the diagram defaults (DiagramDefaults);
 * they are saved and reopened with the project, and read and set by key as its properties.
 */
public class InteractionDiagram extends Diagram2 implements SequenceDiagramEditor {

    /** The diagram type, also the model type interaction diagrams are saved under. */
    public static final String TYPE = "InteractionDiagram";
    public static final String AUTO_EXTEND_ACTIVATIONS_KEY = "autoExtendActivations";
    public static final String SEQUENCE_NUMBERING_KEY = "sequenceNumbering";
    public static final String SEQUENCE_NUMBER_HANDLING_KEY = "sequenceNumberHandling";

    private boolean autoExtendActivations;
    private int sequenceNumbering;
    private int sequenceNumberHandling;

    /** The repository creates saved diagrams through this constructor; the values are read back. */
    public InteractionDiagram(ElementType2 type) {
        // The fields stay false and 0 here and the defaults are not read; readContent sets them.
        super(type);
    }

    public InteractionDiagram() {
        super(TYPE, TYPE);
        // Only a Boolean TRUE default turns it on; a missing or other value leaves it off.
        autoExtendActivations = Boolean.TRUE.equals(DiagramDefaults.getProperty(TYPE, AUTO_EXTEND_ACTIVATIONS_KEY));
        sequenceNumbering = defaultInt(SEQUENCE_NUMBERING_KEY);
        sequenceNumberHandling = defaultInt(SEQUENCE_NUMBER_HANDLING_KEY);
    }

    private static int defaultInt(String key) {
        Object value = DiagramDefaults.getProperty(TYPE, key);
        // A missing or non-number default counts as 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean isAutoExtendActivations() {
        return autoExtendActivations;
    }

    public void setAutoExtendActivations(boolean value) {
        if (autoExtendActivations != value) {
            autoExtendActivations = value;
            // This fires only on a real change, so the old value is the opposite of the new one.
            changed(AUTO_EXTEND_ACTIVATIONS_KEY, Boolean.valueOf(!value), Boolean.valueOf(value));
        }
    }

    /** The diagram's numbered choice is its sequence numbering (as SequenceNumberingAction sets it). */
    public void applyActionValue(int value) {
        setSequenceNumbering(value);
    }

    public int getSequenceNumbering() {
        return sequenceNumbering;
    }

    public void setSequenceNumbering(int value) {
        if (sequenceNumbering != value) {
            int oldValue = sequenceNumbering;
            sequenceNumbering = value;
            changed(SEQUENCE_NUMBERING_KEY, Integer.valueOf(oldValue), Integer.valueOf(value));
        }
    }

    public int getSequenceNumberHandling() {
        return sequenceNumberHandling;
    }

    public void setSequenceNumberHandling(int value) {
        if (sequenceNumberHandling != value) {
            int oldValue = sequenceNumberHandling;
            sequenceNumberHandling = value;
            changed(SEQUENCE_NUMBER_HANDLING_KEY, Integer.valueOf(oldValue), Integer.valueOf(value));
        }
    }

    private void changed(String key, Object oldValue, Object newValue) {
        // The diagram is marked modified before listeners hear, so they see it as changed.
        modified();
        r_firePropertyChange(key, oldValue, newValue);
    }

    // ---- properties by key ----

    @Override
    public int getModelPropertyAsInt(String key) {
        // These keys are answered from the fields, so reads by key and typed getters always agree.
        if (SEQUENCE_NUMBERING_KEY.equals(key)) {
            return sequenceNumbering;
        } else if (SEQUENCE_NUMBER_HANDLING_KEY.equals(key)) {
            return sequenceNumberHandling;
        }
        return super.getModelPropertyAsInt(key);
    }

    @Override
    public boolean setModelPropertyAsInt(String key, int value) {
        if (SEQUENCE_NUMBERING_KEY.equals(key)) {
            setSequenceNumbering(value);
            // True tells the caller the key was handled here; the setter fires its own change.
            return true;
        } else if (SEQUENCE_NUMBER_HANDLING_KEY.equals(key)) {
            setSequenceNumberHandling(value);
            return true;
        }
        return super.setModelPropertyAsInt(key, value);
    }

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        if (AUTO_EXTEND_ACTIVATIONS_KEY.equals(key)) {
            return autoExtendActivations;
        }
        return super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        if (AUTO_EXTEND_ACTIVATIONS_KEY.equals(key)) {
            setAutoExtendActivations(value);
            return true;
        }
        return super.setModelPropertyAsBoolean(key, value);
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        writeBoolean(node, AUTO_EXTEND_ACTIVATIONS_KEY, autoExtendActivations);
        writeInt(node, SEQUENCE_NUMBERING_KEY, sequenceNumbering);
        writeInt(node, SEQUENCE_NUMBER_HANDLING_KEY, sequenceNumberHandling);
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        // A node without these keys reads false and 0, not the diagram defaults a new diagram
        // takes.
        autoExtendActivations = readBoolean(node, AUTO_EXTEND_ACTIVATIONS_KEY, false);
        sequenceNumbering = readInt(node, SEQUENCE_NUMBERING_KEY, 0);
        sequenceNumberHandling = readInt(node, SEQUENCE_NUMBER_HANDLING_KEY, 0);
    }

    /**
     * The element that owns the diagram; with create, where none does, a new "Interaction" of the
     * diagram's repository is made and the diagram becomes its sub-diagram.
     */
    public ModelElement2 getInteractionOwner(boolean create) {
        ModelElement2 owner = getOwnerElement();
        // Without a repository nothing can be made, so null comes back even with create.
        if (owner == null && create && getModelRepository() != null) {
            owner = getModelRepository().createElement("Interaction");
            // The new owner takes the diagram as its sub-diagram, so the next call finds it
            // through getOwnerElement.
            owner.addSubDiagram(this);
        }
        return owner;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String referredDiagramId;

    /** The id of the diagram of the interaction this one refers to; create is not used (an id is not made). */
    public String getDiagramId(boolean create) {
        return referredDiagramId;
    }

    public void setDiagramId(String id) {
        // writeContent does not write this id; it serves only the mapping of a copy.
        referredDiagramId = id;
    }

    /**
     * The frame around the whole interaction: the first frame on the diagram itself; where there is
     * none, a new frame when create is set, else null.
     */
    public FrameModel getRootFrame(boolean create) {
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; elements != null && i < elements.length; i++) {
            // Only a frame with no parent node counts, so nested frames are skipped; the first
            // match wins.
            if (elements[i] instanceof FrameModel && ((FrameModel) elements[i]).getParentNode() == null) {
                return (FrameModel) elements[i];
            }
        }
        if (!create) {
            return null;
        }
        FrameModel frame = new FrameModel();
        // The new frame is on the diagram before it is returned, so a later call finds it.
        addElement(frame);
        return frame;
    }

    private int editMode;

    /** How the diagram's editor edits it (1: as built from the steps of a flow of events). */
    public int getEditMode() {
        return editMode;
    }

    /**
     * writeContent does not write the mode, so a reopened diagram starts at 0.
     */
    public void setEditMode(int mode) {
        editMode = mode;
    }
}
