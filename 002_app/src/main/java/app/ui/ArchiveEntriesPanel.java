package app.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The entries of the archive below a folder ("" for all), in archive order; a double click shows
 * the entry in the controller's window (the panels named by letter only).
 */
public class ArchiveEntriesPanel extends JPanel {

    public ArchiveEntriesPanel(final ProjectController controller, Archive archive, String folder) {
        super(new BorderLayout());
        // The empty folder names the panel "Entries"; any other folder names it after itself.
        setName(folder.length() == 0 ? "Entries" : folder);
        DefaultListModel model = new DefaultListModel();
        // Without an archive the list is empty.
        if (archive != null) {
            for (Enumeration e = archive.entries(); e.hasMoreElements();) {
                ArchiveEntry entry = (ArchiveEntry) e.nextElement();
                // Folder entries (no file name) are left out. The match is on the path's start, so
                // "" lists every file and "a/" also lists "a/b/c".
                if (entry.getFileName() != null && entry.getName().startsWith(folder)) {
                    model.addElement(entry);
                }
            }
        }
        final JList list = new JList(model);
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double click with nothing selected does nothing.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
                    controller.displayEntry((ArchiveEntry) list.getSelectedValue());
                }
            }
        });
        add(new JScrollPane(list), BorderLayout.CENTER);
    }
}
