package app.ui;

/** The diagrams of a project, looked up by id (ActivityDescriptorWriter.findProcessInfo). */
public class Diagrams {

    private final Diagram2[] diagrams;

    public Diagrams(Diagram2[] diagrams) {
        // A null array is kept as empty, so lookups need no null check.
        this.diagrams = diagrams == null ? new Diagram2[0] : diagrams;
    }

    /** The diagram with the id; null for none or a null id. */
    public Diagram2 getDiagramById(String id) {
        // The first match wins; a null id ends the loop at once.
        for (int i = 0; id != null && i < diagrams.length; i++) {
            if (id.equals(diagrams[i].getId())) {
                return diagrams[i];
            }
        }
        return null;
    }
}
