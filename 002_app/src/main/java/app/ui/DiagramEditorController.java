package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.undo.CompoundEdit;

/**
 * The zoom and alignment commands of the diagram open in an editor of the Eclipse plug-in
 * (AbstractDiagramEditor). They work on the editor's diagram view: the zoom commands set its zoom,
 * the alignment commands move and resize the selected shapes (connectors are left where they are)
 * as one change of the program's undo history (ChangeRecorder).
 */
public class DiagramEditorController {

    /** The step by which zoomIn and zoomOut change the zoom, as the main window's Zoom Out does. */
    public static final double ZOOM_STEP = 0.1;

    private final AbstractDiagramEditor editor;

    public DiagramEditorController(AbstractDiagramEditor editor) {
        this.editor = editor;
    }

    /** The view of the editor's diagram, or null when the editor shows none. */
    public DiagramView getActiveDiagramView() {
        return editor.getDiagramView();
    }

    public boolean hasActiveDiagram() {
        return getActiveDiagramView() != null;
    }

    // ---- zoom ----

    public boolean isZoomable() {
        DiagramView view = getActiveDiagramView();
        return view != null && view.isZoomable();
    }

    public void zoomTo(double factor) {
        DiagramView view = getActiveDiagramView();
        if (view != null) {
            view.setZoom(factor);
        }
    }

    public void zoom100() {
        zoomTo(1.0);
    }

    public void zoomIn() {
        DiagramView view = getActiveDiagramView();
        if (view != null) {
            // Adds a tenth to the zoom: 1.0 becomes 1.1; no upper bound is applied here.
            view.setZoom(view.getZoom() + ZOOM_STEP);
        }
    }

    public void zoomOut() {
        DiagramView view = getActiveDiagramView();
        if (view != null) {
            // Takes a tenth off: 1.0 becomes 0.9; no lower bound is applied here.
            view.setZoom(view.getZoom() - ZOOM_STEP);
        }
    }

    /** Zooms so that the diagram's shapes fill the width of the visible part. */
    public void zoomToFitWidth() {
        fit(contentBounds(), true, false);
    }

    /** Zooms so that the diagram's shapes fill the height of the visible part. */
    public void zoomToFitHeight() {
        fit(contentBounds(), false, true);
    }

    /** Zooms so that all of the diagram's shapes are visible at once. */
    public void zoomToFitPage() {
        fit(contentBounds(), true, true);
    }

    /** Zooms so that the selected shapes fill the visible part. */
    public void zoomRegion() {
        // With nothing selected, bounds gives null and fit does nothing.
        fit(bounds(selectedShapes()), true, true);
    }

    /**
     * Sets the zoom at which the model rectangle (from the diagram's origin to its far corner)
     * takes the visible part's width, height or both; nothing happens when there is nothing to
     * fit or the view has no size yet.
     */
    private void fit(Rectangle model, boolean width, boolean height) {
        DiagramView view = getActiveDiagramView();
        if (view == null || model == null) {
            return;
        }
        Rectangle visible = view.getVisibleBounds();
        // A view not yet laid out has no size and would give a zoom of zero.
        if (visible.width <= 0 || visible.height <= 0) {
            return;
        }
        // Measured from the origin, not across the shapes: shapes from x 200 to 600 count as 600
        // wide, so the blank margin at the left stays in view.
        int right = model.x + model.width;
        int bottom = model.y + model.height;
        // MAX_VALUE stands for no limit yet; when both sides are fitted the smaller ratio wins.
        double factor = Double.MAX_VALUE;
        if (width && right > 0) {
            // For example, a visible width of 800 and a right edge at 1600 give a zoom of 0.5.
            factor = Math.min(factor, visible.width / (double) right);
        }
        if (height && bottom > 0) {
            factor = Math.min(factor, visible.height / (double) bottom);
        }
        // Still MAX_VALUE when no fitted side reaches past the origin; the zoom is then left
        // unchanged.
        if (factor != Double.MAX_VALUE) {
            view.setZoom(factor);
        }
    }

    private Rectangle contentBounds() {
        DiagramView view = getActiveDiagramView();
        if (view == null || view.getModel() == null) {
            return null;
        }
        // Connectors are left out of the bounds fitted.
        return bounds(shapesOf(view.getModel().getDiagramElements()));
    }

    // ---- alignment ----

    /** Two or more shapes must be selected to line them up. */
    public boolean canAlignShapes() {
        return selectedShapes().length >= 2;
    }

    /** Three or more shapes must be selected to spread them. */
    public boolean canDistributeShapes() {
        return selectedShapes().length >= 3;
    }

    public void alignLeft() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                // all.x is the smallest left edge in the selection, so the leftmost shape stays
                // put.
                shape.setLocation(all.x, shape.getY());
            }
        });
    }

    public void alignRight() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                // Right edges meet the selection's right edge: with bounds from 0 to 300, a shape
                // 50 wide goes to x 250.
                shape.setLocation(all.x + all.width - shape.getWidth(), shape.getY());
            }
        });
    }

    public void alignTop() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                shape.setLocation(shape.getX(), all.y);
            }
        });
    }

    public void alignBottom() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                shape.setLocation(shape.getX(), all.y + all.height - shape.getHeight());
            }
        });
    }

    /** Puts the shapes' centres on one vertical line, the centre of the selection's bounds. */
    public void alignHorizontal() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                // Integer halves: with bounds at x 0 and 101 wide, a shape 21 wide goes to 50 - 10
                // = 40.
                shape.setLocation(all.x + all.width / 2 - shape.getWidth() / 2, shape.getY());
            }
        });
    }

    /** Puts the shapes' centres on one horizontal line, the middle of the selection's bounds. */
    public void alignVertical() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                shape.setLocation(shape.getX(), all.y + all.height / 2 - shape.getHeight() / 2);
            }
        });
    }

    /** Gives the shapes the width of the shape selected first. */
    public void makeSameWidth() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                // first holds the bounds taken before any change, so the first shape's own resize
                // cannot alter the width the others get.
                shape.setSize(first.width, shape.getHeight());
            }
        });
    }

    /** Gives the shapes the height of the shape selected first. */
    public void makeSameHeight() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                shape.setSize(shape.getWidth(), first.height);
            }
        });
    }

    /** Gives the shapes the size of the shape selected first. */
    public void makeSameWidthAndHeight() {
        align(new Mover() {
            public void move(DiagramElement shape, Rectangle all, Rectangle first) {
                shape.setSize(first.width, first.height);
            }
        });
    }

    public void distributeLeft() {
        distribute(EDGE_LEFT, false);
    }

    public void distributeRight() {
        distribute(EDGE_RIGHT, false);
    }

    public void distributeTop() {
        distribute(EDGE_TOP, true);
    }

    public void distributeBottom() {
        distribute(EDGE_BOTTOM, true);
    }

    public void distributeHorizontalCenters() {
        distribute(EDGE_CENTER_X, false);
    }

    public void distributeVerticalCenters() {
        distribute(EDGE_CENTER_Y, true);
    }

    /** Spreads the shapes from left to right with equal gaps between them. */
    public void distributeHorizontally() {
        distributeGaps(false);
    }

    /** Spreads the shapes from top to bottom with equal gaps between them. */
    public void distributeVertically() {
        distributeGaps(true);
    }

    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_TOP = 2;
    private static final int EDGE_BOTTOM = 3;
    private static final int EDGE_CENTER_X = 4;
    private static final int EDGE_CENTER_Y = 5;

    /**
     * Centres use integer halves, so a shape 21 wide at x 0 has its centre at 10.
     */
    private static int edge(DiagramElement shape, int edge) {
        switch (edge) {
        case EDGE_LEFT:
            return shape.getX();
        case EDGE_RIGHT:
            return shape.getX() + shape.getWidth();
        case EDGE_TOP:
            return shape.getY();
        case EDGE_BOTTOM:
            return shape.getY() + shape.getHeight();
        case EDGE_CENTER_X:
            return shape.getX() + shape.getWidth() / 2;
        default:
            return shape.getY() + shape.getHeight() / 2;
        }
    }

    /**
     * Keeps the shapes with the smallest and the largest edge where they are and puts the edges of
     * the others at equal steps between them.
     */
    private void distribute(final int edge, final boolean vertical) {
        // Sorted by the edge, so the ends are the shapes with the smallest and largest edge,
        // whatever the selection order.
        final DiagramElement[] shapes = sorted(selectedShapes(), edge);
        if (shapes.length < 3) {
            return;
        }
        final int first = edge(shapes[0], edge);
        // Example: edges at 0, 37 and 100 give a step of 50, so the middle edge goes to 50 and its
        // shape moves by 13.
        final double step = (edge(shapes[shapes.length - 1], edge) - first) / (double) (shapes.length - 1);
        change(shapes, new Runnable() {
            public void run() {
                // The first and last shapes are never moved.
                for (int i = 1; i < shapes.length - 1; i++) {
                    int delta = first + (int) Math.round(step * i) - edge(shapes[i], edge);
                    // Only the one axis changes; the other coordinate stays.
                    shapes[i].setLocation(shapes[i].getX() + (vertical ? 0 : delta),
                            shapes[i].getY() + (vertical ? delta : 0));
                }
            }
        });
    }

    private void distributeGaps(final boolean vertical) {
        // Sorted by left (or top) edge; the span ends at the right (or bottom) edge of the shape
        // that starts last.
        final DiagramElement[] shapes = sorted(selectedShapes(), vertical ? EDGE_TOP : EDGE_LEFT);
        if (shapes.length < 3) {
            return;
        }
        int start = vertical ? shapes[0].getY() : shapes[0].getX();
        DiagramElement last = shapes[shapes.length - 1];
        int end = vertical ? last.getY() + last.getHeight() : last.getX() + last.getWidth();
        int sizes = 0;
        for (int i = 0; i < shapes.length; i++) {
            sizes += vertical ? shapes[i].getHeight() : shapes[i].getWidth();
        }
        // Example: shapes at x 0 width 20, x 30 width 10 and x 100 width 40 span 0 to 140 with
        // sizes of 70, so each gap is 35 and the middle shape goes to x 55. Sizes larger than the
        // span give a negative gap.
        final double gap = (end - start - sizes) / (double) (shapes.length - 1);
        final int origin = start;
        change(shapes, new Runnable() {
            public void run() {
                // The position is a double so rounding does not add up over many shapes.
                double position = origin;
                for (int i = 0; i < shapes.length; i++) {
                    if (i > 0 && i < shapes.length - 1) {
                        if (vertical) {
                            shapes[i].setLocation(shapes[i].getX(), (int) Math.round(position));
                        } else {
                            shapes[i].setLocation((int) Math.round(position), shapes[i].getY());
                        }
                    }
                    // Advances past every shape, the first and last included, though only the
                    // inner ones move.
                    position += (vertical ? shapes[i].getHeight() : shapes[i].getWidth()) + gap;
                }
            }
        });
    }

    private static DiagramElement[] sorted(DiagramElement[] shapes, final int edge) {
        // A copy, so the selection order that align's first shape relies on is kept; Arrays.sort
        // on objects is stable, so shapes with equal edges stay in selection order.
        DiagramElement[] copy = shapes.clone();
        Arrays.sort(copy, new Comparator<DiagramElement>() {
            public int compare(DiagramElement a, DiagramElement b) {
                return Integer.compare(edge(a, edge), edge(b, edge));
            }
        });
        return copy;
    }

    private interface Mover {
        void move(DiagramElement shape, Rectangle all, Rectangle first);
    }

    /** Moves each selected shape against the selection's bounds and the shape selected first. */
    private void align(final Mover mover) {
        final DiagramElement[] shapes = selectedShapes();
        if (shapes.length < 2) {
            return;
        }
        // Both rectangles are taken before any shape moves, so every shape is placed against the
        // same bounds.
        final Rectangle all = bounds(shapes);
        final Rectangle first = shapes[0].getBounds();
        change(shapes, new Runnable() {
            public void run() {
                for (int i = 0; i < shapes.length; i++) {
                    mover.move(shapes[i], all, first);
                }
            }
        });
    }

    /** Runs the change of the shapes' bounds as one undoable edit, and shows the result. */
    private void change(DiagramElement[] shapes, Runnable change) {
        CompoundEdit edit = new CompoundEdit();
        for (int i = 0; i < shapes.length; i++) {
            // The bounds edits are made before the change runs, while the shapes still have their
            // old bounds.
            edit.addEdit(shapes[i].createBoundsEdit());
        }
        change.run();
        // The compound edit is ended before it is recorded, so it is undone and redone as a whole.
        edit.end();
        ChangeRecorder.current().record(edit);
        DiagramView view = getActiveDiagramView();
        if (view != null) {
            view.setModified(true);
            view.refresh();
        }
        // The editor is told of the change only after the view is refreshed.
        editor.changed();
    }

    /** The selected shapes in the order they were selected; connectors are left out. */
    public DiagramElement[] selectedShapes() {
        DiagramView view = getActiveDiagramView();
        return view == null ? new DiagramElement[0] : shapesOf(view.getSelection());
    }

    private static DiagramElement[] shapesOf(DiagramElement[] elements) {
        List<DiagramElement> shapes = new ArrayList<DiagramElement>();
        for (int i = 0; i < elements.length; i++) {
            // Anything that is no ControlFlowEdge counts as a shape.
            if (!(elements[i] instanceof ControlFlowEdge)) {
                shapes.add(elements[i]);
            }
        }
        return shapes.toArray(new DiagramElement[shapes.size()]);
    }

    private static Rectangle bounds(DiagramElement[] shapes) {
        // Null for no shapes, which fit takes as nothing to fit.
        Rectangle all = null;
        for (int i = 0; i < shapes.length; i++) {
            // union returns a new rectangle, so no shape's bounds are changed.
            all = all == null ? shapes[i].getBounds() : all.union(shapes[i].getBounds());
        }
        return all;
    }

    // ---- export as image ----

    /** Asks for an image file and writes a picture of the whole diagram to it. */
    public void exportActiveDiagram() throws java.io.IOException {
        java.io.File file = askImageFile();
        if (file != null) {
            writeImage(editor.diagramImage(), file);
        }
    }

    /** Asks for an image file and writes a picture of the selected shapes to it. */
    public void exportSelection() throws java.io.IOException {
        java.io.File file = askImageFile();
        if (file != null) {
            writeImage(editor.selectionImage(), file);
        }
    }

    /**
     * Writes the picture as PNG, or as JPG where the file's name ends so; a file without either
     * extension gets ".png".
     */
    public static java.io.File writeImage(java.awt.image.BufferedImage image, java.io.File file) throws java.io.IOException {
        if (image == null) {
            // No picture, no file: null is returned and nothing is written.
            return null;
        }
        // The extension is checked in any case: "Chart.JPG" is written as JPG under its own name.
        String name = file.getName().toLowerCase();
        boolean jpg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        // "chart" becomes "chart.png", and "chart.gif" becomes "chart.gif.png".
        java.io.File target = jpg || name.endsWith(".png") ? file : new java.io.File(file.getPath() + ".png");
        // ImageIO.write returns false when no writer takes the format; that becomes an exception
        // rather than passing silently.
        if (!javax.imageio.ImageIO.write(image, jpg ? "jpg" : "png", target)) {
            throw new java.io.IOException("No image writer for " + target);
        }
        return target;
    }

    /** The image file the user chooses in a save dialog, or null when cancelled. */
    private java.io.File askImageFile() {
        // The one-element array lets the Runnable hand the chosen file back.
        final java.io.File[] chosen = new java.io.File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString("Export as Image"));
                chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(
                        Localizer.getInstance().getString("Images (PNG, JPG)"), "png", "jpg", "jpeg"));
                // The dialog is parented on the editor's component so it opens over it.
                if (chooser.showSaveDialog(editor.getDiagramEditor()) == javax.swing.JFileChooser.APPROVE_OPTION) {
                    chosen[0] = chooser.getSelectedFile();
                }
            }
        });
        return chosen[0];
    }

    // ---- export to Excel ----

    /** The active diagram can go to a workbook where the editor shows one of the open project. */
    public boolean canExportActiveToExcel() {
        return hasActiveDiagram() && editor.getDiagram() != null && ProjectSession.getInstance().isOpen();
    }

    /**
     * Asks for a workbook (".xlsx" is added to a name without an extension) and writes the active
     * diagram, its shapes and the model elements they show to it (ExcelProjectExporter), then says
     * how many rows it wrote; a failure is reported.
     */
    public void exportActiveToExcel() {
        if (!canExportActiveToExcel()) {
            return;
        }
        final java.io.File[] chosen = new java.io.File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString("Export Active Diagram to Excel"));
                if (chooser.showSaveDialog(null) == javax.swing.JFileChooser.APPROVE_OPTION) {
                    chosen[0] = chooser.getSelectedFile();
                }
            }
        });
        if (chosen[0] == null) {
            return;
        }
        // Only a name with no dot at all gets ".xlsx": "report" becomes "report.xlsx", while
        // "report.v2" is kept.
        final java.io.File file = chosen[0].getName().indexOf('.') < 0 ? new java.io.File(chosen[0].getPath() + ".xlsx") : chosen[0];
        String message;
        int type;
        try {
            int count = new ExcelProjectExporter().exportDiagram(ProjectSession.getInstance().getProject(), editor.getDiagram(), file);
            message = Localizer.getInstance().format("{0} model elements exported to {1}.",
                    new String[] {String.valueOf(count), file.getPath()});
            type = javax.swing.JOptionPane.INFORMATION_MESSAGE;
        } catch (java.io.IOException e) {
            // The failure is logged and shown as an error message instead of being thrown.
            Log.logException(e);
            message = Localizer.getInstance().format("Cannot export the diagram to {0}.", new String[] {file.getPath()});
            type = javax.swing.JOptionPane.ERROR_MESSAGE;
        }
        final String text = message;
        final int kind = type;
        // The message is shown through the same queue as the file dialog.
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                DialogUtil.showMessage(ProjectFrame.getInstance(), text, ProductInfo.productName, kind);
            }
        });
    }

    // ---- the align and distribute dialogs ----

    /**
     * Asks which way to line the selected shapes up (the commands of the Align and Same Size
     * menus) and does it; nothing where the dialog is cancelled or fewer than two shapes are
     * selected.
     */
    public void alignShapes() {
        if (!canAlignShapes()) {
            return;
        }
        // The order of the names must match the case numbers below; the chosen index picks the
        // command.
        String[] names = {"Align Left", "Align Right", "Align Top", "Align Bottom", "Align Centers", "Align Middles",
                "Same Width", "Same Height", "Same Width and Height"};
        // The -1 of a cancelled dialog falls to default and does nothing.
        switch (chooseCommand("Align Shapes", names)) {
        case 0: alignLeft(); break;
        case 1: alignRight(); break;
        case 2: alignTop(); break;
        case 3: alignBottom(); break;
        case 4: alignHorizontal(); break;
        case 5: alignVertical(); break;
        case 6: makeSameWidth(); break;
        case 7: makeSameHeight(); break;
        case 8: makeSameWidthAndHeight(); break;
        default: break;
        }
    }

    /**
     * Asks which way to spread the selected shapes (the commands of the Distribute menu) and does
     * it; nothing where the dialog is cancelled or fewer than three shapes are selected.
     */
    public void distributeShapes() {
        if (!canDistributeShapes()) {
            return;
        }
        String[] names = {"Distribute Left", "Distribute Right", "Distribute Top", "Distribute Bottom",
                "Distribute Centers", "Distribute Middles", "Distribute Horizontally", "Distribute Vertically"};
        switch (chooseCommand("Distribute Shapes", names)) {
        case 0: distributeLeft(); break;
        case 1: distributeRight(); break;
        case 2: distributeTop(); break;
        case 3: distributeBottom(); break;
        case 4: distributeHorizontalCenters(); break;
        case 5: distributeVerticalCenters(); break;
        case 6: distributeHorizontally(); break;
        case 7: distributeVertically(); break;
        default: break;
        }
    }

    /** The index of the command chosen in a dialog of the title, or -1 when it is cancelled. */
    private static int chooseCommand(final String title, final String[] names) {
        // -1 stays when the dialog is cancelled.
        final int[] chosen = {-1};
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                Localizer localizer = Localizer.getInstance();
                String[] labels = new String[names.length];
                for (int i = 0; i < names.length; i++) {
                    labels[i] = localizer.getString(names[i]);
                }
                Object answer = javax.swing.JOptionPane.showInputDialog(null, localizer.getString(title),
                        localizer.getString(title), javax.swing.JOptionPane.QUESTION_MESSAGE, null, labels, labels[0]);
                // The answer is one of the translated labels, so it is looked up among them; two
                // commands translated alike would both give the first index.
                chosen[0] = answer == null ? -1 : Arrays.asList(labels).indexOf(answer);
            }
        });
        return chosen[0];
    }
}
