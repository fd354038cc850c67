package app.launcher;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Detects the host OS once and launches commands, wrapping them in the Windows command interpreter
 * where the OS calls for it.
 */
public class ShellUtil {

    // operating system definitions
    public static final int OS_WINDOWS_NT = 0;
    public static final int OS_WINDOWS_2000 = 1;
    public static final int OS_WINDOWS_95 = 2;
    public static final int OS_WINDOWS_98 = 3;
    public static final int OS_WINDOWS_ME = 4;
    public static final int OS_LINUX = 5;
    public static final int OS_MAC_OS = 6;
    public static final int OS_SUNOS = 7;
    public static final int OS_SOLARIS = 8;
    public static final int OS_WINDOWS_XP = 9;
    public static final int OS_MAC_OS_X = 10;
    public static final int OS_WINDOWS_2003 = 11;
    public static final int OS_UNKNOWN = -1;
    private static int osType;

    static {
        // Read once at class load; later changes to os.name are not seen.
        osType = detectOs();
    }

    public static int getOsType() {
        return osType;
    }

    /**
     * Requires an exact match that ignores case. Any other name, such as "Windows 10", or a null
     * property gives OS_UNKNOWN. For those, commands run without a shell and isWindows returns
     * false.
     */
    private static int detectOs() {
        String osName = System.getProperty("os.name");
        if ("Windows NT".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_NT;
        } else if ("Solaris".equalsIgnoreCase(osName)) {
            return OS_SOLARIS;
        } else if ("SunOS".equalsIgnoreCase(osName)) {
            return OS_SUNOS;
        } else if ("Mac OS".equalsIgnoreCase(osName)) {
            return OS_MAC_OS;
        } else if ("Mac OS X".equalsIgnoreCase(osName)) {
            return OS_MAC_OS_X;
        } else if ("Windows 95".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_95;
        } else if ("Windows 98".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_98;
        } else if ("Windows Me".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_ME;
        } else if ("LINUX".equalsIgnoreCase(osName)) {
            return OS_LINUX;
        } else if ("Windows 2000".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_2000;
        } else if ("Windows XP".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_XP;
        } else if ("Windows 2003".equalsIgnoreCase(osName)) {
            return OS_WINDOWS_2003;
        } else {
            return OS_UNKNOWN;
        }
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param cmd           Command string to execute
     * @return              The started process
     */
    public static Process execShell(String cmd) throws IOException {
        return ShellUtil.execShell(cmd, null, null);
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param cmd           Command string to execute
     * @param envp          Environment variables
     * @return              The started process
     */
    public static Process execShell(String cmd, String[] envp) throws IOException {
        return ShellUtil.execShell(cmd, envp, null);
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param cmd           Command string to execute
     * @param envp          Environment variables
     * @param dir           Working directory
     * @return              The started process
     */
    public static Process execShell(String cmd, String[] envp, File dir) throws IOException {
        // On Windows the whole string goes to command.com or cmd.exe with /C, so built-ins such as
        // start resolve. Elsewhere Runtime.exec splits the string on whitespace and runs it with
        // no shell.
        String[] args = new String[3];
        int osType = getOsType();
        if (osType == OS_WINDOWS_95) {
            args[0] = "command.com";
            args[1] = "/C";
            args[2] = cmd;
        } else if (osType == OS_WINDOWS_98) {
            args[0] = "command.com";
            args[1] = "/C";
            args[2] = cmd;
        } else if (osType == OS_WINDOWS_ME) {
            args[0] = "command.com";
            args[1] = "/C";
            args[2] = cmd;
        } else if (osType == OS_WINDOWS_NT) {
            args[0] = "cmd.exe";
            args[1] = "/C";
            args[2] = cmd;
        } else if (osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP || osType == OS_WINDOWS_2003) {
            args[0] = "cmd.exe";
            args[1] = "/C";
            args[2] = cmd;
        } else {
            return Runtime.getRuntime().exec(cmd, envp, dir);
        }
        return Runtime.getRuntime().exec(args, envp, dir);
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param args command args to execute
     * @return The started process
     */
    public static Process execArgv(String[] args) throws IOException {
        return ShellUtil.execArgv(args, null, null);
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param args          Command args to execute
     * @param envp          Environment variables
     * @return              The started process
     */
    public static Process execArgv(String[] args, String[] envp) throws IOException {
        return ShellUtil.execArgv(args, envp, null);
    }

    /**
     * Executes a shell command (simple wrapper for detecting current OS)
     *
     * @param cmd           Command args to execute
     * @param envp          Environment variables
     * @param dir           Working directory
     * @return              The started process
     */
    public static Process execArgv(String[] cmd, String[] envp, File dir) throws IOException {
        // Two extra slots hold the interpreter and /C, and cmd is copied after them. For example,
        // {"a","b"} becomes {"cmd.exe","/C","a","b"}. A null cmd throws NullPointerException here.
        String[] largs = new String[cmd.length + 2];
        int osType = getOsType();
        if (osType == OS_WINDOWS_95) {
            largs[0] = "command.com";
            largs[1] = "/C";
            for (int i = 2; i < largs.length; i++) {
                largs[i] = cmd[i - 2];
            }
        } else if (osType == OS_WINDOWS_98) {
            largs[0] = "command.com";
            largs[1] = "/C";
            for (int i = 2; i < largs.length; i++) {
                largs[i] = cmd[i - 2];
            }
        } else if (osType == OS_WINDOWS_ME) {
            largs[0] = "command.com";
            largs[1] = "/C";
            for (int i = 2; i < largs.length; i++) {
                largs[i] = cmd[i - 2];
            }
        } else if (osType == OS_WINDOWS_NT) {
            largs[0] = "cmd.exe";
            largs[1] = "/C";
            for (int i = 2; i < largs.length; i++) {
                largs[i] = cmd[i - 2];
            }
        } else if (osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP || osType == OS_WINDOWS_2003) {
            largs[0] = "cmd.exe";
            largs[1] = "/C";
            for (int i = 2; i < largs.length; i++) {
                largs[i] = cmd[i - 2];
            }
        } else {
            // On every other OS the array runs as given, with no interpreter in front.
            return Runtime.getRuntime().exec(cmd, envp, dir);
        }
        return Runtime.getRuntime().exec(largs, envp, dir);
    }

    public static void noOp(String[] args) {
        // do nothing
    }

    /**
     * start is an interpreter built-in, so outside the Windows branches this runs a program named
     * start. The file name is appended unquoted; quotePath can wrap segments that contain spaces.
     */
    public static Process openFile(String file) throws IOException {
        return execShell("start " + file);
    }

    /**
     * Wraps each segment that contains a space or '(' in double quotes. On Windows, C:\Program
     * Files\x becomes C:\"Program Files"\x.
     */
    public static String quotePath(String path) {
        String quotedPath = "";
        // Separators come back as tokens of their own and are kept as they stand: /a b/c gives
        // /"a b"/c.
        StringTokenizer tknz = new StringTokenizer(path, File.separator, true);
        while (tknz.hasMoreTokens()) {
            String tmp = tknz.nextToken();
            if (tmp.indexOf(" ") >= 0 || tmp.indexOf("(") >= 0) {
                quotedPath += "\"" + tmp + "\"";
            } else {
                quotedPath += tmp;
            }
        }
        return quotedPath;
    }

    /**
     * Check if current OS is Windows family
     * @return true on a Windows system
     */
    public static boolean isWindows() {
        // Must cover the same Windows constants that execShell and execArgv branch on.
        int osType = getOsType();
        return (osType == OS_WINDOWS_2000 || osType == OS_WINDOWS_XP
          || osType == OS_WINDOWS_NT || osType == OS_WINDOWS_ME
          || osType == OS_WINDOWS_98 || osType == OS_WINDOWS_95
          || osType == OS_WINDOWS_2003);
    }

    public static boolean isMacOsX() {
        return getOsType() == OS_MAC_OS_X;
    }
}
