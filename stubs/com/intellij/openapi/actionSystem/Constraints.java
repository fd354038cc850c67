// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.Constraints), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

/** The place of an action added to a group: the anchor and the id of the action it is relative to. */
public class Constraints {

    public final Anchor myAnchor;

    public final String myRelativeToActionId;

    public Constraints(Anchor anchor, String relativeToActionId) {
        myAnchor = anchor;
        myRelativeToActionId = relativeToActionId;
    }
}
