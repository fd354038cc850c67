package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of the image of a project's stored files (ImageResolver): its kind ('a' a model or
 * diagram file, 'x' an embedded file), the id or path it is stored under, its bytes, and the parts
 * that go with it.
 */
public class ImagePart {

    private final char kind;
    private final String id;
    private final byte[] content;
    /**
     * Child parts, in the order they were added.
     */
    private final List<ImagePart> parts = new ArrayList<ImagePart>();

    public ImagePart(char kind, String id, byte[] content) {
        this.kind = kind;
        this.id = id;
        this.content = content;
    }

    public char getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    public byte[] getContent() {
        // The array itself, not a copy: writing into it changes the part.
        return content;
    }

    public void addPart(ImagePart part) {
        parts.add(part);
    }

    public List<ImagePart> getParts() {
        // A copy: adding to it does not add to the part; use addPart for that.
        return new ArrayList<ImagePart>(parts);
    }
}
