package app.ui;

import java.util.List;
import java.util.Properties;

/**
 * Reads from the given properties, or from the system properties when none are given.
 */
public class PropertyLookup implements PropertySource
  {
   private Properties properties;

  public PropertyLookup()
     {
       this(null);
     }

  public PropertyLookup(Properties p) 
     {
       properties = p;
     }
  /** Falls back to the system properties when no properties were given. */
  public String getProperty(String key)
     {
       return properties == null ? System.getProperty(key)
                                 : properties.getProperty(key);
     }

  /**
   * Lists are not supported; this always returns null.
   */
  public List getList(String key)
     {
       return null;
     }
 
  /**
   * The first of the element's properties named that is set (has a value; with allowEmpty, an
   * empty text counts as set), or null where none is: e.g. an operation's return type, else its
   * type modifier.
   */
  public static Object find(ModelElement2 element, String firstKey, String secondKey, boolean allowEmpty)
     {
       String[] keys = {firstKey, secondKey};
       for (int i = 0; i < keys.length; i++)
          {
            if (element == null || element.getModelPropertyByName(keys[i]) == null)
               {
                 continue;
               }
            Object value = element.getModelPropertyAsMetaModelElement(keys[i]);
            if (value == null)
               {
                 value = element.getModelPropertyAsString(keys[i]);
               }
            if (value != null && (allowEmpty || value.toString().length() > 0))
               {
                 return value;
               }
          }
       return null;
     }
 }
