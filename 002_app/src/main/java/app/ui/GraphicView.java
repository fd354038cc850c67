package app.ui;

import java.awt.geom.AffineTransform;

/** The canvas a graphic editor draws on: how model coordinates are drawn there. */
public interface GraphicView {

    /** The transform from model to view coordinates; null for none. */
    AffineTransform getClientTransform();
}
