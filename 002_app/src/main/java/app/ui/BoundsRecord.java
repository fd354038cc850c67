package app.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class BoundsRecord
{
  private int xOffset;
  private int width;
  private int yOffset;
  private int height;
  private int version;

  /**
   * Constructs a new instance of BoundsRecord from a token stream.
   * 
   * @param tokenizer the token stream supplying the bounds values.
   */
  BoundsRecord(BoundsTokenizer tokenizer)
  {
    // The tokenizer calls run in this order: x offset, width, y offset, height, version.
    // Reordering them changes which value each field receives if the tokenizer reads its values in
    // sequence.
    xOffset = tokenizer.readXOffset();
    width = tokenizer.readWidth();
    yOffset = tokenizer.readYOffset();
    height = tokenizer.readHeight();
    version = tokenizer.readVersion();
  }

  /**
   * Constructs a new instance of BoundsRecord from the given values.
   * 
   * @param version the version of the Bounds record
   * @param width   the width of the bounds
   * @param height  the height of the bounds
   * @param xOffset the x offset of the bounds
   * @param yOffset the y offset of the bounds
   */
  BoundsRecord(int version, int width, int height, int xOffset, int yOffset)
  {
    this.xOffset = xOffset;
    this.width = width;
    this.yOffset = yOffset;
    this.height = height;
    this.version = version;
  }

  /**
   * Returns the x offset of the bounds.
   * 
   * @return the x offset of the bounds
   */
  int getXOffset()
  {
    return xOffset;
  }

  /**
   * Returns the width of the bounds.
   * 
   * @return the width of the bounds
   */
  int getWidth()
  {
    return width;
  }

  /**
   * Returns the y offset of the bounds.
   * 
   * @return the y offset of the bounds
   */
  int getYOffset()
  {
    return yOffset;
  }

  /**
   * Returns the height of the bounds.
   * 
   * @return the height of the bounds
   */
  int getHeight()
  {
    return height;
  }

  /**
   * Returns the bounds record version.
   * 
   * @return the version of the Bounds record
   */
  int getVersion()
  {
    return version;
  }

  /**
   * Increments the width of the bounds rectangle.
   */
  void incrementWidth()
  {
    // None of the increment or decrement methods checks a bound, so width and height can go to
    // zero or below.
    width++;
  }

  /**
   * Increments the height of the bounds rectangle.
   */
  void incrementHeight()
  {
    height++;
  }

  /**
   * Decrements the width of the bounds rectangle.
   */
  void decrementWidth()
  {
    width--;
  }

  /**
   * Decrements the height of the bounds rectangle.
   */
  void decrementHeight()
  {
    height--;
  }

  /**
   * Increments the xOffset of the bounds rectangle.
   */
  void incrementXOffset()
  {
    xOffset++;
  }

  /**
   * Increments the yOffset of the bounds rectangle.
   */
  void incrementYOffset()
  {
    yOffset++;
  }

  /**
   * Decrements the xOffset of the bounds rectangle.
   */
  void decrementXOffset()
  {
    xOffset--;
  }

  /**
   * Decrements the yOffset of the bounds rectangle.
   */
  void decrementYOffset()
  {
    yOffset--;
  }
  
  /**
   * Returns a byte array representation of this BoundsRecord.
   * 
   * @return a byte array representation of this BoundsRecord
   */
  byte[] toBytes()
  {
    // Ten bytes hold five 2-byte fields: version, width, height, x offset and y offset at offsets
    // 0, 2, 4, 6 and 8. This order differs from both the field order and the constructor argument
    // order.
    byte[] data = new byte[2 + 2 * 4];
    ByteEncoder.putShort(version, data, 0);
    ByteEncoder.putShort(width, data, 2);
    ByteEncoder.putShort(height, data, 4);
    // Each offset is written whole into its 2-byte field.
    ByteEncoder.putShort(xOffset, data, 6);
    ByteEncoder.putShort(yOffset, data, 8);
    return data;
  }
  // ---- the record as a row of BOUNDS_RECORD (bounds_record.sql), saved by CircleHandle ----

  private String id;
  private boolean dirty;

  /** The record's identity, the row id it is saved under; null for a record of no row. */
  String getId()
  {
    return id;
  }

  void setId(String id)
  {
    this.id = id;
  }

  void setX(int x)
  {
    xOffset = x;
  }

  void setY(int y)
  {
    yOffset = y;
  }

  void setWidth(int width)
  {
    this.width = width;
  }

  void setHeight(int height)
  {
    this.height = height;
  }

  /** Whether the record has changes not saved yet. */
  boolean isDirty()
  {
    return dirty;
  }

  void setDirty(boolean dirty)
  {
    this.dirty = dirty;
  }

  /**
   * Writes the record to its row of BOUNDS_RECORD, made when there is none; afterwards it is not
   * dirty. The connection stays open.
   */
  void save(Connection c) throws SQLException
  {
    if (id == null)
    {
      throw new SQLException("The bounds record has no id");
    }
    PreparedStatement update = c.prepareStatement(
        "UPDATE BOUNDS_RECORD SET VERSION = ?, WIDTH = ?, HEIGHT = ?, X_OFFSET = ?, Y_OFFSET = ? WHERE ID = ?");
    try
    {
      bind(update, 1);
      update.setString(6, id);
      if (update.executeUpdate() == 0)
      {
        PreparedStatement insert = c.prepareStatement(
            "INSERT INTO BOUNDS_RECORD (VERSION, WIDTH, HEIGHT, X_OFFSET, Y_OFFSET, ID) VALUES (?, ?, ?, ?, ?, ?)");
        try
        {
          bind(insert, 1);
          insert.setString(6, id);
          insert.executeUpdate();
        }
        finally
        {
          insert.close();
        }
      }
    }
    finally
    {
      update.close();
    }
    dirty = false;
  }

  private void bind(PreparedStatement statement, int first) throws SQLException
  {
    statement.setInt(first, version);
    statement.setInt(first + 1, width);
    statement.setInt(first + 2, height);
    statement.setInt(first + 3, xOffset);
    statement.setInt(first + 4, yOffset);
  }
}
