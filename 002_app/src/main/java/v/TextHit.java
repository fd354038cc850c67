package v;

import app.ui.ModelElement2;

/** A span of a description text (start to end) that names a model element (ModelTextArea.hitAt). */
public class TextHit {

    public final ModelElement2 element;
    /**
     * Offsets into the description text; the hit covers start to end.
     */
    public final int start;
    public final int end;

    public TextHit(ModelElement2 element, int start, int end) {
        this.element = element;
        this.start = start;
        this.end = end;
    }
}
