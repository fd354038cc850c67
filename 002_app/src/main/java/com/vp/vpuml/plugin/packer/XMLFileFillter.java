package com.vp.vpuml.plugin.packer;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for packer profiles, which are saved as ".xml" files.
 */
public class XMLFileFillter extends FileFilter {

    /**
     * Directories always pass so the user can navigate.
     */
    public boolean accept(File file) {
        // The match ignores case, so "Profile.XML" passes too.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xml");
    }

    public String getDescription() {
        return "Plug-in profiles (*.xml)";
    }
}
