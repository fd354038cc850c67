package com.vp.plugin.diagram.shape;

import com.vp.plugin.diagram.IShapeUIModel;

/**
 * The plug-in API's view of a callout shape.
 */
public interface ICalloutUIModel extends IShapeUIModel {
}
