package app.core;

import app.installer.shortcut.InstallContext;
import app.installer.shortcut.InstallerSettings;
import app.installer.shortcut.ProductInfo;
import app.update.ProductUpdate;

/**
 * Sets up the process for the installer: the product it configures, the Teamwork Server of the
 * suite, and the settings of its install folder.
 */
public class Environment {
    public static final String PRODUCT_NAME = "Teamwork Server";

    public static void init() {
        // One ProductInfo backs both the settings' defaults and the update product, so their name
        // and code agree until the settings are loaded.
        ProductInfo product = new ProductInfo(PRODUCT_NAME, ProductUpdate.VP_SUITE_CODE);
        InstallContext context = InstallContext.getInstance();
        context.setSettings(new InstallerSettings(product));
        context.setProduct(new ProductUpdate(product));
    }
}
