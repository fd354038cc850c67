package com.vp.plugin.model;

import java.io.File;
import java.util.Iterator;

/**
 * The plug-in API's view of a project.
 */
public interface IProject {

    /**
     * Project id; diagrams and elements carry their own ids.
     */
    String getId();

    /**
     * The file the project is kept in, as a java.io.File.
     */
    File getProjectFile();

    /** The project's diagrams, as IDiagramUIModel. */
    Iterator diagramIterator();

    /** The project's elements of the given type, at every level of the model tree. */
    IModelElement[] toAllLevelModelElementArray(String modelType);

    /** The shape or connector of one of the project's diagrams with the id, or null. */
    com.vp.plugin.diagram.IDiagramElement getDiagramElementById(String id);

    /** The project's model element with the address (ModelElement2.getAddress), or null. */
    IModelElement getModelElementByAddress(String address);
}
