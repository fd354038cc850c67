package app.ui;

import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The zoom bar under the main window's diagram tabs: a slider of the zoom of the diagram shown, in
 * percent, with - and + buttons that step it by STEP percent, a field where a percentage is typed
 * and applied (Enter or Apply) or taken from the presets it offers (CompletionPopup), and Reset,
 * which zooms back to 100%. It follows the diagram shown and its zoom; without a diagram shown it
 * is off.
 */
public class ControlPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * The percentages the field offers: Down or Up opens them at the one typed, Down and Up move,
     * Enter or a click takes one.
     */
    static final String[] PRESETS = {"25", "50", "75", "100", "150", "200", "400"};

    /** The percent a - or + press changes the zoom by. */
    public static final int STEP = 10;

    private final JTabbedPane diagramTabs;
    private final StepSlider slider = new StepSlider();
    private final JTextField percentField = new JTextField(4);
    private final JButton[] buttons;
    private DiagramView view;
    private boolean updating;

    /**
     * This listener sits on the shown pane's "zoom" property (see follow), so a zoom changed
     * outside this panel shows here too.
     */
    private final PropertyChangeListener zoomListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
            showZoom();
        }
    };

    public ControlPanel(JTabbedPane diagramTabs) {
        super(new FlowLayout(FlowLayout.RIGHT, 4, 1));
        this.diagramTabs = diagramTabs;
        Localizer localizer = Localizer.getInstance();
        JButton decrement = new JButton("-");
        decrement.setToolTipText(localizer.translate("Zoom Out"));
        decrement.addActionListener(new DecrementActionListener(this));
        JButton increment = new JButton("+");
        increment.setToolTipText(localizer.translate("Zoom In"));
        increment.addActionListener(new IncrementActionListener(this));
        JButton apply = new JButton(localizer.translate("Apply"));
        apply.addActionListener(new PanelActionListener(this));
        percentField.addActionListener(new PanelActionListener(this));
        final CompletionPopup presets = new CompletionPopup(percentField, PRESETS, new CompletionHandler() {
            public void complete(String text) {
                if (text != null) {
                    percentField.setText(text);
                    apply();
                }
            }
        });
        // Up and Down open the presets or move within them. Enter with a preset selected takes it
        // and is consumed, so the field's own action does not apply the text a second time.
        percentField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                int key = e.getKeyCode();
                if (key == java.awt.event.KeyEvent.VK_DOWN || key == java.awt.event.KeyEvent.VK_UP) {
                    if (presets.isVisible()) {
                        presets.handleKeyEvent(e);
                    } else {
                        presets.showPopup(null);
                    }
                } else if (key == java.awt.event.KeyEvent.VK_ENTER && presets.isVisible()) {
                    presets.hidePopup();
                    if (presets.hasSelection()) {
                        presets.acceptSelection();
                        e.consume();
                    }
                } else if (key == java.awt.event.KeyEvent.VK_ESCAPE) {
                    presets.hidePopup();
                }
            }
        });
        JButton reset = new JButton(localizer.translate("Reset"));
        reset.addActionListener(new ControlActionListener(this));
        buttons = new JButton[] {decrement, increment, apply, reset};
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // updating is true while showZoom sets the slider. Without this check, showing a
                // zoom of 0.333 would set it back on the view as 0.33.
                if (!updating) {
                    setZoomPercent(slider.getValue());
                }
            }
        });
        add(new JLabel(localizer.translate("Zoom")));
        add(decrement);
        add(slider);
        add(increment);
        add(percentField);
        add(new JLabel("%"));
        add(apply);
        add(reset);
        diagramTabs.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                follow();
            }
        });
        // Sets the enabled state and the shown zoom for whichever tab is selected when the panel
        // is built.
        follow();
    }

    /** The slider of the panel. */
    static StepSlider getSlider(ControlPanel panel) {
        return panel.slider;
    }

    /** The view of the diagram shown, or null. */
    public DiagramView getView() {
        return view;
    }

    /** Zooms the diagram shown back to 100%. */
    public void reset() {
        setZoomPercent(100);
    }

    /**
     * Zooms the diagram shown to the percentage typed in the field; a value that is not a whole
     * number from the slider's minimum to its maximum is refused with a message.
     */
    public void apply() {
        if (view == null) {
            return;
        }
        int percent;
        try {
            // Text that is not a whole number becomes -1 and is left to the range check below.
            percent = Integer.parseInt(percentField.getText().trim());
        } catch (NumberFormatException e) {
            percent = -1;
        }
        if (percent < slider.getMinimum() || percent > slider.getMaximum()) {
            DialogUtil.showMessage(this, Localizer.getInstance().format("Enter a zoom from {0}% to {1}%.",
                    new String[] {String.valueOf(slider.getMinimum()), String.valueOf(slider.getMaximum())}),
                    ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
            // Puts the view's current zoom back into the field in place of the refused text.
            showZoom();
            return;
        }
        setZoomPercent(percent);
    }

    private void setZoomPercent(int percent) {
        if (view != null && view.isZoomable()) {
            // A percentage becomes a factor here: 150 gives 1.5. A view that is not zoomable is
            // left unchanged, so moving the slider does nothing to it.
            view.setZoom(percent / 100.0);
            showZoom();
        }
    }

    /** Follows the view of the diagram shown now. */
    private void follow() {
        // The listener moves from the old view's pane to the new one's. Without the removal, a tab
        // no longer shown would keep updating this panel.
        if (view != null) {
            view.getDiagramPane().removePropertyChangeListener("zoom", zoomListener);
        }
        DiagramEditor editor = diagramTabs.getSelectedComponent() instanceof DiagramEditor
                ? (DiagramEditor) diagramTabs.getSelectedComponent() : null;
        view = editor == null ? null : editor.getView();
        if (view != null) {
            view.getDiagramPane().addPropertyChangeListener("zoom", zoomListener);
        }
        // The controls are on only for a zoomable view, which matches the check in setZoomPercent.
        boolean on = view != null && view.isZoomable();
        slider.setEnabled(on);
        percentField.setEnabled(on);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(on);
        }
        showZoom();
    }

    /** Runs the command (DelegatingAction), then shows the zoom the view has after it. */
    public void run(Command command) {
        command.execute();
        showZoom();
    }

    /** Shows the zoom of the view in the slider and the field. */
    private void showZoom() {
        // Without a view the controls show 100. Otherwise the zoom is rounded to a whole percent:
        // 1.234 shows 123.
        int percent = view == null ? 100 : (int) Math.round(view.getZoom() * 100);
        // The finally block clears updating even if a slider listener throws, so later slider
        // moves still apply.
        updating = true;
        try {
            slider.setValue(percent);
        } finally {
            updating = false;
        }
        percentField.setText(String.valueOf(percent));
    }

    /** The zoom slider, in percent, within the zoom a diagram view allows. */
    static final class StepSlider extends JSlider {

        private static final long serialVersionUID = 1L;

        StepSlider() {
            // The range is MIN_ZOOM to MAX_ZOOM expressed in percent, and the slider starts at
            // 100.
            super((int) Math.round(DiagramPanelBase.MIN_ZOOM * 100), (int) Math.round(DiagramPanelBase.MAX_ZOOM * 100), 100);
            setMinorTickSpacing(STEP);
        }

        /** Moves the slider by the number of steps (negative steps move it down). */
        void step(int steps) {
            // JSlider keeps the value within its range, so a step past either end stops there. The
            // change listener then applies the zoom.
            setValue(getValue() + steps * STEP);
        }
    }
}
