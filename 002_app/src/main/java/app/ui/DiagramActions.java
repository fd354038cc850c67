package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * The commands on one diagram that the model tree's menu of a diagram offers: open it in its tab,
 * save it (with its project), print it and close its tab.
 */
public class DiagramActions {

    private final ProjectFrame frame;

    /** The values the diagram actions' runs store under their names (LocalizedNameResolver). */
    final ValueService service = new ValueService();

    public DiagramActions(ProjectFrame frame) {
        this.frame = frame;
    }

    /** What the diagram actions of the owner open new diagrams with. */
    static DiagramOpener getDiagramOpener(DiagramActions owner) {
        // The owner is ignored, so every owner gets the same shared opener.
        return DiagramOpener.getInstance();
    }

    /** The menu of the diagram: Open, Save, Print... and Close (while a tab shows it). */
    public JPopupMenu createMenu(Diagram2 diagram) {
        // All four items share one action, so they all work on the same diagram.
        DiagramAction action = new DiagramAction(diagram);
        Localizer localizer = Localizer.getInstance();
        JPopupMenu menu = new JPopupMenu();
        menu.add(new JMenuItem(new ListenerAction(this, localizer.translate("Open"), new DiagramOpenListener(this, action))));
        menu.add(new JMenuItem(new ListenerAction(this, localizer.translate("Save"), new DiagramSaveListener(this, action))));
        menu.add(new JMenuItem(new ListenerAction(this, localizer.translate("Print..."), new DiagramPrintListener(this, action))));
        JMenuItem close = menu.add(new JMenuItem(new ListenerAction(this, localizer.translate("Close"),
                new DiagramCloseListener(this, action))));
        // The tab is checked only when the menu is built; the item does not follow later changes.
        close.setEnabled(findTab(diagram) >= 0);
        return menu;
    }

    /** Shows the diagram in its tab. */
    public void open(DiagramAction action) {
        frame.showDiagram(action.getDiagram());
    }

    /** Saves the diagram: it is saved with the project it belongs to. */
    public void save(DiagramAction action) {
        // This saves the whole current project, including its other diagrams.
        frame.getCommands().saveProject();
    }

    /** Closes the diagram's tab, where one shows it. */
    public void close(DiagramAction action) {
        int index = findTab(action.getDiagram());
        if (index >= 0) {
            // The editor is read before the tab is removed, because afterwards the index names
            // another tab or none.
            DiagramEditor editor = (DiagramEditor) frame.getDiagramTabs().getComponentAt(index);
            frame.getDiagramTabs().removeTabAt(index);
            // The editor is told only after its tab is gone. The frame's actions are then
            // refreshed for the smaller tab set.
            editor.onClose();
            frame.updateActions();
        }
    }

    /**
     * Asks for the printer and prints the diagram, spread over the pages its size needs. Where no
     * printer is installed, the user is told so.
     */
    public void print(DiagramAction action) {
        // Checking for printers first gives the user a message instead of an empty print dialog.
        if (PrinterJob.lookupPrintServices().length == 0) {
            DialogUtil.showMessage(frame, Localizer.getInstance().translate("No printer is installed."),
                    ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        // Printing uses a panel of its own, not the open tab's. It is disposed in finally, whether
        // printing succeeds, fails or is cancelled.
        DiagramPanelBase pane = new DiagramPanelBase(action.getDiagram());
        try {
            DiagramPanePrintable printable = createPrintable(action.getDiagram(), pane, job.defaultPage());
            Book book = new Book();
            // Each page index becomes one entry in the book, and every page uses the printable's
            // format.
            for (int i = 0; i < printable.getPageCount(); i++) {
                book.append(new PagePrinter(printable, i), printable.getPageFormat());
            }
            job.setPageable(book);
            // String.valueOf turns a null name into "null" rather than throwing.
            job.setJobName(String.valueOf(action.getDiagram().getName()));
            // If the user cancels the dialog, nothing is printed.
            if (job.printDialog()) {
                job.print();
            }
        } catch (PrinterException e) {
            // Only PrinterException is caught here; any other exception passes on, but the panel
            // is still disposed.
            Log.logException(e);
            DialogUtil.showMessage(frame, Localizer.getInstance().format("Cannot print {0}: {1}",
                    new String[] {String.valueOf(action.getDiagram().getName()), String.valueOf(e.getMessage())}),
                    ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
        } finally {
            pane.dispose();
        }
    }

    /** The diagram as it prints from the view, on pages of the format. */
    public DiagramPanePrintable createPrintable(Diagram2 diagram, Component view, PageFormat format) {
        DiagramPanePrintable printable = new DiagramPanePrintable(diagram, new PrintSettings(format, true, Color.WHITE));
        // The printable draws the diagram from this view.
        printable.attachToComponent(view);
        return printable;
    }

    private int findTab(Diagram2 diagram) {
        for (int i = 0; i < frame.getDiagramTabs().getTabCount(); i++) {
            Component tab = frame.getDiagramTabs().getComponentAt(i);
            // Tabs are matched by identity, and tabs that are not diagram editors are skipped.
            if (tab instanceof DiagramEditor && ((DiagramEditor) tab).getDiagram() == diagram) {
                return i;
            }
        }
        return -1;
    }

    // ---- choosing a diagram to open ----

    /**
     * Asks for a diagram of the open project (DiagramChooserPanel: by type, filtered by name, with
     * a preview) and shows the one chosen.
     */
    public void chooseDiagram() {
        Project2 project = frame.getCurrentProject();
        // Without an open project there is nothing to choose from.
        if (project == null) {
            return;
        }
        final DiagramChooserPanel chooser = new DiagramChooserPanel(project);
        final javax.swing.JDialog dialog = new javax.swing.JDialog(frame, Localizer.getInstance().translate("Open Diagram"),
                java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        final javax.swing.JButton open = new javax.swing.JButton(Localizer.getInstance().translate("Open"));
        // Open stays off until a diagram is selected, and it follows each change of the selection.
        open.setEnabled(false);
        DiagramChooserPanel.getDiagramTree(chooser).addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
                open.setEnabled(chooser.getSelectedDiagram() != null);
            }
        });
        open.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The selection is read before the dialog is disposed.
                Diagram2 diagram = chooser.getSelectedDiagram();
                dialog.dispose();
                if (diagram != null) {
                    frame.showDiagram(diagram);
                }
            }
        });
        javax.swing.JButton cancel = new javax.swing.JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dialog.dispose();
            }
        });
        javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttons.add(open);
        buttons.add(cancel);
        chooser.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 0, 8));
        dialog.getContentPane().add(chooser, java.awt.BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        // Enter presses Open, but only while it is enabled.
        dialog.getRootPane().setDefaultButton(open);
        dialog.setSize(520, 360);
        dialog.setLocationRelativeTo(frame);
        // The dialog is modal, so this call returns only once the dialog is closed.
        dialog.setVisible(true);
    }
}
