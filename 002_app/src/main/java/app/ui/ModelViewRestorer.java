package app.ui;


/** Scrolls Export XML's model tree to where the last export left it. */
class ModelViewRestorer implements Runnable {

    private final ExportXmlPanel panel;

    ModelViewRestorer(ExportXmlPanel panel) {
        this.panel = panel;
    }

    /**
     * Only the panel is held here; the restoring itself is done by ExportXmlPanel.
     */
    public void run() {
        ExportXmlPanel.restoreModelScroll(panel);
    }
}
