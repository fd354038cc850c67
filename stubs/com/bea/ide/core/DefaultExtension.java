// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.core.DefaultExtension), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.core;

/** An extension of the IDE, made when the IDE loads it. */
public class DefaultExtension {

    public DefaultExtension() {
    }
}
