package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a report template read into a document: the template element's kind and name, the
 * nodes under it, and whether it was generated from the template (rather than added by hand).
 */
public class TemplateNode {

    /**
     * Final: the kind comes from the template element and never changes, while the name is set
     * afterwards by the factory.
     */
    private final String kind;
    private String name;
    private boolean generated;
    private final List<TemplateNode> children = new ArrayList<TemplateNode>();

    public TemplateNode(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGenerated() {
        return generated;
    }

    public void setGenerated(boolean generated) {
        this.generated = generated;
    }

    /**
     * The list itself; the factory adds children to it directly.
     */
    public List<TemplateNode> getChildren() {
        return children;
    }
}
