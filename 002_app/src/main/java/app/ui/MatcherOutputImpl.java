package app.ui;

/**
 * The output of a matcher is stored under the key keyOf gives, by the id of its diagram.
 */
public final class MatcherOutputImpl {

    private MatcherOutputImpl() {
    }

    public static String keyOf(String diagramId) {
        // For example, id "d1" gives "matcher/d1"; a null id gives "matcher/null".
        return "matcher/" + diagramId;
    }
}
