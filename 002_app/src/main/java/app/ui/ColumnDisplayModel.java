/*
 * Diagram model that adds column display settings to ModelBase and persists them. The column
 * settings live in a ColumnOptionsHelper built with this model, and the getters and setters
 * forward to it. The generic property setters try the helper first and fall back to the base class
 * when the helper declines the key. writeNode saves the settings and any attribute and class
 * mapping arrays, and readNode restores the settings. readChildren restores the mappings and may
 * run a legacy upgrade for older files.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

/** A model providing column-related display options (display column type,
  * column constraints display option, etc.) beside all the inherited 
  * capabilities from {@link ModelBase}. &nbsp;Actual implementation of these
  * column-related properties is provided in {@link ColumnOptionsHelper}. 
  */
 public class ColumnDisplayModel extends ModelBase
   {
  /**
   * Fixed by a product feature flag, not by any per-model setting.
   */
  @Override
  public final boolean supportsColumnDisplay()
   {
     return ProductFeatures.SUPPORTS_COLUMN_DISPLAY;
   }

  /**
   * Holds the state for the column settings. Field initializers run before the constructor body,
   * so the helper already exists when the constructor calls setUseDefaults.
   */
  private ColumnOptionsHelper helper = new ColumnOptionsHelper(this);

  /**
   * Hands the diagram to the base model first and then to the helper.
   */
  @Override
  public final void setDiagram(Diagram2 diagram)
   {
     super.setDiagram(diagram);
     helper.setDiagram(diagram);
   }

  /**
   * Either array may be null. writeNode treats null like an empty array, and readChildren stores
   * null when the node yields no array.
   */
  private AttributeColumnMappingModel[] attributeMappings;
  private ClassEntityMappingModel[] classEntityMappings;
  
  public ColumnDisplayModel()
   {
     setUseDefaults(true);
   }

  @Override
  public final boolean isShowColumnTypes()
   {
     return helper.isShowColumnTypes();
   }

  @Override
  public final int getColumnConstraintsDisplayOption()
   {
     return helper.getColumnConstraintsDisplayOption();
   }

  /** Sets the way the column constraints should be displayed. */
  public final void setColumnConstraintsDisplayOption(int option)
   {
     helper.setColumnConstraintsDisplayOption(option);
   }

  /**
   * Answers from the helper alone; superHasProperty gives callers the base class answer instead.
   */
  @Override
  public final boolean hasProperty(String key)
   {
     return helper.hasProperty(key);
   }

  /**
   * The helper's boolean result says whether it handled the key; only keys it declines reach
   * ModelBase.
   */
  @Override
  public final void setProperty(String key, boolean property)
   {
     if (!helper.setProperty(key, property))
       super.setProperty(key, property);
   }

  public final void setShowColumnUserType(boolean showColumnUserType)
   {
     helper.setShowColumnUserType(showColumnUserType);
   }

  public final boolean superHasProperty(String key)
   {
     return super.hasProperty(key);
   }

  /**
   * Reads only from the helper, while setIntProperty falls back to ModelBase for keys the helper
   * declines. superGetIntProperty reads the base value directly.
   */
  @Override
  public int getIntProperty(String key)
   {
     return helper.getIntProperty(key);
   }

  @Override
  public void setIntProperty(String key, int value)
   {
     if (!helper.setIntProperty(key, value))
       super.setIntProperty(key, value);
   }

  public final int superGetIntProperty(String key)
   {
     return super.getIntProperty(key);
   }

  public AttributeColumnMappingModel[] getAttributeMappings()
   {
     return attributeMappings;
   }

  public void setAttributeMappings(AttributeColumnMappingModel[] value)
   {
     attributeMappings = value;
   }

  public ClassEntityMappingModel[] getClassEntityMappings()
   {
     return classEntityMappings;
   }

  public void setClassEntityMappings(ClassEntityMappingModel[] value)
   {
     classEntityMappings = value;
   }

  /**
   * Writes the base node first, then the six display settings. A mapping array is written only
   * when it holds at least one element, and each element's own write runs before the array is put.
   * A null or empty array leaves its key out of the node.
   */
  @Override
  protected ModelNode writeNode(PersistenceFormat format)
     throws java.io.IOException
   {
     ModelNode result = super.writeNode(format);
     putBoolean(result, "_showColumnTypes", isShowColumnTypes());
     putBoolean(result, "_showColumnUserType", isShowColumnUserType());
     putInt(result, "_columnConstraintsDisplayOption",
                    getColumnConstraintsDisplayOption());
     putBoolean(result, "_showExtraColumnProperties",
                        isShowExtraColumnProperties());
     putBoolean(result, "_pointForeignKeyEndToColumn",
                         isPointForeignKeyEndToColumn());
     putBoolean(result, "_alignColumnProperties", isAlignColumnProperties());
     AttributeColumnMappingModel[] cols = getAttributeMappings();
     int size = cols == null ? 0 : cols.length;
     if (size > 0)
      {
        for (int i = 0; i < size; ++i)
          cols[i].write(format, this);
        putArray(result, "_attributeColumnMappings", cols, this);
      }
     ClassEntityMappingModel[] cls = getClassEntityMappings();
     size = cls == null ? 0 : cls.length;
     if (size > 0)
      {
        for (int i = 0; i < size; ++i)
          cls[i].write(format, this);
        putArray(result, "_classEntityMappings", cls, this);
      }
     return result;
   }

  /**
   * Each stored key is read with a current getter's value as the default for when the key is
   * absent, and the result goes straight into a setter. The mapping arrays are restored separately
   * in readChildren.
   */
  @Override
  public void readNode(ModelNode node, ReadContext context)
     throws java.io.IOException, LoadException
   {
     super.readNode(node, context);
     setShowColumnUserType(getBoolean(node, "_showColumnTypes",
                                             isShowColumnTypes()));
     setShowColumnUserTypeFlag(getBoolean(node, "_showColumnUserType",
                                             isShowColumnUserType()));
     setColumnConstraintsDisplayOption(getInt(node,
          "_columnConstraintsDisplayOption",getColumnConstraintsDisplayOption()));
     setPointForeignKeyEndToColumn(getBoolean(node, "_showExtraColumnProperties",
                                                        isShowExtraColumnProperties()));
     setShowColumnConstraints(getBoolean(node,"_pointForeignKeyEndToColumn",
                                                         isPointForeignKeyEndToColumn()));
     setShowExtraColumnProperties(getBoolean(node, "_alignColumnProperties",
                                                          isAlignColumnProperties()));

   }

  /**
   * Copies each DiagramElement array read from the node into a typed array with System.arraycopy,
   * which throws ArrayStoreException if an element is not of the target type. A null result from
   * readArray sets the mapping to null.
   */
  @Override
  protected void readChildren(ModelNode node, ReadContext context)
     throws java.io.IOException, LoadException
   {
     super.readChildren(node, context);
     DiagramElement[] cols = readArray(node, context, this,
                                       "_attributeColumnMappings", null, false);
     if (cols != null)
      {
        AttributeColumnMappingModel[] result =
           new AttributeColumnMappingModel[cols.length];
        int length = result.length;
        System.arraycopy(cols, 0, result, 0, length);
        setAttributeMappings(result);
      }
     else
       setAttributeMappings((AttributeColumnMappingModel[])null);
     DiagramElement[] clazzes = readArray(node, context, this,
                                          "_classEntityMappings", null, false);
     if (clazzes != null)
      {
        ClassEntityMappingModel[] result =
          new ClassEntityMappingModel[clazzes.length];
        int length = result.length;
        System.arraycopy(clazzes, 0, result, 0, length);
        setClassEntityMappings(result);
      }
     else
       setClassEntityMappings((ClassEntityMappingModel[])null);
     // String.compareTo compares the version text character by character, so this branch covers
     // versions that sort before the constant. For those, a stored _showForeignKeyNames of false
     // triggers the foreign-key-name upgrade; an absent key counts as true.
     if ("20090813".compareTo(context.getVersion()) > 0) //$NON-NLS-1$
      {
        if (!getBoolean(node, "_showForeignKeyNames", true)) //$NON-NLS-1$
          LegacyUpgrader.upgradeForeignKeyNames(this);
      }
   }

  public void setShowColumnConstraints(boolean showColumnConstraints)
   {
     helper.setShowColumnConstraints(showColumnConstraints);
   }

  @Override
  public boolean isPointForeignKeyEndToColumn()
   {
     return helper.isPointForeignKeyEndToColumn();
   }

  @Override
  public boolean isShowForeignKeyNames()
   {
     return helper.isShowForeignKeyNames();
   }

  public void setShowForeignKeyNames(boolean showForeignKeyNames)
   {
     helper.setShowForeignKeyNames(showForeignKeyNames);
   }

  public void setShowExtraColumnProperties(boolean showExtraColumnProperties)
   {
     helper.setShowExtraColumnProperties(showExtraColumnProperties);
   }

  @Override
  public boolean isAlignColumnProperties()
   {
     return helper.isAlignColumnProperties();
   }

  public void setPointForeignKeyEndToColumn(boolean pointForeignKeyToColumn)
   {
     helper.setPointForeignKeyEndToColumn(pointForeignKeyToColumn);
   }

  @Override
  public boolean isShowExtraColumnProperties()
   {
     return helper.isShowExtraColumnProperties();
   }

  public boolean isShowColumnUserType()
   {
     return helper.isShowColumnUserType();
   }

  public void setShowColumnUserTypeFlag(boolean showColumnUserType)
   {
     helper.setShowColumnUserTypeFlag(showColumnUserType);
   }

  /**
   * Adds one ShapeEnd for each persisted display key, using the same key strings as writeNode. The
   * constraints option is tagged 'e' and the boolean settings 'a'.
   */
  @Override
  protected void collectProperties(java.util.Collection properties)
   {
     super.collectProperties(properties);
     properties.add(new ShapeEnd(this, "_showColumnTypes", 'a'));
     properties.add(new ShapeEnd(this, "_showColumnUserType", 'a'));
     properties.add(new ShapeEnd(this, "_columnConstraintsDisplayOption", 'e'));
     properties.add(new ShapeEnd(this, "_showExtraColumnProperties", 'a'));
     properties.add(new ShapeEnd(this, "_pointForeignKeyEndToColumn", 'a'));
     properties.add(new ShapeEnd(this, "_alignColumnProperties", 'a'));
   }
 }
