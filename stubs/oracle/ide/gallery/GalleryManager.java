// Stand-in for JDeveloper's Extension SDK (oracle.ide.gallery.GalleryManager), which no registry
// serves: only the members this program calls.
package oracle.ide.gallery;

import java.util.ArrayList;
import java.util.List;

/** The IDE's New Gallery: it holds the elements registered with it, in order. */
public class GalleryManager {

    private static final GalleryManager INSTANCE = new GalleryManager();

    private final List<ElementInfo> elements = new ArrayList<ElementInfo>();

    public static GalleryManager getGalleryManager() {
        return INSTANCE;
    }

    public void registerGalleryElement(ElementInfo element) {
        elements.add(element);
    }
}
