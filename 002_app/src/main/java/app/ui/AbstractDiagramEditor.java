package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.UIManager;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * An Eclipse editor of one diagram of the project open in the modeler. Its input is a diagram
 * file of the Eclipse project, as the New Diagram wizard writes it: "key=value" lines naming the
 * diagram (PreferredDiagramName) and whether it is made when the project has none of that name
 * (Create). The diagram is shown by the modeler's own Swing diagram editor (DiagramFactory), in an
 * AWT frame embedded in the editor's SWT composite. Each subclass names its diagram type.
 */
public abstract class AbstractDiagramEditor extends EditorPart implements app.Editor {

    /** The keys of the diagram file. */
    public static final String KEY_DIAGRAM_NAME = "PreferredDiagramName";
    /**
     * Read with Boolean.valueOf after trimming: only "true", in any case, counts. A missing key
     * means false.
     */
    public static final String KEY_CREATE = "Create";

    private Diagram2 diagram;

    private DiagramEditor diagramEditor;

    private Frame frame;

    /**
     * Made at construction, so it exists before init and before any view.
     */
    private final DiagramEditorController controller = new DiagramEditorController(this);

    /** The diagram type's name as the editor's registration shows it, e.g. "Class Diagram". */
    public abstract String getDiagramType();

    /**
     * Finds the diagram that the input names in the open project, or makes it there when the
     * input asks for it, and creates the modeler's editor of it.
     */
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // Site and input are set first, as an EditorPart's init must, even when a
        // PartInitException follows.
        setSite(site);
        setInput(input);
        Properties content = readInput(input);
        String name = content.getProperty(KEY_DIAGRAM_NAME);
        // A blank name is refused here. The trimmed name is used for lookup, creation and the tab
        // title.
        if (name == null || name.trim().length() == 0) {
            throw new PartInitException("The diagram file " + input.getName() + " names no diagram");
        }
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            throw new PartInitException("No project is open for the diagram " + name);
        }
        boolean isNew = false;
        diagram = findDiagram(project, name.trim());
        if (diagram == null) {
            // Without Create=true, a name the project lacks is an error rather than a new diagram.
            if (!Boolean.valueOf(content.getProperty(KEY_CREATE, "false").trim()).booleanValue()) {
                throw new PartInitException("The project has no diagram " + name);
            }
            diagram = createDiagram(project, name.trim());
            isNew = true;
        }
        // createDiagram gives null when none of the type names has a registered editor.
        if (diagram == null) {
            throw new PartInitException("No diagram editor is registered for " + getDiagramType());
        }
        if (!isNew) {
            // An existing diagram is opened with the last argument false, a new one with true.
            diagramEditor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false);
        }
        if (diagramEditor == null) {
            throw new PartInitException("No diagram editor is registered for " + getDiagramType());
        }
        setPartName(name.trim());
    }

    /** The type names the modeler may know this editor's diagrams by. */
    private String[] typeNames() {
        // Example: for "Class Diagram" and a class ClassDiagramEditor, both names are
        // "ClassDiagram". The second differs only when the class name does not match the type.
        String simple = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
        String fromClass = simple.endsWith("Editor") ? simple.substring(0, simple.length() - "Editor".length()) : simple;
        return new String[] {getDiagramType().replaceAll(" ", ""), fromClass};
    }

    private Diagram2 findDiagram(Project2 project, String name) {
        String[] types = typeNames();
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // Both the name and one of the type names must match. When several diagrams qualify,
            // the first in repository order wins.
            if (elements[i] instanceof Diagram2 && name.equals(elements[i].getName())
                    && java.util.Arrays.asList(types).contains(((Diagram2) elements[i]).getDiagramType())) {
                return (Diagram2) elements[i];
            }
        }
        return null;
    }

    /**
     * A new diagram of the first of this editor's types that the modeler has an editor for, with
     * that editor (diagramEditor).
     */
    private Diagram2 createDiagram(Project2 project, String name) {
        String[] types = typeNames();
        for (int i = 0; i < types.length; i++) {
            // Each type name is tried in turn. A diagram is attached to the project only once an
            // editor exists for it, so a type without an editor leaves nothing behind.
            Diagram2 created = Diagram2.create(types[i]);
            diagramEditor = DiagramFactory.INSTANCE.createDiagram(created, new ViewSettings(), null, true);
            if (diagramEditor != null) {
                project.getModelRepository().attach(created, true);
                // Named after it is attached.
                created.setName(name);
                return created;
            }
        }
        return null;
    }

    private static Properties readInput(IEditorInput input) throws PartInitException {
        Properties content = new Properties();
        InputStream in = null;
        try {
            // Workspace storage, a file path, or an adapter to File. Any other input cannot be
            // read.
            if (input instanceof IStorageEditorInput) {
                in = ((IStorageEditorInput) input).getStorage().getContents();
            } else if (input instanceof IPathEditorInput) {
                in = new FileInputStream(((IPathEditorInput) input).getPath().toFile());
            } else {
                File file = input.getAdapter(File.class);
                if (file == null) {
                    throw new PartInitException("Cannot read the diagram file " + input.getName());
                }
                in = new FileInputStream(file);
            }
            // Properties.load on a stream reads ISO 8859-1 with backslash escapes, so other
            // characters in the name must be escaped in the file.
            content.load(in);
        } catch (CoreException e) {
            // A CoreException from getContents is passed on with its own status.
            throw new PartInitException(e.getStatus());
        } catch (IOException e) {
            throw new PartInitException("Cannot read the diagram file " + input.getName(), e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // A failure to close is only logged; the properties already loaded are kept.
                    Log.logException(e);
                }
            }
        }
        return content;
    }

    /** Shows the modeler's editor of the diagram in an AWT frame inside the composite. */
    public void createPartControl(Composite parent) {
        // SWT.EMBEDDED is required for SWT_AWT.new_Frame. NO_BACKGROUND keeps SWT from painting
        // over the AWT frame.
        Composite embedded = new Composite(parent, SWT.EMBEDDED | SWT.NO_BACKGROUND);
        frame = SWT_AWT.new_Frame(embedded);
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                frame.setLayout(new BorderLayout());
                // The editor is wrapped in a JLayer so the anti-aliasing toggles apply. painting
                // is declared further down but is set at construction, before this runs.
                frame.add(new javax.swing.JLayer<javax.swing.JComponent>(diagramEditor, painting), BorderLayout.CENTER);
                frame.validate();
            }
        });
        // The editor support is told here and again in every setFocus.
        VPSDEECPlugin.getInstance().getEditorSupport().editorActivated(this);
    }

    public void setFocus() {
        VPSDEECPlugin.getInstance().getEditorSupport().editorActivated(this);
        // frame is null until createPartControl has run.
        if (frame != null) {
            UiTaskQueue.getInstance().enqueue(new Runnable() {
                public void run() {
                    diagramEditor.requestFocusInWindow();
                }
            });
        }
    }

    public void dispose() {
        // The editor support is told first, then the view and the frame are disposed, and the part
        // is disposed last.
        VPSDEECPlugin.getInstance().getEditorSupport().editorClosed(this);
        if (diagramEditor != null && diagramEditor.getView() != null) {
            diagramEditor.getView().dispose();
        }
        if (frame != null) {
            frame.dispose();
        }
        super.dispose();
    }

    /** Saves the project that holds the diagram. */
    public void doSave(IProgressMonitor monitor) {
        Project2 project = ProjectSession.getInstance().getProject();
        // With no project, or one never saved to a file, nothing is saved and the dirty state
        // stays.
        if (project == null || project.getFile() == null) {
            return;
        }
        try {
            project.save();
            if (getDiagramView() != null) {
                getDiagramView().setModified(false);
            }
            // Fires PROP_DIRTY so the workbench reads isDirty again, now false.
            changed();
        } catch (IOException e) {
            Log.logException(e);
            if (monitor != null) {
                // Marks the save as failed to the caller. doSaveAs passes no monitor.
                monitor.setCanceled(true);
            }
        }
    }

    public void doSaveAs() {
        // Save As is refused (isSaveAsAllowed), so this only saves in place.
        doSave(null);
    }

    public boolean isSaveAsAllowed() {
        return false;
    }

    public boolean isDirty() {
        return getDiagramView() != null && getDiagramView().isModified();
    }

    /** Tells the workbench that the dirty state may have changed. */
    void changed() {
        firePropertyChange(PROP_DIRTY);
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The modeler's Swing editor of the diagram. */
    public DiagramEditor getDiagramEditor() {
        return diagramEditor;
    }

    public DiagramView getDiagramView() {
        return diagramEditor == null ? null : diagramEditor.getView();
    }

    /** The zoom and alignment commands of this editor's diagram. */
    public DiagramEditorController getController() {
        return controller;
    }

    // ---- selection ----

    private DiagramElement[] selection() {
        DiagramView view = getDiagramView();
        // An empty array, never null, when there is no view, so callers can test length.
        return view == null ? new DiagramElement[0] : view.getSelection();
    }

    private void select(final DiagramElement[] elements) {
        final DiagramView view = getDiagramView();
        if (view != null) {
            // The selection is changed through the UI task queue, as every view change here is.
            UiTaskQueue.getInstance().invoke(new Runnable() {
                public void run() {
                    view.selectDiagramElements(elements);
                }
            });
        }
    }

    public void selectAll() {
        if (diagram != null) {
            select(diagram.getDiagramElements());
        }
    }

    public boolean canDeselect() {
        return selection().length > 0;
    }

    public void deselect() {
        select(new DiagramElement[0]);
    }

    public boolean canSelectInverse() {
        return diagram != null && diagram.getDiagramElements().length > 0;
    }

    /** Selects the diagram's shapes and connectors that are not selected, and only those. */
    public void selectInverse() {
        if (diagram == null) {
            return;
        }
        // Membership uses the elements' equals, which costs one scan of the selection per diagram
        // element.
        List selected = java.util.Arrays.asList(selection());
        List inverse = new ArrayList();
        DiagramElement[] all = diagram.getDiagramElements();
        for (int i = 0; i < all.length; i++) {
            if (!selected.contains(all[i])) {
                inverse.add(all[i]);
            }
        }
        select((DiagramElement[]) inverse.toArray(new DiagramElement[inverse.size()]));
    }

    public boolean canSelectAllOfSameType() {
        return selection().length > 0;
    }

    /** Selects every shape and connector of the diagram whose kind is one of the selected ones. */
    public void selectAllOfSameType() {
        DiagramElement[] selected = selection();
        if (diagram == null || selected.length == 0) {
            return;
        }
        // Kinds are matched with equals on getElementType, so a shape of a selected kind is picked
        // whether or not it is itself selected.
        List types = new ArrayList();
        for (int i = 0; i < selected.length; i++) {
            types.add(selected[i].getElementType());
        }
        List same = new ArrayList();
        for (Iterator i = java.util.Arrays.asList(diagram.getDiagramElements()).iterator(); i.hasNext();) {
            DiagramElement element = (DiagramElement) i.next();
            if (types.contains(element.getElementType())) {
                same.add(element);
            }
        }
        select((DiagramElement[]) same.toArray(new DiagramElement[same.size()]));
    }

    // ---- undo and redo, through the program's undo history ----

    public boolean canUndo() {
        return ChangeRecorder.current().canUndo();
    }

    public void undo() {
        if (canUndo()) {
            ChangeRecorder.current().undo();
            refreshView();
        }
    }

    public boolean canRedo() {
        return ChangeRecorder.current().canRedo();
    }

    public void redo() {
        if (canRedo()) {
            ChangeRecorder.current().redo();
            refreshView();
        }
    }

    /** The name of the change that undo would undo, or null when there is none. */
    public String getUndoDescription() {
        return canUndo() ? description(ChangeRecorder.current().getUndoPresentationName(),
                UIManager.getString("AbstractUndoableEdit.undoText")) : null;
    }

    /** The name of the change that redo would redo, or null when there is none. */
    public String getRedoDescription() {
        return canRedo() ? description(ChangeRecorder.current().getRedoPresentationName(),
                UIManager.getString("AbstractUndoableEdit.redoText")) : null;
    }

    private static String description(String presentationName, String prefix) {
        String text = presentationName == null ? "" : presentationName;
        // Example: with undo text "Undo" and presentation name "Undo Delete", the result is
        // "Delete". A name that is empty after this gives null.
        if (prefix != null && text.startsWith(prefix)) {
            text = text.substring(prefix.length());
        }
        text = text.trim();
        return text.length() == 0 ? null : text;
    }

    private void refreshView() {
        final DiagramView view = getDiagramView();
        if (view != null) {
            UiTaskQueue.getInstance().invoke(new Runnable() {
                public void run() {
                    view.refresh();
                }
            });
        }
        // Called after every undo, redo, paste or delete so the workbench rereads the dirty flag.
        changed();
    }
    // ---- clipboard ----

    /** The shapes copied last, as what paste needs to make them again: kind, name, bounds, style. */
    private static final List<DiagramElement> copied = new ArrayList<DiagramElement>();

    /** How far pasted shapes are put from the shapes they copy. */
    public static final int PASTE_OFFSET = 20;

    private DiagramElement[] selectedShapes() {
        return controller.selectedShapes();
    }

    /** The selected shapes can be copied; connectors are not. */
    public boolean canCopy() {
        return selectedShapes().length > 0;
    }

    public void copy() {
        DiagramElement[] shapes = selectedShapes();
        if (shapes.length == 0) {
            return;
        }
        copied.clear();
        copied.addAll(java.util.Arrays.asList(shapes));
    }

    public boolean canCut() {
        // Copy takes only the selected shapes, but delete removes the whole selection, connectors
        // included.
        return canCopy() && canDelete();
    }

    public void cut() {
        copy();
        delete();
    }

    public boolean canPaste() {
        return diagram != null && !copied.isEmpty();
    }

    /** Makes a shape of the kind, name, size and style of each copied one, beside it, and selects them. */
    public void paste() {
        if (!canPaste()) {
            return;
        }
        List<DiagramElement> pasted = new ArrayList<DiagramElement>();
        for (DiagramElement source : copied) {
            // Each shape is made on its own; connectors between copied shapes are not made again.
            DiagramElement shape = diagram.createNode(source.getElementType());
            shape.setName(source.getName());
            shape.setBounds(source.getX() + PASTE_OFFSET, source.getY() + PASTE_OFFSET, source.getWidth(), source.getHeight());
            shape.copyStyle(source);
            pasted.add(shape);
        }
        DiagramView view = getDiagramView();
        if (view != null) {
            // Marked modified so isDirty reports the paste.
            view.setModified(true);
        }
        refreshView();
        select(pasted.toArray(new DiagramElement[pasted.size()]));
    }

    public boolean canDelete() {
        return selection().length > 0;
    }

    /** Deletes the selected shapes and connectors from the project, as one undoable change each. */
    public void delete() {
        DiagramElement[] selected = selection();
        if (selected.length == 0) {
            return;
        }
        // The view's selection is cleared first; selected still holds what is to be deleted.
        deselect();
        for (int i = 0; i < selected.length; i++) {
            selected[i].delete(null);
        }
        DiagramView view = getDiagramView();
        if (view != null) {
            view.setModified(true);
        }
        refreshView();
    }

    /**
     * Puts a JPG-ready picture of the selected shapes (the part of the diagram they cover, on white)
     * on the system clipboard.
     */
    public void copyAsJPG() {
        java.awt.image.BufferedImage image = selectionImage();
        if (image != null) {
            java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new ImageSelection(image), null);
        }
    }

    /** The selected shapes can be copied as a Windows metafile, as they can as a picture. */
    public boolean canCopyAsEMF() {
        return canCopy();
    }

    /**
     * Puts an EMF (Windows enhanced metafile) drawing of the part of the diagram the selected shapes
     * cover on the system clipboard (as "image/x-emf"), drawn as vectors by FreeHEP's EMF writer.
     */
    public void copyAsEMF() {
        final java.awt.Rectangle area = selectionArea();
        if (area == null) {
            return;
        }
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
                new BytesSelection(BytesSelection.EMF, emfOf(area)), null);
    }

    /** An EMF drawing of the given part of the diagram view, drawn as vectors by FreeHEP's EMF writer. */
    private byte[] emfOf(final java.awt.Rectangle area) {
        final DiagramView view = getDiagramView();
        final java.io.ByteArrayOutputStream emf = new java.io.ByteArrayOutputStream();
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                org.freehep.graphicsio.emf.EMFGraphics2D g = new org.freehep.graphicsio.emf.EMFGraphics2D(emf,
                        new java.awt.Dimension(Math.max(1, area.width), Math.max(1, area.height)));
                g.startExport();
                g.translate(-area.x, -area.y);
                // print, unlike paint, draws without Swing's double buffer, so the shapes reach
                // the EMF writer as drawing calls rather than as a picture.
                view.getDiagramPane().print(g);
                g.endExport();
            }
        });
        // invoke must have run the task by the time it returns, or the bytes are empty here.
        // diagramImage and ask rely on the same.
        return emf.toByteArray();
    }

    /** The part of the diagram view the selected shapes cover, or null when none is selected. */
    private java.awt.Rectangle selectionArea() {
        DiagramView view = getDiagramView();
        DiagramElement[] shapes = selectedShapes();
        if (view == null || shapes.length == 0) {
            return null;
        }
        java.awt.Rectangle area = null;
        for (int i = 0; i < shapes.length; i++) {
            java.awt.Rectangle bounds = shapes[i].getBounds();
            // Shape bounds are in model units. Mapping both corners through modelToView makes the
            // area follow the zoom of the view.
            java.awt.Point from = view.modelToView(bounds.getLocation());
            java.awt.Point to = view.modelToView(new java.awt.Point(bounds.x + bounds.width, bounds.y + bounds.height));
            java.awt.Rectangle shown = new java.awt.Rectangle(from.x, from.y, to.x - from.x, to.y - from.y);
            // The union of all shapes: one rectangle that may also cover unselected shapes lying
            // between them.
            area = area == null ? shown : area.union(shown);
        }
        return area;
    }

    /** The selected shapes can be copied as a PDF document, as they can as a picture. */
    public boolean canCopyAsPDF() {
        return canCopy();
    }

    /**
     * Puts a one-page PDF document of the picture of the selected shapes on the system clipboard
     * (as "application/pdf").
     */
    public void copyAsPDF() throws com.lowagie.text.DocumentException, IOException {
        java.awt.image.BufferedImage image = selectionImage();
        if (image == null) {
            return;
        }
        java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        // The page is the picture's pixel size taken as PDF points, with zero margins, so the page
        // holds the picture exactly.
        com.lowagie.text.Document document = new com.lowagie.text.Document(
                new com.lowagie.text.Rectangle(image.getWidth(), image.getHeight()), 0, 0, 0, 0);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, pdf);
        document.open();
        document.add(com.lowagie.text.Image.getInstance(image, null));
        document.close();
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new BytesSelection(BytesSelection.PDF, pdf.toByteArray()), null);
    }

    /**
     * A picture of the part of the diagram that the selected shapes cover, on white; null when no
     * shape is selected.
     */
    java.awt.image.BufferedImage selectionImage() {
        final DiagramView view = getDiagramView();
        final java.awt.Rectangle area = selectionArea();
        if (area == null) {
            return null;
        }
        // TYPE_INT_RGB has no alpha, so the white fill is the background wherever the pane does
        // not paint.
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, area.width),
                Math.max(1, area.height), java.awt.image.BufferedImage.TYPE_INT_RGB);
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                java.awt.Graphics2D g = image.createGraphics();
                try {
                    g.setColor(java.awt.Color.WHITE);
                    g.fillRect(0, 0, image.getWidth(), image.getHeight());
                    g.translate(-area.x, -area.y);
                    view.getDiagramPane().paint(g);
                } finally {
                    g.dispose();
                }
            }
        });
        return image;
    }

    /** A picture of the whole diagram, on white; null when the editor shows none. */
    java.awt.image.BufferedImage diagramImage() {
        final DiagramView view = getDiagramView();
        if (view == null) {
            return null;
        }
        // One-slot array, because the Runnable cannot assign a local. The picture is the pane's
        // preferred size: the whole diagram, not only its visible part.
        final java.awt.image.BufferedImage[] result = new java.awt.image.BufferedImage[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                javax.swing.JComponent pane = view.getDiagramPane();
                java.awt.Dimension size = pane.getPreferredSize();
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, size.width),
                        Math.max(1, size.height), java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                try {
                    g.setColor(java.awt.Color.WHITE);
                    g.fillRect(0, 0, image.getWidth(), image.getHeight());
                    pane.paint(g);
                } finally {
                    g.dispose();
                }
                result[0] = image;
            }
        });
        return result[0];
    }

    /** A document of a MIME type (PDF, EMF) on the clipboard, read as a stream. */
    private static final class BytesSelection implements java.awt.datatransfer.Transferable {
        static final java.awt.datatransfer.DataFlavor PDF = new java.awt.datatransfer.DataFlavor(
                "application/pdf; class=java.io.InputStream", "PDF");

        static final java.awt.datatransfer.DataFlavor EMF = new java.awt.datatransfer.DataFlavor(
                "image/x-emf; class=java.io.InputStream", "EMF");

        private final java.awt.datatransfer.DataFlavor flavor;

        private final byte[] bytes;

        BytesSelection(java.awt.datatransfer.DataFlavor flavor, byte[] bytes) {
            this.flavor = flavor;
            this.bytes = bytes;
        }

        public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
            return new java.awt.datatransfer.DataFlavor[] {flavor};
        }

        public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor other) {
            return flavor.equals(other);
        }

        public Object getTransferData(java.awt.datatransfer.DataFlavor other)
                throws java.awt.datatransfer.UnsupportedFlavorException {
            if (!isDataFlavorSupported(other)) {
                throw new java.awt.datatransfer.UnsupportedFlavorException(other);
            }
            // A new stream on each call, so every reader gets the bytes from the start.
            return new java.io.ByteArrayInputStream(bytes);
        }
    }

    /** A picture on the clipboard (also DiagramView's Copy as Image). */
    static final class ImageSelection implements java.awt.datatransfer.Transferable {
        private final java.awt.Image image;

        ImageSelection(java.awt.Image image) {
            this.image = image;
        }

        public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
            return new java.awt.datatransfer.DataFlavor[] {java.awt.datatransfer.DataFlavor.imageFlavor};
        }

        public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor flavor) {
            return java.awt.datatransfer.DataFlavor.imageFlavor.equals(flavor);
        }

        public Object getTransferData(java.awt.datatransfer.DataFlavor flavor)
                throws java.awt.datatransfer.UnsupportedFlavorException {
            if (!isDataFlavorSupported(flavor)) {
                throw new java.awt.datatransfer.UnsupportedFlavorException(flavor);
            }
            // The same image object on each call.
            return image;
        }
    }

    // ---- how the diagram is painted: anti-aliasing and the grid ----

    private final DiagramPainting painting = new DiagramPainting();

    public boolean isGraphicsAntiAliasing() {
        return painting.graphicsAntiAliasing;
    }

    /** Smooths the lines and shapes of the diagram, or stops doing so. */
    public void setGraphicsAntiAliasing(boolean value) {
        painting.graphicsAntiAliasing = value;
        repaint();
    }

    public boolean isTextAntiAliasing() {
        return painting.textAntiAliasing;
    }

    /** Smooths the text of the diagram, or stops doing so. */
    public void setTextAntiAliasing(boolean value) {
        painting.textAntiAliasing = value;
        repaint();
    }

    public boolean isShowGrid() {
        // Needs a view; before one exists, getDiagramView is null.
        return getDiagramView().getDiagramPane().isShowGrid();
    }

    /** Shows the grid of the diagram options (its size and colour) under the shapes, or hides it (its view draws it). */
    public void setShowGrid(boolean value) {
        getDiagramView().getDiagramPane().setShowGrid(value);
    }

    private void repaint() {
        if (diagramEditor != null) {
            UiTaskQueue.getInstance().enqueue(new Runnable() {
                public void run() {
                    diagramEditor.repaint();
                }
            });
        }
    }

    /** Paints the diagram editor with the rendering hints the editor's toggles ask for. */
    private final class DiagramPainting extends javax.swing.plaf.LayerUI<javax.swing.JComponent> {

        /**
         * Both hints are on until a setter turns them off.
         */
        boolean graphicsAntiAliasing = true;

        boolean textAntiAliasing = true;

        public void paint(java.awt.Graphics g, javax.swing.JComponent c) {
            // Painted on a copy of the graphics, so the hints do not stay on the caller's
            // graphics. The copy is disposed even when painting throws.
            java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
            try {
                g2.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, graphicsAntiAliasing
                        ? java.awt.RenderingHints.VALUE_ANTIALIAS_ON : java.awt.RenderingHints.VALUE_ANTIALIAS_OFF);
                g2.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, textAntiAliasing
                        ? java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON : java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                super.paint(g2, c);
            } finally {
                g2.dispose();
            }
        }
    }

    // ---- find and jump ----

    /** Asks for a text and selects the diagram's shapes whose names hold it. */
    public void find() {
        String text = ask("Find", "Find the shapes whose names contain:");
        if (text != null) {
            find(text);
        }
    }

    /** Selects the diagram's shapes whose names hold the text, ignoring case, and gives them. */
    public DiagramElement[] find(String text) {
        List<DiagramElement> found = new ArrayList<DiagramElement>();
        // Empty text finds nothing, but still clears the selection. Case is folded with the
        // default locale.
        if (diagram != null && text.length() > 0) {
            DiagramElement[] all = diagram.getDiagramElements();
            for (int i = 0; i < all.length; i++) {
                String name = all[i].getName();
                if (name != null && name.toLowerCase().indexOf(text.toLowerCase()) >= 0) {
                    found.add(all[i]);
                }
            }
        }
        DiagramElement[] result = found.toArray(new DiagramElement[found.size()]);
        select(result);
        return result;
    }

    /** Asks for the name of a model element and shows the diagram's shapes that present it. */
    public void jumpToElementInActiveDiagram() {
        String name = ask("Jump to Element", "Name of the model element:");
        if (name != null) {
            jumpToElementInActiveDiagram(name);
        }
    }

    /**
     * Selects, and scrolls to, the shapes of the diagram that present the project's model elements
     * of the name (ignoring case), and gives them.
     */
    public DiagramElement[] jumpToElementInActiveDiagram(String name) {
        final DiagramView view = getDiagramView();
        Project2 project = ProjectSession.getInstance().getProject();
        if (view == null || project == null) {
            return new DiagramElement[0];
        }
        final List<ModelElement2> named = new ArrayList<ModelElement2>();
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // Only model elements are matched, never diagrams or shapes, and names are compared
            // whole, not as substrings.
            if (!(elements[i] instanceof DiagramElement) && !(elements[i] instanceof Diagram2)
                    && name.equalsIgnoreCase(elements[i].getName())) {
                named.add(elements[i]);
            }
        }
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                view.showModelElements(named.toArray(new ModelElement2[named.size()]));
            }
        });
        // The shapes given are whatever the view has selected once showModelElements has run.
        return view.getSelection();
    }

    /**
     * Selects, in the model tree, the model element of the shape selected first (the shape itself
     * where it presents none).
     */
    public void jumpToElement() {
        DiagramElement[] selected = selection();
        if (selected.length > 0) {
            // A shape that presents no model element is selected in the tree itself.
            ModelElement2 element = selected[0].getModelElement() != null ? selected[0].getModelElement() : selected[0];
            AppContext.getInstance().getServices().getPaneManager().selectInModelTree(element);
        }
    }

    /** The text the user types in a question dialog over the diagram, or null when cancelled. */
    private String ask(final String title, final String message) {
        final String[] answer = new String[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                // showInputDialog gives null on cancel, which callers take as "do nothing".
                answer[0] = javax.swing.JOptionPane.showInputDialog(diagramEditor, Localizer.getInstance().getString(message),
                        Localizer.getInstance().getString(title), javax.swing.JOptionPane.QUESTION_MESSAGE);
            }
        });
        return answer[0];
    }

    // ---- align to grid (its view snaps the shapes dropped) ----

    public boolean isAlignGrid() {
        return getDiagramView().getDiagramPane().isAlignGrid();
    }

    public void setAlignGrid(boolean value) {
        getDiagramView().getDiagramPane().setAlignGrid(value);
    }

    // ---- bookmarks ----

    /** A bookmark can be added while the editor shows a diagram of the open project. */
    public boolean canAddBookmark() {
        return diagram != null && getDiagramView() != null && ProjectSession.getInstance().isOpen();
    }

    /**
     * Asks for a name and keeps the place of the diagram shown (the top left corner of its visible
     * part, in model units) as a bookmark of the project, in the project's bookmark folder.
     */
    public void addBookmark() {
        String name = ask("Add Bookmark", "Name of the bookmark:");
        // Checked again after the dialog, since the project or view may be gone by then. Blank
        // names add nothing.
        if (name != null && name.trim().length() > 0 && canAddBookmark()) {
            addBookmark(name.trim());
        }
    }

    /** Adds a bookmark of the place shown, under the name, and gives it. */
    public ModelElement2 addBookmark(String name) {
        DiagramView view = getDiagramView();
        java.awt.Rectangle visible = view.getDiagramPane().getVisibleRect();
        ModelElement2 bookmark = bookmarkFolder().createChild("Bookmark", name);
        // Stored in model units so the bookmark holds at any zoom. Example: visible.x 300 at zoom
        // 1.5 is stored as 200, and openBookmark shows it at 200 × 1.5 = 300.
        bookmark.setModelPropertyAsInt("x", (int) Math.round(visible.x / view.getZoom()));
        bookmark.setModelPropertyAsInt("y", (int) Math.round(visible.y / view.getZoom()));
        bookmark.setModelPropertyAsMetaModelElement("diagram", diagram);
        return bookmark;
    }

    /** The project's bookmarks on this editor's diagram, in the order they were added. */
    public ModelElement2[] getBookmarks() {
        List<ModelElement2> bookmarks = new ArrayList<ModelElement2>();
        Project2 project = ProjectSession.getInstance().getProject();
        if (project != null && diagram != null) {
            for (java.util.Iterator i = project.getModelRepository().iteratorFor("Bookmark"); i.hasNext();) {
                ModelElement2 bookmark = (ModelElement2) i.next();
                // Identity, not equals: only bookmarks pointing at this very diagram object.
                if (bookmark.getModelPropertyAsMetaModelElement("diagram") == diagram) {
                    bookmarks.add(bookmark);
                }
            }
        }
        return bookmarks.toArray(new ModelElement2[bookmarks.size()]);
    }

    /** Lists the diagram's bookmarks; the one chosen is shown (openBookmark). */
    public void openBookmarks() {
        final ModelElement2[] bookmarks = getBookmarks();
        final ModelElement2[] chosen = new ModelElement2[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                // With no bookmarks, only the message is shown, and chosen stays null.
                if (bookmarks.length == 0) {
                    javax.swing.JOptionPane.showMessageDialog(diagramEditor,
                            Localizer.getInstance().getString("The diagram has no bookmarks."),
                            Localizer.getInstance().getString("Open Bookmark"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                javax.swing.JList list = bookmarkList(bookmarks);
                int answer = javax.swing.JOptionPane.showConfirmDialog(diagramEditor, new javax.swing.JScrollPane(list),
                        Localizer.getInstance().getString("Open Bookmark"), javax.swing.JOptionPane.OK_CANCEL_OPTION,
                        javax.swing.JOptionPane.PLAIN_MESSAGE);
                // Cancel, or OK with nothing selected, leaves chosen null. The list starts with
                // the first bookmark selected.
                if (answer == javax.swing.JOptionPane.OK_OPTION && list.getSelectedIndex() >= 0) {
                    chosen[0] = bookmarks[list.getSelectedIndex()];
                }
            }
        });
        if (chosen[0] != null) {
            // Opened after the dialog task, since openBookmark queues its own task.
            openBookmark(chosen[0]);
        }
    }

    /** Scrolls the view so that the bookmark's place is at the top left corner of its visible part. */
    public void openBookmark(final ModelElement2 bookmark) {
        final DiagramView view = getDiagramView();
        if (view == null) {
            return;
        }
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                javax.swing.JComponent pane = view.getDiagramPane();
                // Only a pane inside a JViewport, such as a scroll pane's, can be scrolled.
                // Otherwise nothing moves.
                if (pane.getParent() instanceof javax.swing.JViewport) {
                    ((javax.swing.JViewport) pane.getParent()).setViewPosition(new java.awt.Point(
                            (int) Math.round(bookmark.getModelPropertyAsInt("x") * view.getZoom()),
                            (int) Math.round(bookmark.getModelPropertyAsInt("y") * view.getZoom())));
                }
            }
        });
    }

    /**
     * Organize Bookmarks: lists the diagram's bookmarks, with Open, Rename... and Delete for the one
     * selected, until closed.
     */
    public void manageBookmarks() {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                final javax.swing.JList list = bookmarkList(getBookmarks());
                final javax.swing.JButton open = new javax.swing.JButton(Localizer.getInstance().getString("Open"));
                final javax.swing.JButton rename = new javax.swing.JButton(Localizer.getInstance().getString("Rename..."));
                final javax.swing.JButton delete = new javax.swing.JButton(Localizer.getInstance().getString("Delete"));
                java.awt.event.ActionListener listener = new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent event) {
                        ModelElement2 bookmark = (ModelElement2) list.getSelectedValue();
                        // With nothing selected, every button does nothing.
                        if (bookmark == null) {
                            return;
                        }
                        if (event.getSource() == open) {
                            openBookmark(bookmark);
                        } else if (event.getSource() == rename) {
                            Object name = javax.swing.JOptionPane.showInputDialog(list,
                                    Localizer.getInstance().getString("Name of the bookmark:"),
                                    Localizer.getInstance().getString("Rename"), javax.swing.JOptionPane.QUESTION_MESSAGE,
                                    null, null, bookmark.getName());
                            if (name != null && String.valueOf(name).trim().length() > 0) {
                                bookmark.setName(String.valueOf(name).trim());
                            }
                        } else {
                            // Deleted with default options.
                            bookmark.delete(new DeleteOptions());
                        }
                        // After any button the list is reloaded from the project. setModel clears
                        // the selection, so the next button needs a new choice.
                        list.setModel(bookmarkList(getBookmarks()).getModel());
                    }
                };
                open.addActionListener(listener);
                rename.addActionListener(listener);
                delete.addActionListener(listener);
                javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.GridLayout(0, 1, 0, 4));
                buttons.add(open);
                buttons.add(rename);
                buttons.add(delete);
                javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout(8, 0));
                panel.add(new javax.swing.JScrollPane(list), java.awt.BorderLayout.CENTER);
                panel.add(buttons, java.awt.BorderLayout.EAST);
                // The one "Close" option ends the dialog. The three buttons act while it stays
                // open.
                javax.swing.JOptionPane.showOptionDialog(diagramEditor, panel,
                        Localizer.getInstance().getString("Organize Bookmarks"), javax.swing.JOptionPane.DEFAULT_OPTION,
                        javax.swing.JOptionPane.PLAIN_MESSAGE, null,
                        new Object[] {Localizer.getInstance().getString("Close")}, null);
            }
        });
    }

    /** A list of the bookmarks by name. */
    private static javax.swing.JList bookmarkList(ModelElement2[] bookmarks) {
        javax.swing.JList list = new javax.swing.JList(bookmarks);
        list.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(javax.swing.JList l, Object value, int index,
                    boolean selected, boolean focus) {
                // Shows each bookmark by its name; the list's items stay the ModelElement2
                // objects.
                return super.getListCellRendererComponent(l, ((ModelElement2) value).getName(), index, selected, focus);
            }
        });
        list.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        list.setVisibleRowCount(8);
        if (bookmarks.length > 0) {
            list.setSelectedIndex(0);
        }
        return list;
    }

    /** The project's first bookmark folder, made ("Bookmarks") where it has none. */
    private static ModelElement2 bookmarkFolder() {
        ModelRepository2 repository = ProjectSession.getInstance().getProject().getModelRepository();
        java.util.Iterator folders = repository.iteratorFor("BookmarkFolder");
        // The first folder in repository order is used. A folder named "Bookmarks" is made only
        // when there is none.
        return folders.hasNext() ? (ModelElement2) folders.next() : repository.createModel("BookmarkFolder", "Bookmarks");
    }

    // ---- copy as XML ----

    /**
     * Puts the selected shapes' model elements (the shape itself where it presents none) on the
     * system clipboard as text, in the XML of Export XML (a Project element holding them under
     * Models, each as the project file stores it), and gives that text.
     */
    public String copyAsXML() throws IOException {
        DiagramElement[] shapes = selectedShapes();
        Project2 project = ProjectSession.getInstance().getProject();
        if (shapes.length == 0 || project == null) {
            return null;
        }
        // The project title is escaped, since it is put in an attribute.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Project name=\"")
                .append(HtmlWriter.escape(new ProjectReport(project).getTitle())).append("\">\n<Models>\n");
        List<ModelElement2> written = new ArrayList<ModelElement2>();
        for (int i = 0; i < shapes.length; i++) {
            ModelElement2 element = shapes[i].getModelElement() != null ? shapes[i].getModelElement() : shapes[i];
            // Shapes presenting the same model element write it once.
            if (written.contains(element)) {
                continue;
            }
            written.add(element);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            ModelParser.write(element.writeContent(new PersistenceFormat(project)), out);
            // Decoded as UTF-8, the encoding the header declares.
            String model = out.toString("UTF-8");
            // Each model's own XML declaration is dropped, so one declaration heads the whole
            // text. Example: "<?xml version="1.0"?><Model/>" becomes "<Model/>".
            if (model.startsWith("<?xml")) {
                model = model.substring(model.indexOf("?>") + 2);
            }
            xml.append(model.trim()).append('\n');
        }
        xml.append("</Models>\n</Project>\n");
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
                new java.awt.datatransfer.StringSelection(xml.toString()), null);
        return xml.toString();
    }

    // ---- shape contents while dragging ----

    /** The view's pane where it is a DiagramPanelBase (which holds the options below), else null. */
    private DiagramPanelBase diagramPanel() {
        DiagramView view = getDiagramView();
        Object pane = view == null ? null : view.getDiagramPane();
        // With any other pane, the options below are not reachable: setters do nothing and getters
        // give their defaults.
        return pane instanceof DiagramPanelBase ? (DiagramPanelBase) pane : null;
    }

    /** True while a drag moves the shapes themselves, not only their outlines (the default). */
    public boolean isShowShapeContentsWhileDragging() {
        DiagramPanelBase panel = diagramPanel();
        // Without a DiagramPanelBase, this reports true, the default.
        return panel == null || panel.isShowShapeContentsWhileDragging();
    }

    /**
     * Turns showing the shapes while they are dragged on or off: while it is off, only their
     * outlines follow the mouse and the shapes move where they are dropped.
     */
    public void setShowShapeContentsWhileDragging(boolean value) {
        DiagramPanelBase panel = diagramPanel();
        if (panel != null) {
            panel.setShowShapeContentsWhileDragging(value);
        }
    }

    // ---- resource-centric interface ----

    /** True while the shape under the mouse shows its resource icons (the view's connector tools). */
    public boolean isResourceCentric() {
        DiagramPanelBase panel = diagramPanel();
        return panel != null && panel.isResourceCentric();
    }

    public void setResourceCentric(boolean value) {
        DiagramPanelBase panel = diagramPanel();
        if (panel != null) {
            panel.setResourceCentric(value);
        }
    }

    /** True while the resource icons stand for all the palette's connector tools. */
    public boolean isShowExtraResources() {
        DiagramPanelBase panel = diagramPanel();
        return panel != null && panel.isShowExtraResources();
    }

    public void setShowExtraResources(boolean value) {
        DiagramPanelBase panel = diagramPanel();
        if (panel != null) {
            panel.setShowExtraResources(value);
        }
    }

    // ---- format copier ----

    /** The format taken from a shape while the format copier is on, or null. */
    private app.FormatData formatData;

    private boolean formatListening;

    public app.FormatData getFormatData() {
        return formatData;
    }

    /** The format copier can be turned on with one shape selected, and off while it is on. */
    public boolean canCopyFormat() {
        // Can also be turned off while it is on, with any selection.
        return formatData != null || selectedShapes().length == 1;
    }

    /**
     * Turns the format copier on (it takes the format of the selected shape) or off. While it is
     * on, each shape clicked gets that format, one undo step a click.
     */
    public void setFormatCopyActive(boolean active) {
        DiagramElement[] shapes = selectedShapes();
        // Null when turning off, or when not exactly one shape is selected. The mouse listener
        // stays on the pane and does nothing while this is null.
        formatData = active && shapes.length == 1 ? new app.FormatData(shapes[0]) : null;
        final DiagramView view = getDiagramView();
        // formatListening makes sure only one listener is added per editor. It is added to the
        // pane of the view at that time.
        if (formatData != null && view != null && !formatListening) {
            formatListening = true;
            view.getDiagramPane().addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    // The shape clicked is read from the selection after the release. Clicking the
                    // source shape applies its format to itself.
                    DiagramElement[] clicked = selectedShapes();
                    if (formatData != null && clicked.length == 1) {
                        pasteFormat(clicked[0]);
                    }
                }
            });
        }
    }

    private void pasteFormat(final DiagramElement target) {
        // Only foreground, background and font are kept, so undo restores these three and nothing
        // else.
        final java.awt.Color foreground = target.getForeground();
        final java.awt.Color background = target.getBackground();
        final java.awt.Font font = target.getFont();
        formatData.applyTo(target);
        // Redo reapplies this format, even if formatData changes or is cleared later.
        final app.FormatData given = formatData;
        ChangeRecorder.current().record(new javax.swing.undo.AbstractUndoableEdit() {
            public void undo() {
                // super.undo and super.redo check that the edit can be undone or redone, and flip
                // its state before the colours change.
                super.undo();
                target.setForeground(foreground);
                target.setBackground(background);
                target.setFont(font);
            }

            public void redo() {
                super.redo();
                given.applyTo(target);
            }

            public String getPresentationName() {
                return Localizer.getInstance().getString("Format Copier");
            }
        });
        DiagramView view = getDiagramView();
        if (view != null) {
            view.setModified(true);
        }
        refreshView();
    }

    // ---- group and ungroup ----

    /** The selected shapes, each with the other shapes of its outermost group. */
    private List<DiagramElement> selectedUnits(List<String> outermost) {
        // ShapeGroup fills outermost; canGroup counts that list, not the shapes returned.
        return ShapeGroup.unitsOf(selection(), outermost);
    }

    /** True when the selection holds two shapes or groups at least, on a diagram that can change. */
    public boolean canGroup() {
        List<String> units = new ArrayList<String>();
        // The returned shapes are not used here, only the filled list.
        selectedUnits(units);
        return diagram != null && diagram.isModifiable() && units.size() >= 2;
    }

    /**
     * Makes the selected shapes one group (a selected group becomes a group inside it), as one
     * undo step; the shapes stay selected.
     */
    public void group() {
        if (!canGroup()) {
            return;
        }
        List<DiagramElement> shapes = selectedUnits(new ArrayList<String>());
        // A new id is put in front of each shape's path, so the first segment is the outermost
        // group. Example: "g1" becomes "new/g1", and an ungrouped shape gets just "new".
        String id = java.util.UUID.randomUUID().toString();
        java.util.Map<DiagramElement, String> paths = new java.util.LinkedHashMap<DiagramElement, String>();
        for (DiagramElement shape : shapes) {
            String old = shape.getProperty(ShapeGroup.GROUPS_KEY);
            paths.put(shape, old == null || old.length() == 0 ? id : id + "/" + old);
        }
        // Both group and unGroup write the group paths through ShapeGroup.setPaths.
        ShapeGroup.setPaths(paths, "Group");
        select(shapes.toArray(new DiagramElement[shapes.size()]));
        DiagramView view = getDiagramView();
        if (view != null) {
            view.setModified(true);
        }
    }

    /** True when a selected shape is in a group, on a diagram that can change. */
    public boolean canUnGroup() {
        DiagramElement[] selected = selection();
        for (int i = 0; i < selected.length; i++) {
            if (ShapeGroup.pathOf(selected[i]).length > 0) {
                return diagram != null && diagram.isModifiable();
            }
        }
        return false;
    }

    /** Takes apart the outermost groups of the selected shapes (the groups inside them stay), as one undo step. */
    public void unGroup() {
        if (!canUnGroup()) {
            return;
        }
        java.util.Map<DiagramElement, String> paths = new java.util.LinkedHashMap<DiagramElement, String>();
        for (DiagramElement shape : selectedUnits(new ArrayList<String>())) {
            String[] path = ShapeGroup.pathOf(shape);
            if (path.length > 0) {
                StringBuilder rest = new StringBuilder();
                // The first segment is dropped. Example: "g2/g1" becomes "g1", and "g1" becomes
                // null, which takes the shape out of every group.
                for (int i = 1; i < path.length; i++) {
                    rest.append(i > 1 ? "/" : "").append(path[i]);
                }
                paths.put(shape, rest.length() == 0 ? null : rest.toString());
            }
        }
        ShapeGroup.setPaths(paths, "Ungroup");
        DiagramView view = getDiagramView();
        if (view != null) {
            view.setModified(true);
        }
    }
    /**
     * Puts the selected shapes on the system clipboard as an object other programs can embed: its
     * picture and its EMF drawing (the renderings an embedded object shows), offered together.
     */
    public void copyAsOLE() {
        final java.awt.Rectangle area = selectionArea();
        // selectionImage works out the area again, so both renderings cover the same part.
        final java.awt.image.BufferedImage image = selectionImage();
        if (area == null || image == null) {
            return;
        }
        final ImageSelection picture = new ImageSelection(image);
        final BytesSelection drawing = new BytesSelection(BytesSelection.EMF, emfOf(area));
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.Transferable() {
            public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
                return new java.awt.datatransfer.DataFlavor[] {java.awt.datatransfer.DataFlavor.imageFlavor, BytesSelection.EMF};
            }

            public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor flavor) {
                return picture.isDataFlavorSupported(flavor) || drawing.isDataFlavorSupported(flavor);
            }

            public Object getTransferData(java.awt.datatransfer.DataFlavor flavor)
                    throws java.awt.datatransfer.UnsupportedFlavorException {
                // Any flavor other than these two reaches the drawing, which throws
                // UnsupportedFlavorException.
                return picture.isDataFlavorSupported(flavor) ? picture.getTransferData(flavor) : drawing.getTransferData(flavor);
            }
        }, null);
    }

    /** Selects the editor's diagram in the model tree. */
    /**
     * The link of the shape selected first: the first reference (with an address) that its model
     * element (the shape itself where it presents none) holds, or null.
     */
    private ReferenceModel link() {
        DiagramElement[] selected = selection();
        if (selected.length == 0) {
            return null;
        }
        ModelElement2 element = selected[0].getModelElement() != null ? selected[0].getModelElement() : selected[0];
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof ReferenceModel) {
                // Only references with a non-blank address count. The first one in child order is
                // used.
                String url = ((ReferenceModel) children[i]).getUrl();
                if (url != null && url.trim().length() > 0) {
                    return (ReferenceModel) children[i];
                }
            }
        }
        return null;
    }

    public boolean hasLink() {
        return link() != null;
    }

    /**
     * Open Link: a reference to a diagram or a model element of the project (its id) selects it in
     * the model tree; a reference to a file opens it, any other address is browsed, with the
     * desktop's programs. A link that cannot be opened is reported.
     */
    public void openLink() {
        ReferenceModel reference = link();
        if (reference == null) {
            return;
        }
        String url = reference.getUrl().trim();
        Project2 project = AppContext.getInstance().getProject();
        // Looked up first as a model id, then as the id of one of the project's diagrams.
        ModelElement2 target = project == null ? null : project.getModelRepository().getModelById(url);
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < diagrams.length && target == null; i++) {
            if (url.equals(diagrams[i].getId())) {
                target = diagrams[i];
            }
        }
        if (target != null) {
            AppContext.getInstance().getServices().getPaneManager().selectInModelTree(target);
            return;
        }
        try {
            // A path that exists is opened; anything else must parse as a URI. A parse failure, or
            // a desktop that cannot do either, ends in the error dialog.
            File file = new File(url);
            if (file.exists()) {
                java.awt.Desktop.getDesktop().open(file);
            } else {
                java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
            }
        } catch (Exception e) {
            Log.logException(e);
            final String message = Localizer.getInstance().format("Cannot open the link {0}.", new String[] {url});
            UiTaskQueue.getInstance().invoke(new Runnable() {
                public void run() {
                    // The error dialog is shown through the UI task queue, over the diagram
                    // editor.
                    javax.swing.JOptionPane.showMessageDialog(diagramEditor, message, ProductInfo.productName,
                            javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            });
        }
    }

    public void jumpToDiagram() {
        // The local shadows the field and holds the same value.
        Diagram2 diagram = getDiagram();
        if (diagram != null) {
            AppContext.getInstance().getServices().getPaneManager().selectInModelTree(diagram);
        }
    }
}
