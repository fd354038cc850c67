/*
 * Property panel for a column model element. It adds column name, persistence and primary key
 * check boxes, and it builds a vertical panel of injection groups whose visibility follows the
 * injection type combo through an InjectionTypeListener. On load, the owning class's persistence
 * management value decides whether the column name and persistence fields can be edited. The
 * persistence check box then controls the getter, setter and primary key fields. refreshAll
 * recomputes these states and the enabled state of the second tab.
 */
package app.ui;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ColumnPropertiesPanel extends ModelPropertiesPanel {
  
  /**
   * Null until addFields runs; loadFrom, updateFieldStates and refreshAll all dereference it.
   */
  private TextPropertyField columnNameField = null;
  private CheckBoxField persistenceField;
  
  public ColumnPropertiesPanel(PropertiesContainer container, ModelRepository2 manager,
      ModelElement2 elem, DiagramContext2 context) {
    super(container, manager, elem, context);
  }
  
  @Override
  protected void addFields(JPanel panel) {
    // The casts rely on each key's field being of the named type.
    columnNameField = (TextPropertyField) getField("columnName");
    panel.add(columnNameField);
    persistenceField = (CheckBoxField) getField("containerManagedPersistenceField");
    panel.add(persistenceField);
    primaryKeyField = (CheckBoxField) getField("includeInPrimaryKey");
    panel.add(primaryKeyField);
  }
  
  @Override
  protected Component createPanel() {
    JPanel panel = new JPanel();
    // The groups stack vertically.
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    ComboPropertyField fld1 = (ComboPropertyField) getField("injectionType");
    // Shared by the three groups, so a key listed in more than one group maps to one field
    // component. It also lets the listener fetch the persistenceCtxType field afterwards.
    Map map = new HashMap();
    JComponent jComponent1 = createGroup("Entry Environment", new String[]{
        "envEntryName", "envEntryValue", "envEntryDesc"}, map);
    JComponent jComponent2 = createGroup("Resource Reference", new String[]{
        "resRefName", "resRefType", "resRefAuthType", "resRefDesc",
        "resRefJndiName"}, map);
    JComponent jComponent3 = createGroup("Persistence Context", new String[]{
        "persistenceRefName", "persistenceRefUnitName", "persistenceCtxType"},
        map);
    panel.add(fld1);
    panel.add(jComponent1);
    panel.add(jComponent2);
    panel.add(jComponent3);
    // The cast of the third group's border holds because createGroup always sets a titled border.
    InjectionTypeListener listener = new InjectionTypeListener(fld1, jComponent1,
        jComponent2, jComponent3, (Component) map
            .get("persistenceCtxType"),  (TitledBorder) jComponent3.getBorder());
    fld1.getComboBox().addItemListener(listener);
    // Called once so the initial visibility matches the combo's current selection before any event
    // fires.
    listener.update();
    // Kept so loadFrom can show or hide the whole injection panel.
    mainPanel = panel;
    return panel;
  }
  
  private Component mainPanel;
  
  private JComponent createGroup(String caption, String[] keys, Map map) {
    int count = keys.length;
    JPanel panel = new JPanel();
    panel.setBorder(BorderFactory
        .createTitledBorder(Localizer.getInstance().translate(caption)));
    // 1 is BoxLayout.Y_AXIS, so fields stack vertically inside the titled group.
    panel.setLayout(new BoxLayout(panel, 1));
    Component components[] = new Component[count];
    
    for (int i = 0; i < count; i++) {
      Component component2 = null;
      // fields shared between groups are created only once
      if (map.containsKey(keys[i])) {
        component2 = (Component) map.get(keys[i]);
      } else {
        component2 = getField(keys[i]);
        map.put(keys[i], component2);
      }
      
      // A key with no field is logged together with the key, and the loop continues.
      if (component2 == null) {
        DebugLog.warn(">>> : " + keys[i]);
      }
      
      components[i] = component2;
      panel.add(component2);
    }
    
    return panel;
  }
  
  @Override
  protected void loadFrom(PropertiesContainer container, ModelRepository2 repository, ModelElement2 elem) {
    // When canLoad is false nothing is loaded, but the primary key field is still hidden at the
    // end.
    if (canLoad()) {
      super.loadFrom(container, repository, elem);
      loadValues();
      
      if (mainPanel != null) {
        mainPanel.setVisible(isInjectionSupported());
      }
      
      if (isPersistenceSupported()) {
        // getPersistenceManagement returns 0 by default, so the fields stay editable unless the
        // owning bean reports another value.
        enabledFlag = getPersistenceManagement() == 0;
        primaryKeyField.setEnabled(false);
        columnNameField.setEnabled(enabledFlag);
        persistenceField.getCheckBox().addItemListener(new PersistenceFieldListener(this));
        // A new element defaults to persistent only when the fields can be edited.
        if (isNewElement() && enabledFlag) {
          persistenceField.setSelected(true);
        }
      } else {
        primaryKeyField.setVisible(false);
        columnNameField.setVisible(false);
        persistenceField.setVisible(false);
      }
      // When persistence is unsupported, enabledFlag keeps its earlier value, which is false on a
      // first load.
      persistenceField.setEnabled(enabledFlag);
      
      refreshAll();
    }
    // Runs whether or not canLoad passed.
    primaryKeyField.setVisible(false);
  }
  
  final void updateFieldStates() {
    // When persistent, the getter and setter are forced selected and locked. Otherwise they are
    // unlocked and keep their selection, and the primary key is cleared.
    boolean persistent = persistenceField.isSelected();
    if (persistent) {
      getterField.setEnabled(false);
      getterField.setSelected(true);
      setterField.setEnabled(false);
      setterField.setSelected(true);
    } else {
      setterField.setEnabled(true);
      getterField.setEnabled(true);
    }
    if (!persistent) {
      primaryKeyField.setSelected(false);
    }
    // Column name is editable only when both the class allows it and the persistence box is
    // checked.
    columnNameField.setEnabled(enabledFlag && persistent);
  }
  
  @Override
  protected void updateTabs() {
    // Example: setter selected, primary key visible, enabledFlag true and primary key selected
    // gives false, which disables tab 1 and the detail panel.
    boolean enabled = false;
    if (setterField.isSelected()) {
      if (primaryKeyField.isVisible()) {
        if (enabledFlag && !primaryKeyField.isSelected()) {
          enabled = true;
        }
      } else {
        enabled = true;
      }
    }
    tabs.setEnabledAt(1, enabled);
    setPanelEnabled(enabled, detailPanel);
    updateLayout();
    updateButtons();
  }
  
  /**
   * Returns 0 unless the editor context has no class element and the parent is of model type
   * "Class" with an ejbCodeDetail composite. The parent is taken from the "ClassParent" property
   * when the element has none.
   */
  private int getPersistenceManagement() {
    int result = 0;
    if (getEditorContext().getClassElement() == null) {
      ModelElement2 parent = element.getParent();
      if (parent == null) {
        parent = (ModelElement2) getProperty((Object) "ClassParent");
      }
      if (parent != null && "Class".equals(parent.getModelType())) {
        ModelElement2 bean = parent.getModelPropertyAsCompositeMetaModelElement("ejbCodeDetail");
        if (bean != null) {
          result = bean.getModelPropertyAsInt("persistenceManagement");
        }
      }
    }
    return result;
  }
  
  @Override
  protected void refreshAll() {
    refreshValues();
    refreshSections();
    updateLayout();
    updateButtons();
    // Field states are refreshed only while the persistence box is shown, that is when persistence
    // is supported.
    if (persistenceField.isVisible()) {
      updateFieldStates();
    }
    refreshTitle();
    updateTabs();
  }
  
  @Override
  protected ModelElement2 getParentElement() {
    return element.getParent();
  }
  
  @Override
  protected CheckBoxField getGetterMethodField() {
    return (CheckBoxField) getField("providePropertyGetterMethodInBeanClass");
  }
  
  @Override
  protected CheckBoxField getSetterMethodField() {
    return (CheckBoxField) getField("providePropertySetterMethodInBeanClass");
  }
  
  @Override
  protected boolean isPanelVisible() {
    return true;
  }
  
  private CheckBoxField primaryKeyField = null;
  /**
   * Starts false; set only in loadFrom when persistence is supported.
   */
  private boolean enabledFlag;
}
