package app.ui;

/**
 * A time unit of a timing frame (SequenceDiagram): a column of its width, known by its id.
 */
public class TimeUnit {

    private final SequenceDiagram frame;
    /**
     * Each unit gets a fresh id when it is made; setId replaces it.
     */
    private String id = IdGenerator.next();
    /**
     * Holds 0 until it is set.
     */
    private int width;

    public TimeUnit(SequenceDiagram frame) {
        this.frame = frame;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String modelId;
    private int duration;

    /** The id of the model the unit stands for, or null. */
    public String getModelId() {
        return modelId;
    }

    /** Sets the model id. */
    public void assign(String modelId) {
        // Overloaded on the argument's type with assign(int). A null argument resolves here, since
        // an int cannot take null.
        this.modelId = modelId;
    }

    /** How long the unit lasts. */
    public int getDuration() {
        return duration;
    }

    /** Sets the duration. */
    public void assign(int duration) {
        // Holds 0 until it is assigned.
        this.duration = duration;
    }
}
