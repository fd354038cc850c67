package app.ui;

import java.io.IOException;

/**
 * Base for grid diagrams that hold one sublevel cell and five reference collections: diagram ids,
 * glossary columns, rule columns, rules and glossaries. Each property keeps its own referencer,
 * and each collection keeps its own change handler, so the referenced elements know which property
 * points at them.
 */
public abstract class AbstractRuleGridDiagram extends MessageNode {

  /**
   * These keys are used as property names for lookup, persistence and change events, so renaming
   * one changes what is written and read back.
   */
  public static final String sublevelCellKey = "sublevelCell";
  public static final String diagramIdsKey = "diagramIds";
  public static final String glossaryColumnsKey = "glossaryColumns";
  public static final String ruleColumnsKey = "ruleColumns";
  public static final String rulesKey = "rules";
  public static final String glossariesKey = "glossaries";

  private ZachmanCell sublevelCell = null;
  private ReferenceHandler sublevelCellReferencer;
  /**
   * A null collection means the property is unset. The lazy getters replace null with an empty
   * list without raising a change event.
   */
  private DiagramIdList diagramIds = null;
  private ReferenceHandler diagramIdsReferencer;
  private CollectionChangeHandler diagramIdsAdapter;
  private GridColumnList glossaryColumns = null;
  private ReferenceHandler glossaryColumnsReferencer;
  private CollectionChangeHandler glossaryColumnsAdapter;
  private GridColumnList ruleColumns = null;
  private ReferenceHandler ruleColumnsReferencer;
  private CollectionChangeHandler ruleColumnsAdapter;
  private BusinessRuleList rules = null;
  private ReferenceHandler rulesReferencer;
  private CollectionChangeHandler rulesAdapter;
  private GlossaryList glossaries = null;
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
  protected ModelNode toNode(PersistenceFormat aLoader)
              throws IOException {
    ModelNode result = super.toNode(aLoader);

    if (sublevelCell != null)
      writeProperty(result, aLoader, sublevelCellKey, sublevelCell, false);

    if (diagramIds != null)
      writeProperty(result, aLoader, diagramIdsKey, diagramIds, false);

    if (glossaryColumns != null)
      writeProperty(result, aLoader, glossaryColumnsKey, glossaryColumns, false);

    if (ruleColumns != null)
      writeProperty(result, aLoader, ruleColumnsKey, ruleColumns, false);

    if (rules != null)
      writeProperty(result, aLoader, rulesKey, rules, false);

    if (glossaries != null)
      writeProperty(result, aLoader, glossariesKey, glossaries, false);

    return result;
  }

  @Override
  protected void readAttributes(ModelNode aNode, ModelReader aLoader, LoadOptions anOptions)
              throws IOException, LoadException {
    // This class adds no plain attributes of its own, because all six properties are references.
    super.readAttributes(aNode, aLoader, anOptions);
  }

  /**
   * Resolves the referenced elements and collections stored in the node.
   */
  @Override
  protected void readReferences(ModelNode aNode, ModelReader aLoader, LoadOptions anOptions)
              throws IOException, LoadException {
    super.readReferences(aNode, aLoader, anOptions);

    ZachmanCell sublevelCell = (ZachmanCell) readReference(aNode, aLoader, sublevelCellKey, this.sublevelCell, false,              anOptions);

    // A missing sublevel cell leaves the current value in place rather than clearing it, unlike
    // the collections below.
    if (sublevelCell != null)
      setSublevelCell(sublevelCell);

    ModelElement2[] diagramIds = readReferenceArray(aNode, aLoader, diagramIdsKey, (ModelElement2[]) null, false,                        anOptions);

    // An absent array clears the collection. A present array, even an empty one, installs a new
    // list.
    if (diagramIds == null)
      setDiagramIds((DiagramIdList) null);
    else {
      int len = diagramIds.length;

      // The setter runs first, so the handler on the new list is already attached. Each addElement
      // below can then register its element through that handler.
      setDiagramIds(new DiagramIdList());

      for (int i = 0; i < len; i++)
        this.diagramIds.addElement(diagramIds[i]);
    }

    ModelElement2[] glossaryColumns = readReferenceArray(aNode, aLoader, glossaryColumnsKey, (ModelElement2[]) null, false,                           anOptions);

    if (glossaryColumns == null)
      setGlossaryColumns((GridColumnList) null);
    else {
      int len = glossaryColumns.length;

      setGlossaryColumns(new GridColumnList());

      for (int i = 0; i < len; i++)
        this.glossaryColumns.addElement(glossaryColumns[i]);
    }

    ModelElement2[] ruleColumns = readReferenceArray(aNode, aLoader, ruleColumnsKey, (ModelElement2[]) null, false, anOptions);

    if (ruleColumns == null)
      setRuleColumns((GridColumnList) null);
    else {
      int len = ruleColumns.length;

      setRuleColumns(new GridColumnList());

      for (int i = 0; i < len; i++)
        this.ruleColumns.addElement(ruleColumns[i]);
    }

    ModelElement2[] rules = readReferenceArray(aNode, aLoader, rulesKey, (ModelElement2[]) null, false, anOptions);

    if (rules == null)
      setRules((BusinessRuleList) null);
    else {
      int len = rules.length;

      setRules(new BusinessRuleList());

      for (int i = 0; i < len; i++)
        this.rules.addElement(rules[i]);
    }

    ModelElement2[] glossaries = readReferenceArray(aNode, aLoader, glossariesKey, (ModelElement2[]) null, false,                         anOptions);

    if (glossaries == null)
      setGlossaries((GlossaryList) null);
    else {
      int len = glossaries.length;

      setGlossaries(new GlossaryList());

      for (int i = 0; i < len; i++)
        this.glossaries.addElement(glossaries[i]);
    }
  }

  @Override
  public boolean setModelPropertyAsMetaModelElement(String propertyName, ModelElement2 value) {
    // Only the sublevel cell is a single-element property here. Every other name is handed to the
    // superclass.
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
    // Each incoming collection is wrapped in a new typed list, so later edits to the caller's
    // collection do not reach this element. A null value clears the property.
    if (diagramIdsKey.equals(propertyName)) {
      setDiagramIds((value == null) ? null : new DiagramIdList((ElementCollection) value));
      return true;
    }

    if (glossaryColumnsKey.equals(propertyName)) {
      setGlossaryColumns((value == null) ? null : new GridColumnList((ElementCollection) value));
      return true;
    }

    if (ruleColumnsKey.equals(propertyName)) {
      setRuleColumns((value == null) ? null : new GridColumnList((ElementCollection) value));
      return true;
    }

    if (rulesKey.equals(propertyName)) {
      setRules((value == null) ? null : new BusinessRuleList((ElementCollection) value));
      return true;
    }

    if (glossariesKey.equals(propertyName)) {
      setGlossaries((value == null) ? null : new GlossaryList((ElementCollection) value));
      return true;
    }

    return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
  }

  @Override
  public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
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

  /**
   * Nothing happens if the same instance is set again. On a real change, the old cell stops
   * listing this element as a referrer, and the new cell starts listing it.
   */
  public void setSublevelCell(ZachmanCell aSublevelCell) {
    if (sublevelCell != aSublevelCell) {
      ZachmanCell oldSublevelCell = sublevelCell;

      sublevelCell = aSublevelCell;

      modified();
      // Listeners see the new value before the reference bookkeeping below is updated.
      r_firePropertyChange(sublevelCellKey, oldSublevelCell, aSublevelCell);
      r_updateTicketFromProject();

      if (oldSublevelCell != null)
        oldSublevelCell.removeReferencedBy(sublevelCellReferencer);

      if (aSublevelCell != null) {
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

  public void setDiagramIds(DiagramIdList someDiagramIds) {
    setDiagramIdsWithFlag(someDiagramIds, true);
  }

  public DiagramIdList getDiagramIds() {
    return getDiagramIdsLazy(true);
  }

  /**
   * Replaces the diagram ids, moving the reference tracking to the new elements.
   * Change notification is only sent when doModify is set.
   */
  public void setDiagramIdsWithFlag(
    DiagramIdList someDiagramIds,
    boolean doModify) {
    DiagramIdList oldDiagramIds = diagramIds;

    diagramIds = someDiagramIds;

    if (oldDiagramIds != null) {
      ModelElement2[] elements =
        oldDiagramIds.getElements();

      // Some lists report null for their elements, and that is treated as empty.
      int numElements = (elements == null) ? 0 : elements.length;

      for (int i = 0; i < numElements; i++)
        elements[i].removeReferencedBy(
          diagramIdsReferencer);

      // The handler is detached, so edits to the old list no longer affect this element.
      oldDiagramIds.removeChangeHandler(diagramIdsAdapter);
    }

    if (someDiagramIds != null) {
      // The referencer and adapter are created together and kept while any list is set, so the
      // same pair can be detached later. Both are dropped when the property is cleared.
      if (diagramIdsReferencer == null) {
        diagramIdsReferencer =
          new CollectionReferrer(this, diagramIdsKey);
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
      diagramIdsReferencer = null;
      diagramIdsAdapter = null;
    }

    if (doModify) {
      modified();
      r_firePropertyChange(diagramIdsKey, oldDiagramIds, someDiagramIds);
      r_updateTicketFromProject();
    }
  }

  protected DiagramIdList getDiagramIdsLazy(boolean isLazy) {
    // Filling in an empty list is not a user change, so it is done silently.
    if (isLazy && (diagramIds == null))
      setDiagramIdsWithFlag(new DiagramIdList(), false);

    return diagramIds;
  }

  public void setGlossaryColumns(GridColumnList someGlossaryColumns) {
    setGlossaryColumnsWithFlag(someGlossaryColumns, true);
  }

  public GridColumnList getGlossaryColumns() {
    return getGlossaryColumnsLazy(true);
  }

  /**
   * Works the same way as setDiagramIdsWithFlag, but for the glossary columns.
   */
  public void setGlossaryColumnsWithFlag(
    GridColumnList someGlossaryColumns,
    boolean doModify) {
    GridColumnList oldGlossaryColumns = glossaryColumns;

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
          new CollectionReferrer(this, glossaryColumnsKey);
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

  protected GridColumnList getGlossaryColumnsLazy(boolean isLazy) {
    if (isLazy && (glossaryColumns == null))
      setGlossaryColumnsWithFlag(new GridColumnList(), false);

    return glossaryColumns;
  }

  public void setRuleColumns(GridColumnList someRuleColumns) {
    setRuleColumnsWithFlag(someRuleColumns, true);
  }

  public GridColumnList getRuleColumns() {
    return getRuleColumnsLazy(true);
  }

  /**
   * Works the same way as setDiagramIdsWithFlag, but for the rule columns.
   */
  public void setRuleColumnsWithFlag(
    GridColumnList someRuleColumns,
    boolean doModify) {
    GridColumnList oldRuleColumns = ruleColumns;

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
          new CollectionReferrer(this, ruleColumnsKey);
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

  protected GridColumnList getRuleColumnsLazy(boolean isLazy) {
    if (isLazy && (ruleColumns == null))
      setRuleColumnsWithFlag(new GridColumnList(), false);

    return ruleColumns;
  }

  public void setRules(BusinessRuleList someRules) {
    setRulesWithFlag(someRules, true);
  }

  public BusinessRuleList getRules() {
    return getRulesLazy(true);
  }

  /**
   * Works the same way as setDiagramIdsWithFlag, but for the rules.
   */
  public void setRulesWithFlag(
    BusinessRuleList someRules,
    boolean doModify) {
    BusinessRuleList oldRules = rules;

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
          new CollectionReferrer(this, rulesKey);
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

  protected BusinessRuleList getRulesLazy(boolean isLazy) {
    if (isLazy && (rules == null))
      setRulesWithFlag(new BusinessRuleList(), false);

    return rules;
  }

  public void setGlossaries(GlossaryList someGlossaries) {
    setGlossariesWithFlag(someGlossaries, true);
  }

  public GlossaryList getGlossaries() {
    return getGlossariesLazy(true);
  }

  /**
   * Works the same way as setDiagramIdsWithFlag, but for the glossaries.
   */
  public void setGlossariesWithFlag(
    GlossaryList someGlossaries,
    boolean doModify) {
    GlossaryList oldGlossaries = glossaries;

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
          new CollectionReferrer(this, glossariesKey);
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

  protected GlossaryList getGlossariesLazy(boolean isLazy) {
    if (isLazy && (glossaries == null))
      setGlossariesWithFlag(new GlossaryList(), false);

    return glossaries;
  }
}
