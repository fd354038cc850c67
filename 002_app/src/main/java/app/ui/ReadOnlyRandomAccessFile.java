/*
 * Opens the file for read-only random access; a file that cannot be opened this way throws
 * FileNotFoundException.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class ReadOnlyRandomAccessFile extends RandomAccessFile implements RandomAccessInput
{
  public ReadOnlyRandomAccessFile(File file) throws FileNotFoundException
  {
    super(file, "r");
  }
}
