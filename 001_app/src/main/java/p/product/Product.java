package p.product;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import app.shortcut.ShortcutSpec;
import app.task.InstallPaths;
import p.edition.Edition;
import p.edition.EditionKeys;

/**
 * The specification of one product of the suite: its names, version, icon, category and editions,
 * and the files, folders and shortcuts an install of it holds.
 */
public abstract class Product {
    /** Where shortcut icons, documents and the uninstaller lie in the install folder. */
    protected String iconDir = InstallPaths.ICON_DIR;
    /**
     * docDir ends in the separator and uninstallerDir does not, so only uninstallerDir needs one
     * before a following name.
     */
    protected String docDir = "doc" + File.separator;
    protected String uninstallerDir = "uninstaller";
    /** Put in front of the uninstaller, start menu and desktop shortcut names. */
    protected String uninstallerNamePrefix = "";
    /**
     * Empty by default, so names stay unprefixed unless a subclass sets these.
     */
    protected String startMenuNamePrefix = "";
    protected String desktopNamePrefix = "";

    private final String id;
    private final String shortName;
    private final String version;
    private final String abbreviation;
    private final String displayName;
    private final Icon icon;
    private final ProductCategory category;
    private final EditionKeys editionKeys;
    private final String editionsUrl;
    /**
     * Editions keep the order they were added in.
     */
    private final List editions = new ArrayList();

    protected Product(String id, String shortName, String version, String abbreviation,
            String displayName, Icon icon, ProductCategory category, EditionKeys editionKeys,
            String editionsUrl) {
        this.id = id;
        this.shortName = shortName;
        this.version = version;
        this.abbreviation = abbreviation;
        this.displayName = displayName;
        this.icon = icon;
        this.category = category;
        this.editionKeys = editionKeys;
        this.editionsUrl = editionsUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getVersion() {
        return version;
    }

    public Icon getIcon() {
        return icon;
    }

    protected void addEdition(String name) {
        editions.add(new Edition(name));
    }

    /** The product's edition: the first one added. */
    public Edition getEdition() {
        // Throws IndexOutOfBoundsException when no edition was added, so subclasses must add at
        // least one.
        return (Edition) editions.get(0);
    }

    public abstract boolean isSupported();

    public abstract boolean isEditable();

    public abstract String getFileExtension();

    protected abstract String joinWords(String word1, String word2);

    public abstract boolean isStandalone();

    /** Pairs of source and target paths; null for none. */
    public abstract String[][] getHelpFiles();

    /**
     * Same form as getHelpFiles: rows of source and target, or null.
     */
    public abstract String[][] getDocFiles();

    public abstract String[][] getExtraFiles();

    public abstract boolean needsRuntime();

    public abstract String getInstalledXmlPath();

    public abstract String[] getDataDirs();

    public abstract String[] getResourcePaths();

    public abstract ShortcutSpec[] getShortcuts();

    /**
     * Kept apart from getShortcuts, so a product can have different desktop and menu shortcuts.
     */
    public abstract ShortcutSpec[] getDesktopShortcuts();
}
