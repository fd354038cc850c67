/*
 * Holds two independently settable ModelElement2 references with package-private accessors.
 */
package app.ui;

/**
 * Selection pair.
 */
class SelectionPair {

    /**
     * Both fields stay null until their setters run, and the setters also accept null.
     */
    private ModelElement2 first;

    private ModelElement2 second;

    // Accessors

    ModelElement2 getFirst() {
        return first;
    }

    void setFirst(ModelElement2 first) {
        this.first = first;
    }

    ModelElement2 getSecond() {
        return second;
    }

    void setSecond(ModelElement2 second) {
        this.second = second;
    }

}
