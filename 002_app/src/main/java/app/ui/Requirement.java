package app.ui;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A requirement of the model as its RequirementIdManager numbers it: known by the id of its model,
 * with its requirement id text (its "number"), the requirement it is nested in, deleted with its
 * model.
 */
public interface Requirement extends IdElement {

    /** The id of the requirement's model; its generated id node is kept under it. */
    String getId();

    /**
     * The requirement it is nested in; null for a top-level one. (A requirement that is a model
     * element has that element's getParent, which gives the owning element, whatever it is.)
     */
    Requirement getParentRequirement();

    /** Its requirement id text; null or empty where it has none. */
    String getRequirementId();

    /** Its requirement id text (getRequirementId). */
    default String getNumber() {
        return getRequirementId();
    }

    /** Writes its requirement id text; a requirement element writes it through its proxy. */
    default void setNumber(String number) {
        // Throws IllegalStateException when no ElementProxy was registered for this requirement or
        // its proxy has been collected.
        ElementProxy.of(this).setNumber(number);
    }

    boolean isDeleted();

    /** The project its model is in; null where it is in none. */
    Project2 getProject();

    /** The edit session its next change is made in (while changes are recorded for undo). */
    default void setSession(EditSession session) {
        // Needs a registered proxy just as setNumber does; the session applies to one write only.
        ElementProxy.of(this).setSession(session);
    }

    /** ElementNameSynchronizer's name for getId. */
    default String getUniqueId() {
        return getId();
    }

    /** The id dialog writes the requirement id text. */
    default void setId(String id) {
        // Writes the id text, not the model id that getId returns, so setId followed by getId does
        // not give the value back.
        setNumber(id);
    }

    /**
     * What a RequirementElement forwards its identity, naming and parent lookups to: the
     * element's requirement as its project's RequirementIdManager numbers it, whose id text is the
     * element's "requirementID" property. The names and id are read once and kept until the
     * element changes (clearCache); a change is passed on to the id manager, which renumbers the
     * requirement, and to the listener attached to it.
     */
    class ElementProxy extends RequirementProxy {

        /** The proxy of each requirement element, for the methods the element does not declare. */
        private static final Map<Requirement, WeakReference<ElementProxy>> PROXIES =
                Collections.synchronizedMap(new WeakHashMap<Requirement, WeakReference<ElementProxy>>());

        private String requirementId;
        private String displayName;
        /**
         * Guards requirementId and displayName; false makes fill read both again, and a null read
         * is cached like any other.
         */
        private boolean cached;

        public ElementProxy(RequirementElement element) {
            // No project is passed: getProject below reads it from the element each time instead.
            super(null, element);
            // The proxy is held only weakly, so something else must keep it reachable, or of()
            // throws for its element.
            PROXIES.put(element, new WeakReference<ElementProxy>(this));
        }

        static ElementProxy of(Requirement requirement) {
            WeakReference<ElementProxy> proxy = PROXIES.get(requirement);
            // Covers both a proxy never registered and one already collected.
            if (proxy == null || proxy.get() == null) {
                throw new IllegalStateException("no proxy for " + requirement.getId());
            }
            return proxy.get();
        }

        /** The project the element is in now. */
        @Override
        public Project2 getProject() {
            return getElement().getProject();
        }

        public Project2 getOwnerElement() {
            return getProject();
        }

        @Override
        public String getRequirementId() {
            fill();
            return requirementId;
        }

        public String getDisplayName() {
            fill();
            return displayName;
        }

        /** The requirement id text and the name ("REQ001 Login"); the name alone where it has no id. */
        public String getTitle() {
            String id = getRequirementId();
            String name = getDisplayName();
            // An empty id gives the name even if that is null; a null name with an id gives the id
            // alone.
            return id == null || id.length() == 0 ? name : name == null ? id : id + " " + name;
        }

        private void fill() {
            if (!cached) {
                // Must call getNumber, which reads the stored property; getRequirementId would
                // call fill again before cached is set and recurse.
                requirementId = getNumber();
                displayName = getElement().getName();
                cached = true;
            }
        }

        public void clearCache() {
            cached = false;
            requirementId = null;
            displayName = null;
        }

        @Override
        public void setNumber(String number) {
            // The write may be skipped for a read-only session; the cache is cleared in either
            // case, so the next read sees the stored id.
            super.setNumber(number);
            clearCache();
        }

        /** Told, through the id manager, when the requirement's id changes. */
        public void attach(ProxyTarget target) {
            RequirementIdManager manager = getIdManager();
            // Without a project or with a null target nothing is attached and no error is raised.
            if (manager != null && target != null) {
                manager.addAttachment(this, target);
            }
        }

        public void rename(String name) {
            getElement().setName(name);
        }

        public void beforeChange() {
            clearCache();
        }

        /**
         * The element changed (its name, parent or fields): its id is looked at again (queued as
         * added: its node follows its parent, a taken id is replaced); one that still has no id
         * after the step that changed it is numbered then (queued as updated, as renumberTree does
         * with a cleared id).
         */
        public void afterChange() {
            clearCache();
            final RequirementIdManager manager = getIdManager();
            ModelRepository2 repository = getElement().getModelRepository();
            // Skipped for deleted elements and while the repository loads, so loading does not
            // queue every requirement.
            if (manager != null && !getElement().isDeleted() && !repository.isLoading()) {
                final Requirement requirement = manager.getRequirement(getElement());
                manager.queueAdd(requirement);
                if (isBlank(requirement.getNumber())) {
                    // The blank check is repeated inside the task, since the queued add may have
                    // given an id by then, or the element may have been deleted.
                    UiTaskQueue.getInstance().enqueue(new Runnable() {
                        public void run() {
                            if (isBlank(requirement.getNumber()) && !getElement().isDeleted()) {
                                manager.queueUpdate(requirement);
                            }
                        }
                    });
                }
            }
        }

        private static boolean isBlank(String number) {
            // An id of only whitespace counts as blank.
            return number == null || number.trim().length() == 0;
        }

        private RequirementIdManager getIdManager() {
            Project2 project = getProject();
            return project == null ? null : project.getServices(true).getIdManager();
        }
    }
}
