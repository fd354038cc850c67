/*
 * Builds a Modeling folder in a MenuRegistry and fills it with menu entries, each made from an
 * action class loaded by name and cached in a static field. Every entry is gated by a
 * MenuVisibility permission path, and some are also gated by a ProductFeatures flag that is
 * checked first. MenuEntry(true) entries are placed between groups, some always and some only when
 * the group above gained items. The collected menuItems list is registered with the folder in a
 * single call, and removeMenuItems deletes the folder and the entries and then clears the list.
 */
package app.ui;

import org.openide.loaders.DataFolder;

public class ToolsMenuBuilder extends MenuContributor
{
  /**
   * Accumulates across calls to addMenuItems; only removeMenuItems clears it, so adding twice
   * without removing in between repeats every entry.
   */
  private MenuItemList menuItems = new MenuItemList();

  public void addMenuItems(MenuRegistry menuRegistry)
  {
      MenuVisibility permissions = MenuVisibility.getInstance(true);
      // Without the top-level Tools permission no folder is created and the list stays as it was.
      if (permissions.isEnabled("Menu/Tools")) {
          // The folder is created before any entries are collected and is passed to register at
          // the end.
          DataFolder modelingFolder = menuRegistry.createFolder(
                  "&Modeling", 6);
          if (permissions.isEnabled("Menu/Tools/Options")) {
              // Each action class is loaded on first use and reused afterwards; a missing class
              // raises NoClassDefFoundError out of this method.
              this.menuItems.add(new MenuEntry((optionsClass == null) ? (optionsClass = loadClass("v.ceoa")) : optionsClass));
              this.menuItems.add(new MenuEntry(true));
          }
          // This entry and the MenuEntry(true) after it are added whenever Tools is permitted,
          // with no permission path of their own.
          this.menuItems.add(new MenuEntry((projectClass == null) ? (projectClass = loadClass("v.clsx")) : projectClass));
          this.menuItems.add(new MenuEntry(true));
          if (permissions.isEnabled("Menu/Tools/Report")) {
              this.menuItems.add(new MenuEntry((reportClass == null) ? (reportClass = loadClass("v.afnm")) : reportClass));
              this.menuItems.add(new MenuEntry(true));
          }
          if (permissions.isEnabled("Menu/Tools/Project Publisher")) {
              this.menuItems.add(new MenuEntry((publisherClass == null) ? (publisherClass = loadClass("v.byql")) : publisherClass));
              this.menuItems.add(new MenuEntry(true));
          }
          if (permissions.isEnabled("Menu/Tools/Project Management Look-ups")) {
              this.menuItems.add(new MenuEntry((lookupsClass == null) ? (lookupsClass = loadClass("v.jgu")) : lookupsClass));
              this.menuItems.add(new MenuEntry(true));
          }
          // Snapshot of the list size before a group of optional items, so a MenuEntry(true)
          // follows the group only if the group added something.
          int itemCount = this.menuItems.size();
          if (permissions.isEnabled("Menu/Tools/Configure Stereotypes")) {
              this.menuItems.add(new MenuEntry((stereotypesClass == null) ? (stereotypesClass = loadClass("v.bqiy")) : stereotypesClass));
          }
          if (permissions.isEnabled("Menu/Tools/Configure Requirements")) {
              this.menuItems.add(new MenuEntry((requirementsClass == null) ? (requirementsClass = loadClass("v.afgc")) : requirementsClass));
          }
          if (permissions.isEnabled("Menu/Tools/Use Case Scheduling")) {
              this.menuItems.add(new MenuEntry((useCaseSchedulingClass == null) ? (useCaseSchedulingClass = loadClass("v.dxy")) : useCaseSchedulingClass));
          }
          if (permissions.isEnabled("Menu/Tools/Customize Use Case Rank")) {
              this.menuItems.add(new MenuEntry((useCaseRankClass == null) ? (useCaseRankClass = loadClass("v.bqyx")) : useCaseRankClass));
          }
          // The feature flag and the permission must both be true, and the flag is read first.
          if (ProductFeatures.instantReverseEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Instant Reverse")) {
                  this.menuItems.add(new MenuEntry((instantReverseClass == null) ? (instantReverseClass = loadClass("v.brcv")) : instantReverseClass));
              }
          }
          if (ProductFeatures.javaToSequenceEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Instant Reverse/Java to Sequence Diagram")) {
                  this.menuItems.add(new MenuEntry((javaSequenceClass == null) ? (javaSequenceClass = loadClass("v.ujy")) : javaSequenceClass));
              }
          }
          if (ProductFeatures.instantGeneratorEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Instant Generator")) {
                  this.menuItems.add(new MenuEntry((instantGeneratorClass == null) ? (instantGeneratorClass = loadClass("v.bume")) : instantGeneratorClass));
              }
          }
          if (ProductFeatures.reverseDdlEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Reverse DDL")) {
                  this.menuItems.add(new MenuEntry((reverseDdlClass == null) ? (reverseDdlClass = loadClass("v.acpn")) : reverseDdlClass));
              }
          }
          if (permissions.isEnabled("Menu/Tools/Configure Round-trip")) {
              this.menuItems.add(new MenuEntry((roundTripClass == null) ? (roundTripClass = loadClass("v.cnco")) : roundTripClass));
          }
          if (permissions.isEnabled("Menu/Tools/Object-Relational Mapping (ORM)")) {
              this.menuItems.add(new MenuEntry((ormClass == null) ? (ormClass = loadClass("v.cdrc")) : ormClass));
          }
          if (permissions.isEnabled("Menu/Tools/EJB")) {
              this.menuItems.add(new MenuEntry((ejbClass == null) ? (ejbClass = loadClass("v.aejo")) : ejbClass));
          }
          if (ProductFeatures.stateMachineCodeEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/State Machine Code")) {
                  this.menuItems.add(new MenuEntry((stateMachineClass == null) ? (stateMachineClass = loadClass("v.alnz")) : stateMachineClass));
              }
          }
          // Example: with itemCount at 10 and two items added, size is 12, so a MenuEntry(true) is
          // appended and itemCount becomes 13; if no items were added, nothing is appended.
          if (itemCount < this.menuItems.size()) {
              this.menuItems.add(new MenuEntry(true));
              // Re-snapshot after the divider so the next group is measured from this point.
              itemCount = this.menuItems.size();
          }
          if (ProductFeatures.animacianEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Animacian")) {
                  this.menuItems.add(new MenuEntry((animacianClass == null) ? (animacianClass = loadClass("v.bjif")) : animacianClass));
              }
          }
          if (ProductFeatures.simulacianEnabled) {
              if (permissions.isEnabled(
                      "Menu/Tools/Simulacian")) {
                  this.menuItems.add(new MenuEntry((simulacianClass == null) ? (simulacianClass = loadClass("v.bysw")) : simulacianClass));
              }
          }
          if (itemCount < this.menuItems.size()) {
              this.menuItems.add(new MenuEntry(true));
              itemCount = this.menuItems.size();
          }
          // The style item needs both the View and the View/Style permission, yet it goes into
          // this same folder.
          if (permissions.isEnabled("Menu/View")) {
              if( permissions.isEnabled("Menu/View/Style" ) ) {
                  this.menuItems.add( new MenuEntry( (styleClass == null) ? (styleClass = loadClass("v.aieq")) : styleClass ) );
                  this.menuItems.add( new MenuEntry( true ) );
              }
          }
          if (permissions.isEnabled("Menu/Tools/Shape Editor")) {
              this.menuItems.add(new MenuEntry((shapeEditorClass == null) ? (shapeEditorClass = loadClass("v.ahzj")) : shapeEditorClass));
          }
          if (permissions.isEnabled("Menu/Tools/DB-VA SQL")) {
              this.menuItems.add(new MenuEntry((dbVaSqlClass == null) ? (dbVaSqlClass = loadClass("v.abap")) : dbVaSqlClass));
          }
          // This MenuEntry(true), and the two added after the next items, are appended whether or
          // not the item before each was permitted.
          this.menuItems.add(new MenuEntry(true));
          if (permissions.isEnabled("Menu/Tools/Visual Diff")) {
              this.menuItems.add(new MenuEntry((visualDiffClass == null) ? (visualDiffClass = loadClass("v.ciuk")) : visualDiffClass));
          }
          this.menuItems.add(new MenuEntry(true));
          if (permissions.isEnabled("Menu/Tools/Key Manager")) {
              this.menuItems.add(new MenuEntry((keyManagerClass == null) ? (keyManagerClass = loadClass("v.abv")) : keyManagerClass));
          }
          this.menuItems.add(new MenuEntry(true));
          if (permissions.isEnabled("Menu/Tools/Saved Passwords")) {
              this.menuItems.add(new MenuEntry((savedPasswordsClass == null) ? (savedPasswordsClass = loadClass("v.aiyh")) : savedPasswordsClass));
          }
          // The whole collected list is registered under the folder in one call.
          menuRegistry.register(modelingFolder, this.menuItems);
      }
  }

  public void removeMenuItems(MenuRegistry menuRegistry)
  {
      try
      {
          // Deletes the folder first, then each entry's data object, then clears the list.
          menuRegistry.getFolder("&Modeling").delete();
          MenuEntry[] entries = this.menuItems.toArray();
          // Skips the loop when toArray yields null or an empty array.
          if ((entries != null) && (entries.length > 0)) {
              for (int i = 0; i < entries.length; i++) {
                  entries[i].getDataObject().delete();
              }
          }
          this.menuItems.clear();
      }
      catch (Exception e)
      {
          // Any exception stops the remaining deletions and is only logged; the list then stays
          // uncleared, so a later addMenuItems appends to the old entries.
          ErrorReporter.log(e);
      }
  }

    // cached menu action classes looked up by name
    static Class optionsClass;
    /**
     * Static, so one load serves every instance; each field stays null until its entry is first
     * built.
     */
    static Class projectClass;
    static Class reportClass;
    static Class publisherClass;
    static Class lookupsClass;
    static Class stereotypesClass;
    static Class requirementsClass;
    static Class useCaseSchedulingClass;
    static Class useCaseRankClass;
    static Class instantReverseClass;
    static Class javaSequenceClass;
    static Class instantGeneratorClass;
    static Class reverseDdlClass;
    static Class roundTripClass;
    static Class ormClass;
    static Class ejbClass;
    static Class stateMachineClass;
    static Class animacianClass;
    static Class simulacianClass;
    static Class styleClass;
    static Class shapeEditorClass;
    static Class dbVaSqlClass;
    static Class visualDiffClass;
    static Class keyManagerClass;
    static Class savedPasswordsClass;

    /**
     * Wraps a ClassNotFoundException in NoClassDefFoundError, keeping the original as its cause,
     * so callers need no checked-exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
