package app.ui;

/**
 * The heading settings of an outline (OutlineNumbering): the item names that are headings, one a
 * level from the top, how many levels are numbered, and the headings found at the last numbering.
 */
public class Outline {

    private final String[] headingNames;
    private final int level;
    /**
     * Starts empty, so it is not null before the first numbering sets it.
     */
    private HeadingStyle[] styles = new HeadingStyle[0];

    public Outline(String[] headingNames, int level) {
        // The array is kept as given, so later changes to it show through getHeadingNames.
        this.headingNames = headingNames;
        this.level = level;
    }

    public String[] getHeadingNames() {
        return headingNames;
    }

    public int getLevel() {
        return level;
    }

    public HeadingStyle[] getStyles() {
        return styles;
    }

    public void setStyles(HeadingStyle[] styles) {
        this.styles = styles;
    }
}
