// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.actions.IPopupAction), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.actions;

/** An action of a popup menu: prepared with the popup's context each time the popup opens. */
public interface IPopupAction {

    void prepare(IPopupContext context);
}
