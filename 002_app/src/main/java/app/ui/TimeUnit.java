package app.ui;

/**
 * A time unit of a timing frame (SequenceDiagram): a column of its width, known by its id.
 */
public class TimeUnit {

    private final SequenceDiagram frame;
    private String id = IdGenerator.next();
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
}
