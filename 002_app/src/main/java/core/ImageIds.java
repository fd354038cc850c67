package core;

/**
 * The resource paths of the icons of the modeler's JDeveloper navigator elements; a missing image
 * is shown as a blank placeholder (IconLoader).
 */
public final class ImageIds {

    public static final String SDE_CATEGORY_FOLDER = "icons/VPUML/jdeveloper/SDECategoryFolder.png";

    /**
     * No instances; the class holds constants only.
     */
    private ImageIds() {
    }
}
