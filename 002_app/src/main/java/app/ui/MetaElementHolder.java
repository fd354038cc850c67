package app.ui;

/**
 * What holds a reference to a model by its id within a context (ModelFinder.findModel): the id of
 * the model and the locator of the context it is to be found in (its name names the model index).
 */
public interface MetaElementHolder {

    String getId();

    FileLocator getContext();

    /**
     * The element it holds itself (RequirementIdManager.findProjectDeep looks for its project); a
     * holder of the id alone holds none.
     */
    default Element getMetaModelElement() {
        return null;
    }

    /** The locator of the model it holds: its id within its context. */
    default FileLocator getSource() {
        // With context path "p" and id "x" this gives "p:x"; with no context it gives the id
        // alone, "x".
        FileLocator context = getContext();
        return new FileLocator(context == null ? getId() : context.getPath() + ":" + getId());
    }

    /** The name text of the model it holds under a name style other than the real name: the text, and its fallback. */
    default NameInfo getNameInfo(String text, String defaultText) {
        return new NameInfo(text, defaultText);
    }
}
