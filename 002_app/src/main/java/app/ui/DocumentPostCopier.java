package app.ui;

/**
 * The check of a copy's documentation: every model under the root of the copied project must have
 * its links to other models (WordLinkParser: an address between two null characters) closed.
 */
public class DocumentPostCopier {

    private final ModelElement2 root;
    private final Project2 project;

    public DocumentPostCopier(ModelElement2 root, Project2 project) {
        this.root = root;
        this.project = project;
    }

    /** 0 when the documentation holds, 3 when a text has a link left open. */
    public byte run() {
        // 0 also for a null root; 3 from the first element whose documentation has an odd marker
        // count.
        return check(root) ? (byte) 0 : (byte) 3;
    }

    private boolean check(ModelElement2 element) {
        if (element == null) {
            return true;
        }
        String documentation = element.getDocumentation();
        if (documentation != null) {
            int markers = 0;
            // Counts the null characters, e.g. "a\0x\0b\0" has 3, so one link is left open.
            for (int i = documentation.indexOf('\0'); i >= 0; i = documentation.indexOf('\0', i + 1)) {
                markers++;
            }
            if (markers % 2 != 0) {
                return false;
            }
        }
        // Depth first; the walk stops at the first failure.
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (!check(children[i])) {
                return false;
            }
        }
        return true;
    }
}
