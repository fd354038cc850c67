package app.util;

/**
 * The operating system, read from "os.name" on each call.
 */
public class PlatformUtil {
    /** A Linux (X11) desktop; 0 stands for any other. */
    public static final int DESKTOP_LINUX = 1;

    private static String osName() {
        // A missing property reads as empty and matches no platform. Lower-casing lets "Mac OS X"
        // match "mac".
        return System.getProperty("os.name", "").toLowerCase();
    }

    public static boolean isMac() {
        return osName().startsWith("mac");
    }

    public static boolean isWindows() {
        return osName().startsWith("windows");
    }

    public static boolean isLinux() {
        return osName().startsWith("linux");
    }

    public static int getDesktopType() {
        // 1 on Linux, 0 on any other system.
        return isLinux() ? DESKTOP_LINUX : 0;
    }
}
