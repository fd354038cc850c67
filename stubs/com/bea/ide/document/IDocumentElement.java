// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.document.IDocumentElement), which no registry serves:
// only the members this program calls.
package com.bea.ide.document;

import java.util.Enumeration;

/** An element of a document's tree. */
public interface IDocumentElement {

    Enumeration children();
}
