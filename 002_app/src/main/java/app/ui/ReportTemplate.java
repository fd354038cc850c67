package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A document generated from a report template for one source (a model element or a diagram): the
 * template's nodes and content read from its XML, and the components made for its parts. A
 * subclass names the output file, logs progress and prepares the output.
 */
public abstract class ReportTemplate {

    /**
     * Null until setEngine is called.
     */
    private DocumentEngine engine;
    /**
     * One factory per template instance, made with the template.
     */
    private final ReportComponentFactory componentFactory = new ReportComponentFactory();
    private final List<ReportComponent> components = new ArrayList<ReportComponent>();
    /**
     * nodes and content are kept apart. addNode adds a single node here, while addContent appends
     * whole lists to content in order.
     */
    private final List<TemplateNode> nodes = new ArrayList<TemplateNode>();
    private final List<TemplateNode> content = new ArrayList<TemplateNode>();
    private Object source;
    private String name;

    public void setEngine(DocumentEngine engine) {
        this.engine = engine;
    }

    public DocumentEngine getEngine() {
        return engine;
    }

    public ReportComponentFactory getComponentFactory() {
        return componentFactory;
    }

    /** The model element or diagram the document is generated for. */
    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    /** The template's name, read from its "name" attribute. */
    public String getName() {
        return name;
    }

    /** Makes the component of the type for the source and adds it to the document. */
    public abstract ReportComponent createComponent(String type, Object source);

    public abstract String getFileName();

    public abstract void logProgress();

    public abstract String getPathPrefix();

    public abstract void prepareOutput();

    /** Reads the template's own settings: its name. */
    public void readTemplate(TemplateElement element) {
        // Only the name is read here. A subclass that needs more settings must read them itself.
        name = element.getAttribute("name");
    }

    public void addComponent(ReportComponent component) {
        components.add(component);
    }

    public List<ReportComponent> getComponents() {
        // The getters below return the live lists, not copies, so a caller's changes alter the
        // template's document.
        return components;
    }

    public void addNode(TemplateNode node) {
        nodes.add(node);
    }

    public List<TemplateNode> getNodes() {
        return nodes;
    }

    /** Adds the nodes to the document's content, in order. */
    public void addContent(List<TemplateNode> added) {
        content.addAll(added);
    }

    public List<TemplateNode> getContent() {
        return content;
    }
}
