// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.AnAction), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

/** An action of the IDE's menus and tool bars, shown under its text. */
public abstract class AnAction {

    private final String text;

    protected AnAction(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract void actionPerformed(AnActionEvent event);
}
