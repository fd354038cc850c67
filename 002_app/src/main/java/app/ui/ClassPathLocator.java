package app.ui;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

/**
 * Where the modeler's own classes are loaded from, so that a child JVM can be started on them
 * (ReportWriterLauncher).
 */
public final class ClassPathLocator {

    private ClassPathLocator() {
    }

    /** The path of the jar (or classes folder) that holds the modeler's classes; the java.class.path where none is known. */
    public static String getApplicationJar() {
        // The code source or its location can be null; the class path is then used instead.
        CodeSource source = ClassPathLocator.class.getProtectionDomain().getCodeSource();
        if (source != null && source.getLocation() != null) {
            try {
                // toURI decodes escapes such as %20, which a URL's path would keep.
                return new File(source.getLocation().toURI()).getAbsolutePath();
            } catch (URISyntaxException e) {
                ErrorLog.log(e);
            } catch (IllegalArgumentException e) {
                // Both failures are logged and fall through to java.class.path.
                ErrorLog.log(e);
            }
        }
        return System.getProperty("java.class.path");
    }
}
