package app.ui;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pending state of one numbering of a project's business process ids (BpidManager): the ids set
 * for elements but not written yet (in the order set), the counters of BPIDs and of the top, whether
 * ids are numbered in levels under their parents' (the project's sub-level ids), and the elements
 * whose ids were found free (the tracker).
 */
public class UpdateContext {

    private final Project2 project;
    /**
     * Setting a key again replaces the element but keeps its first position. getElements therefore
     * lists keys in the order they were first set.
     */
    private final Map<String, BpmnElement> elements = new LinkedHashMap<String, BpmnElement>();
    /**
     * This map is only read by key, so it is a plain HashMap. It holds the same keys as elements.
     */
    private final Map<String, String> values = new HashMap<String, String>();
    /**
     * Insertion ordered, so getBpids lists the BPIDs in the order their counters were first set.
     */
    private final Map<Bpid, Integer> counters = new LinkedHashMap<Bpid, Integer>();
    private final ElementSet tracker = new ElementSet();
    private int defaultCounter;

    public UpdateContext(Project2 project) {
        this.project = project;
        // With no project or no repository the default counter starts at 0. Otherwise it starts
        // from the manager's current counter.
        BpmnIdRepository repository = project == null ? null : (BpmnIdRepository) project.getIdRepository(false);
        defaultCounter = repository == null ? 0 : repository.getBpidManager().getCounter();
    }

    public Project2 getProject() {
        return project;
    }

    /** Whether ids are numbered in levels under their parents' ("1.2"): the project's sub-level ids. */
    public boolean isHierarchical() {
        return project != null && project.isSubLevelId();
    }

    public void setValueFor(BpmnElement element, String value) {
        elements.put(element.getKey(), element);
        values.put(element.getKey(), value);
    }

    public boolean hasValueFor(String key) {
        // A null key answers false and is never looked up.
        return key != null && values.containsKey(key);
    }

    public boolean hasValueFor(BpmnElement element) {
        return hasValueFor(element.getKey());
    }

    public String valueFor(String key) {
        return values.get(key);
    }

    public String valueFor(BpmnElement element) {
        return valueFor(element.getKey());
    }

    /** The elements with a pending id, in the order they were set. */
    public BpmnElement[] getElements() {
        // A new array on each call, so values set later don't show in it.
        return elements.values().toArray(new BpmnElement[elements.size()]);
    }

    public ElementSet getTracker() {
        return tracker;
    }

    /** The counter set for the BPID here; null where none is. */
    public Integer counterFor(Bpid bpid) {
        return counters.get(bpid);
    }

    public void setCounterFor(Bpid bpid, int counter) {
        counters.put(bpid, Integer.valueOf(counter));
    }

    /** The BPIDs with a counter set here. */
    public Bpid[] getBpids() {
        return counters.keySet().toArray(new Bpid[counters.size()]);
    }

    public int getDefaultCounter() {
        return defaultCounter;
    }

    public void setDefaultCounter(int defaultCounter) {
        this.defaultCounter = defaultCounter;
    }
}
