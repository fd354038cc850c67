package app.ui;

/** Where the controls of new rows are shown (DescriptionPane.getControlHost). */
interface ControlContainer {

    /**
     * Each call hands over the controls of one new row.
     */
    void addControl(InlineEditorControls controls);
}
