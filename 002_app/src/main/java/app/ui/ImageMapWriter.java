/*
 * Writes an HTML image map for a diagram element. It opens a MAP named "map-" plus the element id,
 * then writes one rectangular AREA per child element that links to "#" plus the child's model
 * attribute. It ends with an IMG that shows the image under images/ and uses that map. The second
 * overload renders into a string with fresh options and hands the markup to a general export
 * writer in one raw write.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public class ImageMapWriter {

    public void writeImageMap(HtmlExportContext context, XmlElement e) {
        HtmlWriter writer = context.getWriter();

        String imageFileName = "images/" + e.getAttribute("imageFileName");
        // Every child's x, y, width and height are multiplied by this factor.
        double scale = e.parseDoubleAttribute("imageScale");

        String idName = "map-" + e.getAttribute("id");

        // begin map
        HtmlElement element = new HtmlElement(HtmlTag.MAP, 0);
        element.setAttribute("name", idName);
        writer.write(element);

        List<XmlElement> elements = context.getElementIndex().getChildElements(e);
        XmlElement[] elementArray = elements
                .toArray(new XmlElement[elements.size()]);
        // Areas are written in the order MapAreaComparator gives; where areas overlap, browsers
        // use the one listed first.
        Arrays.sort(elementArray, new MapAreaComparator(this));

        for (int i = 0; i < elementArray.length; i++) {
            // A failure on one child is logged and skips only that area, so the map is still
            // closed and the image still written.
            try {
                XmlElement m = elementArray[i];
                String model = m.getAttribute("model");

                // start area
                element = new HtmlElement(HtmlTag.AREA, 2);
                double x;
                double y;
                double w;
                double h;
                if (scale != 1.0) {
                    x = m.getDoubleAttribute("x") * scale;
                    y = m.getDoubleAttribute("y") * scale;
                    w = m.getDoubleAttribute("width") * scale;
                    h = m.getDoubleAttribute("height") * scale;
                }
                else {
                    x = m.getDoubleAttribute("x");
                    y = m.getDoubleAttribute("y");
                    w = m.getDoubleAttribute("width");
                    h = m.getDoubleAttribute("height");
                }
                element.setAttribute("shape", "rect");

                // left, top, right, bottom
                String coords = x
                        + ","
                        + y
                        + ","
                        + (x + w)
                        + ","
                        + (y + h);
                element.setAttribute("coords", coords);
                element.setAttribute("href", "#" + model);
                writer.write(element);
            }
            catch (Exception e1) {
                Log.logError(e1);
            }
        }

        // end map
        writer.write(new HtmlElement(HtmlTag.MAP, 1));

        // write image
        element = new HtmlElement(HtmlTag.IMG, 2);

        element.setTitle("Image");

        // insert auto-shrink to image via IE extension
        if ("100% of browser window".equals(context.getOptions().getImageWidthOption())
                || "75% of browser window".equals(context.getOptions().getImageWidthOption())
                || "50% of browser window".equals(context.getOptions().getImageWidthOption())
                || "25% of browser window".equals(context.getOptions().getImageWidthOption())) {

            // The -1 is never written, because the entry condition guarantees one of the four
            // branches below matches.
            double maxWidth = -1;

            if ("100% of browser window".equals(context.getOptions().getImageWidthOption())) {
                maxWidth = 1.0;
            }
            else if ("75% of browser window".equals(context.getOptions().getImageWidthOption())) {
                maxWidth = 0.75;
            }
            else if ("50% of browser window".equals(context.getOptions().getImageWidthOption())) {
                maxWidth = 0.50;
            }
            else if ("25% of browser window".equals(context.getOptions().getImageWidthOption())) {
                maxWidth = 0.25;
            }

            element.setAttribute(
                    "style",
                    "max-width:100%;width:expression(this.width > document.body.clientWidth*"
                            + maxWidth + " ? document.body.clientWidth*"
                            + maxWidth + ": auto);");
        }

        element.setAttribute("src", imageFileName);
        element.setAttribute("usemap", "#" + idName);
        writer.write(element);

        writer.flush();
    }

    /** Writes the image map of the diagram element into the document of an export (as HTML). */
    public void writeImageMap(ExportContext context, XmlElement e) {
        // The markup is collected in a StringWriter and flushed, then handed over in a single
        // writeRaw call.
        java.io.StringWriter out = new java.io.StringWriter();
        HtmlWriter writer = new HtmlWriter(out);
        // A new Options object is used here, not options taken from the given context.
        writeImageMap(new HtmlExportContext(writer, new HtmlExportContext.Options()), e);
        writer.flush();
        context.getWriter().writeRaw(out.toString());
    }
}
