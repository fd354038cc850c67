package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A storage entry whose data lives in a byte array in memory; the header keeps the size
 * separately.
 */
class DataEntry extends StorageEntry {
  private byte[] data;
  private EntryHeader header;

  /**
  * Creates a new DataEntry object for the specified storage,
  * and with the given entry name.
  *
  */
  public DataEntry(Storage storage, String entryName) {
    super(storage, entryName);
    header = new EntryHeader(entryName);
    // Every new entry starts with method 8 in its header.
    header.setMethod((short) 8);
  }

  /**
  * Resets the entry. Does nothing here.
  *
  */
  protected void reset() {
  }

  /**
  *   Sets the data for this DataEntry.
  *
  */
  protected void setData(byte[] bytes){
      data = bytes;
  }

  /**
  *  Sets flags in the entry header.
  */
  protected void setFlags(int flags){
    header.setFlagBits(flags);
  }

  /**
  *  Sets version in the entry header.
  */
  protected void setVersion(int version){
      header.setVersionNumber(version);
  }

  /**
  *  Sets length in the entry header.
  */
  public void setLength(long length){
      // Only the header changes here; the data array is left as it is, so getSize can differ from
      // data.length.
      header.setSize(length);
  }

  /**
  *   Returns a reference to the raw data inside the
  *   entry.  Note that this is not a copy of the buffer.
  */
  protected byte[] getData(){
      return data;
  }

  /**
  * Returns a new InputStream for reading the data inside the
  * entry.
  *
  */
  public synchronized InputStream getDataInputStream() {
    // A ByteArrayInputStream needs a non-null array, so setData must be called before this.
    return new ByteArrayInputStream(data);
  }

  /**
  * Returns a new InputStream object attached on this entry.
  *
  */
  public synchronized InputStream openInputStream() throws Exception {
    return new EntryInputStream(this);
  }

  /**
  * Returns a new OutputStream for writing this entry.
  *
  */
  public synchronized OutputStream openOutputStream(boolean overwirte) throws Exception {
    return new EntryOutputStream(this, overwirte);
  }

  /**
  * Returns the size recorded in the entry header.
  *
  */
  public long getSize() {
    return header.getSizeValue();
  }

  /**
  * Returns the header for this DataEntry. Header is used to
  * read information about this DataEntry.
  *
  */
  public EntryHeader getHeader() {
    return header;
  }
}
