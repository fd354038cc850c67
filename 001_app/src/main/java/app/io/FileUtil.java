package app.io;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /**
     * Whether files can be written in the directory: creates it if it is missing, then writes and
     * deletes a probe file in it.
     */
    public static boolean isWritable(File dir) {
        // A missing folder is created even when the probe later fails.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try {
            // createTempFile picks a unique name, so no existing file is overwritten.
            File probe = File.createTempFile("write", ".tmp", dir);
            // A probe that cannot be deleted counts as not writable and stays behind.
            return probe.delete();
        } catch (IOException e) {
            return false;
        } catch (SecurityException e) {
            return false;
        }
    }
}
