package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The content of the Database Configuration dialog (DatabaseConfigHelper): its tabs over the
 * configuration's project and settings, and OK and Cancel, which end the dialog with
 * DatabaseConfigHelper.RESULT_OK or RESULT_CANCEL; OK confirms the configuration.
 */
public class DatabaseConfigPanel extends JPanel {

    private final DatabaseConfigInfo info;
    private final int mode;
    private final JTabbedPane tabs = new JTabbedPane();
    private String selectedTab;
    private boolean confirmed;

    public DatabaseConfigPanel(DatabaseConfigInfo info, int mode) {
        super(new BorderLayout());
        this.info = info;
        this.mode = mode;
        add(tabs, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before closing, so isConfirmed already reads true when the dialog has ended.
                confirmed = true;
                DialogParent.close(DatabaseConfigPanel.this, DatabaseConfigHelper.RESULT_OK);
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Reset, so a Cancel after an earlier OK reports false.
                confirmed = false;
                DialogParent.close(DatabaseConfigPanel.this, DatabaseConfigHelper.RESULT_CANCEL);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        add(buttons, BorderLayout.SOUTH);
    }

    /** The tab, by its title, that applyTabSelection brings to the front. */
    public void selectTab(String tab) {
        // Only remembered here; the tab comes to the front when applyTabSelection runs, so it may
        // be chosen before the tabs are added.
        this.selectedTab = tab;
    }

    /** Brings the tab chosen by selectTab to the front; a title of no tab changes nothing. */
    public void applyTabSelection() {
        // Without a chosen tab the current one stays in front.
        if (selectedTab == null) {
            return;
        }
        // Matches the title exactly; -1 when no tab has it.
        int index = tabs.indexOfTab(selectedTab);
        if (index >= 0) {
            tabs.setSelectedIndex(index);
        }
    }

    /** Whether the dialog was ended with OK. */
    public boolean isConfirmed() {
        return confirmed;
    }
}
