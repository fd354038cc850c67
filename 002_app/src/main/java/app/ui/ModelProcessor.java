package app.ui;

import java.util.Iterator;

/**
 * Works on the models of one kind (canHandle) during a build. collect gives a collector the
 * libraries an element declares: each "library" child of its XML, by its "path" attribute (else
 * its text), relative unless its "relative" attribute says false.
 */
public abstract class ModelProcessor {

    /** Whether this processor works on the model. */
    protected abstract boolean canHandle(ModelNode model);

    /**
     * A null owner declares no libraries, so nothing is added and nothing is warned.
     */
    protected void collect(XmlElement owner, BuildContext buildContext, LibraryCollector collector) {
        if (owner == null) {
            return;
        }
        for (Iterator<XmlElement> it = owner.getChildren("library"); it.hasNext();) {
            XmlElement library = it.next();
            // The "path" attribute wins. The element's text is only the fallback when the
            // attribute is absent.
            String path = library.getAttribute("path", library.getText());
            // A missing or blank path is warned about and skipped, so one bad entry does not stop
            // the rest.
            if (path == null || path.trim().length() == 0) {
                buildContext.warn("Library without a path in " + owner.getTagName());
                continue;
            }
            // Relative is the default when the "relative" attribute is not given.
            collector.add(new LibraryEntry(path.trim(), library.getAttribute("relative", true)));
        }
    }
}
