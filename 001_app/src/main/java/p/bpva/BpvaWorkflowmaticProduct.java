/*
 * Describes a product that always installs inside a suite. It is never standalone, never editable,
 * needs no runtime and ships no help, doc or extra files. It has no file extension. Its launcher
 * always lives under bin, named after the display name. The start-menu and desktop methods each
 * return one shortcut, and createAppBundle builds a macOS bundle around that launcher.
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
import app.util.ErrorLog;
import app.util.PlatformUtil;
import p.util.Resources;

/**
 * BP-VA for Workflowmatic specific specification.
 *
 */
public class BpvaWorkflowmaticProduct extends Product {

    /**
     * Loaded once on the first getIcon call; unlike the sibling product, one resource serves every
     * install.
     */
    private Icon icon;

    public BpvaWorkflowmaticProduct() {
       // The last constructor argument is null, so this product passes no site page, and it
       // registers one extra edition.
       super("bpvawf", "BP-VA-WF", "sp2_20110902", "BP-VA WF", "BP-VA for Workflowmatic", Resources.getInstance().getIcon("icon/BPVAProduct.png"), ProductCategory.BUSINESS_PROCESS,
                new EditionKeys("BP-VA-WFproduct", "BP-VA-WFedition", "product", "edition"), null);

        addEdition("Simulacian");
    }

    @Override
    public Icon getIcon() {
        if (icon == null) {
            icon = Resources.getInstance().getIcon("icon/BPVAWFMSuite_frame.png");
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
        // Read-only whatever edition is chosen.
        return false;
    }

    @Override
    public String getFileExtension() {
        // Callers receive null, not an empty string, for the extension.
        return null;
    }

    protected String joinWords(String word1, String word2) {
        return (new StringBuffer()).append(word1).append(" ").append(word2).toString();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public String[][] getHelpFiles() {
        return null;
    }

    @Override
    public String[][] getDocFiles() {
        return null;
    }

    @Override
    public String[][] getExtraFiles() {
        return null;
    }

    @Override
    public boolean needsRuntime() {
        return false;
    }

    @Override
    public String getInstalledXmlPath() {
        return (new StringBuffer()).append("bin").append(File.separator).append("bpvawf").append(File.separator).append("bpvawfinstalled.xml").toString();
    }

    @Override
    public String[] getDataDirs() {
        return (new String[]{
                "resources", "bin"
        });
    }

    @Override
    public String[] getResourcePaths() {
        return (new String[]{
                (new StringBuffer()).append("resources").append(File.separator).append("bpvawf").toString(),
                (new StringBuffer()).append("bin").append(File.separator).append("bpvawf").toString()
        });
    }

    @Override
    public ShortcutSpec[] getShortcuts() {
        String abbr;
            // The label is the display name with "/" turned into " and ", and carries no edition
            // text.
            abbr = getDisplayName().replaceAll("/", " and ");

        Collection shortcuts = new ArrayList();
        // This is the only start-menu entry: there is no uninstaller or guide shortcut, and the
        // target is bin/ plus the display name plus ".exe".
        shortcuts.add(new ShortcutSpec((new StringBuffer()).append(getId()).append("_launcher").toString(),
                abbr, (new StringBuffer()).append(getLauncherPath())
                                          .append(".exe").toString(), (new StringBuffer()).append(iconDir).append("bpvawf.ico").toString()));

        ShortcutSpec pidsst[] = new ShortcutSpec[shortcuts.size()];
        shortcuts.toArray(pidsst);
        return pidsst;
    }

    @Override
    public ShortcutSpec[] getDesktopShortcuts() {
        Collection shortcuts = new ArrayList();
        String abbr;

        // The desktop file name has the version appended after an underscore and gets no icon.
        abbr = "BP-VA for Workflowmatic " + getVersion();
        shortcuts.add(new ShortcutSpec(getId(), abbr,
                (new StringBuffer()).append("BP-VA_for_Workflowmatic_").append(getVersion()).
                        append(".desktop").toString(), null));

        ShortcutSpec pidsst[] = new ShortcutSpec[shortcuts.size()];
        shortcuts.toArray(pidsst);
        return pidsst;
    }

    public String getLauncherPath() {
        return (new StringBuffer()).append("bin").append(File.separator).append(getDisplayName()).toString();
    }

    public void createAppBundle() {
        if (PlatformUtil.isMac()) {
            try {
                // With display name "A B" and '/' as the separator, the bundle goes to bin/A_B.app
                // under the install path; the runner name uses the same underscore replacement.
                File bundleRootDir = new File(InstallContext.getInstance().getInstallPath(), getLauncherPath().replaceAll(" ", "_") + ".app");
                String bundleName = "BP-VA for Workflowmatic";
                String exeRunnerFileName = getDisplayName().replaceAll(" ", "_");
                AppBundle.create(bundleRootDir, exeRunnerFileName, bundleName);
            } catch (Exception e) {
                // Errors are logged and not rethrown.
                ErrorLog.log(e);
            }
        }
    }
}
