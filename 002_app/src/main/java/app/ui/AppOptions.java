package app.ui;

/**
 * The application options that the code reads (and, for the XML structure, sets).
 */
public class AppOptions {

    private boolean simpleXmlStructure;

    private boolean fractionalMetricsOff;

    private boolean showSubDiagramsInTree;

    private boolean mergeSameNameSubDiagram;

    private boolean ejbEnabled;

    private boolean linkWithDiagram;

    /**
     * On by default.
     */
    private boolean selectionSyncEnabled = true;

    /**
     * Zero until set; this class has no setter for it.
     */
    private int expandedDiagramContent;

    /**
     * Starts at 11; this class has no setter for it.
     */
    private int entityRecordFontSize = 11;

    public boolean isSimpleXmlStructure() {
        return simpleXmlStructure;
    }

    public void setSimpleXmlStructure(boolean simpleXmlStructure) {
        this.simpleXmlStructure = simpleXmlStructure;
    }

    public boolean isFractionalMetricsOff() {
        return fractionalMetricsOff;
    }

    public boolean isShowSubDiagramsInTree() {
        return showSubDiagramsInTree;
    }

    public boolean isMergeSameNameSubDiagram() {
        return mergeSameNameSubDiagram;
    }

    public boolean isEjbEnabled() {
        return ejbEnabled;
    }

    public boolean isLinkWithDiagram() {
        return linkWithDiagram;
    }

    public boolean isSelectionSyncEnabled() {
        return selectionSyncEnabled;
    }

    /** What an expanded sub-process shows of its diagram. */
    public int getExpandedDiagramContent() {
        return expandedDiagramContent;
    }

    public int getEntityRecordFontSize() {
        return entityRecordFontSize;
    }

    private boolean autoSave;

    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 ms. The L suffix keeps the product in long arithmetic.
     */
    private long autoSaveInterval = 10 * 60 * 1000L;

    /** True when the open project is saved to its file after every auto-save interval. */
    public boolean isAutoSave() {
        return autoSave;
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    /** The time between two auto-saves, in milliseconds. */
    public long getAutoSaveInterval() {
        return autoSaveInterval;
    }

    public void setAutoSaveInterval(long autoSaveInterval) {
        this.autoSaveInterval = autoSaveInterval;
    }


    // The three byte preferences that BytePreferenceAdapter forwards here, kept under the names
    // the code sets them by.
    private byte optionOne;

    private byte optionTwo;

    private byte optionThree;

    public byte getOptionOne() {
        return optionOne;
    }

    public void setOptionOne(byte value) {
        optionOne = value;
    }

    public byte getOptionTwo() {
        return optionTwo;
    }

    public void setOptionTwo(byte value) {
        optionTwo = value;
    }

    public byte getOptionThree() {
        return optionThree;
    }

    public void setOptionThree(byte value) {
        optionThree = value;
    }

    // The view options and the spell-checking switch that the Options dialog sets.
    public void setShowSubDiagramsInTree(boolean value) {
        showSubDiagramsInTree = value;
    }

    public void setMergeSameNameSubDiagram(boolean value) {
        mergeSameNameSubDiagram = value;
    }

    /** The property a change of "Link with Diagram" is told under (IgnoredElementsPanel). */
    public static final String LINK_WITH_DIAGRAM_PROPERTY = "ModelQualityPanelLinkWithDiagram";

    private final java.beans.PropertyChangeSupport optionChanges = new java.beans.PropertyChangeSupport(this);

    public void setLinkWithDiagram(boolean value) {
        boolean old = linkWithDiagram;
        linkWithDiagram = value;
        // PropertyChangeSupport fires only when old and new values differ, so setting the current
        // value tells no listener.
        optionChanges.firePropertyChange(LINK_WITH_DIAGRAM_PROPERTY, old, value);
    }

    /** Told when an option a panel follows changes ("ModelQualityPanelLinkWithDiagram"). */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        // Listeners are called on whatever thread calls setLinkWithDiagram.
        optionChanges.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
        optionChanges.removePropertyChangeListener(listener);
    }

    /**
     * Spell checking starts on.
     */
    private boolean spellChecking = true;

    /** True when the text of the model is checked for spelling. */
    public boolean isSpellChecking() {
        return spellChecking;
    }

    public void setSpellChecking(boolean value) {
        spellChecking = value;
    }

    private final java.util.List<javax.swing.event.ChangeListener> changeListeners = new java.util.ArrayList<javax.swing.event.ChangeListener>();

    /** Told when an option that views show (the selection synchronization) changes. */
    public void addChangeListener(javax.swing.event.ChangeListener listener) {
        // There is no removal method and duplicates are kept, so a listener added twice is told
        // twice.
        changeListeners.add(listener);
    }

    /** Whether the Properties pane follows the selection of the model tree and the diagrams. */
    public void setSelectionSyncEnabled(boolean value) {
        // Listeners hear only an actual flip; setting the current value does nothing.
        if (selectionSyncEnabled != value) {
            selectionSyncEnabled = value;
            javax.swing.event.ChangeEvent event = new javax.swing.event.ChangeEvent(this);
            // Copied first so a listener that adds listeners while being told cannot break the
            // loop with a ConcurrentModificationException.
            javax.swing.event.ChangeListener[] listeners = changeListeners.toArray(new javax.swing.event.ChangeListener[changeListeners.size()]);
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].stateChanged(event);
            }
        }
    }
}
