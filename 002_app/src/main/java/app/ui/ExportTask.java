package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Export XML's job (ExportXmlPanel): writes the whole project, the chosen diagrams (with the
 * diagrams under them where subDiagrams) or the chosen model elements to project.xml in the
 * progress's folder, in the traditional structure (the project file's own, XmlProjectExporter:
 * the top-level models that hold what was chosen) or the simple one (each chosen element with
 * the elements in it, each diagram with its shapes, named by the options' nickname); the pictures
 * of the diagrams go beside it unless the options skip them. A failure is kept (getError), not
 * thrown.
 */
public class ExportTask implements Runnable {

    public static final String FILE_NAME = "project.xml";

    private final Project2 project;
    private final Diagram2[] diagrams;
    private final ModelElement2[] elements;
    private final boolean simple;
    private final ExportProgress progress;
    private final XmlExportOptions options;
    private final boolean subDiagrams;
    private Throwable error;

    /** The whole project. */
    public ExportTask(Project2 project, boolean simple, ExportProgress progress, XmlExportOptions options) {
        this(project, null, null, simple, progress, options, true);
    }

    /** The diagrams (and those under them with subDiagrams), of the project of the first. */
    public ExportTask(Diagram2[] diagrams, boolean simple, ExportProgress progress, XmlExportOptions options,
            boolean subDiagrams) {
        // An empty array has no project, so run fails with "nothing to export". Only the first
        // diagram's project is used.
        this(diagrams.length == 0 ? null : diagrams[0].getProject(), diagrams, null, simple, progress, options, subDiagrams);
    }

    /** The model elements of the project. */
    public ExportTask(Project2 project, boolean simple, ModelElement2[] elements, ExportProgress progress,
            XmlExportOptions options, boolean subDiagrams) {
        this(project, null, elements, simple, progress, options, subDiagrams);
    }

    private ExportTask(Project2 project, Diagram2[] diagrams, ModelElement2[] elements, boolean simple,
            ExportProgress progress, XmlExportOptions options, boolean subDiagrams) {
        this.project = project;
        this.diagrams = diagrams;
        this.elements = elements;
        this.simple = simple;
        this.progress = progress;
        // Null options mean the defaults, so run never sees null options.
        this.options = options == null ? new XmlExportOptions() : options;
        this.subDiagrams = subDiagrams;
    }

    /** What stopped the export, or null where it ended well (or has not run). */
    public Throwable getError() {
        return error;
    }

    /** The file the task writes. */
    public File getFile() {
        return new File(progress.getFolder(), FILE_NAME);
    }

    public void run() {
        try {
            if (project == null) {
                // Thrown to reach the catch below: the failure is kept for getError, like every
                // other failure.
                throw new IOException("nothing to export");
            }
            // Checked once, before anything is written; cancelling later does not stop the export.
            if (progress.isCancelled()) {
                return;
            }
            File folder = progress.getFolder();
            // An existing folder is used as it is; mkdirs also creates any missing parent folders.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create the folder " + folder.getPath());
            }
            // Null means the whole project. The traditional writer then gets null ids, and images
            // cover every diagram.
            List<ModelElement2> chosen = chosen();
            if (simple) {
                writeSimple(chosen);
            } else {
                // The traditional structure writes whole top-level models: a class inside root > P
                // > C selects P. The set drops duplicate models and keeps the order of first
                // choice.
                Set<String> ids = null;
                if (chosen != null) {
                    ids = new LinkedHashSet<String>();
                    for (ModelElement2 element : chosen) {
                        ids.add(topLevel(element).getId());
                    }
                }
                new XmlProjectExporter().exportModels(project, getFile(), ids);
            }
            // Images are written after the XML, so an XML failure leaves no pictures.
            if (!options.isSkipImages()) {
                writeImages(chosen);
            }
            progress.report(Localizer.getInstance().format("Exported to {0}", getFile().getPath()));
        } catch (Throwable t) {
            error = t;
            Log.logException(t);
        }
    }

    /** The elements chosen (the diagrams with those under them), or null for the whole project. */
    private List<ModelElement2> chosen() {
        // Both are null only when the whole-project constructor was used.
        if (diagrams == null && elements == null) {
            return null;
        }
        List<ModelElement2> list = new ArrayList<ModelElement2>();
        // Chosen elements come first, then the diagrams in the order given.
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                list.add(elements[i]);
            }
        }
        for (int i = 0; diagrams != null && i < diagrams.length; i++) {
            addDiagram(diagrams[i], list);
        }
        return list;
    }

    private void addDiagram(Diagram2 diagram, List<ModelElement2> list) {
        // Stops both duplicates and cycles: a diagram reached again through a sub-diagram is
        // skipped, so the recursion ends.
        if (list.contains(diagram)) {
            return;
        }
        list.add(diagram);
        if (subDiagrams) {
            DiagramElement[] shapes = diagram.getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                ModelElement2 element = shapes[i].getModelElement();
                // A shape with no model element has no sub-diagrams to follow.
                Diagram2[] details = element == null ? new Diagram2[0] : element.toSubDiagramArray();
                for (int j = 0; j < details.length; j++) {
                    addDiagram(details[j], list);
                }
            }
        }
    }

    private ModelElement2 topLevel(ModelElement2 element) {
        ModelElement2 root = project.getRoot();
        // Climbs to the ancestor directly under the project root: root > P > C gives P for C. An
        // element without a parent is returned as it is.
        while (element.getParent() != null && element.getParent() != root) {
            element = element.getParent();
        }
        return element;
    }

    private void writeSimple(List<ModelElement2> chosen) throws IOException {
        XmlDocument document = new XmlDocument();
        XmlElement root = document.getRoot().addChild("Project");
        root.setAttribute("name", project.getName());
        XmlElement models = root.addChild("Models");
        // With no choice, the root's children are the top elements. With a choice, each chosen
        // element is written at the top level with what it contains.
        ModelElement2[] tops = chosen == null ? project.getRoot().toChildrenArray()
                : chosen.toArray(new ModelElement2[chosen.size()]);
        for (int i = 0; i < tops.length; i++) {
            write(models, tops[i]);
        }
        // The document reports failure by returning false; this turns it into an IOException for
        // run to keep.
        if (!document.write(getFile())) {
            throw new IOException("Cannot write " + getFile().getPath());
        }
    }

    private void write(XmlElement parent, ModelElement2 element) {
        // Diagrams are written as Diagram and every other element as Model, each with its own kind
        // of type.
        XmlElement xml = parent.addChild(element instanceof Diagram2 ? "Diagram" : "Model");
        xml.setAttribute("id", element.getId());
        xml.setAttribute("type", element instanceof Diagram2 ? ((Diagram2) element).getDiagramType() : element.getModelType());
        xml.setAttribute("name", nameOf(element));
        String documentation = element.getModelPropertyAsString("documentation");
        // Null or empty documentation writes no Documentation element.
        if (documentation != null && documentation.length() > 0) {
            xml.addChild("Documentation").setText(documentation);
        }
        if (element instanceof Diagram2) {
            DiagramElement[] shapes = ((Diagram2) element).getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                XmlElement shape = xml.addChild("Shape");
                shape.setAttribute("id", shapes[i].getId());
                shape.setAttribute("type", shapes[i].getShapeType());
                shape.setAttribute("x", shapes[i].getX());
                shape.setAttribute("y", shapes[i].getY());
                shape.setAttribute("width", shapes[i].getWidth());
                shape.setAttribute("height", shapes[i].getHeight());
                // A shape with no model element has no model attribute.
                if (shapes[i].getModelElement() != null) {
                    shape.setAttribute("model", shapes[i].getModelElement().getId());
                }
            }
            // A diagram's content is its shapes; its children are not written as models.
            return;
        }
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Diagram elements appear only as shapes of their diagram, never as models.
            if (!(children[i] instanceof DiagramElement)) {
                write(xml, children[i]);
            }
        }
    }

    /** The element's name, or its nickname where the options name elements by nickname and it has one. */
    private String nameOf(ModelElement2 element) {
        String mode = options.getSettings().getNicknames().getMode();
        // Any mode other than REAL_NAME uses the nickname; an element without one falls back to
        // its name.
        if (!NicknameSettings.REAL_NAME.equals(mode) && element.getNickname() != null) {
            return element.getNickname();
        }
        return element.getName();
    }

    private void writeImages(List<ModelElement2> chosen) throws IOException {
        Collection<Diagram2> shown = new ArrayList<Diagram2>();
        // For the whole project, every diagram gets a picture. For a choice, only chosen diagrams
        // do; chosen model elements get none.
        if (chosen == null) {
            Diagram2[] all = project.getDiagrams();
            for (int i = 0; i < all.length; i++) {
                shown.add(all[i]);
            }
        } else {
            for (ModelElement2 element : chosen) {
                if (element instanceof Diagram2) {
                    shown.add((Diagram2) element);
                }
            }
        }
        File folder = XmlProjectExporter.imageFolder(getFile());
        for (Diagram2 diagram : shown) {
            BufferedImage image = ProjectReport.paint(diagram);
            // A diagram that paints no image is skipped. The folder is created only when a picture
            // is about to be written.
            if (image != null) {
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create the folder " + folder.getPath());
                }
                // Pictures are named by diagram id, so the diagram d1 is written as d1.png.
                ImageIO.write(image, "png", new File(folder, diagram.getId() + ".png"));
            }
        }
    }
}
