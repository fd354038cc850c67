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
 }
