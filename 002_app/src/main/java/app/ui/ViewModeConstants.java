/*
 * Integer view-mode codes; the nonzero values 1, 2 and 4 are distinct bits.
 */
package app.ui;

interface ViewModeConstants {
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final int MODE_ALL = 4;
}
