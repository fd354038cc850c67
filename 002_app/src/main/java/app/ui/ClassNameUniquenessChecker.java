/*
 * Checks that no two class elements in the project settings share a normalized name, and on the
 * first clash publishes an error message that points at the offending element.
 * hasDuplicateClassName returns true when the check passes or is turned off, and false after it
 * reports a duplicate. It fills the two fields that showDuplicateError reads, so those fields must
 * be set before the error is raised.
 */
package app.ui;

import java.awt.Component;

public class ClassNameUniquenessChecker extends UniquenessCheckerBase {

    public ClassNameUniquenessChecker(ProjectSettings settings) {
        super(settings);
    }

    @Override
    public boolean hasDuplicateClassName(Component sender) {

        if (settings.isClassNameCheckEnabled() == false) {
            return true;
        }

        ModelElement2[] classElements = settings.getClassElements();
        // A null array counts as empty, so the check passes.
        int length = (classElements != null) ? classElements.length : 0;

        for (int i = 0; i < length; i++) {
            ModelElement2 element = classElements[i];

            // Compares every ordered pair of distinct indices, so n elements cost about n*n
            // normalizations; an element whose normalized name is null never clashes.
            for (int j = 0; j < length; j++) {
                if (j != i) {
                    ModelElement2 checkElement = classElements[j];

                    String current = ClassNameUtil.normalize(element);

                    if (current != null) {
                        if (current.equals(ClassNameUtil.normalize(checkElement))) {
                            // Records the element at the outer index, which is the first of the
                            // pair in array order.
                            duplicateName = element.getName();
                            duplicateClass = element;
                            showDuplicateError();
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private String duplicateName = "";

    private ModelElement2 duplicateClass;

    @Override
    public void showDuplicateError() {
        UndoHandlerBase undoHandler = new UndoHandlerBase();

        undoHandler.setType(4);
        // Message text says the comparison ignores case; that depends on what ClassNameUtil.normalize
        // returns.
        undoHandler.setMessage("" + duplicateName + "'s class name must not duplicate with other class's name (case in-sensitive). Please try to rename it.");
        undoHandler.setElement(duplicateClass);
        MessageBus.getInstance().publish(undoHandler);
    }
}
