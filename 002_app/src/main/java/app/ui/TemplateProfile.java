package app.ui;

import java.io.File;
import java.util.Date;

/**
 * What the template packer packs (PackerFrame): a template's name, when the profile was made, the
 * template files to include and the file to pack them into.
 */
public class TemplateProfile {

    public static final String PACK_FILE_EXT = ".zip";

    private String name = "";

    private Date created = new Date();

    private File outputFile;

    private File[] templateFiles = new File[0];

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // A null name is kept as "", so getName never returns null.
        this.name = name == null ? "" : name;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public File getOutputFile() {
        return outputFile;
    }

    /** The file to pack into; a name without ".zip" gets it. */
    public void setOutputFile(File file) {
        // The extension check ignores case, so "pack.ZIP" is kept as it is. "pack" becomes
        // "<absolute path>/pack.zip".
        if (file != null && !file.getName().toLowerCase().endsWith(PACK_FILE_EXT)) {
            file = new File(file.getAbsolutePath() + PACK_FILE_EXT);
        }
        outputFile = file;
    }

    public File[] getTemplateFiles() {
        // Both accessors copy the array, so callers can't change the profile's files through it.
        return templateFiles.clone();
    }

    public void setTemplateFiles(File[] files) {
        // A null array is kept as an empty one.
        templateFiles = files == null ? new File[0] : files.clone();
    }
}
