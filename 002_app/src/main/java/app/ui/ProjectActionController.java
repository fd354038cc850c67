package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * The commands of the Eclipse plug-in on the project open in the modeler (ProjectAction).
 */
public class ProjectActionController {

    private static final ProjectActionController INSTANCE = new ProjectActionController();

    public static ProjectActionController getInstance() {
        return INSTANCE;
    }

    /** Asks for a folder and writes a PNG picture of each diagram of the open project into it. */
    public void exportDiagram() throws IOException {
        final File[] folder = new File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                JFileChooser chooser = new JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString("Export Diagrams as Image"));
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
                    folder[0] = chooser.getSelectedFile();
                }
            }
        });
        if (folder[0] != null) {
            exportDiagrams(folder[0]);
        }
    }

    /**
     * Writes a PNG picture of each diagram of the open project into the folder, named after the
     * diagram ("name.png", "name_2.png" for a second diagram of the name), and gives the files.
     */
    public List<File> exportDiagrams(File folder) throws IOException {
        List<File> written = new ArrayList<File>();
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            return written;
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make the folder " + folder);
        }
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                BufferedImage image = picture((Diagram2) elements[i]);
                if (image != null) {
                    written.add(DiagramEditorController.writeImage(image, fileFor(folder, (Diagram2) elements[i], written)));
                }
            }
        }
        return written;
    }

    private static File fileFor(File folder, Diagram2 diagram, List<File> written) {
        String name = diagram.getName() == null || diagram.getName().trim().length() == 0 ? diagram.getId()
                : diagram.getName().trim().replaceAll("[\\\\/:*?\"<>|]", "_");
        File file = new File(folder, name + ".png");
        for (int n = 2; written.contains(file); n++) {
            file = new File(folder, name + "_" + n + ".png");
        }
        return file;
    }

    /** A picture of the diagram as its editor shows it, on white; null where it has no editor. */
    private static BufferedImage picture(final Diagram2 diagram) {
        final BufferedImage[] result = new BufferedImage[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false);
                if (editor == null || editor.getView() == null) {
                    return;
                }
                JComponent pane = editor.getView().getDiagramPane();
                pane.setSize(pane.getPreferredSize());
                pane.doLayout();
                BufferedImage image = new BufferedImage(Math.max(1, pane.getWidth()), Math.max(1, pane.getHeight()),
                        BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                try {
                    g.setColor(java.awt.Color.WHITE);
                    g.fillRect(0, 0, image.getWidth(), image.getHeight());
                    pane.paint(g);
                } finally {
                    g.dispose();
                }
                editor.getView().dispose();
                result[0] = image;
            }
        });
        return result[0];
    }

    /**
     * Asks for a file and exports the open project to it as XMI, as the modeler's Export XMI
     * command does (ExportXmiAction: ".xmi" is added to a name without an extension, and the result
     * is reported).
     */
    public void exportXMI() {
        final File[] file = new File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                JFileChooser chooser = new JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString("Export XMI"));
                if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
                    file[0] = chooser.getSelectedFile();
                }
            }
        });
        if (file[0] != null) {
            final File target = file[0].getName().indexOf('.') < 0 ? new File(file[0].getPath() + ".xmi") : file[0];
            UiTaskQueue.getInstance().invoke(new Runnable() {
                public void run() {
                    new ExportXmiAction().exportTo(target);
                }
            });
        }
    }
}
