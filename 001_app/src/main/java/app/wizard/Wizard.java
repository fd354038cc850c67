package app.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import app.installer.shortcut.InstallContext;
import app.page.PageController;
import app.page.WizardPageBase;
import app.ui.LineSeparatorBorder;
import app.update.Product;
import p.util.Resources;

/**
 * The wizard window: the current page's title, the page, and Back, Next (Finish on the last page)
 * and Cancel. Cancelling or closing the window before the last page asks the close guard.
 */
public class Wizard {
    private final WizardStep[] steps;
    private final PageController controller;
    private final JFrame frame = new JFrame();
    /**
     * A single space instead of empty text, so the header keeps a line's height before the first
     * title is set.
     */
    private final JLabel header = new JLabel(" ");
    private final CardLayout cards = new CardLayout();
    private final JPanel pagePanel = new JPanel(cards);
    private final JButton backButton = new JButton("< Back");
    private final JButton nextButton = new JButton("Next >");
    private final JButton cancelButton = new JButton("Cancel");

    public Wizard(WizardStep[] steps, PageController controller) {
        this.steps = steps;
        this.controller = controller;
        Product product = InstallContext.getInstance().getProduct();
        if (product != null) {
            frame.setTitle(product.getTitle());
            // The product's icon resource must be an ImageIcon for this cast.
            frame.setIconImage(((ImageIcon) Resources.getInstance().getIcon(product.getIcon())).getImage());
        }
        // Bold and 4 points larger than the label's default font, e.g. 12 becomes 16.
        header.setFont(header.getFont().deriveFont(Font.BOLD, header.getFont().getSize() + 4f));
        header.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        for (int i = 0; i < steps.length; i++) {
            // Each page is a card named by its index in steps; update finds that index again to
            // show it.
            pagePanel.add(steps[i].getComponent(), String.valueOf(i));
        }
        pagePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        pagePanel.setPreferredSize(new Dimension(560, 320));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.setBorder(new LineSeparatorBorder());
        buttons.add(backButton);
        buttons.add(nextButton);
        buttons.add(cancelButton);
        JPanel content = new JPanel(new BorderLayout());
        content.add(header, BorderLayout.NORTH);
        content.add(pagePanel, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        frame.setContentPane(content);
        // Enter presses Next, so on the last page Enter also finishes.
        frame.getRootPane().setDefaultButton(nextButton);
        // The window listener below decides what closing does, instead of Swing hiding the frame.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                Wizard.this.controller.back();
            }
        });
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                next();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                cancel();
            }
        });
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                // Before the last page, closing counts as cancelling and asks the close guard. On
                // the last page the window simply closes.
                if (Wizard.this.controller.hasNext()) {
                    cancel();
                } else {
                    frame.dispose();
                }
            }
        });
        controller.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                update();
            }
        });
        // Sets the header and buttons for the starting page; later changes arrive through the
        // change listener.
        update();
    }

    public void open() {
        // Packed before centring, so the position is computed from the final size.
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private void next() {
        WizardPageBase page = controller.getCurrentPage();
        if (controller.hasNext()) {
            controller.next();
        } else if (page != null && page.validate()) {
            frame.dispose();
        }
    }

    private void cancel() {
        WizardPageBase page = controller.getCurrentPage();
        if (CloseGuard.confirmClose(page != null ? page : steps[0])) {
            frame.dispose();
        }
    }

    private void update() {
        WizardPageBase page = controller.getCurrentPage();
        if (page != null) {
            header.setText(page.getTitle());
            // A page not among steps gives -1, a name CardLayout does not know, so the previous
            // card stays shown.
            cards.show(pagePanel, String.valueOf(Arrays.asList(steps).indexOf(page)));
        }
        backButton.setEnabled(controller.hasPrevious() && page.canGoBack());
        nextButton.setEnabled(page != null);
        nextButton.setText(page == null || controller.hasNext() ? "Next >" : "Finish");
        // Cancel is off on the last page; there only Finish or closing the window remain.
        cancelButton.setEnabled(page == null || controller.hasNext());
    }
}
