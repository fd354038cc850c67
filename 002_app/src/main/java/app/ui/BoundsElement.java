/*
 * Record element that holds a single rectangle: read builds a new element from the next rectangle
 * in the input, and write emits the stored one, so the two stay symmetric.
 */
package app.ui;

import java.awt.Rectangle;
import java.io.IOException;

public class BoundsElement extends RecordElement {

    BoundsElement() {
        super(64, 1);
    }

    public BoundsElement(Rectangle bounds) {
        this();
        this.bounds = bounds;
    }

    @Override
    public RecordElement read(int id, RecordInput data, int length)
            throws IOException {

        // Ignores id and length; the rectangle alone fills the record.
        return new BoundsElement(data.readRectangle());
    }

    @Override
    public void write(int id, RecordOutput out)
            throws IOException {

        out.writeRectangle(bounds);
    }

    @Override
    public String toString() {
        return super.toString() + "\n" + "  bounds: " + bounds;
    }

    private Rectangle bounds;

}
