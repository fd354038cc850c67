// Stand-in for the Aspose.Words document model (com.aspose.words.ParagraphFormat), which no public
// registry serves: only the members this program calls.
package com.aspose.words;

/** The format of a paragraph: the name of its style. */
public class ParagraphFormat {

    private String styleName = "Normal";

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}
