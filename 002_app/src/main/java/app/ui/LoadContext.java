package app.ui;

/**
 * What a reader of a model or diagram file is given: the repository it reads into (to find the
 * elements a value refers to), the diagram it fills, if any, and the monitor of the load.
 */
public class LoadContext extends ReadFormat {

    /**
     * targetDiagram is null when the read fills no diagram, and monitor is null until it is set.
     */
    private Diagram2 targetDiagram;
    private FeedbackMonitor monitor;

    public LoadContext(ModelRepository2 repository) {
        super(repository);
    }

    /** The element with the id, or null. */
    public ModelElement2 getModelElement(String id) {
        // The lookup goes to the repository given at construction; an id that repository does not
        // hold gives null.
        return getRepository().getModelById(id);
    }

    public Diagram2 getTargetDiagram() {
        return targetDiagram;
    }

    public void setTargetDiagram(Diagram2 diagram) {
        targetDiagram = diagram;
    }

    /** Maps no value to another, and knows no names of coded values. */
    private ValueMapper valueMapper = value -> value;

    /** The mapper of the values read, which gives the numbers of coded values written by name. */
    public ValueMapper getValueMapper() {
        // The default mapper returns every value unchanged; this returns null only after
        // setValueMapper(null).
        return valueMapper;
    }

    public void setValueMapper(ValueMapper mapper) {
        valueMapper = mapper;
    }

    public FeedbackMonitor getMonitor() {
        return monitor;
    }

    public void setMonitor(FeedbackMonitor value) {
        monitor = value;
    }
}
