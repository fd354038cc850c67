package com.vp.plugin.model;

/**
 * The plug-in API's view of a column of a grid diagram.
 */
public interface IGridDiagramColumn {

    /**
     * Not an IModelElement: a column carries only an id and a name.
     */
    String getId();

    String getName();
}
