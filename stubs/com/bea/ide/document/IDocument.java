// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.document.IDocument), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.document;

import java.net.URI;

/** A document open in the IDE. */
public interface IDocument {

    URI getURI();
}
