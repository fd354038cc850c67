// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.actions.IPopupContext), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.actions;

/** What a popup menu was opened on: the objects selected (files, documents, projects). */
public interface IPopupContext {

    Object[] getSelection();
}
