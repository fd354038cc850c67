package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Writes a report's content as XSL-FO under the root: one page sequence on the normal page, with a
 * heading for each of the report's sections, then the primary and the secondary diagram, each under
 * its name and, where the report panel shows diagrams as pictures, as its picture.
 */
public class FoContentWriter {

    public void write(XmlElement root, ReportPanel reportPanel, ReportContext reportContext) {
        XmlElement sequence = root.addChild("fo:page-sequence");
        // The whole report goes into this one sequence, so every page uses the normal page master.
        sequence.setAttribute("master-reference", PdfReportGenerator.normalPageName);
        XmlElement flow = sequence.addChild("fo:flow");
        flow.setAttribute("flow-name", "xsl-region-body");
        // All section headings come first, before either diagram, in the order the context gives
        // them.
        String[] sections = reportContext.getSectionNames();
        for (int i = 0; i < sections.length; i++) {
            XmlElement heading = flow.addChild("fo:block");
            heading.setAttribute("font-size", "14pt");
            heading.setAttribute("font-weight", "bold");
            heading.setAttribute("space-after", "6pt");
            heading.setText(sections[i]);
        }
        // The primary diagram is always written before the secondary one; either may be absent.
        writeDiagram(flow, reportContext.getPrimaryDiagram(), reportPanel, reportContext);
        writeDiagram(flow, reportContext.getSecondaryDiagram(), reportPanel, reportContext);
        if (flow.getChildCount() == 0) {
            // A flow must hold a block.
            flow.addChild("fo:block");
        }
    }

    private void writeDiagram(XmlElement flow, Diagram2 diagram, ReportPanel reportPanel, ReportContext reportContext) {
        // An absent diagram writes nothing, not even its title.
        if (diagram == null) {
            return;
        }
        XmlElement title = flow.addChild("fo:block");
        title.setAttribute("font-size", "12pt");
        title.setAttribute("font-weight", "bold");
        title.setAttribute("space-before", "12pt");
        title.setText(diagram.getDisplayName());
        if (reportPanel.isPictures()) {
            BufferedImage picture = ProjectReport.paint(diagram);
            // Where no picture can be painted, the diagram keeps its title but gets no image.
            if (picture != null) {
                try {
                    File image = reportContext.createTempFile(".png");
                    ImageIO.write(picture, "png", image);
                    XmlElement block = flow.addChild("fo:block");
                    XmlElement graphic = block.addChild("fo:external-graphic");
                    // The image is referenced by its file URI, so the temporary file must still
                    // exist when the FO is rendered.
                    graphic.setAttribute("src", "url('" + image.toURI() + "')");
                    // Scales the picture down to the page width rather than letting a wide diagram
                    // overflow it.
                    graphic.setAttribute("content-width", "scale-to-fit");
                    graphic.setAttribute("width", "100%");
                } catch (IOException e) {
                    // A failed image write is logged and the report goes on; the title stays
                    // without a picture.
                    AppLog.error(e);
                }
            }
        }
    }
}
