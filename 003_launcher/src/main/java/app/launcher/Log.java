package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility logger class
 */
public class Log {

    /**
     * Output levels
     */
    private static final int LEVEL_DEBUG = 1;
    /**
     * A message is written only when its level is at least minLevel.
     */
    private static final int LEVEL_MESSAGE = 2;
    private static final int LEVEL_WARNING = 3;
    private static final int LEVEL_ERROR = 4;

    /**
     * Log file name
     */
    private static String logFileName = "sdelanuncher.log";

    /**
     * Minimum level for logging
     */
    private static int minLevel = LEVEL_DEBUG;

    /**
     * Verbose logging mode (true=on, false=off)
     */
    private static final boolean verboseLogging = false;

    /**
     * Level strings
     */
    private static final String[] LEVEL_LABELS = {
        "", "DEBUG  ", "MESSAGE", "WARNING", "ERROR  "
    };

    /**
     * Original output stream
     */
    private static PrintStream originalOut;

    /**
     * Original error stream
     */
    private static PrintStream originalErr;

    /**
     * Original input stream
     */
    private static InputStream originalIn;

    /**
     * Output mode
     */
    private static boolean consoleMode;

    /**
     * Maximum log size before rotating
     */
    private static final int MAX_LOG_SIZE = 1024 * 1024;

    /**
     * Registered listener
     */
    private static LogSink listener;

    /**
     * Start time
     */
    private static long startTime;

    static {
        // Captured before redirectOutput replaces System.out and System.err, so getOut and getErr
        // still reach the console.
        originalOut = System.out;
        originalErr = System.err;
        originalIn = System.in;
        // Rotation happens only at class load, so the file can grow past MAX_LOG_SIZE during a
        // run.
        rotateLog(logFileName);
        // Overwritten by redirectOutput just below, which leaves consoleMode false.
        consoleMode = true;
        // Starts redirected, with minLevel at LEVEL_MESSAGE, so debug output is dropped until
        // redirectOutput(true).
        redirectOutput(false);
        listener = null;
        startTime = -1;
    }

    /**
     * Returns original System.out
     */
    public static PrintStream getOut() {
        return originalOut;
    }

    /**
     * Returns original System.err
     */
    public static PrintStream getErr() {
        return originalErr;
    }

    /**
     * Returns original System.in
     */
    public static InputStream getIn() {
        return originalIn;
    }

    /**
     * Redirect System.out & System.err to the log
     * @param debug If true doesn't redirect outputs, if false redirects outputs
     */
    public static void redirectOutput(boolean debug) {
        // Output stays redirected exactly while consoleMode is false. That keeps write from
        // printing to System.out, whose LogStream would call Log.message again.
        if (debug) {
            minLevel = LEVEL_DEBUG;
            System.setOut(originalOut);
            System.setErr(originalErr);
        } else {
            minLevel = LEVEL_MESSAGE;
            // stdout and stderr share one LogStream, and both arrive at LEVEL_MESSAGE.
            PrintStream out = new PrintStream(new LogStream());
            System.setOut(out);
            System.setErr(out);
        }
        consoleMode = debug;
    }

    /**
     * Checks whether the minimum level is LEVEL_DEBUG
     */
    public static boolean isConsole() {
        // True only after redirectOutput(true); this reads minLevel, not consoleMode.
        return minLevel == LEVEL_DEBUG;
    }

    /**
     * Sets console mode
     * @param consoleMode true to print to System.out, false to write to the log file
     */
    public static void setConsoleMode(boolean consoleMode) {
        // Must stay false while output is redirected, or each console message feeds back into the
        // log through LogStream.
        Log.consoleMode = consoleMode;
    }

    /**
     * Sets the log file name and rolls over the log file if it goes beyond the MAX_LOG_SIZE
     */
    private static void rotateLog(String fileName) {
        logFileName = fileName;
        try {
            if (fileName == null) {
                return;
            }
            File fLogFile = getLogFile();
            // Past 1,048,576 bytes, app.log is renamed app<yyyyMMdd>.log. If that name is taken,
            // it becomes app<yyyyMMdd>-1.log, then -2 and so on.
            if (fLogFile.exists() && fLogFile.length() > MAX_LOG_SIZE) {
                String logNewName = fLogFile.getAbsolutePath();
                // The extension starts at the last dot anywhere in the absolute path. With no dot
                // at all, substring throws and the catch skips rotation.
                String logExt = logNewName.substring(logNewName.lastIndexOf('.'));
                logNewName = logNewName.substring(0, logNewName.lastIndexOf('.'));
                DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                logNewName = logNewName + sdf.format(new Date());
                String savName = logNewName + logExt;
                File fNewCopy;
                int i = 0;
                while ((fNewCopy = new File(savName)).exists()) {
                    savName = logNewName + "-" + (++i) + logExt;
                    getOut().println("w: " + savName);
                }
                // The result of renameTo is ignored; if the rename fails, the large file stays in
                // place.
                fLogFile.renameTo(fNewCopy);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets an alternate log sink
     * @param listener Alternate sink (pass a null value to reset)
     */
    public static void setListener(LogSink listener) {
        Log.listener = listener;
    }

    /**
     * Writes a message to the log file
     * @param msg Data to write to the log file
     * @param level Level to use when writing the data
     */
    public static void write(String msg, int level) {
        // A registered sink gets every message, ignoring minLevel and consoleMode.
        if (listener != null) {
            listener.write(msg, level);
        } else {
            try {
                // Messages below minLevel are dropped without notice, and so are any I/O errors.
                if (level >= minLevel) {
                    msg = msg + "\n";
                    if (consoleMode) {
                        System.out.print(msg);
                    } else {
                        // Opened for append and closed again for every message.
                        File fLogFile = getLogFile();
                        FileOutputStream fos = new FileOutputStream(fLogFile, true);
                        // Encoded with the platform default charset.
                        fos.write(msg.getBytes());
                        fos.close();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param msg Data to write to the log file
     */
    public static void log(String msg) {
        write(msg, LEVEL_DEBUG);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param msg Data to write to the log file
     */
    public static void debug(String msg) {
        write(msg, LEVEL_DEBUG);
    }

    /**
     * Logs data to the log file using LEVEL_MESSAGE
     * @param msg Data to write to the log file
     */
    public static void message(String msg) {
        write(msg, LEVEL_MESSAGE);
    }

    /**
     * Logs data to the log file using LEVEL_WARNING
     * @param msg Data to write to the log file
     */
    public static void warning(String msg) {
        write(msg, LEVEL_WARNING);
    }

    /**
     * Logs data to the log file using LEVEL_ERROR
     * @param msg Data to write to the log file
     */
    public static void error(String msg) {
        write(msg, LEVEL_ERROR);
    }

    /**
     * Logs an exception to the log file
     * @param e Exception containing the stacktrace
     * @param level Level to use when writing the stacktrace
     */
    public static void logException(Throwable e, int level) {
        // The level is checked before the trace is formatted. A sink set through setListener
        // therefore still receives only exceptions at or above minLevel.
        try {
            if (level >= minLevel) {
                StackTraceElement[] stackTrace = e.getStackTrace();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                PrintWriter pw = new PrintWriter(bos);
                e.printStackTrace(pw);
                pw.close();
                bos.close();
                write(new String(bos.toByteArray()), level);
            }
        } catch (Exception e1) {
        }
    }

    /**
     * Logs an exception to the log file using LEVEL_DEBUG
     * @param e Exception containing the stacktrace
     */
    public static void logException(Throwable e) {
        logException(e, LEVEL_DEBUG);
    }

    /**
     * Logs an exception to the log file using LEVEL_DEBUG
     * @param e Exception containing the stacktrace
     */
    public static void debugException(Throwable e) {
        logException(e, LEVEL_DEBUG);
    }

    /**
     * Logs an exception to the log file using LEVEL_WARNING
     * @param e Exception containing the stacktrace
     */
    public static void warningException(Throwable e) {
        logException(e, LEVEL_WARNING);
    }

    /**
     * Logs an exception to the log file using LEVEL_ERROR
     * @param e Exception containing the stacktrace
     */
    public static void errorException(Throwable e) {
        logException(e, LEVEL_ERROR);
    }

    public static void logObject(Object o, int level) {
        write(String.valueOf(o), level);
    }

    public static void logObject(Object o) {
        logObject(o, LEVEL_DEBUG);
    }

    public static void debugObject(Object o) {
        logObject(o, LEVEL_DEBUG);
    }

    public static void messageObject(Object o) {
        logObject(o, LEVEL_MESSAGE);
    }

    public static void warningObject(Object o) {
        logObject(o, LEVEL_WARNING);
    }

    public static void errorObject(Object o) {
        logObject(o, LEVEL_ERROR);
    }

    public static void logInt(int i, int level) {
        write(String.valueOf(i), level);
    }

    public static void logInt(int i) {
        logInt(i, LEVEL_DEBUG);
    }

    public static void debugInt(int i) {
        logInt(i, LEVEL_DEBUG);
    }

    public static void messageInt(int i) {
        logInt(i, LEVEL_MESSAGE);
    }

    public static void warningInt(int i) {
        logInt(i, LEVEL_WARNING);
    }

    public static void errorInt(int i) {
        logInt(i, LEVEL_ERROR);
    }

    public static void logDouble(double d, int level) {
        write(String.valueOf(d), level);
    }

    public static void logDouble(double d) {
        logDouble(d, LEVEL_DEBUG);
    }

    public static void debugDouble(double d) {
        logDouble(d, LEVEL_DEBUG);
    }

    public static void messageDouble(double d) {
        logDouble(d, LEVEL_MESSAGE);
    }

    public static void warningDouble(double d) {
        logDouble(d, LEVEL_WARNING);
    }

    public static void errorDouble(double d) {
        logDouble(d, LEVEL_ERROR);
    }

    public static void logFloat(float f, int level) {
        write(String.valueOf(f), level);
    }

    public static void logFloat(float f) {
        logFloat(f, LEVEL_DEBUG);
    }

    public static void debugFloat(float f) {
        logFloat(f, LEVEL_DEBUG);
    }

    public static void messageFloat(float f) {
        logFloat(f, LEVEL_MESSAGE);
    }

    public static void warningFloat(float f) {
        logFloat(f, LEVEL_WARNING);
    }

    public static void errorFloat(float f) {
        logFloat(f, LEVEL_ERROR);
    }

    public static void logChar(char c, int level) {
        write(String.valueOf(c), level);
    }

    public static void logChar(char c) {
        logChar(c, LEVEL_DEBUG);
    }

    public static void debugChar(char c) {
        logChar(c, LEVEL_DEBUG);
    }

    public static void messageChar(char c) {
        logChar(c, LEVEL_MESSAGE);
    }

    public static void warningChar(char c) {
        logChar(c, LEVEL_WARNING);
    }

    public static void errorChar(char c) {
        logChar(c, LEVEL_ERROR);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param o Data to write to the log file
     */
    public static void timestampedDebug(Object o) {
        debug("[" + new Date().toString() + "]: " + o);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param s Data to write to the log file
     */
    public static void timestampedDebug(String s) {
        debug("[" + new Date().toString() + "]: " + s);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param i Data to write to the log file
     */
    public static void timestampedDebug(int i) {
        debug("[" + new Date().toString() + "]: " + i);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param d Data to write to the log file
     */
    public static void timestampedDebug(double d) {
        debug("[" + new Date().toString() + "]: " + d);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param f Data to write to the log file
     */
    public static void timestampedDebug(float f) {
        debug("[" + new Date().toString() + "]: " + f);
    }

    /**
     * Logs data to the log file using LEVEL_DEBUG
     * @param c Data to write to the log file
     */
    public static void timestampedDebug(char c) {
        debug("[" + new Date().toString() + "]: " + c);
    }

    /**
     * Starts the timer to be used with logElapsed
     */
    public static void startTimer() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Logs the elapsed time from startTimer to logElapsed
     * @param info Prefix for elapsed time display
     */
    public static void logElapsed(String info) {
        // Before startTimer runs, startTime is -1, so this prints the current epoch milliseconds
        // plus one.
        debug(info + ": " + (System.currentTimeMillis() - startTime));
    }

    /**
     * Logs the current stack trace
     */
    public static void logStackTrace() {
        writeStackTrace(-1);
    }

    /**
     * Logs the current stack trace (with length limiter)
     */
    public static void logStackTrace(int length) {
        writeStackTrace(length);
    }

    /**
     * Writes the stack trace to the log file
     */
    private static void writeStackTrace(int length) {
        try {
            // Index 0 is this method and index 1 is logStackTrace, hence the loop starts at 2.
            StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
            StringBuffer str = new StringBuffer();
            int n = length;
            if (length <= 0 || length > stackTrace.length) {
                n = stackTrace.length;
            }
            // length is an end index, not a count: logStackTrace(5) logs frames 2 to 4.
            for (int i = 2; i < n; i++) {
                str.append(stackTrace[i].toString() + "\n  ");
            }
            Log.debug(str.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Returns the File reference to the log file
     */
    public static File getLogFile() {
        // Under bin when that directory exists in the working directory, otherwise in the working
        // directory itself.
        if ((new File("bin")).exists()) {
            return new File("bin", logFileName);
        }
        return new File(logFileName);
    }
}
