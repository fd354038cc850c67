package app.ui;

/**
 * What describing elements as source code works with (DescriptionProvider): the text of one level
 * of indentation.
 */
public class DescribeContext {

    private final String indentUnit;

    public DescribeContext(String indentUnit) {
        this.indentUnit = indentUnit;
    }

    /**
     * The text added once for each level of nesting.
     */
    public String getIndentUnit() {
        return indentUnit;
    }
}
