// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.actionSystem.Separator), which no registry
// serves: only the members this program calls.
package com.intellij.openapi.actionSystem;

/** The line between the actions of a group; one instance serves every group. */
public final class Separator extends AnAction {

    private static final Separator INSTANCE = new Separator();

    private Separator() {
        super(null);
    }

    public static Separator getInstance() {
        return INSTANCE;
    }

    /** A separator is shown, not performed. */
    public void actionPerformed(AnActionEvent event) {
    }
}
