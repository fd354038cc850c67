package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Tells that PublishDialog published the process: the number the server gave it and the server it
 * is on, where its workflow can be started; OK closes the dialog.
 */
class PublishSuccessPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    PublishSuccessPanel(String serverUrl, int processId) {
        super(new BorderLayout());
        // 12 pixels at the top, left and right, 6 at the bottom above the buttons.
        setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        add(new JLabel(Messages2.format("The process is published as process {0} on {1}.",
                String.valueOf(processId), serverUrl)), BorderLayout.CENTER);
        JButton ok = new JButton(Localizer.getInstance().getText("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closes the window that holds this panel, with result 0.
                DialogParent.close(PublishSuccessPanel.this, 0);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        add(buttons, BorderLayout.SOUTH);
    }
}
