// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.Anchor), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

/** Where an action goes in a group: first, last, before or after another action. */
public final class Anchor {

    public static final Anchor FIRST = new Anchor("first");

    public static final Anchor LAST = new Anchor("last");

    public static final Anchor BEFORE = new Anchor("before");

    public static final Anchor AFTER = new Anchor("after");

    private final String text;

    private Anchor(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
