/*
 * Writes one fixed WordprocessingML styles document to the file that an output target supplies,
 * then hands that file back to the caller. writeStyles opens the destination, writes the text that
 * buildStylesXml returns, and closes the writer in a finally block before returning the File
 * object. buildStylesXml takes no input and reads no fields, so every call produces the same XML.
 * The class has no fields, so calls on one instance do not affect one another. Two calls given the
 * same destination still write to the same path.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.zip.ZipFile;

/**
 * Has no fields and no declared constructor, so the default constructor is the only way to get an
 * instance, and nothing has to be set up before writeStyles is called.
 */
public class StylesWriter {
    /**
     * Gets the destination from target, replaces whatever that file held with the styles XML, and
     * returns the same File. The steps run as open, write, close. The close in finally pushes the
     * buffered text to disk and releases the handle. If opening fails, the exception goes to
     * ErrorReporter and the method still returns the File. A caller therefore cannot tell from the
     * return value alone whether the write took place.
     */
    public File writeStyles(ZipFile docxInput, OutputTarget target) {
        // The File is fetched once and then used both as the write destination and as the return
        // value. The caller gets back the very object that was written to, not the result of a
        // second lookup on target.
        File xmlFile = target.getFile();

        // Declared before the try and set to null so the finally block can see it. It stays null
        // when the constructor throws, and that is the case the null check in finally handles.
        PrintWriter xmlWriter = null;
        // Inside this block, only the PrintWriter constructor can throw the checked
        // FileNotFoundException. buildStylesXml only returns an in-memory string and cannot raise
        // it.
        try {
            // PrintWriter(File) creates the file if it does not exist and truncates it to zero
            // length if it does, so earlier content is gone once this line succeeds. It throws
            // FileNotFoundException when the path names a directory or the file cannot be created
            // or opened, for example when a parent directory is missing. The writer buffers its
            // output and encodes with the platform default charset; every character in the
            // generated text is ASCII.
            xmlWriter = new PrintWriter(xmlFile);
            // Writes the whole document in one call. Nothing is flushed here, so the text may stay
            // in the writer's buffer until close runs in finally. PrintWriter's write methods do
            // not throw IOException: a failure at this stage is recorded inside the writer, can be
            // seen through its checkError method, and never reaches the catch below.
            xmlWriter.write(buildStylesXml());

        } catch (FileNotFoundException e) {
            // Hands the exception to ErrorReporter and then falls through to the return, so an
            // unopenable destination does not leave writeStyles as an exception. On this path no
            // writer was created, and this method neither created nor truncated the destination
            // file.
            ErrorReporter.report(e);
        } finally {
            // Runs on both the success path and the failure path. Closing flushes any buffered
            // text into the file and releases the handle; without it the file could end up shorter
            // than the XML or stay open. The null check covers the case where the constructor
            // threw and there is nothing to close.
            if ( null != xmlWriter ) {xmlWriter.close();}
        }
        // Returned on both paths. After a successful open and write, the file holds the complete
        // styles XML. After a FileNotFoundException it holds whatever it held before, or does not
        // exist, so callers that depend on the content must check the file themselves.
        return xmlFile;
    }

    private String buildStylesXml() {
        // Every id named by basedOn, next or link must match a styleId defined in this same
        // string, so renaming a style means updating each reference to it. Heading1 is based on
        // BodyText and sets numId 2. Heading2 to Heading4 each build on the heading before and set
        // only the level, so they inherit numId 2. Heading5 to Heading9 are based on Normal and
        // repeat numId 2 with levels 4 to 8. Each HeadingN links to a HeadingNChar character style
        // that links back. The Header tab stops at 4320 and 8640 fall at 3 and 6 inches.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" +
                "<w:styles\n" +
                "\txmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"\n" +
                "\txmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">\n" +
                "\t<w:docDefaults>\n" +
                "\t\t<w:rPrDefault>\n" +
                "\t\t\t<w:rPr>\n" +
                "\t\t\t\t<w:rFonts w:asciiTheme=\"minorHAnsi\" w:eastAsiaTheme=\"minorHAnsi\"\n" +
                "\t\t\t\t\tw:hAnsiTheme=\"minorHAnsi\" w:cstheme=\"minorBidi\" />\n" +
                "\t\t\t\t<w:sz w:val=\"22\" />\n" +
                "\t\t\t\t<w:szCs w:val=\"22\" />\n" +
                "\t\t\t\t<w:lang w:val=\"en-US\" w:eastAsia=\"en-US\" w:bidi=\"ar-SA\" />\n" +
                "\t\t\t</w:rPr>\n" +
                "\t\t</w:rPrDefault>\n" +
                "\t\t<w:pPrDefault>\n" +
                "\t\t\t<w:pPr>\n" +
                "\t\t\t\t<w:spacing w:after=\"200\" w:line=\"276\" w:lineRule=\"auto\" />\n" +
                "\t\t\t</w:pPr>\n" +
                "\t\t</w:pPrDefault>\n" +
                "\t</w:docDefaults>\n" +
                "\t<w:latentStyles w:defLockedState=\"0\" w:defUIPriority=\"99\"\n" +
                "\t\tw:defSemiHidden=\"1\" w:defUnhideWhenUsed=\"1\" w:defQFormat=\"0\" w:count=\"267\">\n" +
                "\t\t<w:lsdException w:name=\"Normal\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"0\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 1\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"9\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 2\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 3\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 4\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 5\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 6\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 7\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 8\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"heading 9\" w:uiPriority=\"9\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 1\" w:uiPriority=\"39\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 2\" w:uiPriority=\"39\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 3\" w:uiPriority=\"39\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 4\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 5\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 6\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 7\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 8\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"toc 9\" w:uiPriority=\"39\" />\n" +
                "\t\t<w:lsdException w:name=\"annotation text\" w:uiPriority=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"caption\" w:uiPriority=\"35\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"annotation reference\"\n" +
                "\t\t\tw:uiPriority=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Title\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"10\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Default Paragraph Font\"\n" +
                "\t\t\tw:uiPriority=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Body Text\" w:uiPriority=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Subtitle\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"11\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Strong\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"22\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Emphasis\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"20\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Normal (Web)\" w:uiPriority=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Table Grid\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"59\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Placeholder Text\"\n" +
                "\t\t\tw:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"No Spacing\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"1\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Revision\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"List Paragraph\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"34\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Quote\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"29\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Intense Quote\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"30\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 1\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 2\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 3\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 4\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 5\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Shading Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"60\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light List Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"61\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Light Grid Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"62\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 1 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"63\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Shading 2 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"64\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 1 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"65\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium List 2 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"66\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 1 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"67\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 2 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"68\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Medium Grid 3 Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"69\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Dark List Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"70\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Shading Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"71\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful List Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"72\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Colorful Grid Accent 6\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"73\" w:unhideWhenUsed=\"0\" />\n" +
                "\t\t<w:lsdException w:name=\"Subtle Emphasis\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"19\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Intense Emphasis\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"21\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Subtle Reference\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"31\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Intense Reference\"\n" +
                "\t\t\tw:semiHidden=\"0\" w:uiPriority=\"32\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Book Title\" w:semiHidden=\"0\"\n" +
                "\t\t\tw:uiPriority=\"33\" w:unhideWhenUsed=\"0\" w:qFormat=\"1\" />\n" +
                "\t\t<w:lsdException w:name=\"Bibliography\" w:uiPriority=\"37\" />\n" +
                "\t\t<w:lsdException w:name=\"TOC Heading\" w:uiPriority=\"39\"\n" +
                "\t\t\tw:qFormat=\"1\" />\n" +
                "\t</w:latentStyles>\n" +
                "\t<w:style w:type=\"paragraph\" w:default=\"1\" w:styleId=\"Normal\">\n" +
                "\t\t<w:name w:val=\"Normal\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"120\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Calibri\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Calibri\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading1\">\n" +
                "\t\t<w:name w:val=\"heading 1\" />\n" +
                "\t\t<w:aliases w:val=\"NL Heading 1\" />\n" +
                "\t\t<w:basedOn w:val=\"BodyText\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading1Char\" />\n" +
                "\t\t<w:autoRedefine />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:keepNext />\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:before=\"240\" />\n" +
                "\t\t\t<w:contextualSpacing />\n" +
                "\t\t\t<w:outlineLvl w:val=\"0\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:sz w:val=\"28\" />\n" +
                "\t\t\t<w:szCs w:val=\"28\" />\n" +
                "\t\t\t<w:lang w:val=\"en-IE\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading2\">\n" +
                "\t\t<w:name w:val=\"heading 2\" />\n" +
                "\t\t<w:aliases w:val=\"NL Heading 2\" />\n" +
                "\t\t<w:basedOn w:val=\"Heading1\" />\n" +
                "\t\t<w:next w:val=\"BodyText\" />\n" +
                "\t\t<w:link w:val=\"Heading2Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"1\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:outlineLvl w:val=\"1\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:bCs w:val=\"0\" />\n" +
                "\t\t\t<w:sz w:val=\"26\" />\n" +
                "\t\t\t<w:szCs w:val=\"26\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading3\">\n" +
                "\t\t<w:name w:val=\"heading 3\" />\n" +
                "\t\t<w:basedOn w:val=\"Heading2\" />\n" +
                "\t\t<w:next w:val=\"BodyText\" />\n" +
                "\t\t<w:link w:val=\"Heading3Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:line=\"271\" w:lineRule=\"auto\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"2\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading4\">\n" +
                "\t\t<w:name w:val=\"heading 4\" />\n" +
                "\t\t<w:basedOn w:val=\"Heading3\" />\n" +
                "\t\t<w:next w:val=\"BodyText\" />\n" +
                "\t\t<w:link w:val=\"Heading4Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"3\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:outlineLvl w:val=\"3\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:b w:val=\"0\" />\n" +
                "\t\t\t<w:bCs w:val=\"0\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading5\">\n" +
                "\t\t<w:name w:val=\"heading 5\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading5Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"4\" />\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:before=\"200\" w:after=\"0\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"4\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:color w:val=\"7F7F7F\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading6\">\n" +
                "\t\t<w:name w:val=\"heading 6\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading6Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"5\" />\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" w:line=\"271\" w:lineRule=\"auto\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"5\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:color w:val=\"7F7F7F\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading7\">\n" +
                "\t\t<w:name w:val=\"heading 7\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading7Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"6\" />\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"6\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading8\">\n" +
                "\t\t<w:name w:val=\"heading 8\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading8Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"7\" />\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"7\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Heading9\">\n" +
                "\t\t<w:name w:val=\"heading 9\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"Heading9Char\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:numPr>\n" +
                "\t\t\t\t<w:ilvl w:val=\"8\" />\n" +
                "\t\t\t\t<w:numId w:val=\"2\" />\n" +
                "\t\t\t</w:numPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" />\n" +
                "\t\t\t<w:outlineLvl w:val=\"8\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:hAnsi=\"Cambria\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:spacing w:val=\"5\" />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:default=\"1\" w:styleId=\"DefaultParagraphFont\">\n" +
                "\t\t<w:name w:val=\"Default Paragraph Font\" />\n" +
                "\t\t<w:uiPriority w:val=\"1\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:unhideWhenUsed />\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"table\" w:default=\"1\" w:styleId=\"TableNormal\">\n" +
                "\t\t<w:name w:val=\"Normal Table\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:unhideWhenUsed />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:tblPr>\n" +
                "\t\t\t<w:tblInd w:w=\"0\" w:type=\"dxa\" />\n" +
                "\t\t\t<w:tblCellMar>\n" +
                "\t\t\t\t<w:top w:w=\"0\" w:type=\"dxa\" />\n" +
                "\t\t\t\t<w:left w:w=\"108\" w:type=\"dxa\" />\n" +
                "\t\t\t\t<w:bottom w:w=\"0\" w:type=\"dxa\" />\n" +
                "\t\t\t\t<w:right w:w=\"108\" w:type=\"dxa\" />\n" +
                "\t\t\t</w:tblCellMar>\n" +
                "\t\t</w:tblPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"numbering\" w:default=\"1\" w:styleId=\"NoList\">\n" +
                "\t\t<w:name w:val=\"No List\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:unhideWhenUsed />\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading1Char\">\n" +
                "\t\t<w:name w:val=\"Heading 1 Char\" />\n" +
                "\t\t<w:aliases w:val=\"NL Heading 1 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading1\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:sz w:val=\"28\" />\n" +
                "\t\t\t<w:szCs w:val=\"28\" />\n" +
                "\t\t\t<w:lang w:val=\"en-IE\" w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading2Char\">\n" +
                "\t\t<w:name w:val=\"Heading 2 Char\" />\n" +
                "\t\t<w:aliases w:val=\"NL Heading 2 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading2\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:sz w:val=\"26\" />\n" +
                "\t\t\t<w:szCs w:val=\"26\" />\n" +
                "\t\t\t<w:lang w:val=\"en-IE\" w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading3Char\">\n" +
                "\t\t<w:name w:val=\"Heading 3 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading3\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:sz w:val=\"26\" />\n" +
                "\t\t\t<w:szCs w:val=\"26\" />\n" +
                "\t\t\t<w:lang w:val=\"en-IE\" w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading4Char\">\n" +
                "\t\t<w:name w:val=\"Heading 4 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading4\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:sz w:val=\"26\" />\n" +
                "\t\t\t<w:szCs w:val=\"26\" />\n" +
                "\t\t\t<w:lang w:val=\"en-IE\" w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading5Char\">\n" +
                "\t\t<w:name w:val=\"Heading 5 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading5\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:color w:val=\"7F7F7F\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading6Char\">\n" +
                "\t\t<w:name w:val=\"Heading 6 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading6\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:color w:val=\"7F7F7F\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading7Char\">\n" +
                "\t\t<w:name w:val=\"Heading 7 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading7\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading8Char\">\n" +
                "\t\t<w:name w:val=\"Heading 8 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading8\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"Heading9Char\">\n" +
                "\t\t<w:name w:val=\"Heading 9 Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Heading9\" />\n" +
                "\t\t<w:uiPriority w:val=\"9\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Cambria\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Cambria\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:spacing w:val=\"5\" />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"BodyText\">\n" +
                "\t\t<w:name w:val=\"Body Text\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"BodyTextChar\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:before=\"60\" w:after=\"60\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"BodyTextChar\">\n" +
                "\t\t<w:name w:val=\"Body Text Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"BodyText\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Calibri\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Calibri\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"Header\">\n" +
                "\t\t<w:name w:val=\"header\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"HeaderChar\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:tabs>\n" +
                "\t\t\t\t<w:tab w:val=\"center\" w:pos=\"4320\" />\n" +
                "\t\t\t\t<w:tab w:val=\"right\" w:pos=\"8640\" />\n" +
                "\t\t\t</w:tabs>\n" +
                "\t\t</w:pPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"HeaderChar\">\n" +
                "\t\t<w:name w:val=\"Header Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"Header\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Calibri\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Calibri\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:customStyle=\"1\" w:styleId=\"Tabletext\">\n" +
                "\t\t<w:name w:val=\"Tabletext\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:keepLines />\n" +
                "\t\t\t<w:widowControl w:val=\"0\" />\n" +
                "\t\t\t<w:spacing w:line=\"240\" w:lineRule=\"atLeast\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"TOC1\">\n" +
                "\t\t<w:name w:val=\"toc 1\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:autoRedefine />\n" +
                "\t\t<w:uiPriority w:val=\"39\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:before=\"120\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Times New Roman\" w:hAnsi=\"Times New Roman\" />\n" +
                "\t\t\t<w:b />\n" +
                "\t\t\t<w:bCs />\n" +
                "\t\t\t<w:caps />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:styleId=\"Hyperlink\">\n" +
                "\t\t<w:name w:val=\"Hyperlink\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:color w:val=\"0000FF\" />\n" +
                "\t\t\t<w:u w:val=\"single\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"TOC2\">\n" +
                "\t\t<w:name w:val=\"toc 2\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:autoRedefine />\n" +
                "\t\t<w:uiPriority w:val=\"39\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" />\n" +
                "\t\t\t<w:ind w:left=\"220\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Times New Roman\" w:hAnsi=\"Times New Roman\" />\n" +
                "\t\t\t<w:smallCaps />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"NormalWeb\">\n" +
                "\t\t<w:name w:val=\"Normal (Web)\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:before=\"100\" w:beforeAutospacing=\"1\" w:after=\"100\"\n" +
                "\t\t\t\tw:afterAutospacing=\"1\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:color w:val=\"000000\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"NoSpacing\">\n" +
                "\t\t<w:name w:val=\"No Spacing\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:uiPriority w:val=\"1\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" w:line=\"240\" w:lineRule=\"auto\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"TOCHeading\">\n" +
                "\t\t<w:name w:val=\"TOC Heading\" />\n" +
                "\t\t<w:basedOn w:val=\"Heading1\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:uiPriority w:val=\"39\" />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:outlineLvl w:val=\"9\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"TOC3\">\n" +
                "\t\t<w:name w:val=\"toc 3\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:next w:val=\"Normal\" />\n" +
                "\t\t<w:autoRedefine />\n" +
                "\t\t<w:uiPriority w:val=\"39\" />\n" +
                "\t\t<w:unhideWhenUsed />\n" +
                "\t\t<w:qFormat />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" />\n" +
                "\t\t\t<w:ind w:left=\"440\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Times New Roman\" w:hAnsi=\"Times New Roman\" />\n" +
                "\t\t\t<w:i />\n" +
                "\t\t\t<w:iCs />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:styleId=\"CommentReference\">\n" +
                "\t\t<w:name w:val=\"annotation reference\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:sz w:val=\"16\" />\n" +
                "\t\t\t<w:szCs w:val=\"16\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"CommentText\">\n" +
                "\t\t<w:name w:val=\"annotation text\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"CommentTextChar\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"CommentTextChar\">\n" +
                "\t\t<w:name w:val=\"Comment Text Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"CommentText\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Calibri\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Calibri\" w:cs=\"Times New Roman\" />\n" +
                "\t\t\t<w:sz w:val=\"20\" />\n" +
                "\t\t\t<w:szCs w:val=\"20\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:customStyle=\"1\" w:styleId=\"Tabletext1\">\n" +
                "\t\t<w:name w:val=\"Tabletext1\" />\n" +
                "\t\t<w:basedOn w:val=\"Tabletext\" />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" w:line=\"240\" w:lineRule=\"auto\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:cs=\"Arial\" />\n" +
                "\t\t\t<w:sz w:val=\"18\" />\n" +
                "\t\t\t<w:szCs w:val=\"18\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"paragraph\" w:styleId=\"BalloonText\">\n" +
                "\t\t<w:name w:val=\"Balloon Text\" />\n" +
                "\t\t<w:basedOn w:val=\"Normal\" />\n" +
                "\t\t<w:link w:val=\"BalloonTextChar\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:unhideWhenUsed />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:pPr>\n" +
                "\t\t\t<w:spacing w:after=\"0\" w:line=\"240\" w:lineRule=\"auto\" />\n" +
                "\t\t</w:pPr>\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Tahoma\" w:hAnsi=\"Tahoma\" w:cs=\"Tahoma\" />\n" +
                "\t\t\t<w:sz w:val=\"16\" />\n" +
                "\t\t\t<w:szCs w:val=\"16\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "\t<w:style w:type=\"character\" w:customStyle=\"1\" w:styleId=\"BalloonTextChar\">\n" +
                "\t\t<w:name w:val=\"Balloon Text Char\" />\n" +
                "\t\t<w:basedOn w:val=\"DefaultParagraphFont\" />\n" +
                "\t\t<w:link w:val=\"BalloonText\" />\n" +
                "\t\t<w:uiPriority w:val=\"99\" />\n" +
                "\t\t<w:semiHidden />\n" +
                "\t\t<w:rsid w:val=\"00EF0005\" />\n" +
                "\t\t<w:rPr>\n" +
                "\t\t\t<w:rFonts w:ascii=\"Tahoma\" w:eastAsia=\"Times New Roman\"\n" +
                "\t\t\t\tw:hAnsi=\"Tahoma\" w:cs=\"Tahoma\" />\n" +
                "\t\t\t<w:sz w:val=\"16\" />\n" +
                "\t\t\t<w:szCs w:val=\"16\" />\n" +
                "\t\t\t<w:lang w:bidi=\"en-US\" />\n" +
                "\t\t</w:rPr>\n" +
                "\t</w:style>\n" +
                "</w:styles>";
    }
}
