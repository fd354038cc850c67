package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A replacement class for java.io.ByteArrayOutputStream.
 *
 * This 'buffer' grows as needed.
 */
final class ByteArrayBuffer extends OutputStream {

  /**
   * byte[] buffer where data is received
   */
  byte buf[];

  /**
   * The number of valid bytes in the buffer.
   */
  int count;

  /**
   * Creates a new byte array output stream. The buffer capacity is initially 512 bytes,
   * though its size increases if necessary.
   */
  public ByteArrayBuffer() {
    // The default capacity is 512 bytes; a larger starting size avoids early reallocations for big
    // outputs.
    this(512);
  }

  /**
   * Creates a new byte array output stream, with a buffer capacity of the
   * specified size, in bytes.
   *
   * @param   size   the initial size.
   */
  ByteArrayBuffer(int size) {
    super();
    // A negative size throws NegativeArraySizeException. A size of zero works, because write grows
    // to at least the needed count.
    buf = new byte[size];
  }

  /**
   * Writes the specified byte to this byte array output stream.
   *
   * @param   bt  the byte to be written.
   */
  public void write(int bt) {
    // Growth at least doubles the capacity. For example, length 512 with count 512 grows to 1024
    // and keeps the first 512 bytes.
    int newcount = count + 1;
    if (newcount > buf.length) {
      //need to expand array.
      byte[] temp = new byte[Math.max(buf.length << 1, newcount)];
      System.arraycopy(buf, 0, temp, 0, count);
      buf = temp;
    }
    buf[count] = (byte) bt;
    count = newcount;
  }

  /**
   * Writes <code>len</code> bytes from the specified byte array
   * starting at offset <code>offset</code> to this byte array output stream.
   *
   * @param   bts   the data.
   * @param   offset   the start offset in the data.
   * @param   len   the number of bytes to write.
   */
  public void write(byte[] bts, int offset, int len) {
    // Zero-length writes return before any growth check or copy.
    if (len == 0) {
      return;
    }

    // The sum can overflow int for very large len; no guard exists here. For example, count 600
    // plus len 100 on a 512 buffer needs max(1024, 700), which is 1024.
    int newcount = count + len;
    if (newcount > buf.length) {
      byte[] temp = new byte[Math.max(buf.length << 1, newcount)];
      //only need to copy up to count.
      System.arraycopy(buf, 0, temp, 0, count);
      buf = temp;
    }
    // Out-of-range offset or len throws IndexOutOfBoundsException from arraycopy.
    System.arraycopy(bts, offset, buf, count, len);
    count = newcount;
  }

  /**
   * Writes this to another OutputStream
   *
   * @param   out   the OutputStream to write to
   * @exception  IOException   if an I/O error occurs.
   */
  public void writeTo(OutputStream out) throws IOException {
    // Only the first count bytes are valid; bytes beyond count may be left over from before a
    // reset.
    out.write(buf, 0, count);
  }

  /**
   * Resets the <code>count</code> field of this buffer
   * to zero, so that all currently accumulated output in the
   * output stream is discarded. The output stream can be used again,
   * reusing the already allocated buffer space.
   *
   * @see     app.ui.ByteArrayBuffer#count
   */
  public void reset() {
    // The buffer is kept, so its capacity never shrinks after a reset.
    count = 0;
  }

  /**
   * Creates a newly allocated byte array. Its size is the current
   * size of this output stream and the valid contents of the buffer
   * have been copied into it.
   *
   * @return  the current contents of this output stream, as a byte array.
   * @see     app.ui.ByteArrayBuffer#size()
   */
  public byte toByteArray()[] {
    byte bts[] = new byte[count];
    System.arraycopy(buf, 0, bts, 0, count);
    return bts;
  }

  /**
   * Returns the current size of the buffer.
   *
   * @return  the value of the <code>count</code> field, which is the number
   *          of valid bytes in this output stream.
   * @see     app.ui.ByteArrayBuffer#count
   */
  public int size() {
    return count;
  }

  /**
   * Converts the buffer's contents into a string, translating bytes into
   * characters according to the default character encoding.
   *
   * @return String translated from the buffer's contents.
   */
  public String toString() {
    // Uses the platform default charset, so the result can differ between machines.
    return new String(buf, 0, count);
  }

  /**
   * Converts the buffer's contents into a string, translating bytes into
   * characters according to the specified character encoding.
   *
   * @param   enc  a character-encoding name.
   * @return String translated from the buffer's contents.
   * @throws UnsupportedEncodingException if an unsupported character encoding
   *         error occurs.
   */
  public String toString2(String enc)
          throws UnsupportedEncodingException {
    return new String(buf, 0, count, enc);
  }

  /**
   * Converts the buffer's contents into a string, with the high byte
   * of each character given by <code>hibyte</code>.
   *
   * @param     hibyte   the high byte of each resulting Unicode character
   * @return String translated from the buffer's contents.
   */
  public String toStringFrom(int hibyte) {
    // Each byte becomes a char whose high byte is hibyte, using the deprecated String constructor.
    return new String(buf, hibyte, 0, count);
  }

  /**
   * Closing this stream has no effect. The methods in
   * this class can be called after the stream has been closed without
   * generating an <tt>IOException</tt>.
   */
  public void close() throws IOException {
  }

}
