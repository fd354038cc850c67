package app.ui;

import java.util.List;

/**
 * A chapter of a report template: its content is the nodes under it.
 */
public class ChapterNode extends TemplateNode {

    /**
     * The kind every ChapterNode passes to TemplateNode when it is made.
     */
    public static final String KIND = "Chapter";

    public ChapterNode() {
        super(KIND);
    }

    /** The chapter's content, in template order. */
    public List<TemplateNode> getContent() {
        return getChildren();
    }
}
