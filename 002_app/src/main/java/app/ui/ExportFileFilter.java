package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of an export's kind of file (ExportDialog's extension); folders pass,
 * so the user can move through them.
 */
public class ExportFileFilter extends FileFilter {

    private final ExportDialog owner;

    public ExportFileFilter(ExportDialog owner) {
        this.owner = owner;
    }

    public boolean accept(File file) {
        // The extension is compared without case, so report.XMI passes an xmi filter; folders
        // always pass.
        return file.isDirectory() || file.getName().toLowerCase().endsWith("." + extension().toLowerCase());
    }

    public String getDescription() {
        // Without an owner this is Export Diagram's filter: .elp files under their own translated
        // label.
        return owner != null ? owner.getDescription() : Localizer.getInstance().translate("Exported diagrams (*.elp)");
    }

    /** The filter of the files Export Diagram writes (.elp). */
    public ExportFileFilter() {
        this(null);
    }

    private String extension() {
        return owner != null ? owner.getExtension() : "elp";
    }
}
