/*
 * Single-selection list dialog for choosing a PDF encoding, sized 320 by 250 with 24 visible rows
 * and a translated title and prompt. It keeps an owning Diagram2 and a starting encoding byte,
 * both read through static accessors, and builds its list from a PdfEncodingPanel.
 */
package app.ui;

import java.awt.Dimension;

class PdfEncodingDialog extends ListSelectionDialog {

    private byte encoding;
    private final Diagram2 owner;

    @Override
    public boolean allowsMultipleSelection()
    {
        return false;
    }

    @Override
    protected Dimension getPreferredDialogSize()
    {
        return new Dimension(320, 250);
    }

    private PdfEncodingDialog(Diagram2 owner, Presentation presentation, byte encName)
    {
        super(presentation);
        this.owner = owner;
        encoding = encName;
    }

    /**
     * Closing the dialog, confirmed or not, triggers nothing here.
     */
    @Override
    protected void onClosed(boolean flag)
    {
    }

    @Override
    protected String getTitleText()
    {
        return Localizer.getInstance().translate("Select PDF Encoding");
    }

    @Override
    protected String getPromptText()
    {
        return Localizer.getInstance().translate("Please select PDF encoding: ");
    }

    @Override
    protected int getVisibleRows()
    {
        return 24;
    }

    @Override
    protected SelectionPanel createSelectionPanel()
    {
        return new PdfEncodingPanel(this, this, null);
    }

    static byte getEncoding(PdfEncodingDialog dialog)
    {
        return dialog.encoding;
    }

    static Diagram2 getOwner(PdfEncodingDialog dialog)
    {
        return dialog.owner;
    }

    /**
     * The PdfEncodingDialogAccess argument is not used and only gives this constructor a different
     * signature from the private one it forwards to.
     */
    PdfEncodingDialog(Diagram2 owner, Presentation presentation, byte encName, PdfEncodingDialogAccess accessTag)
    {
        this(owner, presentation, encName);
    }

}
