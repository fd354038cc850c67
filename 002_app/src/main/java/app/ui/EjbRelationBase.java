package app.ui;

/** Works on an EJB relation and its element in a deployment descriptor's XML (EjbRelationLinker). */
public abstract class EjbRelationBase {

    private final XmlElement xmlElement;
    private final EjbRelation relation;

    /**
     * Both are kept as given and never replaced. Neither is checked for null.
     */
    protected EjbRelationBase(XmlElement xmlElement, EjbRelation relation) {
        this.xmlElement = xmlElement;
        this.relation = relation;
    }

    public EjbRelation getRelation() {
        return relation;
    }

    /** The relation's "ejb-relation" element. */
    public XmlElement getXmlElement() {
        return xmlElement;
    }
}
