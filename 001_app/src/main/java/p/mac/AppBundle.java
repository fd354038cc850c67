package p.mac;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Makes a macOS application bundle for a launcher that lies beside the bundle: its Info.plist and
 * an executable that runs the launcher.
 */
public class AppBundle {
    public static void create(File bundleDir, String runner, String bundleName) throws IOException {
        File macOsDir = new File(bundleDir, "Contents" + File.separator + "MacOS");
        // An existing folder is fine. mkdirs returns false for it, hence the check first.
        if (!macOsDir.isDirectory() && !macOsDir.mkdirs()) {
            throw new IOException("Cannot create " + macOsDir);
        }
        // runner and bundleName go into the plist text exactly as given.
        write(new File(bundleDir, "Contents" + File.separator + "Info.plist"),
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
                + "<plist version=\"1.0\">\n<dict>\n"
                + "  <key>CFBundleName</key>\n  <string>" + bundleName + "</string>\n"
                + "  <key>CFBundleExecutable</key>\n  <string>" + runner + "</string>\n"
                + "  <key>CFBundlePackageType</key>\n  <string>APPL</string>\n"
                + "</dict>\n</plist>\n");
        File executable = new File(macOsDir, runner);
        // The script lies three levels below the bundle's folder:
        // /Apps/Tool.app/Contents/MacOS/run runs /Apps/run with the same arguments.
        write(executable, "#!/bin/sh\nexec \"$(dirname \"$0\")/../../../" + runner + "\" \"$@\"\n");
        // Executable by every user, not only the owner.
        executable.setExecutable(true, false);
    }

    private static void write(File file, String text) throws IOException {
        // UTF-8, matching the plist's XML declaration; close runs even when the write fails.
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(text);
        } finally {
            out.close();
        }
    }
}
