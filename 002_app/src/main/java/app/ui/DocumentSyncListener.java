/*
 * Mirrors a Swing text document into its LicenseServer owner. Every insert, remove or attribute
 * change copies the document's whole current text into owner.setText, so the owner always receives
 * the full text rather than the changed part alone.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

class DocumentSyncListener implements DocumentListener {
    private LicenseServer owner = null;

    public DocumentSyncListener(LicenseServer owner) {
        this.owner = owner;
    }

    public void changedUpdate(DocumentEvent e) {
        this.syncText(e);
    }

    public void insertUpdate(DocumentEvent e) {
        this.syncText(e);
    }

    public void removeUpdate(DocumentEvent e) {
        this.syncText(e);
    }

    private void syncText(DocumentEvent e) {
        try {
            String text = e.getDocument().getText(0, e.getDocument().getLength());
            this.owner.setText(text);
        } catch (BadLocationException ex) {
            ErrorLog.log(ex);
        }

    }
}
