/*
 * Wraps a model element with an order, a rank, a kind, and a lazily built tooltip and icon, for
 * listing operations, attributes and registry entries. Items sort by rank and then by the
 * element's nickname; equality uses the same element and order, falling back to the tooltip.
 * Navigation methods build fresh items or tree nodes from the element's parent chain:
 * getOwnerModel goes one level up, getModelRoot goes to the top, and getRoot builds a node chain
 * from the top-level owner down to the element.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ModelItem implements Comparable {
    private ModelElement2 m_ModelElement;
    private int m_Order;
    private int m_Rank;
    private TooltipInfo m_Tooltip;
    private Icon m_Icon;

    /**
     * Operation items always get order 0, so two operation items wrapping the same element are
     * equal under sameAs.
     */
    protected ModelItem(OperationRef oper, int rank) {
        init(oper, 0, rank);
    }

    protected ModelItem(AttributeModel prop, int order, int rank) {
        init(prop, order, rank);
    }

    /**
     * The kind of an item a registry keeps (DiagramElementRegistry): 'c' a classifier, 'd' a
     * diagram, 'u' a usage; 0 for an operation or attribute entry and an owner's or root's item.
     */
    private char m_Kind;

    /** An item of the element that a registry keeps, of the kind; order and rank 0. */
    protected ModelItem(ModelElement2 element, char kind) {
        init(element, 0, 0);
        m_Kind = kind;
    }

    public char getKind() {
        return m_Kind;
    }

    /** The item of the element's owner, of no kind; null at the top (the owner is the root). */
    public ModelItem getOwnerModel() {
        ModelElement2 owner = m_ModelElement == null ? null : m_ModelElement.getParent();
        if (owner == null || owner.getParent() == null) {
            return null;
        }
        // Example: for root R > A > B, B's item yields an item for A. A's item yields null because
        // A's owner R has no parent.
        return new ModelItem(owner, (char) 0);
    }

    /** The item of the root of the element's model (its topmost owner); null without an element. */
    public ModelItem getModelRoot() {
        ModelElement2 root = m_ModelElement;
        if (root == null) {
            return null;
        }
        // Climbs parents until one has none; for R > A > B that is R, which is wrapped in a
        // RootModel.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return new RootModel(root);
    }

    protected void init(ModelElement2 element, int order, int rank) {
        setElement(element);
        setOrder(order);
        setRank(rank);
    }

    protected void setElement(ModelElement2 element) {
        m_ModelElement = element;
    }

    public ModelElement2 getElement() {
        return m_ModelElement;
    }

    /** The id of the entry's element; null without one. */
    public String getId() {
        return m_ModelElement == null ? null : m_ModelElement.getId();
    }

    /** The model type of the entry's element (an operation's or an attribute's); null without one. */
    public String getModelType() {
        return m_ModelElement == null ? null : m_ModelElement.getModelType();
    }

    protected void setOrder(int order) {
        m_Order = order;
    }

    public int getOrder() {
        return m_Order;
    }

    protected void setRank(int rank) {
        m_Rank = rank;
    }

    protected int getRank() {
        return m_Rank;
    }

    protected void setTooltipInfo(TooltipInfo tooltip) {
        m_Tooltip = tooltip;
    }

    /**
     * Built on the first call and cached; equals, toString and toText all go through it.
     */
    public TooltipInfo getTooltipInfo() {
        if (m_Tooltip == null) {
            setTooltipInfo(new TooltipInfo(this));
        }
        return m_Tooltip;
    }

    protected void setIcon(Icon icon) {
        m_Icon = icon;
    }

    /**
     * The icon is chosen once and cached. An element that is neither an operation nor an attribute
     * leaves it null, so the choice is made again on the next call.
     */
    public Icon getIcon() {
        if (m_Icon == null) {
            ModelElement2 element = getElement();
            ImageIcon icon = null;
            if (element instanceof OperationRef) {
                OperationRef oper = (OperationRef) element;
                String vis = oper.getModelPropertyAsStringSelection("visibility");
                String iconName = "icons/class/Method.png";

                // When the lookup of typeModifier under returnType yields null, the operation gets
                // the constructor icons; otherwise it gets the method icons.
                boolean isStatic = PropertyLookup.find(
                                oper,
                                "returnType",
                                "typeModifier",
                                false) == null;

                // Visibility picks the variant: "private" and "public" have their own icons, and
                // "internal", "package", "protected" and "protected internal" share the protected
                // icon.
                if (isStatic) {
                    if ("private".equals(vis)) {
                        iconName = "icons/class/PrivateConstructor.png";
                    } else if ("public".equals(vis)) {
                        iconName = "icons/class/PublicConstructor.png";
                    } else if ("internal".equals(vis)
                               || "package".equals(vis)
                               || "protected".equals(vis)
                               || "protected internal".equals(vis)) {
                        iconName = "icons/class/ProtectedConstructor.png";
                    } else {
                        // Any other visibility, including none, gets the plain constructor icon.
                        // In the method branch, the default Method.png stays.
                        iconName = "icons/class/Constructor.png";
                    }
                } else {
                    if ("private".equals(vis)) {
                        iconName = "icons/class/PrivateMethod.png";
                    } else if ("public".equals(vis)) {
                        iconName = "icons/class/PublicMethod.png";
                    } else if ("internal".equals(vis)
                               || "package".equals(vis)
                               || "protected".equals(vis)
                               || "protected internal".equals(vis)) {
                        iconName = "icons/class/ProtectedMethod.png";
                    }
                }

                icon = IconLoader.load(iconName);
            } else if (element instanceof AttributeModel) {
                // Attributes share the public method icon whatever their visibility.
                icon = IconLoader.load("icons/class/PublicMethod.png");
            }
            setIcon(icon);
        }
        return m_Icon;
    }

    /**
     * Lower rank sorts first, e.g. rank 1 before 2, and equal ranks are ordered by the SortName of
     * the nicknames. Anything that is not a ModelItem compares as 0.
     */
    public int compareTo(Object other) {
        if (other instanceof ModelItem) {
            ModelItem oper = (ModelItem) other;
            int thisRank = getRank();
            int othRank = oper.getRank();
            if (thisRank < othRank) {
                return -1;
            } else if (thisRank == othRank) {
                ModelElement2 thisElement = getElement();
                ModelElement2 othElement = oper.getElement();
                SortName thisName = SortName.of(thisElement.getNickname());
                SortName othName = SortName.of(othElement.getNickname());
                return thisName.compareTo(othName);
            } else if (thisRank > othRank) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Two items are equal when they wrap the same element with the same order. Otherwise their
     * tooltip infos decide, so items for distinct elements with equal tooltips are also equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof ModelItem) {
            ModelItem op = ((ModelItem) other);
            if (this == op) {
                return true;
            }
            ModelElement2 thisElement = getElement();
            ModelElement2 othElement = op.getElement();
            int thisOrder = getOrder();
            int othOrder = op.getOrder();
            if (thisElement == othElement
                && thisOrder == othOrder) {
                return true;
            } else {
                return getTooltipInfo().equals(op.getTooltipInfo());
            }

        }
        return super.equals(other);
    }

    /**
     * Unlike equals, null gives false and there is no tooltip fallback: only the same element and
     * a matching order count.
     */
    public boolean sameAs(ModelItem op) {
        if (this == op) {
            return true;
        } else {
            if (op != null) {
                ModelElement2 thisElement = getElement();
                ModelElement2 othElement = op.getElement();
                int thisOrder = getOrder();
                int othOrder = op.getOrder();
                if (thisElement == othElement
                    && thisOrder == othOrder) {
                    return true;
                }
            }
        }
        return false;
    }

    public String toText(boolean showIndex,
                         boolean showElementType, boolean showMultiplicity, boolean showReturn,
                         boolean showParms, MetaModelElement metaParent) {

        return getTooltipInfo().format(
                       showIndex, showElementType, showMultiplicity,
                       showReturn, showParms, metaParent);
    }

    @Override
    public String toString() {
        return getTooltipInfo().toString();
    }

    /**
     * The chain a ModelTree shows under the item: the element's owners from the top-level model
     * down, each over the next, ending in the element itself.
     */
    public NodeData getRoot() {
        // Example for R > A > B with element B: the loop collects A, then B, and skips R because
        // it has no parent. The result is SingleNode(A, LeafNode(B)).
        java.util.List<ModelElement2> path = new java.util.ArrayList<ModelElement2>();
        for (ModelElement2 e = m_ModelElement; e != null && e.getParent() != null; e = e.getParent()) {
            path.add(0, e);
        }
        // An element that is itself the root, or no element at all, gives a single leaf.
        if (path.isEmpty()) {
            return new LeafNode(m_ModelElement);
        }
        NodeData node = new LeafNode(path.get(path.size() - 1));
        for (int i = path.size() - 2; i >= 0; i--) {
            node = new SingleNode(path.get(i), node);
        }
        return node;
    }
}
