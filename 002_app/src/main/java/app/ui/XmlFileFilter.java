package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** File chooser filter for template packer profiles, saved as ".xml" files. */
public class XmlFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Directories pass so the user can browse into them; the extension check ignores case, so
        // ".XML" passes too.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xml");
    }

    public String getDescription() {
        return "Template profiles (*.xml)";
    }
}
