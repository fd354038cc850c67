package com.vp.plugin.diagram.connector;

import com.vp.plugin.diagram.IConnectorUIModel;

/**
 * The plug-in API's view of a connector of the kind its name gives.
 */
public interface IRealizationUIModel extends IConnectorUIModel {}
