package app.ui;

/**
 * A shape and the shape that replaces it (AbstractElementReplacer).
 */
public class ReplacementPair {

    /**
     * Neither shape changes after the pair is made.
     */
    private final ShapeModel original;
    private final ShapeModel replacement;

    public ReplacementPair(ShapeModel original, ShapeModel replacement) {
        this.original = original;
        this.replacement = replacement;
    }

    public ShapeModel getOriginal() {
        return original;
    }

    public ShapeModel getReplacement() {
        return replacement;
    }
}
