package app.ui;

/**
 * A candidate of the candidate finder: a named model element of the project, found in a text by
 * its name.
 */
public class CandidateEntry {

    public final ModelElement2 element;

    public CandidateEntry(ModelElement2 element) {
        this.element = element;
    }

    public String getName() {
        return element.getName();
    }

    /** Whether the element is a glossary term (a concept). */
    public boolean isConcept() {
        // An exact, case-sensitive match: only elements of type "Glossary" count as concepts.
        return "Glossary".equals(element.getModelType());
    }
}
