package app.ui;

import java.io.File;

/**
 * The page of a report an element is shown on (NodeContext2.getLinkResolver): a page per element,
 * named by its id, in the content folder.
 */
public class PageLinkResolver {

    private final String folder;

    public PageLinkResolver(String folder) {
        this.folder = folder;
    }

    /** The page of the element (or of a node's element); relative to the report's root where asked. */
    public File resolve(Object target, boolean relative) {
        // A node resolves to its element, so a node and its element share one page.
        if (target instanceof DiagramNode2) {
            target = ((DiagramNode2) target).getElement();
        }
        // Without an id the element's string form names the page; a null target gives "null".
        String id = target instanceof IdentifiedElement ? ((IdentifiedElement) target).getId() : String.valueOf(target);
        File page = new File(folder, id + ".html");
        // For example, folder "content" and id "E1" give content/E1.html. The absolute form
        // resolves against the working directory.
        return relative ? page : page.getAbsoluteFile();
    }
}
