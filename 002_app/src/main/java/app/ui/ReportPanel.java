package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The options of a project report, beside the file chooser of Toolbar › Report...: whether the
 * diagrams are shown as pictures, whether every model element is reported (else the diagrams and
 * the elements that hold them), and whether the PDF is read-only.
 */
public class ReportPanel extends JPanel {

    private final JCheckBox picturesBox = new JCheckBox(Localizer.getInstance().translate("Diagram pictures"), true);
    private final JCheckBox allElementsBox = new JCheckBox(Localizer.getInstance().translate("Every model element"), true);
    private final JToggleButton readOnlyButton = new JToggleButton(Localizer.getInstance().translate("Read-only PDF"));
    private final Option readOnly = new Option();
    /**
     * Both start true to match the boxes' initial checked state, so apply is right even when a box
     * is never switched.
     */
    private boolean pictures = true;
    private boolean allElements = true;

    public ReportPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createTitledBorder(Localizer.getInstance().translate("Report")));
        picturesBox.addItemListener(new ReportCheckedListener(this));
        allElementsBox.addItemListener(new ReportUncheckedListener(this));
        final ToggleCallback toggleCallback = new ReportToggleListener(this);
        readOnlyButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                toggleCallback.toggled(readOnlyButton.isSelected());
            }
        });
        // encodingButton is declared further down, but every field initializer runs before the
        // constructor body, so it is already set when it is wired up below.
        add(picturesBox);
        add(allElementsBox);
        add(readOnlyButton);
        // PDF Encoding... (PdfEncodingDialog): the code page the PDF's text is written in.
        encodingButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                chooseEncoding();
            }
        });
        add(encodingButton);
    }

    /** The diagram-pictures box was switched. */
    static void onCheckedStateChanged(ReportPanel report) {
        report.pictures = report.picturesBox.isSelected();
    }

    /** The every-model-element box was switched. */
    static void onUncheckedStateChanged(ReportPanel report) {
        report.allElements = report.allElementsBox.isSelected();
    }

    /** The read-only option, which the read-only button switches. */
    static Option getToggleHandler(ReportPanel report) {
        return report.readOnly;
    }

    /** Sets the report up with the options chosen. */
    public void apply(ProjectReport report) {
        report.setPictures(pictures);
        // The report takes the inverse. Unchecking every model element means only the diagrams and
        // the elements holding them are reported.
        report.setDiagramsOnly(!allElements);
        report.setReadOnly(readOnly.isToggled());
        // encoding starts at 0, so ENCODINGS[0] is written until the user picks another one.
        report.setPdfEncoding(PdfEncodingPanel.ENCODINGS[encoding]);
    }

    /** An on/off option of the report. */
    static final class Option {

        /**
         * This is false until set, so with the button never pressed the PDF is not read-only.
         */
        private boolean toggled;

        void setToggled(boolean value) {
            toggled = value;
        }

        boolean isToggled() {
            return toggled;
        }
    }

    private final JButton encodingButton = new JButton(Localizer.getInstance().translate("PDF Encoding..."));
    /**
     * An index into PdfEncodingPanel.ENCODINGS. It changes only through chooseEncoding.
     */
    private byte encoding;

    /** Asks for the PDF's encoding, the one chosen before first. */
    void chooseEncoding() {
        PdfEncodingDialog dialog = new PdfEncodingDialog(null, null, encoding, new PdfEncodingDialogAccess());
        // Only a confirmed dialog with exactly one value selected can change the encoding. A
        // cancel, or zero or several values, keeps the old one.
        if (dialog.showDialog(this) && dialog.getSelectedValues().length == 1) {
            byte chosen = PdfEncodingPanel.indexOf(dialog.getSelectedValues()[0]);
            // A negative index means the value is not in ENCODINGS, and the previous choice stays.
            if (chosen >= 0) {
                encoding = chosen;
            }
        }
    }

    /** Whether the diagrams are shown as pictures. */
    public boolean isPictures() {
        return pictures;
    }

    /** The encoding the PDF's text is written in. */
    public String getPdfEncoding() {
        return PdfEncodingPanel.ENCODINGS[encoding];
    }

    /** The kind of report chosen: 0 a template (the default), 1 the user's, 2 a shared one. */
    private int reportType = ReportItem.TEMPLATE;
    /**
     * The default id pairs with the TEMPLATE type above. selectReport sets the two together.
     */
    private String selectedReportId = AppContext.PROJECT_REPORT_TEMPLATE;
    private ReportItem reportItem;
    private ReportItem savedItem;
    private boolean modified;
    private final ReportItemProvider itemProvider = new ReportTypeProvider(this);

    static int getReportType(ReportPanel report) {
        return report.reportType;
    }

    static String getSelectedReportId(ReportPanel report) {
        return report.selectedReportId;
    }

    /** Chooses the report: its type (0 template, 1 user, 2 shared) and its id in that store. */
    public void selectReport(int type, String id) {
        // Type and id are taken as given, with no check that the id exists in that type's store.
        reportType = type;
        selectedReportId = id;
    }

    /**
     * Takes the item made for the chosen report, and the item as stored; modified marks it changed
     * since stored; shown puts its name in the panel's title.
     */
    static void applyReportItem(ReportPanel report, boolean modified, boolean shown, ReportItem item, ReportItem savedItem) {
        report.modified = modified;
        report.reportItem = item;
        report.savedItem = savedItem;
        // item must be non-null whenever shown is true, because its name becomes the border title.
        if (shown) {
            report.setBorder(BorderFactory.createTitledBorder(item.getName()));
        }
    }

    /** The item of the report chosen, once made (null before). */
    public ReportItem getReportItem() {
        return reportItem;
    }

    /** Makes the item of the report chosen and runs the report (ReportTypeProvider). */
    public ReportItemProvider getItemProvider() {
        return itemProvider;
    }
}
