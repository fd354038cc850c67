package app.ui;

/**
 * What a conversion of Word document content to text adds before the content (the "header" of
 * DocxTextUtil.convertToString): a heading line, or none.
 */
public class ConversionContext {

    private final String heading;

    /**
     * The heading is stored as given and returned unchanged by getHeading.
     */
    public ConversionContext(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }
}
