package app.ui;

/**
 * Checks the linked elements and external element groups a collection of a refactoring's objects
 * starts from (ElementCollector.collectElements): each must be in a project the tool can reach.
 */
public class ElementChecker {

    private final AbstractRefactoring tool;

    public ElementChecker(AbstractRefactoring tool) {
        this.tool = tool;
    }

    /** 0 when every element's project is open to the tool; else 1, with the element logged. */
    public byte checkModelElements(ModelElement2[] elements) {
        byte result = 0;
        // A null array counts as nothing to check and gives 0.
        for (int i = 0; elements != null && i < elements.length; i++) {
            // The loop goes on after a failure, so every unreachable element is logged, not just
            // the first.
            if (tool.getModelHelper().findProjectOfItem(elements[i]) == null) {
                tool.getLog().logFailure("The project of the element is not open: ", null, elements[i]);
                result = 1;
            }
        }
        return result;
    }
}
