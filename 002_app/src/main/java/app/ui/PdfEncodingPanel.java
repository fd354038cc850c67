package app.ui;

/**
 * The encodings a report's PDF text can be written in (code pages whose letters the PDF's
 * Helvetica font has), the dialog's encoding chosen first.
 */
class PdfEncodingPanel extends SelectionPanel {

    private static final long serialVersionUID = 1L;

    /** The encodings by their number (the byte a PdfEncodingDialog is opened with). */
    static final String[] ENCODINGS = {"Cp1252", "Cp1250", "Cp1254", "Cp1257"};

    private static final String[] NAMES = {"Western European (Cp1252)", "Central European (Cp1250)",
        "Turkish (Cp1254)", "Baltic (Cp1257)"};

    private final PdfEncodingDialog dialog;

    PdfEncodingPanel(PdfEncodingDialog dialog, ListSelectionDialog owner, Object selection) {
        super(names());
        this.dialog = dialog;
    }

    private static Object[] names() {
        Object[] names = new Object[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            names[i] = Localizer.getInstance().translate(NAMES[i]);
        }
        return names;
    }

    protected int getInitialIndex() {
        int index = PdfEncodingDialog.getEncoding(dialog);
        // An unknown number falls back to the first encoding, Cp1252.
        return index >= 0 && index < ENCODINGS.length ? index : 0;
    }

    /** The number of the encoding of the name shown, or -1. */
    static byte indexOf(Object shown) {
        // Compares against translated names, so the shown text must be the translated one.
        Object[] names = names();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(shown)) {
                return (byte) i;
            }
        }
        return -1;
    }
}
