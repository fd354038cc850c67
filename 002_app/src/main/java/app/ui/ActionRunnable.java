/*
 * Wraps a Runnable as an ActionSpec with a name, a title and input and output parameters; running
 * it first publishes a value to the owner's value service.
 */
package app.ui;

class ActionRunnable implements ActionSpec
  {
  final String name;
  final String title;
  final ActionParameter[] inputs;
  final ActionParameter[] outputs;
  final String[] names;
  final Runnable action;
  final DiagramActions owner;
   ActionRunnable(DiagramActions o, String n, String t,
                  ActionParameter[] i, ActionParameter[] os,
                  String[] l, Runnable a) 
     { 
       owner = o; name = n; title = t; inputs = i; outputs = os; names = l;
       action = a; 
     }

  public String getName() { return name; }
  public String getTitle() { return title; }
  public ActionParameter[] getInputs() { return inputs; }
  public ActionParameter[] getOutputs() { return outputs; }
  /**
   * Stores the value under the title joined with each entry of names, in array order, then runs
   * the action. With an empty names array it only runs the action. The result is always null.
   */
  public String run(String value)
     {
       for (int i = 0, n = names.length; i < n; ++i)
        {
          String entry = names[i];
          owner.service.setValue(NameFormatter.join(title, entry), value);
        }
       action.run();
       return null;
     }

 }
