/*
 * Integer option whose value is an index into the seven labels of choices, converted to and from
 * label text.
 */
package app.ui;

public class AutoHideDelayOption extends TypedOption
{
  private String[] choices = {
          "Never show", "1s", "1.5s", "2s", "2.5s", "3s", "3.5s" };

  public AutoHideDelayOption(String name, String displayName, Integer value)
  {
          // The option's type is java.lang.Integer, looked up once and then cached in
          // integerClass.
          super(name, displayName, value, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
  }

  public String[] getChoices() {
      return choices;
  }

  public void setChoiceByLabel(String choiceValue) {
      if (choiceValue == null)
          return;

      for (int i = 0; i < choices.length; i++) {
          if (choices[i].equals(choiceValue)) {
              // Stores the matching index, so "2s" sets 3; an unknown label leaves the value
              // unchanged.
              setValue(new Integer(i));
              break;
          }
      }
  }

  public String getChoiceLabel() {
      int id = ((Integer)getValue()).intValue();
      // The stored value must lie between 0 and 6, or the array lookup throws.
      return choices[id];
  }

    // cached class looked up by name
    static Class integerClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
