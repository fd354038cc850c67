/*
 * ZipException that carries the start and end offsets of a byte range along with its message. The
 * constructor is package-private. When assertions are enabled, it rejects equal offsets; the order
 * of the two offsets is not checked.
 */
package app.ui;

import java.util.zip.ZipException;

public class RangeZipException extends ZipException {
   final long startOffset;
   final long endOffset;

   RangeZipException(String message, long startOffset, long endOffset) {
      super(message);

      assert startOffset != endOffset;

      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   public long getStartOffset() {
      return this.startOffset;
   }

   public long getEndOffset() {
      return this.endOffset;
   }
}
