package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A wizard: its pages (WizardStep) one after the other, each with its title and description;
 * Next and Finish go on only when the page validates, Back goes back, Cancel closes. Finish is on
 * at the last page, or where every page after this one is optional.
 */
public class WizardDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final WizardStep[] steps;
    private final JLabel title = new JLabel();
    private final JLabel description = new JLabel();
    private final JPanel page = new JPanel(new BorderLayout());
    private final JButton back = new JButton(Localizer.getInstance().translate("< Back"));
    private final JButton next = new JButton(Localizer.getInstance().translate("Next >"));
    private final JButton finish = new JButton(Localizer.getInstance().translate("Finish"));
    /**
     * -1 until the constructor shows the first page.
     */
    private int index = -1;
    private boolean finished;

    public WizardDialog(Window owner, String caption, WizardStep[] steps) {
        super(owner, caption, ModalityType.APPLICATION_MODAL);
        // Cloned so that a later change to the caller's array cannot alter the pages.
        this.steps = steps.clone();
        // Closing the window acts as Cancel: finished stays false.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        title.setFont(title.getFont().deriveFont(Font.BOLD));
        JPanel header = new JPanel(new BorderLayout(0, 4));
        header.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        header.add(title, BorderLayout.NORTH);
        header.add(description, BorderLayout.CENTER);
        page.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
        back.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Back does not validate, so a page can be left backwards with input that was
                // never checked.
                show(index - 1);
            }
        });
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (current().validate()) {
                    show(index + 1);
                }
            }
        });
        finish.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (current().validate()) {
                    // Set before dispose, so isFinished is true once the modal setVisible call
                    // returns.
                    finished = true;
                    dispose();
                }
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout());
        content.add(header, BorderLayout.NORTH);
        content.add(page, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // The first page is shown before pack so the dialog is sized to it; an empty steps array
        // fails here.
        show(0);
        pack();
        setLocationRelativeTo(owner);
    }

    public WizardStep current() {
        return steps[index];
    }

    /** Whether the wizard was ended with Finish. */
    public boolean isFinished() {
        return finished;
    }

    public JButton getFinishButton() {
        return finish;
    }

    private void show(int newIndex) {
        index = newIndex;
        WizardStep step = steps[index];
        title.setText(step.getTitle());
        description.setText(step.getDescription());
        // The old page's component goes first, so the panel only ever holds one page.
        page.removeAll();
        page.add(step.getComponent(), BorderLayout.CENTER);
        back.setEnabled(index > 0);
        // Next is off on the last page.
        next.setEnabled(index < steps.length - 1);
        // Finish needs every later page to be optional; on the last page the loop is empty, so
        // Finish is on. E.g. 4 pages, on page 1 with pages 2 and 3 optional: Finish on.
        boolean rest = true;
        for (int i = index + 1; i < steps.length; i++) {
            rest &= steps[i].isOptional();
        }
        finish.setEnabled(rest);
        // Needed because the components change after the dialog is shown.
        page.revalidate();
        page.repaint();
        // Runs last, after the page is in place and the buttons set, so it may still change them.
        step.onEnter();
    }
}
