/*
 * Holds a minimum and a maximum byte for an owner, and sets both together at construction.
 */
package app.ui;

public class ByteRange {
   private byte min;
   private byte max;
   private final ShapeOwner owner;

   public ByteRange(ShapeOwner owner, byte min, byte max) {
      this.owner = owner;
      // setRange goes through the overridable setMin and setMax, so subclass overrides run inside
      // this constructor, before the subclass's own fields are assigned.
      this.setRange(min, max);
   }

   protected void setRange(byte min, byte max) {
      this.setMin(min);
      this.setMax(max);
   }

   protected void setMin(byte min) {
      this.min = min;
   }

   public byte getMin() {
      return this.min;
   }

   protected void setMax(byte max) {
      this.max = max;
   }

   public byte getMax() {
      return this.max;
   }
}
