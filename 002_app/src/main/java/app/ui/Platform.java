package app.ui;

import app.util.PlatformUtil;

/**
 * The product code and edition level that ProductFeatures works its switches out from: the code
 * is ProductEdition's product type and the version its edition code.
 */
public final class Platform {

    /**
     * Taken from ProductEdition when the class is initialized; these fields have no setters.
     */
    public static final char code = ProductEdition.productType;

    public static final int version = ProductEdition.editionCode;

    /** Edition names by edition code, as ProductEdition maps them. */
    private static final String[] EDITION_NAMES = {
        null, "Viewer", "Community", "Personal", "Workflowmatic", "Modeler", "Analyst", "Standard",
        "Java", ".NET", "PHP", "Animacian", "Professional", "Simulacian", "Enterprise" };

    private Platform() {
    }

    public static String nameOf(int edition) {
        // Index 0 holds null and out-of-range codes give null. For example, nameOf(14) gives
        // "Enterprise", while nameOf(15) and nameOf(0) give null.
        return edition > 0 && edition < EDITION_NAMES.length ? EDITION_NAMES[edition] : null;
    }

    public static boolean isWindows() {
        return PlatformUtil.isWindows();
    }
}
