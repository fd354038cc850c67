/*
 * Builds the plug-in jar from a PluginPackerModel. packPlugin first expands each included path
 * into a flat list of itself and everything beneath it. It then opens the pack file as a jar,
 * writes the model's properties as an XML entry, and copies every regular file under an entry name
 * relative to its included root. Any exception that reaches packPlugin is logged and reported as a
 * false result instead of being thrown.
 */
package com.vp.vpuml.plugin.packer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import app.ui.ErrorLogger;
import app.ui.ModelXmlSupport;
import app.ui.PluginModel;
import app.ui.XmlDocument;
import app.ui.XmlElement;

public class PackerEngine {

    /**
     * Chunk size in bytes used when copying file contents into the jar.
     */
    public static final int BUFFER = 1024;

    public static boolean packPlugin(PluginPackerModel pluginModel) {
        try {
            File[] includedFiles = pluginModel.getIncludedFiles();

            Hashtable vecFiles = new Hashtable();
            for (int i = 0; i < includedFiles.length; i++) {
                Vector vec = new Vector();
                findFiles(includedFiles[i], vec);
                vecFiles.put(includedFiles[i], vec);
            }

            FileOutputStream fos = new FileOutputStream(pluginModel.getPackFile());
            JarOutputStream jos = new JarOutputStream(fos);
            // The properties entry is written before any included file, so it is the first entry
            // in the jar.
            addPluginModelToZipFile(jos, pluginModel);
            for (int i = 0; i < includedFiles.length; i++) {
                Object vecFile = vecFiles.get(includedFiles[i]);
                if (vecFile instanceof Vector) {
                    addFileToZipFile(jos, includedFiles[i], (Vector) vecFile);
                }
            }
            jos.close();
            fos.close();
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    private static void addPluginModelToZipFile(JarOutputStream jos, PluginModel pluginModel) {
        // The icon path is cut to its bare file name for the written XML and restored afterwards,
        // so the in-memory model keeps its full path; a path ending in icons/run.gif is written as
        // run.gif.
        String oldPath = pluginModel.getIconFilePath();
        File iconFile = new File(oldPath);
        try {
            pluginModel.setIconFilePath(iconFile.getName());
        } catch (Exception e) {
        };

        XmlDocument doc = new XmlDocument();
        XmlElement root = doc.getOrCreateRoot();
        root = root.addChild("PluginModel");
        ModelXmlSupport.writeTo(pluginModel, root);

        try {
            jos.putNextEntry(new ZipEntry("meta-inf/PluginProperties.xml"));
            doc.write(jos);
            jos.closeEntry();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        pluginModel.setIconFilePath(oldPath);
    }

    private static void addFileToZipFile(JarOutputStream jos, File entryBaseFile, Vector vecFile) throws IOException {
        Enumeration nums = vecFile.elements();
        String baseFilePath = entryBaseFile.getAbsolutePath();
        // Adding one skips the separator after the base path: with base /p/lib and file
        // /p/lib/a/B.class the name starts at index 7 and becomes a/B.class, so a directory's
        // contents sit at the jar root without the directory's own name.
        int baseFilePathLength = baseFilePath.length() + 1;
        while (nums.hasMoreElements()) {
            File entryFile = (File) nums.nextElement();
            // Directories produce no entry of their own; only regular files are written.
            if (!entryFile.isDirectory()) {
                FileInputStream fis = new FileInputStream(entryFile);
                String entryFilePath = entryFile.getAbsolutePath();

                String entryName = null;
                // An included root that is itself a file is stored under its plain name.
                if (entryBaseFile.equals(entryFile)) {
                    entryName = entryFile.getName();
                } else {
                    entryName = entryFilePath.substring(baseFilePathLength);
                }

                // Zip entry names use forward slashes, so Windows separators are converted.
                jos.putNextEntry(new ZipEntry(entryName.replace('\\', '/')));

                byte[] buffer = new byte[BUFFER];
                int size = fis.read(buffer, 0, BUFFER);
                // read returns -1 at end of file, which ends the copy loop.
                while (size > 0) {
                    jos.write(buffer, 0, size);
                    size = fis.read(buffer, 0, BUFFER);
                }
                fis.close();
                jos.closeEntry();
            }
        }
    }

    private static void findFiles(File basefile, Vector vecFileList) {
        // The base is added before its children, giving a pre-order list that also contains the
        // directories.
        vecFileList.add(basefile);
        if (basefile.isDirectory()) {
            File files[] = basefile.listFiles();
            for (int i = 0; i < files.length; i++) {
                findFiles(files[i], vecFileList);
            }
        }
    }
}
