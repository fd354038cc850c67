/*
 * XML element and attribute names PluginPackerLoader uses to store the pack file path and the
 * included file paths.
 */
package com.vp.vpuml.plugin.packer;

import app.ui.XmlConstants;

public interface PluginPackerModelConstants extends XmlConstants {

    public static final String ELE_PACK_FILE = "PackFilePath";
    public static final String ELE_INCLUDED_FILE_COLL = "IncludedFiles";
    public static final String ELE_INCLUDED_FILE = "IncludedFile";
    public static final String ATT_FILE = "fileName";
}
