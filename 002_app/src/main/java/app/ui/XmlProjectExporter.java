package app.ui;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;

import javax.imageio.ImageIO;

/**
 * Exports a project to one XML file and imports such a file into a project. The file holds a
 * Project element with the project's name and, under Models, each top-level model as the project
 * file stores it; the pictures of the diagrams are written beside it, in the folder NAME_images.
 */
public class XmlProjectExporter {

    /**
     * Writes the project to the file; with images, the pictures of its diagrams (or of the
     * diagrams named, where names is not null) go to the folder beside it. Gives the number of
     * models written.
     */
    public int export(Project2 project, File file, boolean images, Collection<String> names) throws IOException {
        // All top-level models are written (ids null); names only limits which diagram pictures
        // are written.
        int count = exportModels(project, file, null);
        if (images) {
            writeImages(project.getRoot(), imageFolder(file), names);
        }
        return count;
    }

    /**
     * Writes the project's top-level models of the ids (all where ids is null) to the file; gives
     * the number written.
     */
    public int exportModels(Project2 project, File file, java.util.Set<String> ids) throws IOException {
        // Models are put in the project file's form first, then filtered by id, so the count
        // returned is the number of matches, not of ids asked for.
        ModelNode[] all = project.getModelRepository().write(new PersistenceFormat(project));
        java.util.List<ModelNode> chosen = new java.util.ArrayList<ModelNode>();
        for (int i = 0; i < all.length; i++) {
            if (ids == null || ids.contains(all[i].getId())) {
                chosen.add(all[i]);
            }
        }
        ModelNode[] nodes = chosen.toArray(new ModelNode[chosen.size()]);
        // The file is overwritten; the finally closes it even when a model fails, which leaves a
        // partial file.
        OutputStream out = new FileOutputStream(file);
        try {
            // The title sits inside a quoted attribute, so it goes through HtmlWriter.escape.
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Project name=\""
                    + HtmlWriter.escape(new ProjectReport(project).getTitle()) + "\">\n<Models>\n").getBytes("UTF-8"));
            for (int i = 0; i < nodes.length; i++) {
                ByteArrayOutputStream model = new ByteArrayOutputStream();
                ModelParser.write(nodes[i], model);
                String xml = model.toString("UTF-8");
                // Each model is written as a document of its own; its declaration is cut because
                // only one may head the combined file. "<?xml version="1.0"?>\n<Model/>" becomes
                // "\n<Model/>", then trimmed.
                if (xml.startsWith("<?xml")) {
                    xml = xml.substring(xml.indexOf("?>") + 2);
                }
                out.write(xml.trim().getBytes("UTF-8"));
                out.write('\n');
            }
            out.write("</Models>\n</Project>\n".getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return nodes.length;
    }

    /** The folder the pictures of the diagrams go to: NAME_images beside the file. */
    public static File imageFolder(File file) {
        String name = file.getName();
        // dot > 0 keeps a name that starts with a dot whole: "out.xml" gives out_images, ".xml"
        // gives .xml_images, "proj" gives proj_images.
        int dot = name.lastIndexOf('.');
        // getAbsoluteFile gives a bare file name such as "out.xml" a parent folder; getParentFile
        // would be null otherwise.
        return new File(file.getAbsoluteFile().getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_images");
    }

    private static void writeImages(ModelElement2 element, File folder, Collection<String> names) throws IOException {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Only diagrams are filtered by name, but recursion goes into every child, so diagrams
            // nested anywhere are found.
            if (children[i] instanceof Diagram2 && (names == null || names.contains(children[i].getName()))) {
                // The folder is made only once a matching diagram is found, so an export with none
                // makes no folder.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create the folder " + folder.getPath());
                }
                BufferedImage image = ProjectReport.paint((Diagram2) children[i]);
                // A diagram that paints to null gets no file.
                if (image != null) {
                    // Pictures are named by diagram id, so diagrams that share a name do not
                    // overwrite each other.
                    ImageIO.write(image, "png", new File(folder, children[i].getId() + ".png"));
                }
            }
            writeImages(children[i], folder, names);
        }
    }

    /** Adds the models of the exported file to the project; gives how many came in. */
    public int importInto(Project2 project, File file) throws LoadException, IOException {
        XmlElement root = new XmlDocument().parse(file).getRootElement();
        // A missing root, a root other than Project and a Project without Models are all rejected
        // the same way.
        XmlElement models = root == null || !"Project".equals(root.getName()) ? null : root.getChild("Models");
        if (models == null) {
            throw new LoadException(file.getPath() + " is no exported project");
        }
        java.util.List<ModelNode> nodes = new java.util.ArrayList<ModelNode>();
        // Each child of Models goes back to text and is parsed as a model file of its own. All are
        // parsed before any is added, so one parse failure adds none.
        for (Iterator<XmlElement> i = models.getChildren(); i.hasNext();) {
            String xml = toXml(i.next());
            nodes.add(new ModelParser(new ByteArrayInputStream(xml.getBytes("UTF-8")), "UTF-8").parse());
        }
        project.addModels(nodes.toArray(new ModelNode[nodes.size()]));
        return nodes.size();
    }

    private static String toXml(XmlElement element) throws IOException {
        try {
            java.io.StringWriter out = new java.io.StringWriter();
            javax.xml.transform.Transformer transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            // A Transformer made without a stylesheet copies the node as it is.
            transformer.transform(new javax.xml.transform.dom.DOMSource(element.getNode()),
                    new javax.xml.transform.stream.StreamResult(out));
            return out.toString();
        } catch (javax.xml.transform.TransformerException e) {
            // Transform failures become IOException with the cause kept, so callers handle only
            // the declared exceptions.
            throw new IOException(e.getMessage(), e);
        }
    }
}
