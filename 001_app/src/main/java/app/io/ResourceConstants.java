package app.io;

import java.io.File;

/**
 * documentationUrl is computed once, when the class loads, from the working folder at that time.
 */
public class ResourceConstants {
    /**
     * The documentation page, "doc/index.html" under the working (install) folder unless the
     * "documentation.url" system property names another.
     */
    public static String documentationUrl = System.getProperty("documentation.url",
            new File("doc", "index.html").getAbsoluteFile().toURI().toString());
}
