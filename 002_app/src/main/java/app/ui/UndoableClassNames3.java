/*
 * Registers twenty owner class names, each paired with v.brid, on the given registry; the owners
 * are the same ones UndoMapGenerator3 maps to brid, listed in the same name-sorted order its
 * TreeMap produces.
 */
package app.ui;

public class UndoableClassNames3 { 

  /**
   * The names are passed as plain strings, so this method does not load any of the listed classes.
   */
  public static void initUndoable3(ClassNameRegistry aMap) {
    aMap.putClassName("v.aepb", "v.brid");
    aMap.putClassName("v.ahej", "v.brid");
    aMap.putClassName("v.aiiu", "v.brid");
    aMap.putClassName("v.anjj", "v.brid");
    aMap.putClassName("v.aplv", "v.brid");
    aMap.putClassName("v.arhw", "v.brid");
    aMap.putClassName("v.aywz", "v.brid");
    aMap.putClassName("v.bhdf", "v.brid");
    aMap.putClassName("v.blyb", "v.brid");
    aMap.putClassName("v.btm", "v.brid");
    aMap.putClassName("v.bydn", "v.brid");
    aMap.putClassName("v.caer", "v.brid");
    aMap.putClassName("v.cjvs", "v.brid");
    aMap.putClassName("v.clns", "v.brid");
    aMap.putClassName("v.cti", "v.brid");
    aMap.putClassName("v.czs", "v.brid");
    aMap.putClassName("v.hxp", "v.brid");
    aMap.putClassName("v.jg", "v.brid");
    aMap.putClassName("v.tkv", "v.brid");
    aMap.putClassName("v.vbg", "v.brid");
  }
}
