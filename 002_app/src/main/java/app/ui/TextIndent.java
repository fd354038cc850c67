package app.ui;

/**
 * The indentation of a line of source code: the context's unit, once for each level.
 */
public final class TextIndent {

    private TextIndent() {
    }

    public static String indent(int level, DescribeContext context) {
        StringBuffer buffer = new StringBuffer();
        // A level of 0 or less gives ""; unit "  " at level 3 gives six spaces.
        for (int i = 0; i < level; i++) {
            buffer.append(context.getIndentUnit());
        }
        return buffer.toString();
    }
}
