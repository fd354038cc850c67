package app.ui;

/**
 * Format a table from text fields of two-columns separated by a tab character
 */
public class TextTableWriter {
    //
    // Fields
    //

    private int maxLength = 100;
    private String header = null;

    //
    // Methods
    //

    public int getMaxLength () {
        return maxLength;
    }
    public void setMaxLength (int maxLength) {
        this.maxLength = maxLength;
    }

    public String getHeader () {
        return header;
    }
    public void setHeader (String text) {
        header = text;
    }

    public void appendRow (String first, String second) {
        StringBuffer sb = new StringBuffer();
        if (header != null && header.length() > 0) {
            sb.append(header);
            sb.append('\n');
        }
        first = escapeField(first);
        second =escapeField(second);
        sb.append(first);
        sb.append('\t');
        sb.append(second);

        setHeader(sb.toString());
    }

    public static String escapeField (String value) {
        if (value != null)
            value = value.replace('\n', '\u0001').replace('\t', '\u0002');

        return value;
    }

    public static String unescapeField (String value) {
        if (value != null)
            value = value.replace('\u0001', '\n').replace('\u0002', '\t');

        return value;
    }
}
