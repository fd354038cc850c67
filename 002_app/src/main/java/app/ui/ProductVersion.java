package app.ui;

/**
 * A product's version as its major and minor parts, each as written (such as "6" and "2").
 */
public class ProductVersion {

    private final String major;

    private final String minor;

    public ProductVersion(String major, String minor) {
        this.major = major;
        this.minor = minor;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    /**
     * Joins the parts as written: major "6" and minor "2" give "6.2".
     */
    public String toString() {
        return major + "." + minor;
    }
}
