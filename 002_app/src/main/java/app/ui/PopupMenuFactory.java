/*
 * Maps diagram element classes to popup menu classes and builds the right menu for a clicked
 * element. One shared instance is created when the class loads, and its constructor registers
 * eleven fixed bindings: nine to v.clnv and two to v.lvr. createPopupMenu looks up the element's
 * exact runtime class, creates the bound menu by reflection and attaches the element and view. It
 * falls back to DefaultPopupMenu for a null element, an unbound class or any failure.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.JPopupMenu;

public class PopupMenuFactory {
  private static PopupMenuFactory instance = new PopupMenuFactory();
  // element class -> popup menu class
  private Hashtable bindings = new Hashtable();
  
  /**
   * Class objects are cached in these static fields on first use, so each name goes through
   * Class.forName only once.
   */
  static Class eqqClass;
  static Class clnvClass;
  static Class brfpClass;
  static Class bkivClass;
  static Class medClass;
  static Class bhsnClass;
  static Class cheoClass;
  static Class dfuClass;
  static Class aktsClass;
  static Class bcyxClass;
  static Class aujcClass;
  static Class lvrClass;
  static Class biloClass;

  public PopupMenuFactory() {
    // A missing class surfaces as NoClassDefFoundError from loadClass, which escapes the
    // constructor and fails the creation of the static instance.
    register(eqqClass == null ? (eqqClass = loadClass("v.eqq")) : eqqClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(brfpClass == null ? (brfpClass = loadClass("v.brfp")) : brfpClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(bkivClass == null ? (bkivClass = loadClass("v.bkiv")) : bkivClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(medClass == null ? (medClass = loadClass("v.med")) : medClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(bhsnClass == null ? (bhsnClass = loadClass("v.bhsn")) : bhsnClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(cheoClass == null ? (cheoClass = loadClass("v.cheo")) : cheoClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(dfuClass == null ? (dfuClass = loadClass("v.dfu")) : dfuClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(aktsClass == null ? (aktsClass = loadClass("v.akts")) : aktsClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(bcyxClass == null ? (bcyxClass = loadClass("v.bcyx")) : bcyxClass, clnvClass == null ? (clnvClass = loadClass("v.clnv")) : clnvClass);
    register(aujcClass == null ? (aujcClass = loadClass("v.aujc")) : aujcClass, lvrClass == null ? (lvrClass = loadClass("v.lvr")) : lvrClass);
    register(biloClass == null ? (biloClass = loadClass("v.bilo")) : biloClass, lvrClass == null ? (lvrClass = loadClass("v.lvr")) : lvrClass);
  }

  public static PopupMenuFactory getInstance() {
    return instance;
  }

  private void register(Class key, Class menuClass) {
    bindings.put(key, menuClass);
  }

  /**
   * Matches only the exact class, so subclasses of a registered class get no binding; any lookup
   * exception is swallowed and yields null.
   */
  public Class lookup(Class key) {
    Class res = null;

    try {
      res = (Class)bindings.get(key);
    }
    catch(Exception ex) {
    }
    return res;
  }

  public JPopupMenu createPopupMenu(DiagramView4 view, Object element) {
    try {
      if(element != null) {
        Class menuClass = lookup(element.getClass());

        if(menuClass != null) {
          // The menu class needs an accessible no-argument constructor and must be an
          // ElementPopupMenu; otherwise the exception falls to the catch below and a default menu
          // is returned.
          ElementPopupMenu popup = (ElementPopupMenu)menuClass.newInstance();
          popup.attach(element, view);
          return popup;
        }
        else
          return new DefaultPopupMenu(view);
      }
      else
        return new DefaultPopupMenu(view);
    }
    catch(Exception ex) {
      Log.error("cannot create popup menu for: "
              + element.getClass().getName());
      Log.trace(ex);
      return new DefaultPopupMenu(view);
    }
  }

  static Class loadClass(String name) {
    try {
    return Class.forName(name);
    }
    catch(ClassNotFoundException ex) {
      // Wraps the checked ClassNotFoundException in an unchecked error, keeping it as the cause,
      // so callers need no throws clause.
      throw (Error)(new NoClassDefFoundError().initCause(ex));
    }
  }
}
