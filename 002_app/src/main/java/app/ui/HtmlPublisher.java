package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import java.io.StringReader;
import java.io.StringWriter;

import javax.imageio.ImageIO;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Publishes a project as a web page: index.html in the output folder, with each diagram as a
 * picture (images/ID.png) whose shapes link, through an image map, to their model elements in the
 * table of the project's elements below.
 */
public class HtmlPublisher {

    private final Project2 project;
    private final HtmlExportContext.Options options = new HtmlExportContext.Options();

    public HtmlPublisher(Project2 project) {
        this.project = project;
        options.setImageWidthOption("100% of browser window");
    }

    /** Writes the pages into the folder, which is made where it does not exist yet. */
    public File publish(File folder) throws IOException {
        File images = new File(folder, "images");
        // isDirectory first, so an existing folder is kept; mkdirs also makes any missing parent
        // folders.
        if (!images.isDirectory() && !images.mkdirs()) {
            throw new IOException("Cannot create the folder " + images.getPath());
        }
        File index = new File(folder, "index.html");
        // UTF-8, to match the meta charset written in the head.
        HtmlWriter writer = new HtmlWriter(new OutputStreamWriter(new FileOutputStream(index), "UTF-8"));
        try {
            HtmlExportContext context = new HtmlExportContext(writer, options);
            String title = new ProjectReport(project).getTitle();
            writer.writeRaw("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>"
                    + HtmlWriter.escape(title) + "</title>\n</head>\n<body>\n<h1>" + HtmlWriter.escape(title) + "</h1>\n");
            java.util.List diagrams = new java.util.ArrayList();
            // Collected depth first in child order, so the pictures follow the order of the model
            // tree.
            collectDiagrams(project.getRoot(), diagrams);
            for (int i = 0; i < diagrams.size(); i++) {
                writeDiagram(context, (Diagram2) diagrams.get(i), images);
            }
            writer.writeRaw("<h2>" + HtmlWriter.escape(Localizer.getInstance().translate("Model Elements")) + "</h2>\n<table>\n");
            HtmlTableRow header = new HtmlTableRow(HtmlTableRow.CLASS_TABLE_HEADER);
            header.addCell(new HtmlCell(Localizer.getInstance().translate("Name"), true));
            header.addCell(new HtmlCell(Localizer.getInstance().translate("Type"), true));
            header.addCell(new HtmlCell(Localizer.getInstance().translate("Parent"), true));
            header.addCell(new HtmlCell(Localizer.getInstance().translate("Documentation"), true));
            header.writeTo(writer.getBufferedWriter(), 1);
            ModelElement2[] children = project.getRoot().toChildrenArray();
            // A one-element array, so the recursive writeRows shares and advances a single row
            // counter for the striping.
            int[] row = {0};
            for (int i = 0; i < children.length; i++) {
                writeRows(writer, children[i], row);
            }
            writer.writeRaw("</table>\n</body>\n</html>\n");
            writer.flush();
        } finally {
            // The stream is closed even when writing fails; write errors were only recorded, so
            // they are thrown after closing.
            writer.getBufferedWriter().close();
        }
        if (writer.getError() != null) {
            // Only the first recorded failure is thrown; index.html may be incomplete then.
            throw writer.getError();
        }
        return index;
    }

    private void writeDiagram(HtmlExportContext context, Diagram2 diagram, File images) throws IOException {
        HtmlWriter writer = context.getWriter();
        // Diagrams get no table row, so this heading's id is where a link to a diagram parent
        // lands.
        writer.writeRaw("<h2 id=\"" + HtmlWriter.escape(diagram.getId()) + "\">"
                + HtmlWriter.escape(ProjectReport.heading(diagram)) + "</h2>\n");
        BufferedImage image = ProjectReport.paint(diagram);
        // A diagram that paints no image keeps its heading but gets no picture or map.
        if (image == null) {
            return;
        }
        String fileName = diagram.getId() + ".png";
        if (!ImageIO.write(image, "png", new File(images, fileName))) {
            throw new IOException("Cannot write the picture of " + diagram.getName());
        }
        XmlDocument document = new XmlDocument();
        XmlElement map = document.getRoot().addChild("diagram");
        map.setAttribute("id", diagram.getId());
        map.setAttribute("imageFileName", fileName);
        map.setAttribute("imageScale", "1.0");
        DiagramElement[] shapes = diagram.getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            ModelElement2 model = shapes[i].getModelElement();
            // Shapes without a model element, or with zero or negative width or height, get no
            // clickable area.
            if (model != null && shapes[i].getWidth() > 0 && shapes[i].getHeight() > 0) {
                XmlElement area = map.addChild("area");
                area.setAttribute("model", model.getId());
                area.setAttribute("x", shapes[i].getX());
                area.setAttribute("y", shapes[i].getY());
                area.setAttribute("width", shapes[i].getWidth());
                area.setAttribute("height", shapes[i].getHeight());
            }
        }
        new ImageMapWriter().writeImageMap(context, map);
    }

    /**
     * The documentation (rich text, as HTML) as the content of a table cell: its text and inline
     * tags, without the html, head and body around them (FilteredHtmlWriter).
     */
    static String documentationHtml(String documentation) throws IOException {
        if (documentation == null || documentation.length() == 0) {
            return "";
        }
        HTMLEditorKit kit = new HTMLEditorKit();
        HTMLDocument document = (HTMLDocument) kit.createDefaultDocument();
        StringWriter out = new StringWriter();
        try {
            // Parsed into a Swing HTMLDocument first, so FilteredHtmlWriter writes it again from
            // the parsed structure.
            kit.read(new StringReader(documentation), document, 0);
            new FilteredHtmlWriter(out, document).write();
        } catch (BadLocationException e) {
            throw new IOException(e.getMessage(), e);
        }
        return out.toString().trim();
    }

    private static void collectDiagrams(ModelElement2 element, java.util.List diagrams) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Diagram2) {
                diagrams.add(children[i]);
            }
            collectDiagrams(children[i], diagrams);
        }
    }

    private void writeRows(HtmlWriter writer, ModelElement2 element, int[] row) throws IOException {
        // Diagrams get no row, but their children are still visited below.
        if (!(element instanceof Diagram2)) {
            // The counter starts at 0, so rows 0, 2 and 4 take CLASS_TABLE_ROW_ODD.
            HtmlTableRow tableRow = new HtmlTableRow(row[0]++ % 2 == 0 ? HtmlTableRow.CLASS_TABLE_ROW_ODD
                    : HtmlTableRow.CLASS_TABLE_ROW_EVEN);
            tableRow.setId(element.getId());
            String name = ProjectReport.heading(element);
            // Drops the heading from its last " (": "Order (Class)" shows as "Order"; without " ("
            // lastIndexOf gives -1 and substring throws.
            tableRow.addCell(new HtmlCell(name.substring(0, name.lastIndexOf(" (")), false));
            tableRow.addCell(new HtmlCell(TypeLabels.getInstance().typeDisplayName(element.getModelType()), false));
            ModelElement2 parent = element.getParent();
            // A top-level element, whose parent is the project root or none, shows an empty parent
            // with no link.
            HtmlCell parentCell = new HtmlCell(parent == null || parent == project.getRoot() ? ""
                    : ProjectReport.heading(parent), false);
            if (parent != null && parent != project.getRoot()) {
                // Lands on the parent's row, or on its heading when the parent is a diagram.
                parentCell.setAnchor(parent.getId());
            }
            tableRow.addCell(parentCell);
            HtmlCell documentationCell = new HtmlCell("", false);
            documentationCell.setHtml(documentationHtml(element.getModelPropertyAsString("documentation")));
            tableRow.addCell(documentationCell);
            tableRow.writeTo(writer.getBufferedWriter(), 1);
        }
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            writeRows(writer, children[i], row);
        }
    }
}
