package app.ui;

/**
 * Something that stands for an element of the model (RequirementIdManager asks a requirement for
 * the element it stands for).
 */
public interface ElementProxy {

    ModelElement2 getElement();
}
