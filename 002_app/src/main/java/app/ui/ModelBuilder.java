package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What an ORM generation works on: an item for each element generated from, and before them one
 * for each package they are in (a NamedItem, by its qualified name), in the order first met.
 */
public class ModelBuilder {

    private final Project2 project;
    private final ProjectSettings settings;
    private final ModelElement2[] elements;

    public ModelBuilder(Project2 project, ProjectSettings settings, ModelElement2[] elements) {
        this.project = project;
        this.settings = settings;
        // The builder keeps its own copy of the array, so later changes to the caller's array do
        // not change what build works on.
        this.elements = elements.clone();
    }

    public ModelResult build() {
        List<ModelItem> packages = new ArrayList<ModelItem>();
        List<String> names = new ArrayList<String>();
        List<ModelItem> items = new ArrayList<ModelItem>();
        for (int i = 0; i < elements.length; i++) {
            // An element in no package gives an empty name and adds no package item. A qualified
            // name met again adds no second item.
            String name = packageOf(elements[i]);
            if (name.length() > 0 && !names.contains(name)) {
                names.add(name);
                // The item holds the element's parent, named by the full qualified name of the
                // packages above it.
                packages.add(new PackageItem(elements[i].getParent(), name));
            }
            // Each element gets one item of kind 'c', whether or not a package item was added for
            // it.
            items.add(new ModelItem(elements[i], 'c'));
        }
        // All package items come before all element items. For e1 in p.q, e2 in p.q and e3 in r,
        // the result is [p.q, r, e1, e2, e3].
        packages.addAll(items);
        return new ModelResult(packages.toArray(new ModelItem[packages.size()]));
    }

    /** The prefixes NodeModelFactory knows its tags by, keyed by the namespace they stand for. */
    private static final String[][] XML_PREFIXES = {
        {"http://www.w3.org/2001/XMLSchema", "xsd"},
        {"http://schemas.xmlsoap.org/wsdl/", "wsdl"},
        {"http://schemas.xmlsoap.org/ws/2003/03/business-process/", "bpws"},
        {"http://schemas.xmlsoap.org/ws/2003/05/partner-link/", "bpws"},
    };

    /**
     * The tag name of an XML node as NodeModelFactory knows it: the prefix the document binds to
     * the XSD, WSDL or BPWS namespace ("xs:", none, ...) becomes "xsd:", "wsdl:" or "bpws:"; a
     * tag of any other namespace stays as written.
     */
    public String resolveNodeName(String nodeName, XmlElement node) {
        // Without a colon, colon is -1, the default namespace (plain "xmlns") applies, and
        // substring(colon + 1) keeps the whole name. For "xs:element", the attribute looked for is
        // "xmlns:xs".
        int colon = nodeName.indexOf(':');
        String prefix = colon < 0 ? null : nodeName.substring(0, colon);
        String attribute = prefix == null ? "xmlns" : "xmlns:" + prefix;
        // The walk starts at the node itself and goes up, so the nearest declaration of the prefix
        // decides, as in XML scoping.
        for (XmlElement owner = node; owner != null; owner = owner.getParent()) {
            String uri = owner.getAttribute(attribute);
            if (uri != null) {
                for (int i = 0; i < XML_PREFIXES.length; i++) {
                    if (XML_PREFIXES[i][0].equals(uri)) {
                        // The local part is kept and only the prefix is replaced. "xs:element",
                        // with xs bound to the XSD namespace, gives "xsd:element".
                        return XML_PREFIXES[i][1] + ":" + nodeName.substring(colon + 1);
                    }
                }
                // The nearest declaration binds some other namespace. Outer declarations are not
                // consulted, and the name stays as written.
                return nodeName;
            }
        }
        // No node up to the root declares the prefix, so the name is left unchanged.
        return nodeName;
    }

    /** An attribute's or a text's node holds no other node; any other node may. */
    public boolean allowContainment(ModelElement2 parent, String modelType) {
        return !"XMLModelAttribute".equals(parent.getModelType()) && !"XMLModelText".equals(parent.getModelType());
    }

    /**
     * The model of an XSD, WSDL or BPWS document: a node of the model type NodeModelFactory gives
     * for each element, named by its "name" attribute where it has one, under its parent's node.
     */
    public XmlModelNode buildXmlModel(XmlElement element, ModelElement2 parent) {
        XmlModelNode node = NodeModelFactory.getInstance().createElement(element, parent, this);
        // Only elements with a "name" attribute are named here; the others keep what the factory
        // gave them.
        if (element.hasAttribute("name")) {
            node.setNameForCreate(element.getAttribute("name"));
        }
        // The top call passes a null parent, and the node it returns is the root of the model.
        if (parent != null) {
            parent.addChild(node);
        }
        // Children are built depth-first in document order, each under the node just made.
        for (java.util.Iterator<XmlElement> i = element.getChildren(); i.hasNext();) {
            buildXmlModel(i.next(), node);
        }
        return node;
    }

    /** The qualified name of the packages the element is in ("" for none). */
    static String packageOf(ModelElement2 element) {
        StringBuilder name = new StringBuilder();
        // The walk goes outward from the nearest owner, putting each package name in front. Owners
        // that are not packages, and packages without a name, are skipped. For Package a > Package
        // b > Class, the result is "a.b".
        for (ModelElement2 owner = element.getParent(); owner != null; owner = owner.getParent()) {
            if ("Package".equals(owner.getModelType()) && owner.getName() != null) {
                name.insert(0, name.length() == 0 ? owner.getName() : owner.getName() + ".");
            }
        }
        return name.toString();
    }

    /** The item of a package of the model, by its qualified name. */
    static class PackageItem extends ModelItem implements NamedItem {

        private final String qualifiedName;

        PackageItem(ModelElement2 element, String qualifiedName) {
            // The null character as the kind marks a package item; element items get 'c'.
            super(element, (char) 0);
            this.qualifiedName = qualifiedName;
        }

        public String name() {
            return qualifiedName;
        }
    }
}
