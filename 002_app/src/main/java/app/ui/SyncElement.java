package app.ui;

import java.util.LinkedList;

/**
 * A model element as the code sync between the model and the Java sources of the IDE's project
 * sees it (FieldCreateAction, FieldUpdateAction): a class, a field of one, or the model. It keeps
 * the element's sync status, '2' once its source has been written.
 */
public abstract class SyncElement {

    private final ModelElement2 element;

    private char status;

    protected SyncElement(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getModelElement() {
        return element;
    }

    public String getName() {
        return element.getName();
    }

    public String getDisplayName() {
        return element.getModelType() + " " + element.getName();
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    /** Tells the element's views that its source was written, so they show it again. */
    public void refresh() {
        // The old value is always null. The new value is the status as a one-character string, for
        // example "2".
        element.r_firePropertyChange("codeSync", null, String.valueOf(status));
    }

    static boolean isClass(ModelElement2 element) {
        return element != null && "Class".equals(element.getModelType());
    }

    /** The class the class is nested in, or null for a top-level class. */
    static ModelElement2 enclosingClass(ModelElement2 clazz) {
        // A null class throws. A top-level class or a class whose parent is a package gives null.
        return isClass(clazz.getParent()) ? clazz.getParent() : null;
    }

    /** The top-level class the class is or is nested in. */
    static ModelElement2 outermostClass(ModelElement2 clazz) {
        ModelElement2 outer = clazz;
        // Climbs while the parent is a class. For A.B.C this gives A.
        while (enclosingClass(outer) != null) {
            outer = enclosingClass(outer);
        }
        return outer;
    }

    /** The root of the element's model tree. */
    static ProjectModel root(ModelElement2 element) {
        return element.getModelRepository().getRoot();
    }

    /**
     * The Java name of the class: its packages' names, then the top-level class's and the nested
     * classes' names, joined by dots.
     */
    static String qualifiedName(ModelElement2 clazz) {
        LinkedList<String> names = new LinkedList<String>();
        // Walks up to the project model or a null parent. Parents that are neither classes nor
        // packages are left out of the name.
        for (ModelElement2 e = clazz; e != null && !(e instanceof ProjectModel); e = e.getParent()) {
            if (isClass(e) || "Package".equals(e.getModelType())) {
                // For example, package com, then package app, then class Outer, then class Inner
                // gives "com.app.Outer.Inner".
                names.addFirst(e.getName());
            }
        }
        StringBuilder name = new StringBuilder();
        for (String part : names) {
            // The first part gets no leading dot. With no classes or packages, the name is "".
            name.append(name.length() == 0 ? "" : ".").append(part);
        }
        return name.toString();
    }

    /** The Java type of the attribute: its type element's name, else its type text, else Object. */
    static String typeName(ModelElement2 attribute) {
        // A type element wins over the "type" text.
        if (attribute instanceof AttributeModel && ((AttributeModel) attribute).getType() != null) {
            return ((AttributeModel) attribute).getType().getName();
        }
        String type = attribute.getModelPropertyAsString("type");
        // The text is trimmed. A missing or blank text gives "Object".
        return type == null || type.trim().length() == 0 ? "Object" : type.trim();
    }
}
