package com.vp.plugin.diagram.shape;

import com.vp.plugin.diagram.IShapeUIModel;

/**
 * The plug-in API's view of a pool of a business process diagram (the shape that holds its
 * lanes).
 */
public interface IBPPoolUIModel extends IShapeUIModel {
}
