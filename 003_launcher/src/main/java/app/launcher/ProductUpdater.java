/*
 * Starts a product-update job for the jar file in a chosen directory. Each public method builds
 * that directory from its argument (the location itself, its bin, or jdev/bin) and passes it, with
 * the jar path inside it, to launchUpdate.
 */
package app.launcher;

import java.io.File;

public class ProductUpdater implements UpdateTarget {

    /**
     * All six names hold the same jar file name; the methods differ only in the directory it is
     * joined to.
     */
    private static final String UPDATE_JAR_ROOT = "vpproductupdate.jar";
    private static final String UPDATE_JAR_FALLBACK = "vpproductupdate.jar";
    private static final String UPDATE_JAR_BIN = "vpproductupdate.jar";
    private static final String UPDATE_JAR_BIN_FOLDER = "vpproductupdate.jar";
    private static final String UPDATE_JAR_BIN_COMMON = "vpproductupdate.jar";
    private static final String UPDATE_JAR_JDEV_BIN = "vpproductupdate.jar";

    /**
     * Gets a job from the Launcher singleton, gives it the jar path, the directory and the tag PU,
     * then launches it with false.
     */
    private void launchUpdate(String subDir, String updateJar) {
        UpdateJob updateTask = Launcher.getInstance().createUpdateJob(false);
        updateTask.setJarPath(updateJar);
        updateTask.setDirectory(subDir);
        updateTask.setTag("PU");
        updateTask.launch(false);
    }

    public void updateRoot(String loc) {
        String subDir = loc;
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_ROOT);
    }

    public void updateFromRoot(String src) {
        updateRoot(src);
    }

    public void updateBin(String loc) {
        // With / as the separator, loc /opt/app gives directory /opt/app/bin and jar
        // /opt/app/bin/vpproductupdate.jar.
        String subDir = loc + File.separator + "bin";
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_BIN);
    }

    public void updateBinFolder(String loc) {
        String subDir = loc + File.separator + "bin";
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_BIN_FOLDER);
    }

    public void updateBinCommon(String loc) {
        String subDir = loc + File.separator + "bin";
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_BIN_COMMON);
    }

    public void updateJdevBin(String loc) {
        String subDir = loc + File.separator + "jdev" + File.separator + "bin";
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_JDEV_BIN);
    }

    public void updateDirectory(String src) {
        String subDir = src;
        launchUpdate(subDir, subDir + File.separator + UPDATE_JAR_FALLBACK);
    }
}
