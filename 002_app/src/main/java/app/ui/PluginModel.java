package app.ui;

import java.util.Date;

/**
 * The description of a plug-in that the plug-in packer edits and packs: the file of its icon and
 * the time it was last updated. ModelXmlSupport writes it to XML and reads it back.
 */
public class PluginModel {

    private String iconFilePath;
    private Date lastUpdate;

    public String getIconFilePath() {
        return iconFilePath;
    }

    public void setIconFilePath(String path) {
        iconFilePath = path;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date date) {
        // The Date is stored as given, not copied, so a caller's later change to it shows here.
        lastUpdate = date;
    }

    /**
     * Made with the model and never replaced.
     */
    private final ModelEntryStore elementStore = new ModelEntryStore();

    /** The project entries the plug-in model holds (ModelElementsAdapter shows them as elements). */
    public ModelEntryStore getElementStore() {
        return elementStore;
    }
}
