package com.vp.plugin.model;

/**
 * The plug-in API's view of a reference of a model element: its kind (4: a shape of a diagram,
 * its URL then the shape's id) and its URL.
 */
public interface IReference extends IModelElement {

    /**
     * Kind as an int code; the layout of getUrl depends on it.
     */
    int getType();

    String getUrl();
}
