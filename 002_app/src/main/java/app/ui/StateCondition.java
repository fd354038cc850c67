package app.ui;

/**
 * A state condition of a lifeline of a timing frame (LifeLine): a row of its height, known by its
 * id.
 */
public class StateCondition {

    private final SequenceDiagram frame;
    /**
     * Every new condition draws a fresh id; setId may replace it afterwards.
     */
    private String id = IdGenerator.next();
    /**
     * Stays 0 until setHeight is called.
     */
    private int height;

    public StateCondition(SequenceDiagram frame) {
        this.frame = frame;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
