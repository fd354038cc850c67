// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.document.DocumentSvc), which no registry serves:
// only the members this program calls.
package com.bea.ide.document;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.bea.ide.lang.java.JavaDocument;

/**
 * The IDE's documents: those loaded (by URI), and which of them are displayed in the editor. A
 * document asked for and not loaded is loaded as a Java document where its file is a Java source.
 */
public class DocumentSvc {

    private static final DocumentSvc INSTANCE = new DocumentSvc();

    private final Map<URI, IDocument> documents = new HashMap<URI, IDocument>();

    private final Set<URI> displayed = new HashSet<URI>();

    private final Set<URI> saved = new HashSet<URI>();

    public static DocumentSvc get() {
        return INSTANCE;
    }

    public synchronized IDocument getExistingDocument(URI uri) {
        return documents.get(uri);
    }

    public synchronized IDocument getDocument(URI uri) {
        IDocument document = documents.get(uri);
        if (document == null && uri.getPath() != null && uri.getPath().endsWith(".java")) {
            document = new JavaDocument(uri);
            documents.put(uri, document);
        }
        return document;
    }

    /** Loads the document (the host's part). */
    public synchronized void addDocument(IDocument document) {
        documents.put(document.getURI(), document);
    }

    public synchronized void saveDocument(IDocument document) {
        if (document != null) {
            saved.add(document.getURI());
        }
    }

    public synchronized boolean isSaved(URI uri) {
        return saved.contains(uri);
    }

    public synchronized void displayDocument(IDocument document) {
        displayed.add(document.getURI());
    }

    public synchronized boolean isDisplayed(URI uri) {
        return displayed.contains(uri);
    }

    public synchronized void hideDocument(IDocument document) {
        displayed.remove(document.getURI());
    }
}
