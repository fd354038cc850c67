// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.JavaDocument), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.lang.java;

import java.net.URI;

import com.bea.ide.document.IDocument;

/** A Java source open in the IDE. */
public class JavaDocument implements IDocument {

    private final URI uri;

    public JavaDocument(URI uri) {
        this.uri = uri;
    }

    public URI getURI() {
        return uri;
    }
}
