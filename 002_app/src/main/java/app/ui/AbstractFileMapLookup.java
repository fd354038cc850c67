package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
* A reusable component for lookups from a key type to a table defined as a
* flat file where each line consists of an entry key followed by a space
* followed by an entry value.
* <p>
* To reuse this component, a subclass should define <code>getFileName()</code>
* to transform a particular enumerated set of some category of table into a 
* file name. The method <code>lookup()</code> can then be used for
* multiple lookups in the table of that category; each table is read once
* and cached.
*/
public abstract class AbstractFileMapLookup
{
  /**
   * Only the first space on a line splits the key from the value. Any later spaces stay in the
   * value.
   */
  private static final char SEPARATOR = ' ';
  private Map cache = new HashMap();

  /**
   * Constructs a new AbstractFileMapLookup.
   */
  protected AbstractFileMapLookup()
  {
  }
  
  /**
   * Looks up the table mapping for a particular key type and looks in the table
   * for a value.
   * 
   * @param key a specifier for one of the table types.
   * @param tableKey a key value for a key into that type of table.
   * @return the associated value from the table, if any; otherwise null.
   */
  protected Object lookup(LookupKey key, Object tableKey)
  {
    Object value = null;
    // A LookupException from loading the table passes through to the caller. It is never turned
    // into a null result.
    Map table = getTable(key);
    if (table != null)
      value = table.get(tableKey);
    return value;
  }

  /**
   * The method is synchronized, so two threads that ask for the same uncached key load its file
   * only once. A null result from loadTable is cached as well, so a key with no file name is not
   * asked for again.
   */
  private synchronized Map getTable(LookupKey key) throws LookupException
  {
    Map table = null;
    if (!cache.containsKey(key))
    {
      table = loadTable(key);
      cache.put(key, table);
    }
    else
    {
      table = (Map)cache.get(key);
    }
    return table;
  }

  private Map loadTable(LookupKey key) throws LookupException
  {
    Map table = null;
    String fileName = getFileName(key);
    if (fileName != null)
    {
      try
      {
        table = readFile(fileName);
      }
      catch (IOException e)
      {
        throw new LookupException("Error reading file " + fileName + ": " + e.getMessage(), e);
      }
    }
    return table;
  }
  
  /**
   * Returns the name of the file corresponding to the specified table key.
   * 
   * @param key the table key.
   * @return the name of the file corresponding to the specified table key.
   */
  protected abstract String getFileName(LookupKey key);
  
  private Map readFile(String fileName) throws IOException
  {
    Map table = new HashMap();
    
    // Files are resolved against the "wordnet.database.dir" system property. If that property is
    // unset, the current directory is used.
    File file = new File(System.getProperty("wordnet.database.dir", "."), fileName);
    BufferedReader reader = new BufferedReader(new FileReader(file));
    String line = reader.readLine();
    while (line != null)
    {
      int sepIndex = line.indexOf(SEPARATOR);
      // A line without a space gives sepIndex -1, and substring then throws
      // StringIndexOutOfBoundsException. An empty line does the same.
      String key = line.substring(0, sepIndex);
      String value = line.substring(sepIndex + 1).trim();
      putEntry(table, key, value);
      line = reader.readLine();
    }
    // The reader is closed only when the loop ends normally. If a line fails to read or parse, the
    // reader stays open.
    reader.close();
    
    return table;
  }

  /**
   * Puts a table entry into a table. The default implementation simply
   * invokes <code>put</code> on the table with the key and value. This method
   * may be overriden to specialize the storage of table entries in memory.
   * 
   * @param table a table Map into which the entry should be put.
   * @param key a table entry key.
   * @param value a table entry value.
   */
  protected void putEntry(Map table, String key, String value)
  {
    table.put(key, value);
  }
}
