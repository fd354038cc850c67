package app.ui;

/** The deepest element of an id path found in memory (NameUtil.findMatch), and the path's level it is at. */
public class ModelMatch {

    /**
     * Both fields are final, so a match never changes once made.
     */
    public final ModelElement2 element;
    public final int level;

    public ModelMatch(ModelElement2 element, int level) {
        this.element = element;
        this.level = level;
    }
}
