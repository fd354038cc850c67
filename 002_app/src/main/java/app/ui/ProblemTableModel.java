/*
 * Read-only two-column table model showing each validation problem's text and suggestion under
 * localized headers. setProblems only swaps the backing array and fires no table event itself.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class ProblemTableModel extends AbstractTableModel
{
  private static final int problemColumn = 0;

  private static final int suggestionColumn = 1;

  private ValidationProblem[] problems;

  public Class getColumnClass(int columnIndex)
  {
    // Every column reports String; the Class is loaded by name once and cached in the static
    // field.
    return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
  }

  public String getColumnName(int columnIndex)
  {
    String result = null;

    if (columnIndex == problemColumn)
      {
        result = Localizer.getInstance().getText("Problem");
      }
    else if (columnIndex == suggestionColumn)
      {
        result = Localizer.getInstance().getText("Suggestion");
      }

    // Indexes other than 0 and 1 get a null header.
    return result;
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return problems == null ? 0 : problems.length;
  }

  public Object getValueAt(int row, int column)
  {
    String result = null;

    if (problems != null)
      {
        ValidationProblem problem = problems[row];

        if (column == problemColumn)
          {
            result = problem.getProblem();
          }
        else if (column == suggestionColumn)
          {
            result = problem.getSuggestion();
          }
      }

    return result;
  }

  public void setProblems(ValidationProblem[] problems)
  {
    this.problems = problems;
  }

  static Class stringClass;

  /**
   * A missing class becomes a NoClassDefFoundError with the original exception as its cause.
   */
  static Class loadClass(String className)
  {
    try
      {
        return Class.forName(className);
      }
    catch (ClassNotFoundException e)
      {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
}
