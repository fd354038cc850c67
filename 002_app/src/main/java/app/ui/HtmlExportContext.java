package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What the HTML writers of a publication share: the page's writer, the index of the exported
 * elements and the options.
 */
public class HtmlExportContext {

    private final HtmlWriter writer;
    private final Options options;
    /**
     * One index per context, shared by every writer of the publication.
     */
    private final ElementIndex elementIndex = new ElementIndex();

    public HtmlExportContext(HtmlWriter writer, Options options) {
        this.writer = writer;
        this.options = options;
    }

    public HtmlWriter getWriter() {
        return writer;
    }

    public Options getOptions() {
        return options;
    }

    public ElementIndex getElementIndex() {
        return elementIndex;
    }

    /** The exported elements (XmlElement) by their place in the export. */
    public static class ElementIndex {

        /** The element's child elements, in order. */
        public List<XmlElement> getChildElements(XmlElement element) {
            // A new list on each call: adding to it or removing from it leaves the element's
            // children as they are.
            List<XmlElement> children = new ArrayList<XmlElement>();
            for (Iterator<XmlElement> i = element.getChildren(); i.hasNext();) {
                children.add(i.next());
            }
            return children;
        }
    }

    /** How pictures are shown: their width, such as "100% of browser window" or "Original size". */
    public static class Options {

        /**
         * The default; HtmlPublisher sets "100% of browser window" instead.
         */
        private String imageWidthOption = "Original size";

        public String getImageWidthOption() {
            return imageWidthOption;
        }

        public void setImageWidthOption(String value) {
            imageWidthOption = value;
        }
    }
}
