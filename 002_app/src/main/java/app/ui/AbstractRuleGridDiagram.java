/*
 * Holds one single element reference, the sublevel cell, and five element collections, and exposes
 * each of them by string key for generic property editing, persistence and change events. Each
 * property has a public setter that always notifies, and each collection also has a WithFlag
 * setter that marks the element modified, fires a property change and updates the ticket only when
 * asked. Setters keep back-references in step: the held cell and every collection element are
 * registered with a reference handler, and each collection also gets a change handler. Both are
 * removed when the value is replaced. Collection getters create an empty collection on first use
 * without notifying.
 */
package app.ui;

import java.io.IOException;

public abstract class AbstractRuleGridDiagram extends AbstractModelElement {

  /**
   * Each key names one property in getModelPropertyByName, in the generic get and set methods, in
   * the written node and in fired property changes, so changing a value changes the name under
   * which the property is written and read back.
   */
  public static final String sublevelCellKey = "sublevelCell";
  public static final String diagramIdsKey = "diagramIds";
  public static final String glossaryColumnsKey = "glossaryColumns";
  public static final String ruleColumnsKey = "ruleColumns";
  public static final String rulesKey = "rules";
  public static final String glossariesKey = "glossaries";

  /**
   * Null means unset, and an unset cell is not written. Its referencer exists only while the cell
   * is non-null.
   */
  private ZachmanCell sublevelCell = null;
  private ReferenceHandler sublevelCellReferencer;
  /**
   * Each collection below is null until it is set or first read through its lazy getter. Its
   * referencer is registered on every element and its adapter on the collection itself, and both
   * are null whenever the collection is null.
   */
  private ElementCollection diagramIds = null;
  private ReferenceHandler diagramIdsReferencer;
  private CollectionChangeHandler diagramIdsAdapter;
  private ElementCollection glossaryColumns = null;
  private ReferenceHandler glossaryColumnsReferencer;
  private CollectionChangeHandler glossaryColumnsAdapter;
  private ElementCollection ruleColumns = null;
  private ReferenceHandler ruleColumnsReferencer;
  private CollectionChangeHandler ruleColumnsAdapter;
  private ElementCollection rules = null;
  private ReferenceHandler rulesReferencer;
  private CollectionChangeHandler rulesAdapter;
  private ElementCollection glossaries = null;
  private ReferenceHandler glossariesReferencer;
  private CollectionChangeHandler glossariesAdapter;

  /**
   * Constructor.
   */
  public AbstractRuleGridDiagram(ElementType2 tagType) {
    super(tagType);
  }

  @Override
  public ModelProperty getModelPropertyByName(String aName) {
    // Returns a new descriptor on every call for this class's six keys: a choice descriptor for
    // the single cell and collection descriptors for the rest, each listing the one element type
    // name it allows. Any other name falls through to the superclass.
    if (sublevelCellKey.equals(aName))
      return new ChoiceProperty(this, sublevelCellKey, "Sublevel Cell", true, new String[] { "ZachmanCell" });

    if (diagramIdsKey.equals(aName))
      return new CollectionProperty(this, diagramIdsKey, "Diagram Ids", true, new String[] { "ValueSpecification" });

    if (glossaryColumnsKey.equals(aName))
      return new CollectionProperty(this, glossaryColumnsKey, "Glossary Columns", true,
                      new String[] { "GridDiagramColumn" });

    if (ruleColumnsKey.equals(aName))
      return new CollectionProperty(this, ruleColumnsKey, "Rule Columns", true, new String[] { "GridDiagramColumn" });

    if (rulesKey.equals(aName))
      return new CollectionProperty(this, rulesKey, "Rules", true, new String[] { "BusinessRule" });

    if (glossariesKey.equals(aName))
      return new CollectionProperty(this, glossariesKey, "Glossaries", true, new String[] { "Glossary" });

    return super.getModelPropertyByName(aName);
  }

  /**
   * Writes the non-null properties of this element into a node.
   */
  @Override
  protected ModelNode writeContent(PersistenceFormat aLoader)
              throws IOException {
    // The superclass content is written first, and this class then adds one entry per non-null
    // property. A collection created by a lazy getter is non-null and is written even when empty,
    // while a collection that was never read or set is left out.
    ModelNode result = super.writeContent(aLoader);

    if (sublevelCell != null)
      writeElement(result, aLoader, sublevelCellKey, sublevelCell, false);

    if (diagramIds != null)
      writeElement(result, aLoader, diagramIdsKey, diagramIds, false);

    if (glossaryColumns != null)
      writeElement(result, aLoader, glossaryColumnsKey, glossaryColumns, false);

    if (ruleColumns != null)
      writeElement(result, aLoader, ruleColumnsKey, ruleColumns, false);

    if (rules != null)
      writeElement(result, aLoader, rulesKey, rules, false);

    if (glossaries != null)
      writeElement(result, aLoader, glossariesKey, glossaries, false);

    return result;
  }

  /**
   * Adds nothing to the superclass read; the properties of this class are restored in
   * readPmProperties instead.
   */
  @Override
  protected void readContent(ModelNode aNode, ReadFormat aLoader, FeedbackMonitor anOptions)
              throws IOException, LoadException {
    super.readContent(aNode, aLoader, anOptions);
  }

  /**
   * Resolves the referenced elements and collections stored in the node.
   */
  @Override
  protected void readPmProperties(ModelNode aNode, ReadFormat aLoader, FeedbackMonitor anOptions)
              throws IOException, LoadException {
    super.readPmProperties(aNode, aLoader, anOptions);

    // The current cell is passed into the read, and the setter runs only for a non-null result. A
    // result of null or of the current cell therefore leaves the cell unchanged, the latter
    // because of the setter's identity check.
    ZachmanCell sublevelCell = (ZachmanCell) readElement(aNode, aLoader, sublevelCellKey, this.sublevelCell, false,              anOptions);

    if (sublevelCell != null)
      setSublevelCell(sublevelCell);

    // A null array clears the property through the notifying setter. Otherwise an empty collection
    // is installed first and the read elements are added to it one by one. The setter's
    // registering loop therefore sees no elements, and each element arrives through addElement on
    // the installed collection.
    ModelElement2[] diagramIds = readElements(aNode, aLoader, diagramIdsKey, (ModelElement2[]) null, false,                        anOptions);

    if (diagramIds == null)
      setDiagramIds((ElementCollection) null);
    else {
      int len = diagramIds.length;

      // Because the public setter is used, reading marks the element modified and fires a property
      // change for each collection property, whether or not it was null.
      setDiagramIds(new ElementCollection());

      for (int i = 0; i < len; i++)
        this.diagramIds.addElement(diagramIds[i]);
    }

    // Glossary columns, rule columns, rules and glossaries are read in the same way, each under
    // its own key.
    ModelElement2[] glossaryColumns = readElements(aNode, aLoader, glossaryColumnsKey, (ModelElement2[]) null, false,                           anOptions);

    if (glossaryColumns == null)
      setGlossaryColumns((ElementCollection) null);
    else {
      int len = glossaryColumns.length;

      setGlossaryColumns(new ElementCollection());

      for (int i = 0; i < len; i++)
        this.glossaryColumns.addElement(glossaryColumns[i]);
    }

    ModelElement2[] ruleColumns = readElements(aNode, aLoader, ruleColumnsKey, (ModelElement2[]) null, false, anOptions);

    if (ruleColumns == null)
      setRuleColumns((ElementCollection) null);
    else {
      int len = ruleColumns.length;

      setRuleColumns(new ElementCollection());

      for (int i = 0; i < len; i++)
        this.ruleColumns.addElement(ruleColumns[i]);
    }

    ModelElement2[] rules = readElements(aNode, aLoader, rulesKey, (ModelElement2[]) null, false, anOptions);

    if (rules == null)
      setRules((ElementCollection) null);
    else {
      int len = rules.length;

      setRules(new ElementCollection());

      for (int i = 0; i < len; i++)
        this.rules.addElement(rules[i]);
    }

    ModelElement2[] glossaries = readElements(aNode, aLoader, glossariesKey, (ModelElement2[]) null, false,                         anOptions);

    if (glossaries == null)
      setGlossaries((ElementCollection) null);
    else {
      int len = glossaries.length;

      setGlossaries(new ElementCollection());

      for (int i = 0; i < len; i++)
        this.glossaries.addElement(glossaries[i]);
    }
  }

  @Override
  public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 value) {
    // Only the sublevel cell is settable here. The value is cast to ZachmanCell, so a value of
    // another type throws ClassCastException. True reports that the name was handled, and other
    // names go to the superclass.
    if (sublevelCellKey.equals(propertyName)) {
      setSublevelCell((ZachmanCell) value);
      return true;
    }

    return super.setModelPropertyAsMetaModelElement(propertyName, value);
  }

  @Override
  public ModelElement2 getModelPropertyAsMetaModelElement(String propertyName) {
    if (sublevelCellKey.equals(propertyName))
      return getSublevelCell();

    return super.getModelPropertyAsMetaModelElement(propertyName);
  }

  @Override
  public boolean setModelPropertyAsMetaModelElementCollection(String propertyName,
                  MetaModelElement value) {
    // The stored collection is a new ElementCollection built from value, never value itself, so
    // the handlers are registered on that new instance. Null clears the property, and a value that
    // is not an ElementCollection throws ClassCastException.
    if (diagramIdsKey.equals(propertyName)) {
      setDiagramIds((value == null) ? null : new ElementCollection((ElementCollection) value));
      return true;
    }

    if (glossaryColumnsKey.equals(propertyName)) {
      setGlossaryColumns((value == null) ? null : new ElementCollection((ElementCollection) value));
      return true;
    }

    if (ruleColumnsKey.equals(propertyName)) {
      setRuleColumns((value == null) ? null : new ElementCollection((ElementCollection) value));
      return true;
    }

    if (rulesKey.equals(propertyName)) {
      setRules((value == null) ? null : new ElementCollection((ElementCollection) value));
      return true;
    }

    if (glossariesKey.equals(propertyName)) {
      setGlossaries((value == null) ? null : new ElementCollection((ElementCollection) value));
      return true;
    }

    return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
  }

  @Override
  public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
    // Reads go through the lazy getters, so for these five keys the result is never null. An unset
    // property becomes an empty collection, installed without marking the element modified.
    if (diagramIdsKey.equals(propertyName))
      return getDiagramIds();

    if (glossaryColumnsKey.equals(propertyName))
      return getGlossaryColumns();

    if (ruleColumnsKey.equals(propertyName))
      return getRuleColumns();

    if (rulesKey.equals(propertyName))
      return getRules();

    if (glossariesKey.equals(propertyName))
      return getGlossaries();

    return super.getModelPropertyAsMetaModelElementCollection(propertyName);
  }

  public void setSublevelCell(ZachmanCell aSublevelCell) {
    // Identity comparison: setting the same cell again does nothing and fires no event.
    if (sublevelCell != aSublevelCell) {
      ZachmanCell oldSublevelCell = sublevelCell;

      sublevelCell = aSublevelCell;

      // Notification happens after the field is updated and before the back-references move to the
      // new cell.
      modified();
      r_firePropertyChange(sublevelCellKey, oldSublevelCell, aSublevelCell);
      r_updateTicketFromProject();

      // The old cell is unregistered with the current referencer before the else branch below can
      // clear it.
      if (oldSublevelCell != null)
        oldSublevelCell.removeReferencedBy(sublevelCellReferencer);

      if (aSublevelCell != null) {
        // One holder is made lazily and reused for later non-null cells. Clearing the cell drops
        // it, so the next non-null cell gets a new holder.
        if (sublevelCellReferencer == null)
          sublevelCellReferencer = new PropertyReferenceHolder(this, sublevelCellKey);

        aSublevelCell.addReferencedBy(sublevelCellReferencer);
      } else
        sublevelCellReferencer = null;
    }
  }

  public ZachmanCell getSublevelCell() {
    return sublevelCell;
  }

  /**
   * Always notifies; call setDiagramIdsWithFlag with false to install a collection without marking
   * the element modified.
   */
  public void setDiagramIds(ElementCollection someDiagramIds) {
    setDiagramIdsWithFlag(someDiagramIds, true);
  }

  /**
   * Never returns null: a missing collection is replaced by an empty one without a change event.
   */
  public ElementCollection getDiagramIds() {
    return getDiagramIdsLazy(true);
  }

  /**
   * Replaces the diagram ids, moving the reference tracking to the new elements.
   * Change notification is only sent when doModify is set.
   */
  public void setDiagramIdsWithFlag(
    ElementCollection someDiagramIds,
    boolean doModify) {
    // There is no identity check. Passing the current collection again unregisters and
    // re-registers all its elements and its change handler, and still notifies when doModify is
    // set.
    ElementCollection oldDiagramIds = diagramIds;

    // The field is swapped first, and the old value is saved so the clean-up below and the fired
    // change can still refer to it.
    diagramIds = someDiagramIds;

    if (oldDiagramIds != null) {
      ModelElement2[] elements =
        oldDiagramIds.getElements();

      // A null element array counts as zero elements.
      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          diagramIdsReferencer);

      // The adapter is detached from the old collection, so it stays registered on at most one
      // collection of this property.
      oldDiagramIds.removeChangeHandler(diagramIdsAdapter);
    }

    if (someDiagramIds != null) {
      // The referencer and adapter are created together once and reused while the property stays
      // non-null. The adapter is built around the referencer, so the two are always replaced as a
      // pair.
      if (diagramIdsReferencer == null) {
        diagramIdsReferencer =
          new CollectionReferenceHandler(this, diagramIdsKey);
        diagramIdsAdapter =
          new CollectionChangeHandler(this, diagramIdsKey, diagramIdsReferencer, false);
      }

      ModelElement2[] elements =
        someDiagramIds.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].addReferencedBy(
          diagramIdsReferencer);

      someDiagramIds.addChangeHandler(diagramIdsAdapter);
    } else {
      // Clearing drops both handlers; the next non-null collection gets fresh ones.
      diagramIdsReferencer = null;
      diagramIdsAdapter = null;
    }

    // For example, the lazy getter passes false, so creating the default empty collection neither
    // marks the element modified nor fires a change.
    if (doModify) {
      modified();
      r_firePropertyChange(diagramIdsKey, oldDiagramIds, someDiagramIds);
      r_updateTicketFromProject();
    }
  }

  /**
   * With isLazy false, the field is returned as it is, possibly null, so a caller can test for an
   * unset property without creating one.
   */
  protected ElementCollection getDiagramIdsLazy(boolean isLazy) {
    if (isLazy && (diagramIds == null))
      setDiagramIdsWithFlag(new ElementCollection(), false);

    return diagramIds;
  }

  /**
   * Glossary columns use the same scheme as the diagram ids, with their own key and handler pair.
   */
  public void setGlossaryColumns(ElementCollection someGlossaryColumns) {
    setGlossaryColumnsWithFlag(someGlossaryColumns, true);
  }

  public ElementCollection getGlossaryColumns() {
    return getGlossaryColumnsLazy(true);
  }

  /**
   * Same steps as setDiagramIdsWithFlag: swap the field, unregister the old elements and adapter,
   * register the new ones, then notify only if doModify is set.
   */
  public void setGlossaryColumnsWithFlag(
    ElementCollection someGlossaryColumns,
    boolean doModify) {
    ElementCollection oldGlossaryColumns = glossaryColumns;

    glossaryColumns = someGlossaryColumns;

    if (oldGlossaryColumns != null) {
      ModelElement2[] elements =
        oldGlossaryColumns.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          glossaryColumnsReferencer);

      oldGlossaryColumns.removeChangeHandler(glossaryColumnsAdapter);
    }

    if (someGlossaryColumns != null) {
      if (glossaryColumnsReferencer == null) {
        glossaryColumnsReferencer =
          new CollectionReferenceHandler(this, glossaryColumnsKey);
        glossaryColumnsAdapter =
          new CollectionChangeHandler(this, glossaryColumnsKey, glossaryColumnsReferencer, false);
      }

      ModelElement2[] elements =
        someGlossaryColumns.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].addReferencedBy(
          glossaryColumnsReferencer);

      someGlossaryColumns.addChangeHandler(glossaryColumnsAdapter);
    } else {
      glossaryColumnsReferencer = null;
      glossaryColumnsAdapter = null;
    }

    if (doModify) {
      modified();
      r_firePropertyChange(glossaryColumnsKey, oldGlossaryColumns, someGlossaryColumns);
      r_updateTicketFromProject();
    }
  }

  /**
   * False returns a possibly null field; true installs an empty collection silently.
   */
  protected ElementCollection getGlossaryColumnsLazy(boolean isLazy) {
    if (isLazy && (glossaryColumns == null))
      setGlossaryColumnsWithFlag(new ElementCollection(), false);

    return glossaryColumns;
  }

  /**
   * Rule columns repeat the same pattern under ruleColumnsKey.
   */
  public void setRuleColumns(ElementCollection someRuleColumns) {
    setRuleColumnsWithFlag(someRuleColumns, true);
  }

  public ElementCollection getRuleColumns() {
    return getRuleColumnsLazy(true);
  }

  /**
   * No identity check: passing the current collection re-registers its elements and may still
   * notify.
   */
  public void setRuleColumnsWithFlag(
    ElementCollection someRuleColumns,
    boolean doModify) {
    ElementCollection oldRuleColumns = ruleColumns;

    ruleColumns = someRuleColumns;

    if (oldRuleColumns != null) {
      ModelElement2[] elements =
        oldRuleColumns.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          ruleColumnsReferencer);

      oldRuleColumns.removeChangeHandler(ruleColumnsAdapter);
    }

    if (someRuleColumns != null) {
      if (ruleColumnsReferencer == null) {
        ruleColumnsReferencer =
          new CollectionReferenceHandler(this, ruleColumnsKey);
        ruleColumnsAdapter =
          new CollectionChangeHandler(this, ruleColumnsKey, ruleColumnsReferencer, false);
      }

      ModelElement2[] elements =
        someRuleColumns.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].addReferencedBy(
          ruleColumnsReferencer);

      someRuleColumns.addChangeHandler(ruleColumnsAdapter);
    } else {
      ruleColumnsReferencer = null;
      ruleColumnsAdapter = null;
    }

    if (doModify) {
      modified();
      r_firePropertyChange(ruleColumnsKey, oldRuleColumns, someRuleColumns);
      r_updateTicketFromProject();
    }
  }

  /**
   * The public getter passes true, so it never yields null.
   */
  protected ElementCollection getRuleColumnsLazy(boolean isLazy) {
    if (isLazy && (ruleColumns == null))
      setRuleColumnsWithFlag(new ElementCollection(), false);

    return ruleColumns;
  }

  /**
   * Rules repeat the pattern under rulesKey, with their own referencer and adapter.
   */
  public void setRules(ElementCollection someRules) {
    setRulesWithFlag(someRules, true);
  }

  public ElementCollection getRules() {
    return getRulesLazy(true);
  }

  /**
   * The old collection's elements are unregistered before the new collection's elements are
   * registered, so an element in both ends up registered again.
   */
  public void setRulesWithFlag(
    ElementCollection someRules,
    boolean doModify) {
    ElementCollection oldRules = rules;

    rules = someRules;

    if (oldRules != null) {
      ModelElement2[] elements =
        oldRules.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          rulesReferencer);

      oldRules.removeChangeHandler(rulesAdapter);
    }

    if (someRules != null) {
      if (rulesReferencer == null) {
        rulesReferencer =
          new CollectionReferenceHandler(this, rulesKey);
        rulesAdapter =
          new CollectionChangeHandler(this, rulesKey, rulesReferencer, false);
      }

      ModelElement2[] elements =
        someRules.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].addReferencedBy(
          rulesReferencer);

      someRules.addChangeHandler(rulesAdapter);
    } else {
      rulesReferencer = null;
      rulesAdapter = null;
    }

    if (doModify) {
      modified();
      r_firePropertyChange(rulesKey, oldRules, someRules);
      r_updateTicketFromProject();
    }
  }

  /**
   * With false this may return null; with true it installs an empty collection without notifying.
   */
  protected ElementCollection getRulesLazy(boolean isLazy) {
    if (isLazy && (rules == null))
      setRulesWithFlag(new ElementCollection(), false);

    return rules;
  }

  /**
   * Glossaries are the last collection and use the same pattern under glossariesKey.
   */
  public void setGlossaries(ElementCollection someGlossaries) {
    setGlossariesWithFlag(someGlossaries, true);
  }

  public ElementCollection getGlossaries() {
    return getGlossariesLazy(true);
  }

  /**
   * A null argument unregisters everything and drops both handlers; a non-null one reuses the
   * existing handlers if they exist.
   */
  public void setGlossariesWithFlag(
    ElementCollection someGlossaries,
    boolean doModify) {
    ElementCollection oldGlossaries = glossaries;

    glossaries = someGlossaries;

    if (oldGlossaries != null) {
      ModelElement2[] elements =
        oldGlossaries.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          glossariesReferencer);

      oldGlossaries.removeChangeHandler(glossariesAdapter);
    }

    if (someGlossaries != null) {
      if (glossariesReferencer == null) {
        glossariesReferencer =
          new CollectionReferenceHandler(this, glossariesKey);
        glossariesAdapter =
          new CollectionChangeHandler(this, glossariesKey, glossariesReferencer, false);
      }

      ModelElement2[] elements =
        someGlossaries.getElements();

      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].addReferencedBy(
          glossariesReferencer);

      someGlossaries.addChangeHandler(glossariesAdapter);
    } else {
      glossariesReferencer = null;
      glossariesAdapter = null;
    }

    if (doModify) {
      modified();
      r_firePropertyChange(glossariesKey, oldGlossaries, someGlossaries);
      r_updateTicketFromProject();
    }
  }

  /**
   * Only the lazy path creates a collection, and it passes false, so reading never marks the
   * element modified.
   */
  protected ElementCollection getGlossariesLazy(boolean isLazy) {
    if (isLazy && (glossaries == null))
      setGlossariesWithFlag(new ElementCollection(), false);

    return glossaries;
  }
}
