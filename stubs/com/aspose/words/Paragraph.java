// Stand-in for the Aspose.Words document model (com.aspose.words.Paragraph), which no public
// registry serves: only the members this program calls.
package com.aspose.words;

/** A paragraph of a Word document, with its format. */
public class Paragraph extends Node {

    private final ParagraphFormat format = new ParagraphFormat();

    public ParagraphFormat getParagraphFormat() {
        return format;
    }
}
