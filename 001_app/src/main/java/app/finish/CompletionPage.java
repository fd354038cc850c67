package app.finish;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import app.page.WizardPageBase;

/**
 * The last page: a heading and a message; whether the user may go back from it is given.
 */
public class CompletionPage extends WizardPageBase {
    private final boolean backAllowed;

    public CompletionPage(String heading, String message, boolean backAllowed) {
        super("Completed");
        this.backAllowed = backAllowed;
        // createComponent ran inside super(), before backAllowed was set, so it must not read
        // instance fields; its BoxLayout panel is already in place here.
        JComponent panel = (JComponent) getComponent();
        JLabel headingLabel = new JLabel(heading);
        // The heading is bold and two points larger than the label's default font.
        headingLabel.setFont(headingLabel.getFont().deriveFont(Font.BOLD, headingLabel.getFont().getSize() + 2f));
        JLabel messageLabel = new JLabel(message);
        // Ten pixels of empty border separate the message from the heading.
        messageLabel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        panel.add(headingLabel);
        panel.add(messageLabel);
    }

    protected JComponent createComponent() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        return panel;
    }

    public boolean canGoBack() {
        return backAllowed;
    }
}
