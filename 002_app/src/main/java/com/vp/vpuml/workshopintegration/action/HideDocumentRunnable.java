/*
 * Runnable that asks the document service to hide one JavaDocument, so that the request can be
 * queued with SwingUtilities.invokeLater and run on the event thread.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.document.DocumentSvc;
import com.bea.ide.lang.java.JavaDocument;

class HideDocumentRunnable implements Runnable {
	private final NewUseCaseDiagramAction owner;
	private JavaDocument doc;
    
	public HideDocumentRunnable(NewUseCaseDiagramAction owner, JavaDocument doc){
		this.owner = owner;
		this.doc = doc;
    }
    public void run() {
        DocumentSvc.get().hideDocument(doc);
    }
}
