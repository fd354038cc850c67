package com.vp.plugin.diagram.shape;

import com.vp.plugin.diagram.IShapeUIModel;

/**
 * The plug-in API's view of a shape of the kind its name gives.
 */
public interface ISEShapeContainerUIModel extends IShapeUIModel {}
