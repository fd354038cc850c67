// Stand-in for JDeveloper's Extension SDK (oracle.ide.MenuConstants), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

/** The weights that place items in the IDE's menus: a lower weight comes first. */
public final class MenuConstants {

    public static final float SECTION_ADDITIONAL_CTXT_MENU = 100.0f;

    public static final float WEIGHT_TOOLS_MENU = 80.0f;

    private MenuConstants() {
    }

    public static float increment(float weight) {
        return weight + 0.01f;
    }

    public static float decrement(float weight) {
        return weight - 0.01f;
    }
}
