package app.ui;

/** The address of the icon a report shows before a node or a type of element. */
public final class IconUrlResolver {

    private IconUrlResolver() {
    }

    public static String nodeIconUrl(DiagramNode2 node, NodeContext2 context) {
        ModelElement2 element = node.getElement();
        // A node without an element has a null type, so its address ends in "null.png".
        return typeIconUrl(element == null ? null : element.getModelType(), context);
    }

    /** The icon of the type, in the context's icon folder. */
    public static String typeIconUrl(String type, NodeContext2 context) {
        // Plain joining: the folder must end with its separator, so "icons/" and "Class" give
        // "icons/Class.png".
        return context.getIconFolder() + type + ".png";
    }
}
