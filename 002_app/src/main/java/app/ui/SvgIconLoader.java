package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import javax.swing.Icon;

import com.kitfox.svg.SVGUniverse;
import com.kitfox.svg.app.beans.SVGIcon;

/**
 * Loads SVG pictures as icons (svgSalamander), each at the size the picture gives.
 */
public class SvgIconLoader {

    private static final SvgIconLoader INSTANCE = new SvgIconLoader();

    /**
     * One universe serves every icon, so each picture needs a name of its own there.
     */
    private final SVGUniverse universe = new SVGUniverse();

    private int loaded;

    public static SvgIconLoader getInstance() {
        return INSTANCE;
    }

    /** The picture read from the stream as an icon; null where the stream holds no SVG picture. */
    public synchronized Icon load(InputStream in) throws IOException {
        // The counter makes every name new, so a later picture never replaces an earlier one.
        // synchronized keeps the counter and the universe in step across threads.
        URI uri = universe.loadSVG(in, "icon" + (++loaded) + ".svg");
        if (uri == null || universe.getDiagram(uri) == null) {
            return null;
        }
        SVGIcon icon = new SVGIcon();
        icon.setSvgUniverse(universe);
        icon.setSvgURI(uri);
        return icon;
    }
}
