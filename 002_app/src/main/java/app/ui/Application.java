package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The application itself, as AppContext holds it: its About dialog, its options, the paths the
 * user chose last and the passwords kept.
 */
public class Application {

    private final AppOptions options = new AppOptions();

    private final RecentPaths recentPaths = new RecentPaths();

    private final SavedPasswords savedPasswords = new SavedPasswords();

    private JDialog aboutDialog;

    Application() {
    }

    public static Application getInstance() {
        return AppContext.getInstance().getApplication();
    }

    public AppOptions getOptions() {
        return options;
    }

    public RecentPaths getRecentPaths() {
        return recentPaths;
    }

    public SavedPasswords getSavedPasswords() {
        return savedPasswords;
    }

    /**
     * The About dialog, made on first use over the main window: the product's name, version and
     * service pack, with a Close button.
     */
    public JDialog getAboutDialog() {
        // Built once and cached; later calls return the same dialog, which Close only hides.
        if (aboutDialog == null) {
            final Localizer localizer = Localizer.getInstance();
            // Modal and owned by the main frame; if no main frame is set yet, the owner is null.
            final JDialog dialog = new JDialog(AppContext.getInstance().getMainFrame(),
                    localizer.format("About {0}", new String[] {ProductInfo.productName}), true);
            JPanel text = new JPanel();
            text.setLayout(new BoxLayout(text, BoxLayout.Y_AXIS));
            text.setBorder(BorderFactory.createEmptyBorder(16, 16, 8, 16));
            text.add(new JLabel(ProductInfo.productName));
            text.add(Box.createVerticalStrut(8));
            text.add(new JLabel(localizer.format("Version {0}", new String[] {ProductEdition.version})));
            text.add(new JLabel(localizer.format("Build {0}", new String[] {ProductEdition.servicePack})));
            JButton close = new JButton(localizer.translate("Close"));
            close.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Hides instead of disposing, so the cached dialog can be shown again.
                    dialog.setVisible(false);
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(close);
            // Below the text, the links to the online User's Guide and to the online support.
            SupportPanel support = new SupportPanel(new SupportHost() {
                public void openLink(String address) {
                    try {
                        // An unsupported desktop or a malformed address both throw here and end in
                        // the catch below.
                        java.awt.Desktop.getDesktop().browse(new java.net.URI(address));
                    } catch (Exception e) {
                        Log.logException(e);
                        // The error is shown over the About dialog, so it stays in front of it.
                        DialogUtil.showMessage(dialog, localizer.format("Cannot open the link {0}.",
                                new String[] {address}), ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
                    }
                }
            });
            JPanel south = new JPanel(new BorderLayout());
            south.add(support, BorderLayout.CENTER);
            south.add(buttons, BorderLayout.SOUTH);
            dialog.getContentPane().add(text, BorderLayout.CENTER);
            dialog.getContentPane().add(south, BorderLayout.SOUTH);
            // Pressing Enter in the dialog presses Close.
            dialog.getRootPane().setDefaultButton(close);
            dialog.pack();
            // Centered over the main window, or on the screen when the owner is null.
            dialog.setLocationRelativeTo(dialog.getOwner());
            aboutDialog = dialog;
        }
        return aboutDialog;
    }

    /**
     * Whether the program runs as the NetBeans integration (the SDE-NB product, whose product type
     * ProductEdition sets to 'n').
     */
    public boolean isNetBeansIntegration() {
        return ProductEdition.productType == 'n';
    }

    /** Whether pages can be printed: a print service is installed on this machine. */
    public boolean isPrintSupported() {
        // Asked anew on each call, so a printer installed while the program runs counts.
        return java.awt.print.PrinterJob.lookupPrintServices().length > 0;
    }
}
