package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors a check found on one element, and the element's name as the language being checked
 * writes it.
 */
public class ValidationResult {

    private final ModelElement2 element;
    private final List errors = new ArrayList();

    public ValidationResult(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /**
     * The element's name qualified by the packages it is in, as the language writes it: C#, Java
     * and VB.NET join them with dots, other languages with "::".
     */
    public String getElementName(String language) {
        // Language names are matched exactly, so "java" or a null language gets "::".
        String separator = "C#".equals(language) || "Java".equals(language) || "VB.NET".equals(language) ? "." : "::";
        // A null name becomes empty, so an unnamed element still gets its package prefix.
        StringBuffer name = new StringBuffer(element.getName() == null ? "" : element.getName());
        // Only enclosing packages are prefixed, and the walk stops at the first parent that is not
        // a package. For example, class B in package a inside package p gives "p.a.B" for Java and
        // "p::a::B" otherwise.
        for (ModelElement2 parent = element.getParent(); parent != null && "Package".equals(parent.getModelType());
                parent = parent.getParent()) {
            name.insert(0, separator).insert(0, parent.getName());
        }
        return name.toString();
    }

    public void addError(String message) {
        errors.add(message);
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public String[] getErrors() {
        // A new array is returned on each call, so changing it leaves this result's errors
        // unchanged.
        return (String[]) errors.toArray(new String[errors.size()]);
    }
}
