package app.ui;

/**
 * Mutable holder for one text value and one flag.
 */
public class ValueHolder {
   private String text;
   private boolean flag;

   public String getText() {
      return text;
   }

   public boolean isFlag() {
      return flag;
   }

   public void setText(String aText) {
      text = aText;
   }

   public void setFlag(boolean aFlag) {
      flag = aFlag;
   }

   /** The text value, as a value. */
   public Object getValue() {
      return text;
   }

   /** Sets the text value to the value's text; null clears it. */
   public void setValue(Object aValue) {
      text = aValue == null ? null : aValue.toString();
   }
}
