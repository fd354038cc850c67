package app.update;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

import app.skin.Skin;
import app.task.InstallStep;
import app.uninstall.UninstallInfo;

/**
 * A product as the installer handles it: its title, skin and icons, and the install steps it is
 * made of, each with its install task and uninstall information.
 */
public abstract class Product {
    private final String title;
    private final String icon;
    private final String bigIcon;
    /**
     * steps keeps registration order without duplicates. Both maps are keyed by the same steps.
     */
    private final List steps = new ArrayList();
    private final Map installTasks = new LinkedHashMap();
    private final Map uninstallInfos = new LinkedHashMap();

    protected Product(String title, String icon, String bigIcon) {
        this.title = title;
        this.icon = icon;
        this.bigIcon = bigIcon;
    }

    public String getTitle() {
        return title;
    }

    /** The resource path of the product's small icon. */
    public String getIcon() {
        return icon;
    }

    /**
     * The platform's own look and feel.
     */
    public Skin getSkin() {
        return new Skin(UIManager.getSystemLookAndFeelClassName());
    }

    /** Registers the steps; subclasses call it once they are constructed. */
    protected void initialize() {
        // It is not called from the constructor because configureUpdateTasks may use subclass
        // fields, which are still unset there.
        configureUpdateTasks();
    }

    protected abstract void configureUpdateTasks();

    protected void addInstallTask(InstallStep step, Object task) {
        // Registering a step again, through either method, keeps its first position and only
        // replaces its task.
        if (!steps.contains(step)) {
            steps.add(step);
        }
        installTasks.put(step, task);
    }

    protected void addUninstallInfo(InstallStep step, UninstallInfo info) {
        // Keeps the same rule as addInstallTask, so a step with only uninstall info still runs.
        if (!steps.contains(step)) {
            steps.add(step);
        }
        uninstallInfos.put(step, info);
    }

    /**
     * Prepares and applies every step in the order it was registered.
     */
    public void performUpdate() {
        for (int i = 0; i < steps.size(); i++) {
            InstallStep step = (InstallStep) steps.get(i);
            // Each step is prepared just before it is applied. An exception stops the remaining
            // steps.
            onPrepare(step);
            applyInstallSteps(step);
        }
    }

    /**
     * Performs the update and then releases what it holds, also when the update fails.
     */
    public void run() {
        try {
            performUpdate();
        } finally {
            // Runs even when a step throws.
            release();
        }
    }

    protected void applyInstallSteps(InstallStep step) {
        step.complete();
    }

    protected void onPrepare(InstallStep step) {
    }

    /** The base holds nothing to release. */
    protected void release() {
    }
}
