package app.ui;

import java.lang.reflect.Modifier;

/**
 * A generator of the code model of a project's classes (ElementGenerator): the project's settings
 * and the modifiers of a visibility.
 */
public abstract class AbstractElementGenerator {

    protected final ProjectSettings settings;

    protected AbstractElementGenerator(ProjectSettings settings) {
        this.settings = settings;
    }

    /** The modifier bit of a visibility ("public", "protected", "private"); 0 for package or none. */
    protected int modifiersFor(String visibility) {
        // The Modifier constants are single bits, so a caller can OR the result with others;
        // "package" and unknown text both give 0.
        if ("public".equals(visibility)) {
            return Modifier.PUBLIC;
        }
        if ("protected".equals(visibility)) {
            return Modifier.PROTECTED;
        }
        if ("private".equals(visibility)) {
            return Modifier.PRIVATE;
        }
        return 0;
    }

    /** The visibility as a number: 1 public, 2 protected, 3 private, 4 package, 0 none given. */
    protected int visibilityFor(String visibility) {
        // Unlike modifiersFor, "package" has its own code 4, so it is told apart from an absent or
        // unknown visibility, which gives 0.
        if ("public".equals(visibility)) {
            return 1;
        }
        if ("protected".equals(visibility)) {
            return 2;
        }
        if ("private".equals(visibility)) {
            return 3;
        }
        if ("package".equals(visibility)) {
            return 4;
        }
        return 0;
    }
}
