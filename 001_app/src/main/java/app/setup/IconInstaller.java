package app.setup;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

import javax.imageio.ImageIO;

import app.addon.Addon;
import app.installer.shortcut.InstallContext;
import app.shortcut.ShortcutSpec;
import app.task.InstallPaths;
import app.task.InstallStep;
import app.util.ErrorLog;

/**
 * Puts shortcut icons into the install folder. An icon is copied from the program's "icon/"
 * resources; one the program lacks is written as a blank 16x16 icon.
 */
public class IconInstaller {
    public static void installIcons(ShortcutSpec[] shortcuts) {
        for (int i = 0; i < shortcuts.length; i++) {
            // Shortcuts without an icon are skipped.
            if (shortcuts[i].getIcon() != null) {
                install(shortcuts[i].getIcon());
            }
        }
    }

    /** Installs the icon of the step's desktop shortcut, if it has one. */
    public static void installStepIcons(InstallStep step) {
        for (Iterator it = step.getAddonProcessor().getAddons().iterator(); it.hasNext();) {
            // Each desktop shortcut add-on installs the same file again, because the name depends
            // only on the step.
            if (Addon.DESKTOP_SHORTCUT.equals(((Addon) it.next()).getKind())) {
                install(getStepIcon(step));
            }
        }
    }

    static String getStepIcon(InstallStep step) {
        // ICON_DIR is joined by plain concatenation, so it needs its own trailing separator.
        return InstallPaths.ICON_DIR + step.getId() + ".ico";
    }

    private static void install(String icon) {
        File target = new File(InstallContext.getInstance().getInstallPath(), icon);
        try {
            // getAbsoluteFile comes first so that a relative install path still yields a parent
            // folder to create.
            File dir = target.getAbsoluteFile().getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            // The resource is found by file name alone, so icons with one name in different
            // folders share it.
            InputStream in = IconInstaller.class.getResourceAsStream("/icon/" + target.getName());
            // An existing icon file is overwritten.
            OutputStream out = new FileOutputStream(target);
            try {
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    // read blocks until it has at least one byte, so only end of stream (-1) ends
                    // the loop.
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                    }
                } else {
                    out.write(blankIcon());
                }
            } finally {
                // out is closed first, and in is closed even when writing fails.
                out.close();
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException e) {
            // Failures are logged per icon, so one bad icon does not stop the others.
            ErrorLog.error("Cannot install icon " + target);
            ErrorLog.log(e);
        }
    }

    /** An .ico file holding one transparent 16x16 PNG image. */
    private static byte[] blankIcon() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
        // A 6-byte header and one 16-byte directory entry come first, so the PNG starts at offset
        // 22; the format stores these fields little-endian.
        ByteBuffer ico = ByteBuffer.allocate(22 + png.size()).order(ByteOrder.LITTLE_ENDIAN);
        ico.putShort((short) 0).putShort((short) 1).putShort((short) 1);
        ico.put((byte) 16).put((byte) 16).put((byte) 0).put((byte) 0);
        ico.putShort((short) 1).putShort((short) 32).putInt(png.size()).putInt(22);
        ico.put(png.toByteArray());
        return ico.array();
    }
}
