/*
 * Describes one installable product to the installer: the identity, icon, category and edition
 * keys it hands to the Product constructor, the files and folders it owns, its shortcuts and its
 * macOS app bundle. Most answers turn on isSuiteInstall, which asks the shared install context
 * whether the product being installed is a multi-product suite. Standalone installs get a help
 * jar, a runtime, an uninstaller shortcut and a launcher under the launcher folder. Suite installs
 * launch from bin under the display name. Shortcut methods gather specs in a list and copy them
 * into an array.
 */
package p.bpva;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Icon;

import p.edition.EditionKeys;
import app.installer.shortcut.InstallContext;
import p.mac.AppBundle;
import p.product.Product;
import p.product.ProductCategory;
import app.shortcut.ShortcutSpec;
import p.suite.MultiProductSuite;
import app.util.ErrorLog;
import app.util.PlatformUtil;
import p.util.Resources;

/**
 * BP-VA specific specification.
 *
 */
public class BpvaProduct extends Product {

    /**
     * Filled on the first getIcon call and reused afterwards, so the suite or standalone choice
     * made at that moment holds for the object's lifetime.
     */
    private Icon icon;

    public BpvaProduct() {
        super("bpva", "BP-VA", "4.2", "BP-VA",
                "Business Process Visual ARCHITECT", Resources.getInstance().getIcon("icon/BPVAProduct.png"), ProductCategory.BUSINESS_PROCESS,
                new EditionKeys("BP-VAproduct", "BP-VAedition", "product", "edition"),
                "http://www.product-site.example/product/bpva/editions/");

        // The edition registered here is the one getShortcuts checks by name to leave off the "
        // Edition" suffix.
        addEdition("Simulacian");
    }

    @Override
    public Icon getIcon() {
        if (icon == null) {
            // A suite install gets the product icon, and a standalone install gets the suite frame
            // icon.
            if (isSuiteInstall()) {
                icon = Resources.getInstance().getIcon("icon/BPVAProduct.png");
            } else {
                icon = Resources.getInstance().getIcon("icon/BPVASuite_frame.png");
            }
        }
        return icon;
    }

    @Override
    public boolean isSupported() {
        boolean supported;
        supported = true;
        return supported;
    }

    @Override
    public boolean isEditable() {
        // Only an edition named exactly "Viewer" is read-only; any other name, including null,
        // counts as editable.
        return !"Viewer".equals(getEdition().getName());
    }

    @Override
    public String getFileExtension() {
        return ".zvpl";
    }

    @Override
    protected String joinWords(String word1, String word2) {
        // Joins with one space, so "Process" and "Model" give "Process Model".
        return (new StringBuffer()).append(word1).append(" ").append(word2).toString();
    }

    @Override
    public boolean isStandalone() {
        return !isSuiteInstall();
    }

    @Override
    public String[][] getHelpFiles() {
        // A suite install ships no help jar; a standalone one gets a single two-path entry that
        // places the jar under lib.
        if (isSuiteInstall()) return null;

        return new String[][]{{"bp-va/bpva-help.jar", "lib/bpva-help.jar"}};
    }

    @Override
    public String[][] getDocFiles() {
        return new String[][]{{"bp-va/bp-va_users_guide.pdf", "doc/bp-va/bp-va_users_guide.pdf"}};
    }

    @Override
    public String[][] getExtraFiles() {
        return null;
    }

    @Override
    public boolean needsRuntime() {
        // Same split as isStandalone: false inside a suite, true otherwise.
        if (isSuiteInstall()) return false;

        return true;
    }

    @Override
    public String getInstalledXmlPath() {
        // With '/' as the separator this gives bin/bpva/bpvainstalled.xml.
        return (new StringBuffer()).append("bin").append(File.separator).append("bpva").append(File.separator).append("bpvainstalled.xml").toString();
    }

    @Override
    public String[] getDataDirs() {
        return (new String[]{
                "resources", "bin"
        });
    }

    @Override
    public String[] getResourcePaths() {
        // Product subfolders of the two data dirs, for example resources/bpva and bin/bpva.
        return (new String[]{
                (new StringBuffer()).append("resources").append(File.separator).append("bpva").toString(),
                (new StringBuffer()).append("bin").append(File.separator).append("bpva").toString()
        });
    }

    @Override
    public ShortcutSpec[] getShortcuts() {
        String abbr;
        // Builds the shortcut label from the display name with each "/" turned into " and ". For
        // display name "X/Y" and edition "Pro" this gives "X and Y Pro Edition"; the constructor's
        // extra edition gets its name with no suffix.
        if ("Simulacian".equals(getEdition().getName()))
            abbr = (new StringBuffer()).append(getDisplayName().replaceAll("/", " and ")).append(" ").append(getEdition().getName())
                                      .toString();
        else
            abbr = (new StringBuffer()).append(getDisplayName().replaceAll("/", " and ")).append(" ").append(getEdition().getName())
                                      .append(" Edition")
                                      .toString();

        Collection shortcuts = new ArrayList();
        // The launcher shortcut comes first and points at the launcher path plus ".exe", for
        // example launcher/run_bpva.exe in a standalone install.
        shortcuts.add(new ShortcutSpec((new StringBuffer()).append(getId()).append("_launcher").toString(),
                abbr, (new StringBuffer()).append(getLauncherPath())
                                          .append(".exe").toString(), (new StringBuffer()).append(iconDir).append("bpva.ico").toString()));

        // Window uninstaller
        if (isSuiteInstall()) {
            // If Suite install don't create uninstaller shortcut
        } else {
            // The title is the inherited uninstallerNamePrefix, then the label, then "
            // Uninstaller", so with the example label it ends in "X and Y Pro Edition
            // Uninstaller".
            shortcuts.add(new ShortcutSpec((new StringBuffer()).append(getId()).append("_uninstaller").toString(), (new
                    StringBuffer()).append(uninstallerNamePrefix).append(abbr).append(" Uninstaller").toString(),
                    (new StringBuffer()).append(uninstallerDir).append(File.separator).
                            append("uninstall_bpva.exe").toString(), (new StringBuffer()).append(iconDir).append("uninstall.ico").toString())
            );
        }

        // The user-guide shortcut goes last and is titled with the start-menu prefix.
        ShortcutSpec pidsst[] = createUserGuideShortcut(startMenuNamePrefix);
        int cnt = pidsst != null ? pidsst.length : 0;
        for (int i = 0; i < cnt; i++)
            shortcuts.add(pidsst[i]);

        // The array holds three specs in a standalone install and two in a suite.
        ShortcutSpec shortcuts2[] = new ShortcutSpec[shortcuts.size()];
        shortcuts.toArray(shortcuts2);
        return shortcuts2;
    }

    @Override
    public ShortcutSpec[] getDesktopShortcuts() {
        Collection shortcuts = new ArrayList();
        String abbr;

        // The desktop entry's file name carries the version, so version 4.2 gives
        // Business_Process_Visual_ARCHITECT_4.2.desktop, with no icon.
        abbr = "Business Process Visual ARCHITECT " + getVersion();
        shortcuts.add(new ShortcutSpec(getId(), abbr,
                (new StringBuffer()).append("Business_Process_Visual_ARCHITECT_").append(getVersion()).
                        append(".desktop").toString(), null));

        ShortcutSpec pidsst[] = createUserGuideShortcut(desktopNamePrefix);
        int cnt = pidsst != null ? pidsst.length : 0;
        for (int i = 0; i < cnt; i++)
            shortcuts.add(pidsst[i]);

        ShortcutSpec shortcuts2[] = new ShortcutSpec[shortcuts.size()];
        shortcuts.toArray(shortcuts2);
        return shortcuts2;
    }

    /**
     * Returns a one-element array whose title is folderName followed by the guide name. Its target
     * is the PDF under docDir's bp-va subfolder, and its icon is pdf.ico from iconDir.
     */
    private ShortcutSpec[] createUserGuideShortcut(String folderName) {
        return new ShortcutSpec[]{
                new ShortcutSpec((new StringBuffer()).append(getId()).append("_userguide_pdf").toString(),
                        (new StringBuffer()).append(folderName).append("Business Process Visual ARCHITECT User's Guide").toString(),
                        (new StringBuffer()).append(docDir).append("bp-va").
                                append(File.separator).append("bp-va_users_guide.pdf").toString(),
                        (new StringBuffer()).append(iconDir).append("pdf.ico").toString())
        };
    }

    public String getLauncherPath() {
        if (isSuiteInstall()) {
            // In a suite install the launcher is named after the display name under bin; otherwise
            // it is launcher/run_bpva. Shortcuts and the app bundle both build on this path.
            return (new StringBuffer()).append("bin").append(File.separator).append(getDisplayName()).toString();
        } else {
            return (new StringBuffer()).append("launcher").append(File.separator).append("run_bpva")
                                      .toString();
        }
    }

    /**
     * Checks whether the installed product is a suite that contains this product.
     *
     * @return true if installed as part of a suite
     */
    private boolean isSuiteInstall() {
        // Reads the InstallContext singleton on every call and checks only the runtime type of its
        // product.
        return InstallContext.getInstance().getProduct() instanceof MultiProductSuite;
    }

    public void createAppBundle() {
        if (PlatformUtil.isMac()) {
            try {
                // The bundle folder is the launcher path with spaces turned into underscores plus
                // ".app" under the install path, for example launcher/run_bpva.app when
                // standalone.
                File bundleRootDir = new File(InstallContext.getInstance().getInstallPath(), getLauncherPath().replaceAll(" ", "_") + ".app");
                String bundleName = "BP-VA";

                String exeRunnerFileName = null;
                if (isSuiteInstall()) {
                    exeRunnerFileName = getDisplayName().replaceAll(" ", "_");
                } else {
                    exeRunnerFileName = "run_bpva";
                }
                AppBundle.create(bundleRootDir, exeRunnerFileName, bundleName);
            } catch (Exception e) {
                // Bundle failures are logged and swallowed, so install steps after this call still
                // run.
                ErrorLog.log(e);
            }
        }
    }
}
