package app.ui;

/**
 * The handler of one object of a System Architect file (made by SystemArchitectImporter from the
 * class registered for the object's type): it is given its id and object, then takes part in the
 * import's passes (parse, prepare, link once, populate, finish) and keeps the model element,
 * diagram or symbol it made for the object.
 */
public abstract class ObjectHandler {

    private String uid;
    private XmlElement object;
    /**
     * Stays false until setVisited is called; nothing in this class sets it.
     */
    private boolean visited;
    private ModelElement2 modelElement;
    private Diagram2 diagram;
    private DiagramElement symbol;

    /** The object's attribute of the name, or the default where it has none. */
    public String readAttribute(XmlElement object, String name, String defaultValue) {
        return object.getAttribute(name, defaultValue);
    }

    /**
     * Until this runs, getUid and getObject return null.
     */
    public void init(String uid, XmlElement object) {
        this.uid = uid;
        this.object = object;
    }

    public String getUid() {
        return uid;
    }

    public XmlElement getObject() {
        return object;
    }

    /** Reads the object; nested objects go back to the importer (processObject). */
    public abstract void parse(XmlElement object, SystemArchitectContext context);

    /**
     * Does nothing by default, like link and finish, so subclasses override only the passes they
     * need.
     */
    public void prepare(SystemArchitectContext context) {
    }

    /** Links the handler to its owner's handler (null for none). */
    public void link(SystemArchitectContext context, ObjectHandler owner) {
    }

    /** Makes or updates the model element, diagram or symbol of the object. */
    public abstract void populate(SystemArchitectContext context);

    public void finish(SystemArchitectContext context) {
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean value) {
        visited = value;
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    /**
     * Only subclasses set the results (element, diagram, symbol); everyone else reads them through
     * the getters.
     */
    protected void setModelElement(ModelElement2 value) {
        modelElement = value;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    protected void setDiagram(Diagram2 value) {
        diagram = value;
    }

    public DiagramElement getSymbol() {
        return symbol;
    }

    protected void setSymbol(DiagramElement value) {
        symbol = value;
    }
}
