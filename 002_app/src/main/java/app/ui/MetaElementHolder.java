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
}
