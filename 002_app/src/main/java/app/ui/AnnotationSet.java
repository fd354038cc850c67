package app.ui;

import java.util.LinkedHashSet;

/**
 * The annotations linked to an element (AnnotatedElement), in the order they were added.
 */
public class AnnotationSet extends LinkedHashSet<Object> {

    private static final long serialVersionUID = 1L;
}
