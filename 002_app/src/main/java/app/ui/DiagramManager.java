package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The diagrams of a project as the modeler's main window shows them (Project2.getDiagramManager):
 * Vertical Center spreads the selected shapes of the diagram shown, three or more, so that their
 * vertical centers stand at equal steps between the highest and the lowest one, which stay; one
 * undo step.
 */
public class DiagramManager {

    private final Project2 project;

    public DiagramManager(Project2 project) {
        this.project = project;
    }

    /** One ElaborView Manager for the application, with or without a project open. */
    private static final ElaborView ELABOR_VIEW = new ElaborView();

    /** The ElaborView Manager (ElaborViewAction opens it). */
    public ElaborView getElaborView() {
        return ELABOR_VIEW;
    }

    public boolean canVerticalCenter() {
        DiagramView view = activeView();
        return view != null && view.getModel().isModifiable() && shapes(view).length >= 3;
    }

    public void verticalCenter() {
        DiagramView view = activeView();
        if (view == null || !canVerticalCenter()) {
            return;
        }
        final DiagramElement[] shapes = shapes(view);
        Arrays.sort(shapes, new Comparator<DiagramElement>() {
            public int compare(DiagramElement a, DiagramElement b) {
                return center(a) - center(b);
            }
        });
        CompoundEdit edit = new CompoundEdit();
        for (int i = 0; i < shapes.length; i++) {
            edit.addEdit(shapes[i].createBoundsEdit());
        }
        int first = center(shapes[0]);
        double step = (center(shapes[shapes.length - 1]) - first) / (double) (shapes.length - 1);
        for (int i = 1; i < shapes.length - 1; i++) {
            shapes[i].setLocation(shapes[i].getX(), shapes[i].getY() + first + (int) Math.round(step * i) - center(shapes[i]));
        }
        edit.end();
        ChangeRecorder.current().record(edit);
        view.setModified(true);
        view.refresh();
    }

    /** Shows the diagram in its tab of the main window (opening it where no tab shows it). */
    public void openDiagram(Diagram2 diagram) {
        List<DiagramOpeningListener> listeners;
        synchronized (openingListeners) {
            listeners = new ArrayList<DiagramOpeningListener>(openingListeners);
        }
        for (DiagramOpeningListener listener : listeners) {
            listener.diagramOpening(this, diagram);
        }
        ProjectFrame frame = ProjectFrame.getInstance();
        if (frame != null) {
            frame.showDiagram(diagram);
        }
        for (DiagramOpeningListener listener : listeners) {
            listener.diagramOpened(this, diagram);
        }
    }

    private final List<DiagramOpeningListener> openingListeners = new ArrayList<DiagramOpeningListener>();

    /** Tells the listener before and after the manager opens a diagram (the views' ProjectEventAdapter). */
    public void addDiagramOpeningListener(DiagramOpeningListener listener) {
        synchronized (openingListeners) {
            openingListeners.add(listener);
        }
    }

    public void removeDiagramOpeningListener(DiagramOpeningListener listener) {
        synchronized (openingListeners) {
            openingListeners.remove(listener);
        }
    }

    /** Selects the shape or connector in the view of the main window, where it shows its diagram. */
    public void selectElement(DiagramElement element) {
        DiagramView view = activeView();
        if (view != null && view.getModel() == element.getDiagram()) {
            view.selectDiagramElements(new DiagramElement[] {element});
        }
    }

    /** The view of the main window when it shows a diagram of this project; else null. */
    private DiagramView activeView() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramView view = frame == null ? null : frame.getActiveView();
        return project != null && view != null && view.getModel() != null && view.getModel().getModelRepository() == project.getModelRepository()
                ? view : null;
    }

    private static DiagramElement[] shapes(DiagramView view) {
        List<DiagramElement> shapes = new ArrayList<DiagramElement>();
        DiagramElement[] selected = view.getSelection();
        for (int i = 0; i < selected.length; i++) {
            if (!(selected[i] instanceof ControlFlowEdge)) {
                shapes.add(selected[i]);
            }
        }
        return shapes.toArray(new DiagramElement[shapes.size()]);
    }

    private static int center(DiagramElement shape) {
        return shape.getY() + shape.getHeight() / 2;
    }
}
