package app.installer.shortcut;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import app.setup.FileRegistry;
import app.setup.PropertiesFile;
import app.util.ErrorLog;

/**
 * The installed product's settings, kept in "installer.properties" in the install folder: the
 * product's name, code and version and the licence key. Until they are loaded, and for a value the
 * file lacks, the product given at construction answers.
 */
public class InstallerSettings {
	public static final String FILE_NAME = "installer.properties";
	public static final String EDITION_FILE_NAME = "edition.properties";

	private final ProductInfo defaultProduct;
	private Properties values = new Properties();
	/**
	 * close replaces the registry, so entries recorded before it are not saved with a later
	 * install.
	 */
	private FileRegistry fileRegistry = new FileRegistry();

	public InstallerSettings(ProductInfo defaultProduct) {
		this.defaultProduct = defaultProduct;
	}

	private static File getInstallPath() {
		return InstallContext.getInstance().getInstallPath();
	}

	/**
	 * Reads the settings file of the current install folder; a missing file gives no values.
	 */
	public void load() {
		try {
			// The install folder is looked up at each call, so load, save and getEditionFile
			// follow a change of folder.
			values = PropertiesFile.read(new File(getInstallPath(), FILE_NAME));
		} catch (IOException e) {
			ErrorLog.log(e);
			// Values from an earlier load are dropped, so the defaults answer after a failed read.
			values = new Properties();
		}
	}

	public void save() {
		// Name and code are written as getProductInfo resolves them, so a file that lacked them
		// gains the defaults.
		ProductInfo info = getProductInfo();
		values.setProperty("product.name", info.getName());
		// The code is stored as one character, e.g. 'a' becomes "a", matching the length-1 check
		// when it is read.
		values.setProperty("product.code", String.valueOf(info.getProductCode()));
		try {
			PropertiesFile.write(new File(getInstallPath(), FILE_NAME), values, "installer settings");
		} catch (IOException e) {
			ErrorLog.log(e);
		}
	}

	/**
	 * Drops the loaded values and the file entries recorded since loading.
	 */
	public void close() {
		// Values set but not saved are lost as well.
		values = new Properties();
		fileRegistry = new FileRegistry();
	}

	public ProductInfo getProductInfo() {
		String code = values.getProperty("product.code");
		// A code that is missing, empty or longer than one character falls back to the default,
		// e.g. "ab" gives the default code.
		return new ProductInfo(values.getProperty("product.name", defaultProduct.getName()),
				code != null && code.length() == 1 ? code.charAt(0) : defaultProduct.getProductCode());
	}

	public String getProductName() {
		return getProductInfo().getName();
	}

	public String getProductVersion() {
		// There is no default here, so this is null when the file has no product.version.
		return values.getProperty("product.version");
	}

	public License getLicense() {
		return new License(values.getProperty("license.key"));
	}

	public File getEditionFile() {
		return new File(getInstallPath(), EDITION_FILE_NAME);
	}

	public FileRegistry getFileRegistry() {
		return fileRegistry;
	}
}
