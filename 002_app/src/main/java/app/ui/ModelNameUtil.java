package app.ui;

public class ModelNameUtil {

    /**
     * Extract the visibility.
     *
     * @param name_ the name, optionally prefixed with a visibility sign.
     * @return Object[] array with elements for the name and visibility
     */
    public static Object[] parseSignedName(String name_) {
        // Only the first character is checked. A name without a sign defaults to PRIVATE, and a
        // null name throws here.
        String name = name_;
        VisibilityConstants visibility = VisibilityConstants.PRIVATE;

        if (name_.startsWith("+")) {
            visibility = VisibilityConstants.PUBLIC;
            name = name.substring(1);
        } else if (name_.startsWith("-")) {
            visibility = VisibilityConstants.PRIVATE;
            name = name.substring(1);
        }
        return new Object[]{name, visibility};
    }

    /**
     * Adjust name and visibility for a model element.
     *
     * @param me_ the model element to update
     * @param name_ the name to parse for signs
     */
    public static void setSignedName(NamedModelElement me_, String name_) {
        if (name_ == null) {
            return;
        }
        String name = name_;
        VisibilityConstants visibility = VisibilityConstants.PRIVATE;
        Object[] vis = parseSignedName(name);
        // vis is never null in practice, since parseSignedName always returns an array.
        if (vis != null) {
            name = (String) vis[0];
            visibility = (VisibilityConstants) vis[1];
        }
        me_.setName(name);
        me_.setVisibility(visibility);
    }

    /** Returns a unique name for a model element. */
    public static String uniqueName(ModelRepository2 repo_, ModelElement2 me_, String name_) {
        String name = name_;
        String type = me_.getModelType();

        if (name == null) {
            name = me_.getDefaultName();
        }
        ModelElement2 tme;
        int appendNumber = 2;
        String nameToTest = name;
        while ((tme = repo_.findElement(type, nameToTest)) != null) {
            if (tme != me_) {
                // appending scheme: Class, Class2, Class3
                nameToTest = name + appendNumber;
                ++appendNumber;
            } else {
                break; // same model element, no need to iterate further
            }
        }
        return nameToTest;
    }

    public static void logMessage(String s_) {
        Message2 message = new ConsoleMessage();
        message.setText(s_);
        // Type 4 is given without a name; it is passed straight to the message.
        message.setType(4);
        Application2.getInstance().showMessage(message);
    }

}
