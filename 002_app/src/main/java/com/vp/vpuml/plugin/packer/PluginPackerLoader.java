/*
 * Reads and writes a PluginPackerModel as XML. The inherited PluginModel fields go through
 * ModelXmlSupport, followed by a PackFilePath element and an IncludedFiles collection of
 * IncludedFile elements, each carrying a fileName attribute. openModel and saveModel wrap this in
 * a document with a PluginModel element, while loadPackerModel and savePackerModel do the
 * per-field work.
 */
package com.vp.vpuml.plugin.packer;

import java.io.File;

import app.ui.ModelXmlSupport;
import app.ui.XmlDocument;
import app.ui.XmlElement;

public class PluginPackerLoader implements PluginPackerModelConstants {

    public static PluginPackerModel openModel(File file) {
        XmlDocument xmlDoc = new XmlDocument();
        xmlDoc.load(file);

        XmlDocument doc = xmlDoc.getDocument();
        // A document that failed to load, or whose root element is not PluginModel, gives null
        // rather than a model.
        if (doc != null) {
            XmlElement root = doc.getRootElement();
            if ("PluginModel".equals(root.getName())) {
                PluginPackerModel pluginModel = new PluginPackerModel();
                loadPackerModel(pluginModel, root);
                return pluginModel;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static void saveModel(File file, PluginPackerModel pluginModel) {
        XmlDocument doc = new XmlDocument();
        XmlElement root = doc.getOrCreateRoot();
        root = root.addChild("PluginModel");
        savePackerModel(pluginModel, root);
        doc.save(file);
    }

    public static void loadPackerModel(
            PluginPackerModel pluginPackerModel,
            XmlElement e) {
        // Read PluginModel
        ModelXmlSupport.readFrom(pluginPackerModel, e);

        XmlElement eleTmp = null;
        String attTmp = null;
        // Load file path for pack        
        eleTmp = e.getChild(ELE_PACK_FILE, 0);
        if (eleTmp != null) {
            attTmp = eleTmp.getAttribute(ATT_FILE);
            if (attTmp != null) {
                pluginPackerModel.setPackFile(new File(attTmp));
            }
        }
        // Load included files
        eleTmp = e.getChild(ELE_INCLUDED_FILE_COLL, 0);
        // Without an IncludedFiles element the model's included files stay as they were, which is
        // null for a new model.
        if (eleTmp != null) {
            // The array is sized by the number of IncludedFile children; a child with no fileName
            // attribute leaves a null slot in the array.
            File includedFiles[] = new File[eleTmp.childCount(ELE_INCLUDED_FILE)];
            for (int i = 0; i < includedFiles.length; i++) {
                XmlElement eleTmp2 = eleTmp.getChild(ELE_INCLUDED_FILE, i);
                attTmp = eleTmp2.getAttribute(ATT_FILE);
                if (attTmp != null) {
                    includedFiles[i] = new File(attTmp);
                }
            }
            pluginPackerModel.setIncludedFiles(includedFiles);
        }
    }

    public static void savePackerModel(PluginPackerModel pluginPackerModel, XmlElement e) {
        // write PluginModel
        ModelXmlSupport.writeTo(pluginPackerModel, e);

        XmlElement eleTmp = null;
        // save file path for pack
        eleTmp = e.addChild(ELE_PACK_FILE);
        // A pack file is written only when it is set and its path is non-empty.
        if (pluginPackerModel.getPackFile() != null && pluginPackerModel.getPackFile().getPath().length() > 0) {
            eleTmp.setAttribute(ATT_FILE, pluginPackerModel.getPackFile().getAbsolutePath());
        }
        // save included files
        File includede[] = pluginPackerModel.getIncludedFiles();
        // A null or empty list writes no collection at all, so reloading it leaves the included
        // files null rather than an empty array.
        if (includede != null && includede.length > 0) {
            eleTmp = e.addChild(ELE_INCLUDED_FILE_COLL);
            for (int i = 0; i < includede.length; i++) {
                eleTmp.addChild(ELE_INCLUDED_FILE).setAttribute(ATT_FILE, includede[i].getAbsolutePath());
            }
        }
    }
}
