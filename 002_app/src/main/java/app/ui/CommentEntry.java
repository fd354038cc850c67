package app.ui;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A comment written on a diagram (an entry of its CommentList): its text, where it stands, its
 * size and style. Its id keys its stored content (TextFormatter.keyFor(id, "content")).
 */
public class CommentEntry extends ModelElement2 {

    /**
     * The diagram is fixed at construction.
     */
    private final Diagram2 diagram;
    private String text;
    private Point position;
    private Dimension size;
    private String style;

    public CommentEntry(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public String getModelType() {
        // Reports CommentItem's type, so a plain entry and a CommentItem both report "Comment".
        return CommentItem.MODEL_TYPE;
    }

    /** The diagram commented on. */
    public Diagram2 getDiagram() {
        return diagram;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Point getPosition() {
        return position;
    }

    public void setPosition(Point position) {
        // Stores a copy, so later changes to the caller's Point do not move the entry; the getter
        // returns the stored Point itself, so changes made through it do.
        this.position = position == null ? null : new Point(position);
    }

    public Dimension getSize() {
        return size;
    }

    public void setSize(Dimension size) {
        // Stores a copy, as setPosition does; the getter returns the stored Dimension itself.
        this.size = size == null ? null : new Dimension(size);
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
