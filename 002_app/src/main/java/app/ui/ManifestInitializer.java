package app.ui;

/**
 * Business object delegate that initializes the 'manifest' property of a manifest element with the
 * project path when it is not already set.
 */
public class ManifestInitializer extends ModelElementBase {

    @Override
    protected void initProperties(PropertyContext props_) {
        // The superclass initialisation runs first, then the project path is stored only when
        // "manifest" is unset, so an existing value is never overwritten.
        super.initProperties(props_);
        // get the model element
        ModelElement2 me = getModelElement();

        // if the element is not marked as deleted
        if ((me != null) && (!me.isDeleted())) {
            if ((me instanceof ManifestElement)) {
                ManifestElement manElem = (ManifestElement) me;

                // if the manifest property is not already set, set it with the full path name
                if (!manElem.getProperties().has("manifest")) {
                    String pathName = props_.getProject().getPath();
                    manElem.getProperties().set("manifest", pathName);
                }
            }
        }
    }
}
