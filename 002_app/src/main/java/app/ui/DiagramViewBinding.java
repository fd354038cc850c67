package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What a diagram view follows of its project (DiagramView.bindToProject): the project (told by
 * DiagramEventHandler when it is closed, gets another repository or diagram manager), the
 * diagram manager's openings (ProjectEventAdapter) and the repository's element changes (a change
 * of an element the view can show refreshes it).
 */
final class DiagramViewBinding {

    /**
     * The map holds at most one binding per view. Every access synchronizes on the map itself.
     */
    private static final Map<DiagramView, DiagramViewBinding> BINDINGS = new WeakHashMap<DiagramView, DiagramViewBinding>();

    private final DiagramView view;
    private final DiagramEventHandler projectListener;
    private final ProjectEventAdapter openingListener;
    private final RepositoryElementListener repositoryListener;
    private final RepositoryElementListener nicknameListener;
    private boolean showsNicknames;
    private Project2 listened;
    private Object project;
    private DiagramManager manager;

    private DiagramViewBinding(DiagramView view) {
        this.view = view;
        projectListener = new DiagramEventHandler(view);
        openingListener = new ProjectEventAdapter(view);
        repositoryListener = new ShownElementListener(view);
        nicknameListener = new NicknameChangeListener(view);
    }

    static DiagramViewBinding of(DiagramView view) {
        // The lock makes get-then-put one step, so two threads never make two bindings for one
        // view.
        synchronized (BINDINGS) {
            DiagramViewBinding binding = BINDINGS.get(view);
            if (binding == null) {
                binding = new DiagramViewBinding(view);
                BINDINGS.put(view, binding);
            }
            return binding;
        }
    }

    static void release(DiagramView view) {
        DiagramViewBinding binding;
        synchronized (BINDINGS) {
            // The binding is removed under the lock but unbound outside it, so removing listeners
            // never holds the map lock.
            binding = BINDINGS.remove(view);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    void bind(Project2 value) {
        // The listeners of any project before are dropped first, so binding again never registers
        // them twice.
        unbind();
        // This is kept before the listeners are added, because unbind removes them from exactly
        // this project.
        listened = value;
        setProject(value);
        value.addProjectListener(projectListener);
        value.getModelRepository().addListener(repositoryListener);
        value.getModelRepository().addListener(nicknameListener);
        // The manager is set last; setManager also lets go of the one before.
        setManager(value.getDiagramManager());
    }

    private void unbind() {
        if (listened != null) {
            listened.removeProjectListener(projectListener);
            listened.getModelRepository().removeListener(repositoryListener);
            listened.getModelRepository().removeListener(nicknameListener);
            listened = null;
        }
        // This runs even when no project was listened to, so a manager set alone through
        // setManager is still let go.
        setManager(null);
        setProject(null);
    }

    Object getProject() {
        return project;
    }

    void setProject(Object value) {
        project = value;
    }

    DiagramManager getManager() {
        return manager;
    }

    /** Follows the openings of the manager given (none for null) instead of the one before. */
    void setManager(DiagramManager value) {
        // The listener is taken off the old manager first, so it is on at most one manager.
        if (manager != null) {
            manager.removeDiagramOpeningListener(openingListener);
        }
        manager = value;
        if (manager != null) {
            manager.addDiagramOpeningListener(openingListener);
        }
    }

    boolean showsNicknames() {
        return showsNicknames;
    }

    void setShowsNicknames(boolean value) {
        showsNicknames = value;
    }

    RepositoryElementListener getRepositoryListener() {
        return repositoryListener;
    }

    /** Refreshes the view when an element it can show is created, changed, renamed or deleted. */
    private static final class ShownElementListener implements RepositoryElementListener {
        private final DiagramView view;

        ShownElementListener(DiagramView view) {
            this.view = view;
        }

        private void changed(ModelElement2 element) {
            // A change to an element the view cannot show leaves the view as it is.
            if (view.canShowModelElement(element)) {
                view.refresh();
            }
        }

        public void elementCreated(ModelRepository2 repository, ModelElement2 element) {
            changed(element);
        }

        public void elementDeleted(ModelRepository2 repository, ModelElement2 element) {
            changed(element);
        }

        public void elementRenamed(ModelRepository2 repository, ModelElement2 element) {
            changed(element);
        }

        public void elementModified(ModelRepository2 repository, ModelElement2 element) {
            changed(element);
        }

        public void elementMoved(ModelRepository2 repository, ModelElement2 element, int oldAccessLevel,
                int newAccessLevel) {
            changed(element);
        }

        public void propertyChanged(ModelRepository2 repository, String propertyName, Object oldValue,
                Object newValue) {
            // Any repository property change refreshes the view, whatever the property or its
            // values.
            view.refresh();
        }
    }
}
