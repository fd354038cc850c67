/*
 * A popup-menu action that generates SQL for the diagram behind dView, using the event's action
 * command as the generation id. It gathers the shapes whose model type is a database type, then
 * looks for one worth generating: a table or view with columns, any sequence, a procedure
 * container with procedures or a trigger container with triggers. If one is found the diagram's
 * generateSql runs; otherwise a warning dialog is shown.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

class GenerateSqlAction extends ActionBase {
	
	final DiagramPopupMenu dView;

	GenerateSqlAction(DiagramPopupMenu dView) {
		super();
		this.dView = dView;
	}
	
	@Override
	public void performAction(VPAction action, VPContext context, ActionEvent e) {
		generateSql(e.getActionCommand(), true);
	}
	
	private void generateSql(String id, boolean async) {
		Collection list1 = new ArrayList();
		Iterator iter = dView.diagram.shapeIterator();
		if (iter != null) {
			while (iter.hasNext()) {
				DiagramElement element = (DiagramElement) iter.next();
				ModelElement2 subj = element.getModelElement();
				if (subj != null) {
					String modelType = subj.getModelType();
					// Foreign keys are collected here, but the check below never picks one, so a
					// diagram holding only foreign keys gets the "no column" warning.
					if (subj != null && (modelType.equals("DBTable") || modelType.equals("DBView") || modelType.equals("DBSequence") || modelType.equals("ProcedureContainer") || modelType.equals("DBTriggerContainer") || modelType.equals("DBForeignKey"))) {
						list1.add(element);
					}
				}
			}
		}
		DiagramElement elements[] = new DiagramElement[list1.size()];
		list1.toArray(elements);
		int nSelect = elements == null ? 0 : elements.length;
		if (nSelect > 0) {
			DiagramElement tableElem = null;
			// The loop ends at the first qualifying shape, because one is enough to start
			// generation.
			for (int i = 0; tableElem == null && i < nSelect; i++) {
				DiagramElement elem = elements[i];
				ModelElement2 subj = elem.getModelElement();
				String modelType = subj.getModelType();
				if ("DBTable".equals(modelType) || "DBView".equals(modelType)) {
					if (subj.childrenCount("DBColumn") > 0) {
						tableElem = elem;
					}
				} else if ("DBSequence".equals(modelType)) {
					tableElem = elem;
				} else if ("ProcedureContainer".equals(modelType)) {
					if (subj.childrenCount("Procedure") > 0) {
						tableElem = elem;
					}
				} else if ("DBTriggerContainer".equals(modelType)) {
					if (subj.childrenCount("DBTrigger") > 0) {
						tableElem = elem;
					}
				}
			}
			// The "no column" warning also appears when the database shapes are only empty
			// procedure or trigger containers.
			if (tableElem != null) {
				dView.diagram.generateSql(id);
			} else {
				// Both messages are warnings.
				DialogUtil.showMessage(dView.getInvoker(), "Cannot generate SQL, no column on the table(s).", "Generate SQL", JOptionPane.WARNING_MESSAGE);
			}
		} else {
			DialogUtil.showMessage(dView.getInvoker(), "Cannot generate SQL, no table on this diagram.", "Generate SQL", JOptionPane.WARNING_MESSAGE);
		}
	}

}
