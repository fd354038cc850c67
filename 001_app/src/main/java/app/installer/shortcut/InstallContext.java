/*
 * Holds the installer's shared state in one singleton, created when the class loads: the chosen
 * product, the install location, the settings and a documentation viewer built on first use. Other
 * installer code sets the product, location and settings, then reads them back. getProductCode
 * derives a one-letter code from that state. checkWritePermission needs the install location to be
 * set first.
 */
package app.installer.shortcut;

import java.awt.Component;
import java.io.File;

import app.update.BpvaProduct;
import app.update.ElaborViewProduct;
import app.update.ErrorLogger;
import app.update.Product;
import app.update.ProductUpdate;
import app.update.WorkflowProduct;
import app.util.ErrorLog;
import app.util.PlatformUtil;
import app.docs.DocumentationViewer;
import app.io.FileUtil;
import app.io.ResourceConstants;
import p.dialogs.Dialogs;

public class InstallContext {
	/**
	 * Assigned in the static initializer, so getInstance returns a non-null value once the class
	 * is loaded.
	 */
	private static InstallContext instance;
	private Product product;
	private InstallLocation installDir;
	private DocumentationViewer documentation;
	private InstallerSettings settings;
	
	public static InstallContext getInstance() {
		return instance;
	}
	private InstallContext() {
	}
	
	public void setProduct(Product product) {
		this.product = product;
	}
	public Product getProduct() {
		return product;
	}
		
	public void setInstallDir(InstallLocation installDir) {
		this.installDir = installDir;
	}
	public InstallLocation getInstallDir() {
		return installDir;
	}
	/**
	 * Throws NullPointerException if no install location has been set yet.
	 */
	public File getInstallPath() {
		return installDir.getFile();
	}
	
	public DocumentationViewer getDocumentation() {
		// The viewer is cached only after a successful create. On failure the exception is logged,
		// null is returned, and the next call tries again.
		DocumentationViewer vwr = documentation;
		if (vwr == null) {
			try {
				vwr = DocumentationViewer.create(ResourceConstants.documentationUrl, 
						"Visual Paradigm Documentation for Installer", "Documentation for Installer to download", false);
				documentation = vwr;
			} 
			catch (Exception e) {
				ErrorLog.log(e);
			}
		}
		return vwr;
	}
	
	/**
	 * The logger receives every error that no code catches, on any thread.
	 */
	public void setErrorLogger(ErrorLogger errorLogger) {
		// Replaces the JVM-wide default handler; the logger itself is not stored in this instance.
		Thread.setDefaultUncaughtExceptionHandler(errorLogger);
	}
	
	public void setSettings(InstallerSettings settings) {
		this.settings = settings;
	}
	public InstallerSettings getSettings() {
		return settings;
	}
	
	/**
	 * Order of precedence: a ProductUpdate's own code, then the product info from the settings,
	 * then the product's class, else 'a'. For example, a null product with null settings gives
	 * 'a'.
	 */
	public char getProductCode() {
		if (product instanceof ProductUpdate) {
			return ((ProductUpdate)product).getProductCode();
		}
		if (settings != null) {
			ProductInfo info = settings.getProductInfo();
			if (info != null) {
				return info.getProductCode();
			}
		}
		if (product instanceof BpvaProduct) {
			return 'b';
		}
		else if (product instanceof ElaborViewProduct) {
			return 'c';
		}
		else if (product instanceof WorkflowProduct) {
			return 'd';
		}
		return 'a';
	}

	
	public boolean checkWritePermission(Component parent) {
		// Reads the singleton rather than this, and throws if no install location has been set.
		File root = getInstance().getInstallPath();
		boolean ok;
		if (root.exists()) {
			ok = FileUtil.isWritable(root);
		}
		else {
			// the check may create the directory, so remove it again
			ok = FileUtil.isWritable(root);
			root.delete();
		}
		if (!ok) {
			String dir;
			try {
				// The canonical path is used for the message, with the absolute path as a fallback
				// if resolving it throws.
				dir = root.getCanonicalPath();
			}
			catch (Exception e){
				dir = root.getAbsolutePath();
			}
			Dialogs.showMessageDialog(parent, 
					"You have no write permissions for the following directory:\n" + dir + "\nPlease make sure you have write permission before installation.", 
					"Error", 0);
			return false;
		}
		return true;
	}
	
	static {
		// These system properties are set once, when the class loads, before the singleton is
		// built.
		if (PlatformUtil.isMac()) {
			System.setProperty("JFileChooser.appBundleIsTraversable","always");
		}
		else if (PlatformUtil.getDesktopType() == PlatformUtil.DESKTOP_LINUX) {
			System.setProperty("swing.disableFileChooserSpeedFix", "true");
		}
		instance = new InstallContext();
	}
}
