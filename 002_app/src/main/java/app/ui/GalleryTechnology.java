package app.ui;

/**
 * A technology that adds entries to the IDE's New Gallery: the key, name and description it is
 * registered under, which each of its gallery elements refers to by the key.
 */
public interface GalleryTechnology {

    /**
     * Gallery elements refer to the technology by this key. Changing it changes what they refer
     * to.
     */
    String TECHNOLOGY_KEY = "UMLDiagram";

    String TECHNOLOGY_NAME = "UML Diagram";

    String TECHNOLOGY_DESCRIPTION = "UML diagrams of the model";
}
