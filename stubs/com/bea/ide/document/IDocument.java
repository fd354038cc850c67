// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.document.IDocument), which no registry serves:
// only the members this program calls.
package com.bea.ide.document;

import java.net.URI;

/** A document open in the IDE: its place and the root of its tree (null until parsed). */
public interface IDocument {

    URI getURI();

    IDocumentElement getRootElement();
}
