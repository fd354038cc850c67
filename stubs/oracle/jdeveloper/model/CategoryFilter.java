// Stand-in for JDeveloper's Extension SDK (oracle.jdeveloper.model.CategoryFilter), which no
// registry serves: only the members this program calls.
package oracle.jdeveloper.model;

/** Hands out the navigator's category numbers. */
public class CategoryFilter {

    private static int lastCategory;

    /** A category number not handed out before. */
    public static synchronized int newCategory() {
        return ++lastCategory;
    }
}
