package app.ui;

import javax.swing.ImageIcon;

/**
 * What a node of a model tree stands for: an element (a model element, an item's owner, a type's
 * folder info), with the label and icons it is shown by. A ModelTree's chains are made of its
 * kinds: SingleNode, PairNode, LeafNode, Reference.
 */
public class NodeData {

    private String label;
    private ImageIcon icon;
    private ImageIcon openIcon;
    private final Object element;

    public NodeData(Object element) {
        // With no label or icon given, toString falls back to the element's own text until
        // setLabel is called.
        this(null, null, element);
    }

    /**
     * The open icon starts null, so getOpenIcon returns the closed icon until setOpenIcon is
     * called.
     */
    public NodeData(String label, ImageIcon icon, Object element) {
        this.label = label;
        this.icon = icon;
        this.element = element;
    }

    public Object getElement() {
        return element;
    }

    /** The label the node is shown by; null: the element's name. */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ImageIcon getIcon() {
        return icon;
    }

    /** The icon of the node while it is expanded; the icon where none is set. */
    public ImageIcon getOpenIcon() {
        return openIcon != null ? openIcon : icon;
    }

    public void setOpenIcon(ImageIcon openIcon) {
        this.openIcon = openIcon;
    }

    @Override
    public String toString() {
        // A null label means the element's text is shown, so setLabel(null) brings back the
        // element's text.
        return label != null ? label : ModelTreeRenderer.textOf(element);
    }
}
