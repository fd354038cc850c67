/*
 * Plug-in model extended with the jar file to pack into and the included files or directories that
 * go into it.
 */
package com.vp.vpuml.plugin.packer;

import java.io.File;

import app.ui.PluginModel;

public class PluginPackerModel extends PluginModel {

    public static final String JAR_FILE_EXT = ".jar";
    private File _packFile;
    private File[] _includedFiles;

    public PluginPackerModel() {
    }

    // pack file
    public void setPackFile(File file) {
        // A missing .jar is appended to the absolute path, so out becomes out.jar under the
        // working directory; a name already ending in .jar is kept as given.
        if (file != null && !file.getAbsolutePath().endsWith(JAR_FILE_EXT)) {
            file = new File(file.getAbsolutePath() + JAR_FILE_EXT);
        }
        
        _packFile = file;
    }

    public File getPackFile() {
        return _packFile;
    }

    // included files
    public void setIncludedFiles(File[] files) {
        _includedFiles = files;
    }

    public File[] getIncludedFiles() {
        return _includedFiles;
    }
}
