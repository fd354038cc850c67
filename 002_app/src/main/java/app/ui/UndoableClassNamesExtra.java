/*
 * Passes fourteen more pairs to the registry given to initUndoable2: thirteen have second value
 * v.brid, and v.bhgn alone has v.aqit. None of these first names appears in
 * UndoableClassNames.initUndoable.
 */
package app.ui;

public class UndoableClassNamesExtra {
    public static void initUndoable2(ClassNameRegistry registry) {
        registry.putClassName("v.ahoy", "v.brid");
        registry.putClassName("v.ajyw", "v.brid");
        registry.putClassName("v.amoo", "v.brid");
        registry.putClassName("v.apzy", "v.brid");
        registry.putClassName("v.aqlt", "v.brid");
        registry.putClassName("v.avio", "v.brid");
        // Only pair here not mapped to v.brid.
        registry.putClassName("v.bhgn", "v.aqit");
        registry.putClassName("v.bhqf", "v.brid");
        registry.putClassName("v.bind", "v.brid");
        registry.putClassName("v.brig", "v.brid");
        registry.putClassName("v.iwl", "v.brid");
        registry.putClassName("v.jca", "v.brid");
        registry.putClassName("v.qmu", "v.brid");
        registry.putClassName("v.sjy", "v.brid");

    }
}
