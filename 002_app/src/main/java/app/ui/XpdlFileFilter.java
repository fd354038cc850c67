package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file filter of Export XPDL's save dialog: folders and ".xpdl" files.
 */
class XpdlFileFilter extends FileFilter {

    final XpdlExportAction owner;

    XpdlFileFilter(XpdlExportAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File file) {
        // The extension match ignores case, so "A.XPDL" is listed too. Folders stay visible so the
        // user can move between them.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xpdl");
    }

    @Override
    public String getDescription() {
        return Localizer.getInstance().getText("XPDL file (*.xpdl)");
    }
}
