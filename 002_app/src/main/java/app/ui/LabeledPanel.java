package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/** A panel component with a label above its view. */
public class LabeledPanel extends PanelComponent {

    private final JLabel label = new JLabel();

    public LabeledPanel() {
        add(label, BorderLayout.NORTH);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /**
     * "" until setLabel is called.
     */
    public String getLabel() {
        return label.getText();
    }
}
