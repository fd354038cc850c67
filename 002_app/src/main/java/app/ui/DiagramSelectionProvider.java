package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * The selection of the Diagram Tree view, for the workbench: the selected resources of its tree
 * viewer while it shows one, else the selection it had last. The plug-in reads the selected
 * project from it (VPSDEECPlugin.getProjectSelection).
 */
public class DiagramSelectionProvider implements ISelectionProvider, ISelectionChangedListener {

    private final List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

    private TreeViewer viewer;

    private ISelection selection = StructuredSelection.EMPTY;

    public DiagramSelectionProvider() {
        // Registers itself only where the plug-in is running; otherwise it still serves its own
        // listeners.
        VPSDEECPlugin plugin = VPSDEECPlugin.getInstance();
        if (plugin != null) {
            plugin.setProjectSelection(this);
        }
    }

    /** Serves the viewer's selection from now on; null stops serving a viewer. */
    public void setViewer(TreeViewer newViewer) {
        // The old viewer is unhooked first so it no longer feeds events here.
        if (viewer != null) {
            viewer.removeSelectionChangedListener(this);
        }
        viewer = newViewer;
        if (viewer != null) {
            viewer.addSelectionChangedListener(this);
            // Taken at once, so after setViewer(null) the viewer's last selection is still served.
            selection = viewer.getSelection();
        }
    }

    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        listeners.add(listener);
    }

    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        listeners.remove(listener);
    }

    public ISelection getSelection() {
        return viewer != null ? viewer.getSelection() : selection;
    }

    public void setSelection(ISelection newSelection) {
        // With a viewer, the viewer fires the change and selectionChanged passes it on; without
        // one, it is fired here.
        if (viewer != null) {
            viewer.setSelection(newSelection);
        } else {
            selection = newSelection;
            fire(new SelectionChangedEvent(this, newSelection));
        }
    }

    public void selectionChanged(SelectionChangedEvent event) {
        // Cached on each change so the selection survives the viewer being taken away.
        selection = event.getSelection();
        fire(new SelectionChangedEvent(this, selection));
    }

    private void fire(SelectionChangedEvent event) {
        // Iterates a copy, so a listener may add or remove listeners while being told.
        for (Iterator<ISelectionChangedListener> i = new ArrayList<ISelectionChangedListener>(listeners).iterator(); i.hasNext();) {
            i.next().selectionChanged(event);
        }
    }

    /** The project of the first selected resource, or null. */
    public IProject getProject() {
        ISelection current = getSelection();
        if (current instanceof IStructuredSelection) {
            Object first = ((IStructuredSelection) current).getFirstElement();
            // Only a resource counts, and only the first element decides, however many are
            // selected.
            if (first instanceof IResource) {
                return ((IResource) first).getProject();
            }
        }
        return null;
    }
}
