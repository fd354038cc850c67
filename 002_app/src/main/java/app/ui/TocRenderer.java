package app.ui;

/**
 * Writes the table of contents of a Word report: its title in the title style, then a TOC field
 * over the heading levels 1 to the options' level, with links, which Word fills from the
 * headings when it updates the field.
 */
public class TocRenderer implements Renderer {

    private TocOptions options;

    public void setOptions(TocOptions options) {
        this.options = options;
    }

    /**
     * setOptions must have been called first, since options is read without a null check.
     */
    public void render(XmlElement body) {
        XmlElement title = body.addChild("w:p");
        title.addChild("w:pPr").addChild("w:pStyle").setAttribute("w:val", styleId(options.getTocTitle()));
        title.addChild("w:r").addChild("w:t").setText(options.getTitle());

        XmlElement toc = body.addChild("w:p");
        // Word needs the field's parts in the order begin, instruction, separate, end. The empty
        // result between separate and end is what Word fills on update.
        new FieldCharWriter(FieldCharWriter.BEGIN).write(toc.addChild("w:r"));
        // For a level of 3 this writes TOC \o "1-3" \h: outline levels 1 to 3, entries as
        // hyperlinks.
        toc.addChild("w:r").addChild("w:instrText").setText("TOC \\o \"1-" + options.getLevel() + "\" \\h");
        new FieldCharWriter(FieldCharWriter.SEPARATE).write(toc.addChild("w:r"));
        new FieldCharWriter(FieldCharWriter.END).write(toc.addChild("w:r"));
    }

    /** A Word style id is the style's name without its spaces ("TOC Title" is "TOCTitle"). */
    private static String styleId(String name) {
        // Only spaces are removed; other characters are kept as they are.
        return name.replace(" ", "");
    }
}
