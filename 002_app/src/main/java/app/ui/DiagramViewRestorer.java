package app.ui;


/** Scrolls Export XML's diagram tree to where the last export left it. */
class DiagramViewRestorer implements Runnable {

    private final ExportXmlPanel panel;

    DiagramViewRestorer(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void run() {
        // As a Runnable, this can be queued to run later, for instance with
        // SwingUtilities.invokeLater.
        ExportXmlPanel.restoreDiagramScroll(panel);
    }
}
