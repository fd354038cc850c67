package app.ui;

/**
 * Receives what a process archive export made: the names and contents of the archive's image,
 * process definition and layout entries, and the archive (a zip) with its file name.
 */
public class ArchiveWriter {

    private String imageName;
    private byte[] imageData;
    private String definitionName;
    private String definitionContent;
    private String layoutName;
    private String layoutContent;
    private String archiveName;
    private byte[] archiveData;

    public void setImageName(String value) {
        imageName = value;
    }

    public void setImageData(byte[] value) {
        imageData = value;
    }

    public void setDefinitionName(String value) {
        definitionName = value;
    }

    public void setDefinitionContent(String value) {
        definitionContent = value;
    }

    public void setLayoutName(String value) {
        layoutName = value;
    }

    public void setLayoutContent(String value) {
        layoutContent = value;
    }

    public void setArchiveName(String value) {
        archiveName = value;
    }

    public void setArchiveData(byte[] value) {
        archiveData = value;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public byte[] getArchiveData() {
        return archiveData;
    }
}
