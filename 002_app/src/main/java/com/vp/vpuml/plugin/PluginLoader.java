package com.vp.vpuml.plugin;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ui.ErrorLogger;
import app.ui.LoadException;
import app.ui.ModelXmlSupport;
import app.ui.PluginModel;
import app.ui.XmlDocument;
import app.ui.XmlElement;
import com.vp.plugin.action.VPContextActionController;

/**
 * Finds the plug-ins in the plug-ins folder. A plug-in is a jar the plug-in packer wrote: it holds
 * the packed description "meta-inf/PluginProperties.xml" (rooted at PluginModel) and names its
 * VPUMLPlugin implementations in "META-INF/services/com.vp.vpuml.plugin.VPUMLPlugin", one class
 * name a line, as java.util.ServiceLoader reads them.
 */
public class PluginLoader {

    /** The entry the packer writes the plug-in's description to. */
    public static final String PROPERTIES_ENTRY = "meta-inf/PluginProperties.xml";

    /** System property naming the plug-ins folder, where it is not the default. */
    public static final String FOLDER_PROPERTY = "vp.plugins.dir";

    private PluginLoader() {
    }

    /**
     * The plug-ins folder: the one the system property names, else "plugins" in the working
     * folder, else "plugins" beside it (the install folder, where the program runs in its bin).
     */
    public static File getPluginsFolder() {
        String named = System.getProperty(FOLDER_PROPERTY);
        if (named != null && named.length() > 0) {
            return new File(named);
        }
        File here = new File("plugins").getAbsoluteFile();
        // The working folder's parent plus "plugins", e.g. working folder /opt/app/bin gives
        // /opt/app/plugins.
        File beside = new File(here.getParentFile().getParentFile(), "plugins");
        // "plugins" in the working folder wins unless it is missing and the one beside it exists;
        // when neither exists, the working folder's is returned.
        return !here.isDirectory() && beside.isDirectory() ? beside : here;
    }

    /**
     * The plug-ins of the folder, by id. A jar that is not a plug-in, or that cannot be read, is
     * logged and left out; a folder that does not exist has none.
     */
    public static List loadPlugins(File folder) {
        List found = new ArrayList();
        File[] jars = folder.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.isFile() && file.getName().toLowerCase().endsWith(".jar");
            }
        });
        // listFiles returns null for a missing or unreadable folder.
        if (jars == null) {
            return found;
        }
        // Sorted by path, so the menu lists the plug-ins in the same order on every opening.
        Arrays.sort(jars);
        for (int i = 0; i < jars.length; i++) {
            try {
                found.add(loadCached(jars[i]));
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        return found;
    }

    /**
     * Jars read before, by file, with the time and length they had: the menus list the plug-ins on
     * each opening, and a jar that has not changed is not loaded again in a new class loader.
     */
    private static final Map LOADED = new HashMap();

    /**
     * Synchronized because LOADED is a plain HashMap shared by every caller.
     */
    private static synchronized InstalledPlugin loadCached(File jar) throws IOException {
        // For example "12345:20480" (modification millis and byte length); a jar rewritten with
        // the same time and length keeps its earlier load.
        String stamp = jar.lastModified() + ":" + jar.length();
        // Keyed by absolute file, so relative and absolute paths to the same jar share one entry.
        Object[] entry = (Object[]) LOADED.get(jar.getAbsoluteFile());
        // A failed load throws before put, so the jar is tried again on the next listing.
        if (entry == null || !entry[0].equals(stamp)) {
            entry = new Object[] {stamp, loadPlugin(jar)};
            LOADED.put(jar.getAbsoluteFile(), entry);
        }
        return (InstalledPlugin) entry[1];
    }

    /** The plug-in of the folder with the id, or null. */
    public static InstalledPlugin findPlugin(File folder, String id) {
        for (Iterator i = loadPlugins(folder).iterator(); i.hasNext();) {
            InstalledPlugin plugin = (InstalledPlugin) i.next();
            if (plugin.getId().equals(id)) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * Reads one plug-in jar.
     *
     * @throws IOException where the jar cannot be read, holds no packed description or offers no
     *         VPUMLPlugin
     */
    public static InstalledPlugin loadPlugin(File jar) throws IOException {
        PluginModel model = readModel(jar);
        // The parent is the loader of the plug-in API, so the jar's classes link against the
        // modeler's own API types.
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, VPUMLPlugin.class.getClassLoader());
        List plugins = new ArrayList();
        try {
            for (Iterator i = ServiceLoader.load(VPUMLPlugin.class, loader).iterator(); i.hasNext();) {
                VPUMLPlugin plugin = (VPUMLPlugin) i.next();
                // The service list of the modeler's own class path is seen through the parent
                // loader too; only the jar's own classes are its plug-ins.
                if (plugin.getClass().getClassLoader() == loader) {
                    plugins.add(plugin);
                }
            }
        } catch (Error e) {
            // ServiceConfigurationError and linkage errors of a class the jar names
            throw new IOException(jar.getName() + ": " + e.getMessage(), e);
        }
        if (plugins.isEmpty()) {
            throw new IOException(jar.getName() + " offers no " + VPUMLPlugin.class.getName());
        }
        String name = jar.getName();
        // The id drops the last four characters: "Export.jar" gives "Export", and since the filter
        // ignores case, "Export.JAR" does too.
        InstalledPlugin installed = new InstalledPlugin(name.substring(0, name.length() - ".jar".length()), jar, model, plugins);
        // Uses the same loader, so the context actions share classes with the jar's plug-ins.
        installed.setContextActions(loadContextActions(jar, loader));
        return installed;
    }

    private static PluginModel readModel(File jar) throws IOException {
        ZipFile zip = new ZipFile(jar);
        try {
            ZipEntry entry = zip.getEntry(PROPERTIES_ENTRY);
            if (entry == null) {
                throw new IOException(jar.getName() + " has no " + PROPERTIES_ENTRY);
            }
            InputStream in = zip.getInputStream(entry);
            XmlElement root;
            try {
                root = new XmlDocument().parse(in).getRootElement();
            } catch (LoadException e) {
                throw new IOException(jar.getName() + ": " + e.getMessage(), e);
            } finally {
                // The entry stream is closed here; the zip is closed by the outer finally, even
                // when parsing fails.
                in.close();
            }
            if (root == null || !"PluginModel".equals(root.getName())) {
                throw new IOException(jar.getName() + ": " + PROPERTIES_ENTRY + " is not rooted at PluginModel");
            }
            PluginModel model = new PluginModel();
            ModelXmlSupport.readFrom(model, root);
            return model;
        } finally {
            zip.close();
        }
    }

    /** The jar's own context action controllers, in the order its service list names them. */
    private static List loadContextActions(File jar, URLClassLoader loader) throws IOException {
        List actions = new ArrayList();
        try {
            for (Iterator i = ServiceLoader.load(VPContextActionController.class, loader).iterator(); i.hasNext();) {
                Object action = i.next();
                // Same filter as the plug-ins: only classes defined by the jar's own loader count.
                if (action.getClass().getClassLoader() == loader) {
                    actions.add(action);
                }
            }
        } catch (Error e) {
            throw new IOException(jar.getName() + ": " + e.getMessage(), e);
        }
        return actions;
    }
}
