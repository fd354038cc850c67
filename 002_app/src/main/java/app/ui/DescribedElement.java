package app.ui;

/** An element with a description text of its own (UseCaseDiagramSupport.copyDescriptionText). */
public interface DescribedElement {

    /** Sets the description; null clears it. */
    void setDescription(String description);
}
