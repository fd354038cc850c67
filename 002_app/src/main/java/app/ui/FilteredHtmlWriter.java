/*
 * Writes HTML from a Swing HTMLDocument, limited to the elements that overlap a given offset
 * range, and changes how leaf tags and attributes come out. write walks the document with the
 * element iterator and skips html, head and body. It tracks open branch elements on elementStack
 * and sends each leaf through emptyTag. emptyTag writes unknown tags that have no end-marker
 * sibling, and a fixed set of void tags, in self-closing form, and passes the rest to HTMLWriter.
 * When HtmlOptions enables inline style, writeAttributes folds CSS attributes into one style
 * attribute through copyAttributesWithStyle. writeTree and writeChildren recurse through a subtree
 * using the same leaf handling.
 */
package app.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Stack;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLWriter;

public class FilteredHtmlWriter extends HTMLWriter {

    /**
     * Branch elements entered during write: each is pushed on arrival and popped when a following
     * sibling shows that its children are done.
     */
    Stack elementStack = new Stack();
    /**
     * Range taken from the constructor as pos and pos + len, e.g. pos 10 and len 5 give 10 to 15;
     * inRange reads the inherited getStartOffset and getEndOffset instead of these fields.
     */
    int startOffset = 0;
    int endOffset = 0;

    public FilteredHtmlWriter(Writer w, HTMLDocument doc) {
        // Covers the whole document, from offset 0 to doc.getLength().
        this(w, doc, 0, doc.getLength());
    }

    public FilteredHtmlWriter(Writer w, HTMLDocument doc, int pos, int len) {
        super(w, doc, pos, len);
        this.startOffset = pos;
        this.endOffset = pos + len;
    }

    public void write() throws IOException, BadLocationException {

        ElementIterator iter = getElementIterator();
        Element next;
        Element prev = null;
        Element lastEmbedded = null;
        // Line length is reset and wrapping turned off so the base writer does not break emitted
        // tags or text across lines.
        setCurrentLineLength(0);
        setCanWrapLines(false);

        for (; (next = iter.next()) != null;) {

            // Is this inside the range we're writing?
            if (inRange(next)) {

                // Does the last element indicate we are ending an block?
                if (prev != null &&
                        prev.getParentElement() == next.getParentElement() &&
                        prev.getParentElement() == next.getParentElement() &&
                        (Element)elementStack.peek() == prev) {

                    // END BLOCK TAG
                    elementStack.pop();
                }

                // In this loop branch elements are only tracked; leaves are what actually get
                // written, through emptyTag.
                if (!next.isLeaf()) {

                    // START BLOCK TAG
                    elementStack.push(next);
                } else {
                    emptyTag(next);
                }
                prev = next;
            }
        }

        // Called with null after the loop so embedded tags left open by the last leaves are closed
        // before the stack is drained.
        closeOutUnwantedEmbeddedTags(null);

        // Empties the stack of branches still open when the range ends.
        while (!elementStack.empty()) {

            if (!synthesizedElement((Element)elementStack.pop())) {

                // END BLOCK TAG
            }
        }
    }

    /**
     * Does the element have no end tag?
     */
    public boolean hasNoEndTag(Element elem) {
        // Scans the parent's children for one with the same name carrying ENDTAG="true"; finding
        // one means this tag has a separate end marker. Any exception, such as a null name or a
        // parent that is not an AbstractElement, yields false.
        try {
            AttributeSet attributeSet = elem.getAttributes();
            String nameStr = elem.getName();

            Enumeration elements = ((AbstractDocument.AbstractElement)(elem.getParentElement())).children();
            while (elements.hasMoreElements()) {
                AbstractDocument.AbstractElement nextE = (AbstractDocument.AbstractElement)elements.nextElement();
                if (nameStr.equals(nextE.getName()) &&
                        nextE.containsAttribute(HTML.Attribute.ENDTAG, "true")) {
                    return false;
                }
            }
            return true;

        }
        catch (Throwable e) {
            return false;
        }
    }

    /**
     * Writes out an empty element.
     *
     * @exception IOException on any I/O error
     * @exception BadLocationException if pos represents an invalid location
     *              within the document.
     */
    protected void emptyTag(Element elem) throws BadLocationException, IOException {

        AttributeSet attributeSet = elem.getAttributes();

        // Three conditions must all hold: an unknown tag, an element that is not itself an end
        // marker, and no end-marker sibling; then the element is written as a standalone tag.
        if ((HTML.Tag) attributeSet.getAttribute(StyleConstants.NameAttribute) instanceof HTML.UnknownTag &&
                attributeSet.getAttribute(HTML.Attribute.ENDTAG) == null &&
                hasNoEndTag(elem)) {

            // Embedded tags are reconciled with this element's attributes before the tag itself
            // opens.
            closeOutUnwantedEmbeddedTags(attributeSet);
            writeEmbeddedTags(attributeSet);

            write('<');
            write(elem.getName());
            writeAttributes(attributeSet);

            // When HtmlOptions.useHtmlEmptyTags is false the tag ends with " />", otherwise with a
            // plain ">", e.g. <x-tag /> versus <x-tag>.
            if (!HtmlOptions.useHtmlEmptyTags) {
                write(' ');
                write('/');
            }

            write('>');

        } else

        // VOID HTML ELEMENTS ARE WRITTEN IN SELF-CLOSING FORM
        if (matchNameAttribute(elem.getAttributes(), HTML.Tag.IMG) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.BR) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.HR) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.LINK) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.META) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.INPUT) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.PARAM) ||
                matchNameAttribute(elem.getAttributes(), HTML.Tag.BASE)) {
            // Void tags always end with " />" whatever useHtmlEmptyTags says, e.g. <br />, and
            // each starts after an indent and a line separator.
            indent();
            writeLineSeparator();

            closeOutUnwantedEmbeddedTags(attributeSet);
            writeEmbeddedTags(attributeSet);

            write('<');
            write(elem.getName());
            writeAttributes(attributeSet);
            write(' ');
            write('/');
            write('>');
        } else {
            // All other leaves, including text content, go to HTMLWriter.emptyTag.
            super.emptyTag(elem);
        }
    }

    public void writeTree(Element elem) throws IOException, BadLocationException {
        setCanWrapLines(false);
        // TEXTAREA and SELECT get only startTag and endTag here; this method does not recurse into
        // their children.
        if (matchNameAttribute(elem.getAttributes(), HTML.Tag.TEXTAREA)) {
            startTag(elem);
            endTag(elem);
        } else if (matchNameAttribute(elem.getAttributes(), HTML.Tag.SELECT)) {
            startTag(elem);
            endTag(elem);
        } else
        if (((AbstractDocument.AbstractElement)elem).isLeaf()) {
            emptyTag(elem);
        } else {
            startTag(elem);

            // Each child is written recursively between this element's start and end tags, depth
            // first in document order.
            int n = ((AbstractDocument.AbstractElement)elem).getElementCount();
            for (int i = 0; i < n; i++) {
                writeTree((AbstractDocument.AbstractElement)((AbstractDocument.AbstractElement)elem).getElement(i));
            }
            endTag(elem);
        }
    }

    /**
     * Unlike writeTree, no start or end tag is written for elem itself: only its children pass
     * through writeTree, and a leaf elem goes straight to emptyTag.
     */
    public void writeChildren(Element elem) throws IOException, BadLocationException {
        setCanWrapLines(false);

        if (((AbstractDocument.AbstractElement)elem).isLeaf()) {
            emptyTag(elem);
        } else {
            int n = ((AbstractDocument.AbstractElement)elem).getElementCount();
            for (int i = 0; i < n; i++) {
                writeTree((AbstractDocument.AbstractElement)((AbstractDocument.AbstractElement)elem).getElement(i));
            }
        }
    }

    protected boolean inRange(Element next) {
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        // html, body and head are never in range, so write never pushes or writes them.
        if (matchNameAttribute(next.getAttributes(), HTML.Tag.HTML) ||
                matchNameAttribute(next.getAttributes(), HTML.Tag.BODY) ||
                matchNameAttribute(next.getAttributes(), HTML.Tag.HEAD)) {

            return false;
        } else if ((next.getStartOffset() >= startOffset && next.getStartOffset() < endOffset) ||
                (startOffset >= next.getStartOffset() &&
                startOffset < next.getEndOffset())) {

            return true;
        }
        return false;
    }

    public void writeAttributes(AttributeSet attributeSet) throws IOException {
        AttributeSet attrs = attributeSet;

        // Inline mode rebuilds the attribute set with the CSS merged into style before writing it.
        if (HtmlOptions.isInlineStyleEnabled()) {
            AttributeSet copy = new SimpleAttributeSet();

            copyAttributesWithStyle(attributeSet, (MutableAttributeSet)copy);
            Enumeration names = copy.getAttributeNames();
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                // Skips tag keys, StyleConstants keys such as the name attribute, the ENDTAG
                // marker, and SIZE when convertSizeToFontSize is on; each remaining value is
                // escaped with HtmlWriter.escape and quoted.
                if (!(name instanceof HTML.Tag || name instanceof StyleConstants ||
                        name == HTML.Attribute.ENDTAG) &&
                        !(HtmlOptions.convertSizeToFontSize && name == HTML.Attribute.SIZE)) {

                    write(" " + name + "=\"" + HtmlWriter.escape(String.valueOf(copy.getAttribute(name))) + "\"");
                }
            }
        } else {
            super.writeAttributes(attrs);
        }
    }

    /**
     * Non-CSS attributes are copied unchanged, while CSS attributes are joined into one
     * "name:value;" string. TEXT_ALIGN is dropped when an HTML align attribute exists, so
     * alignment is not written twice. For example, color red and font-size 12 give
     * "color:red;font-size:12;", in enumeration order.
     */
    private static void copyAttributesWithStyle(
            AttributeSet source,
            MutableAttributeSet target) {

        Enumeration names = source.getAttributeNames();

        String style = "";

        while (names.hasMoreElements()) {
            Object name = names.nextElement();
            if (name instanceof CSS.Attribute) {
                if (name == CSS.Attribute.TEXT_ALIGN &&
                        source.getAttribute(HTML.Attribute.ALIGN) != null) {

                    continue;
                }
                style = style + name + ":" + source.getAttribute(name) + ";";
            } else if (HtmlOptions.convertSizeToFontSize && name == HTML.Attribute.SIZE) {
                style = style + CSS.Attribute.FONT_SIZE + ":" +
                        source.getAttribute(name) + ";";
            } else {
                target.addAttribute(name, source.getAttribute(name));
            }
        }

        // ── IF 'STYLE' IS AVAILABLE, ADD THEM TO ATTRIBUTES ───────────────

        if (style.length() > 0) {
            target.addAttribute(HTML.Attribute.STYLE, style);
        }
    }
}
