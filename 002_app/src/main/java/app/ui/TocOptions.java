package app.ui;

/**
 * Holds the user options for the table of contents (toc) renderer.
 */
public class TocOptions extends RendererOptions implements Cloneable {

    private int level;

    private String[] headingNames;

    private String title;

    private String tocTitle;

    private String[] tocLevelNames;

    private TocStyle[] styles;

    public TocOptions() {
    }

    @Override
    public int getType() {
        // Fixed type code identifying this renderer options kind.
        return 6;
    }

    /**
     * Styles are not reset here, so they keep whatever value they had before.
     */
    public void resetDefaults() {
        level = 3;

        // Heading names and TOC level names are parallel lists of five entries, while level
        // defaults to 3.
        headingNames = new String[] { "Heading 1 (VP)", "Heading 2 (VP)", "Heading 3 (VP)", "Column header 1",
                "Row caption 1" };

        title = "Table of Contents";
        tocTitle = "TOC Title";
        tocLevelNames = new String[] { "TOC Level 1", "TOC Level 2", "TOC Level 3", "TOC Level 4", "TOC Level 5", };
    }

    /**
     * @return Returns the level.
     */
    public int getLevel() {
        return level;
    }

    /**
     * @param level
     *                The level to set.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * @return Returns the headingNames.
     */
    public String[] getHeadingNames() {
        return headingNames;
    }

    /**
     * @param headingNames
     *                The headingNames to set.
     */
    public void setHeadingNames(String[] headingNames) {
        this.headingNames = headingNames;
    }

    /**
     * @return the styles
     */
    public TocStyle[] getStyles() {
        return styles;
    }

    /**
     * @param styles
     *                the styles to set
     */
    public void setStyles(TocStyle[] styles) {
        this.styles = styles;
    }

    /**
     * @return Returns the tocTitle.
     */
    public String getTocTitle() {
        return tocTitle;
    }

    /**
     * @param tocTitle
     *                The tocTitle to set.
     */
    public void setTocTitle(String tocTitle) {
        this.tocTitle = tocTitle;
    }

    /**
     * @return Returns the tocLevelNames.
     */
    public String[] getTocLevelNames() {
        return tocLevelNames;
    }

    /**
     * @param tocLevelNames
     *                The tocLevelNames to set.
     */
    public void setTocLevelNames(String[] tocLevelNames) {
        this.tocLevelNames = tocLevelNames;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The clone is shallow: the arrays and styles are shared with the original, so changing an
     * element changes both objects.
     */
    public TocOptions copy() {
        try {
            return (TocOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorHandler.handle(e); // this should never happen
            return null;
        }
    }

    /**
     * Copies references only, so this object shares the arrays with other afterwards. A null other
     * throws NullPointerException.
     */
    public void copyFrom(TocOptions other) {
        this.level = other.level;
        this.headingNames = other.headingNames;
        this.title = other.title;
        this.tocTitle = other.tocTitle;
        this.tocLevelNames = other.tocLevelNames;
        this.styles = other.styles;
    }

    @Override
    public Renderer createRenderer(RenderConfig config) {
        TocRenderer renderer = new TocRenderer();
        // The renderer gets this live object, not a copy, so later setter calls affect it.
        renderer.setOptions(this);
        return renderer;
    }

}
