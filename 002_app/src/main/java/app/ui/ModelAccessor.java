package app.ui;

/**
 * A plug-in's view of a model element that gives the element behind it (a stereotype, comment,
 * voice or reference given to an IArchiMateSpecialization is added as its element).
 */
public interface ModelAccessor {

    ModelElement2 getModel();
}
