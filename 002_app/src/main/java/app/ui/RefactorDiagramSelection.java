package app.ui;

/** The diagrams chosen for a refactoring. */
public class RefactorDiagramSelection {

    /**
     * Null until set; the array is kept as given.
     */
    private Diagram2[] diagrams;

    public Diagram2[] getDiagrams() {
        return diagrams;
    }

    public void setDiagrams(Diagram2[] value) {
        diagrams = value;
    }
}
