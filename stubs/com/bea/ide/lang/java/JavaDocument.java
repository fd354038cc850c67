// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.JavaDocument), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java;

import java.io.File;
import java.net.URI;

import com.bea.ide.document.IDocument;
import com.bea.ide.document.IDocumentElement;
import com.bea.ide.filesystem.IFile;

import workshop.shell.filesystem.WorkshopFile;

/** A Java source open in the IDE: its file and its tree, once parsed (the host sets it). */
public class JavaDocument implements IDocument {

    private final URI uri;

    private IDocumentElement rootElement;

    public JavaDocument(URI uri) {
        this.uri = uri;
    }

    public URI getURI() {
        return uri;
    }

    public IFile getIFile() {
        return new WorkshopFile(new File(uri));
    }

    public synchronized IDocumentElement getRootElement() {
        return rootElement;
    }

    /** The parser's result: the tree of the source. */
    public synchronized void setRootElement(IDocumentElement rootElement) {
        this.rootElement = rootElement;
        notifyAll();
    }

    /** Waits until the source is parsed. */
    public synchronized void waitForRootElement() throws InterruptedException {
        while (rootElement == null) {
            wait();
        }
    }
}
