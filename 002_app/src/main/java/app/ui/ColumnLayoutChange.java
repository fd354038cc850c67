/*
 * Captures a table's selected names, along with optional column settings, when it is constructed,
 * and later reapplies them in one of two variants chosen by a flag. The constructor synchronizes
 * the context and then stores a decoded copy of each selected name. Apply cancels any running cell
 * edit and may push the primary or alternate property names and values into the settings and
 * rebuild the columns. It then reloads the context and restores the sort keys from the captured
 * names.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.model.TableView;

public class ColumnLayoutChange implements ReversibleChange {
  private ModelContext4 elementSet;
  private String[] selectedNames;
  private boolean applyProperties;
  private String[] primaryNames;
  private String[] alternateNames;
  private String[] primaryValues;
  private String[] alternateValues;

  public ColumnLayoutChange(ModelContext4 anAnalyst) {
    this(anAnalyst, false);
  }

  public ColumnLayoutChange(ModelContext4 anAnalyst, boolean doSaveProperties) {
    this(anAnalyst, doSaveProperties, null, null, null, null);
  }

  public ColumnLayoutChange(ModelContext4 anAnalyst, boolean doSaveProperties, String[] primaryPropertyNames, String[] alternatePropertyNames, String[] primaryPropertyValues,                       String[] alternatePropertyValues) {
    this.elementSet = anAnalyst;
    this.applyProperties = doSaveProperties;
    this.primaryNames = primaryPropertyNames;
    this.alternateNames = alternatePropertyNames;
    this.primaryValues = primaryPropertyValues;
    this.alternateValues = alternatePropertyValues;

    Collection c = new ArrayList();

    this.elementSet.synchronize();
    String[] names = this.elementSet.getSettings().getSelectedNames();
    // A null array counts as empty, which leaves selectedNames a zero-length array rather than
    // null.
    int namesSize = names == null ? 0 : names.length;

    if (namesSize > 0) {
      for (int i = 0; i < namesSize; i++) {
        c.add(AddressCodec.decode(names[i]));
      }
    }

    String[] tempSelectedNames = new String[c.size()];
    c.toArray(tempSelectedNames);

    this.selectedNames = tempSelectedNames;
  }

  public void apply(boolean isPrimary) {
    ModelContext4 context = this.elementSet;
    ElementTableModel tableModel = context.getTableModel();
    TableView table = context.getTableView();

    // The editor is cancelled rather than stopped, so any pending edit is discarded before the
    // table changes.
    if ((table.isEditing()) && (table.getCellEditor() != null)) {
      table.getCellEditor().cancelCellEditing();
    }

    if (this.applyProperties) {
      // This branch runs when either array is set, so the chosen array may itself be null and is
      // passed on as it is.
      if ((this.primaryNames != null) || (this.alternateNames != null)) {
        if (isPrimary)
          context.getSettings().setPropertyNames(this.primaryNames);
        else {
          context.getSettings().setPropertyNames(this.alternateNames);
        }
      }
      // Values are applied only when the settings object is a SortableElement; otherwise they are
      // ignored.
      if (((this.primaryValues != null) || (this.alternateValues != null)) && (context.getSettings() instanceof SortableElement)) {
        if (isPrimary) {
          ((SortableElement)context.getSettings()).setPropertyValues(this.primaryValues);
        }
        else {
          ((SortableElement)context.getSettings()).setPropertyValues(this.alternateValues);
        }
      }

      tableModel.setupColumns(context.getModel(), table, null);
    }

    // Reload and sort-key restoration run whether or not properties were applied.
    context.reload();
    tableModel.updateSortKeys(this.selectedNames);
  }
}
