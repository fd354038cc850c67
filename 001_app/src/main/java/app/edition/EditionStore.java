package app.edition;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import app.installer.shortcut.InstallContext;
import app.setup.PropertiesFile;
import app.util.ErrorLog;

/**
 * Reads and writes the edition file named by the installer settings. The values are stored as
 * given: nothing here decides or checks a licence.
 */
public class EditionStore {
    /**
     * The key order matches writeEdition's parameters and the indexes readEdition uses, so
     * reordering breaks both.
     */
    private static final String[] KEYS = { "product.name", "product.version", "edition",
            "edition.type", "license.type", "license.key", "serial.number", "activation.code",
            "installer.license.key" };

    public static EditionInfo readEdition(File editionFile) {
        Properties values = new Properties();
        // On IOException the empty Properties stays, so every value comes back null.
        try {
            values = PropertiesFile.read(editionFile);
        } catch (IOException e) {
            ErrorLog.log(e);
        }
        // KEYS[2] to KEYS[7] run from edition to activation code, in the constructor's order.
        return new EditionInfo(values.getProperty(KEYS[2]), values.getProperty(KEYS[3]),
                values.getProperty(KEYS[4]), values.getProperty(KEYS[5]), values.getProperty(KEYS[6]),
                values.getProperty(KEYS[7]));
    }

    /**
     * Writes the edition file; the last value is the licence key the installer settings hold.
     */
    public static void writeEdition(String productName, String productVersion, String edition,
            String editionType, String licenseType, String licenseKey, String serialNumber,
            String activationCode, String installerLicenseKey) {
        String[] given = { productName, productVersion, edition, editionType, licenseType, licenseKey,
                serialNumber, activationCode, installerLicenseKey };
        Properties values = new Properties();
        for (int i = 0; i < KEYS.length; i++) {
            // Null values are left out rather than written, so reading them back gives null again.
            if (given[i] != null) {
                values.setProperty(KEYS[i], given[i]);
            }
        }
        // The file goes in the current install folder, which must already be set.
        File file = InstallContext.getInstance().getSettings().getEditionFile();
        try {
            PropertiesFile.write(file, values, "edition");
        } catch (IOException e) {
            // The failure is logged, not thrown, so the caller is not told the edition went
            // unsaved.
            ErrorLog.error("Cannot write the edition file " + file);
            ErrorLog.log(e);
        }
    }
}
