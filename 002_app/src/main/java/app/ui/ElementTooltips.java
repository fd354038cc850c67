package app.ui;

/**
 * The tooltip of a model element in a list: its kind and name, and its documentation where it has
 * some.
 */
public final class ElementTooltips {

    private ElementTooltips() {
    }

    public static String getTooltip(ModelElement2 element) {
        // The type's display name and the element's label are joined by a single space.
        String text = TypeLabels.getInstance().typeDisplayName(element.getModelType()) + " "
                + new ProjectFrame.ElementLabel(element);
        String documentation = element.getModelPropertyAsString("documentation");
        // Documentation that is empty or only whitespace is left out. Otherwise it is trimmed and
        // added after a colon.
        if (documentation != null && documentation.trim().length() > 0) {
            text += ": " + documentation.trim();
        }
        return text;
    }
}
