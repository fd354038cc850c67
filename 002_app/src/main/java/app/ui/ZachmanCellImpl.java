/*
 * Adapts a ZachmanCell model element to the IZachmanCell plugin interface by converting between
 * interface objects and model elements. Glossaries, business rules, value specifications and grid
 * diagram columns are held as the element's children and looked up by type name; their add,
 * remove, reorder and create calls run checkWritable first. Diagram ids, glossary columns, rule
 * columns, rules and glossaries are held in separate lists that the element returns, and those
 * calls edit the lists directly. Returned model elements pass through wrap, and most arguments are
 * turned back into elements by casting to ModelObject and calling getElement.
 */
package app.ui;

import com.vp.plugin.model.IBusinessRule;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IGridDiagramColumn;
import com.vp.plugin.model.IValueSpecification;
import com.vp.plugin.model.IZachmanCell;

public class ZachmanCellImpl extends ModelObject implements IZachmanCell {

	/**
	 * The wrapped model element, cast from the constructor argument. setSublevelCell also reads
	 * this field directly from another instance.
	 */
	final protected ZachmanCell element;

	/**
	 * The argument must be a ZachmanCell: any other ModelElement2 makes the cast throw
	 * ClassCastException, while null is accepted and stored.
	 */
	public ZachmanCellImpl(ModelElement2 element) {
		this.element = (ZachmanCell) element;
	}

	 @Override
	 public ModelElement2 getElement() {
		 return element;
	 }

	/**
	 * Adds the glossary's underlying element as a child. The lookups below select children by the
	 * "Glossary" type name.
	 */
	public void addGlossary(IGlossary glossary) {
		checkWritable();
		element.addChild(((ModelObject)glossary).getElement());
	}

	public void removeGlossary(IGlossary glossary) {
		checkWritable();
		element.removeChild(((ModelObject)glossary).getElement());
	}

	public IGlossary getGlossaryByIndex(int index) {
		// Fetches the child at the index within the "Glossary" type and wraps it for the caller.
		return (IGlossary)wrap(element.getChildAt("Glossary", index));
	}

	public void removeGlossaryByIndex(int index) {
		checkWritable();
		// Resolves the index to a wrapped glossary and removes it through removeGlossary, so
		// checkWritable runs twice on this path.
		removeGlossary(getGlossaryByIndex(index));
	}

	/**
	 * Collects the elements of the given glossaries in array order and passes that list to
	 * reorderChildren. A null array gives an empty list.
	 */
	public void reorderGlossary(IGlossary[] glossarys) {
		checkWritable();
		ElementList list = new ElementList();
		int length = glossarys == null ? 0 : glossarys.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelObject)glossarys[i]).getElement());
		}
		element.reorderChildren(list);
	}

	public int glossaryCount() {
		return element.childrenCount("Glossary");
	}

	public java.util.Iterator glossaryIterator() {
		return new IteratorAdapter(element.childIterator("Glossary"));
	}

	/**
	 * Returns null when the element reports no array. Otherwise each entry is wrapped in order
	 * into a new array of the same length, so three children give a three-slot result.
	 */
	public IGlossary[] toGlossaryArray() {
		ModelElement2[] array = element.toChildrenArray("Glossary");
		if (array == null) {
			return null;
		}
		int length = array.length;
		IGlossary[] result = new IGlossary[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IGlossary)wrap(array[i]);
		}
		return result;
	}

	/**
	 * After the writability check, creates a new "Glossary" child on the element and returns it
	 * wrapped.
	 */
	public IGlossary createGlossary() {
		checkWritable();
		return (IGlossary)wrap(element.createChild("Glossary"));
	}

	public IGlossary getGlossaryByName(String name) {
		return (IGlossary)wrap(element.getChildByName("Glossary", name));
	}

	/**
	 * The business rule methods repeat the glossary pattern with the "BusinessRule" type name,
	 * including the double writability check on removal by index.
	 */
	public void addBusinessRule(IBusinessRule businessRule) {
		checkWritable();
		element.addChild(((ModelObject)businessRule).getElement());
	}

	public void removeBusinessRule(IBusinessRule businessRule) {
		checkWritable();
		element.removeChild(((ModelObject)businessRule).getElement());
	}

	public IBusinessRule getBusinessRuleByIndex(int index) {
		return (IBusinessRule)wrap(element.getChildAt("BusinessRule", index));
	}

	public void removeBusinessRuleByIndex(int index) {
		checkWritable();
		removeBusinessRule(getBusinessRuleByIndex(index));
	}

	/**
	 * As for glossaries, a null array reorders with an empty list.
	 */
	public void reorderBusinessRule(IBusinessRule[] businessRules) {
		checkWritable();
		ElementList list = new ElementList();
		int length = businessRules == null ? 0 : businessRules.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelObject)businessRules[i]).getElement());
		}
		element.reorderChildren(list);
	}

	public int businessRuleCount() {
		return element.childrenCount("BusinessRule");
	}

	public java.util.Iterator businessRuleIterator() {
		return new IteratorAdapter(element.childIterator("BusinessRule"));
	}

	/**
	 * Same null-or-wrap conversion as toGlossaryArray, typed as IBusinessRule.
	 */
	public IBusinessRule[] toBusinessRuleArray() {
		ModelElement2[] array = element.toChildrenArray("BusinessRule");
		if (array == null) {
			return null;
		}
		int length = array.length;
		IBusinessRule[] result = new IBusinessRule[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IBusinessRule)wrap(array[i]);
		}
		return result;
	}

	public IBusinessRule createBusinessRule() {
		checkWritable();
		return (IBusinessRule)wrap(element.createChild("BusinessRule"));
	}

	public IBusinessRule getBusinessRuleByName(String name) {
		return (IBusinessRule)wrap(element.getChildByName("BusinessRule", name));
	}

	/**
	 * The value specification methods follow the same child pattern under the "ValueSpecification"
	 * type name.
	 */
	public void addValueSpecification(IValueSpecification valueSpecification) {
		checkWritable();
		element.addChild(((ModelObject)valueSpecification).getElement());
	}

	public void removeValueSpecification(IValueSpecification valueSpecification) {
		checkWritable();
		element.removeChild(((ModelObject)valueSpecification).getElement());
	}

	public IValueSpecification getValueSpecificationByIndex(int index) {
		return (IValueSpecification)wrap(element.getChildAt("ValueSpecification", index));
	}

	public void removeValueSpecificationByIndex(int index) {
		checkWritable();
		removeValueSpecification(getValueSpecificationByIndex(index));
	}

	public void reorderValueSpecification(IValueSpecification[] valueSpecifications) {
		checkWritable();
		ElementList list = new ElementList();
		int length = valueSpecifications == null ? 0 : valueSpecifications.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelObject)valueSpecifications[i]).getElement());
		}
		element.reorderChildren(list);
	}

	public int valueSpecificationCount() {
		return element.childrenCount("ValueSpecification");
	}

	public java.util.Iterator valueSpecificationIterator() {
		return new IteratorAdapter(element.childIterator("ValueSpecification"));
	}

	/**
	 * Same conversion as the other array methods: a null array from the element gives null,
	 * otherwise each entry is wrapped in order.
	 */
	public IValueSpecification[] toValueSpecificationArray() {
		ModelElement2[] array = element.toChildrenArray("ValueSpecification");
		if (array == null) {
			return null;
		}
		int length = array.length;
		IValueSpecification[] result = new IValueSpecification[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IValueSpecification)wrap(array[i]);
		}
		return result;
	}

	public IValueSpecification createValueSpecification() {
		checkWritable();
		return (IValueSpecification)wrap(element.createChild("ValueSpecification"));
	}

	public IValueSpecification getValueSpecificationByName(String name) {
		return (IValueSpecification)wrap(element.getChildByName("ValueSpecification", name));
	}

	/**
	 * The grid diagram column methods follow the same child pattern under the "GridDiagramColumn"
	 * type name.
	 */
	public void addGridDiagramColumn(IGridDiagramColumn gridDiagramColumn) {
		checkWritable();
		element.addChild(((ModelObject)gridDiagramColumn).getElement());
	}

	public void removeGridDiagramColumn(IGridDiagramColumn gridDiagramColumn) {
		checkWritable();
		element.removeChild(((ModelObject)gridDiagramColumn).getElement());
	}

	public IGridDiagramColumn getGridDiagramColumnByIndex(int index) {
		return (IGridDiagramColumn)wrap(element.getChildAt("GridDiagramColumn", index));
	}

	public void removeGridDiagramColumnByIndex(int index) {
		checkWritable();
		removeGridDiagramColumn(getGridDiagramColumnByIndex(index));
	}

	public void reorderGridDiagramColumn(IGridDiagramColumn[] gridDiagramColumns) {
		checkWritable();
		ElementList list = new ElementList();
		int length = gridDiagramColumns == null ? 0 : gridDiagramColumns.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelObject)gridDiagramColumns[i]).getElement());
		}
		element.reorderChildren(list);
	}

	public int gridDiagramColumnCount() {
		return element.childrenCount("GridDiagramColumn");
	}

	public java.util.Iterator gridDiagramColumnIterator() {
		return new IteratorAdapter(element.childIterator("GridDiagramColumn"));
	}

	/**
	 * A null array gives null; otherwise each entry is wrapped in order into an array of the same
	 * length.
	 */
	public IGridDiagramColumn[] toGridDiagramColumnArray() {
		ModelElement2[] array = element.toChildrenArray("GridDiagramColumn");
		if (array == null) {
			return null;
		}
		int length = array.length;
		IGridDiagramColumn[] result = new IGridDiagramColumn[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IGridDiagramColumn)wrap(array[i]);
		}
		return result;
	}

	public IGridDiagramColumn createGridDiagramColumn() {
		checkWritable();
		return (IGridDiagramColumn)wrap(element.createChild("GridDiagramColumn"));
	}

	public IGridDiagramColumn getGridDiagramColumnByName(String name) {
		return (IGridDiagramColumn)wrap(element.getChildByName("GridDiagramColumn", name));
	}

	/**
	 * Unlike the other setters, this one casts the argument to ZachmanCellImpl and reads its
	 * element field directly, so any other IZachmanCell implementation fails the cast. The null
	 * branch casts null to ZachmanCell so that the call resolves to the same setSublevel parameter
	 * type as the other branch.
	 */
	public void setSublevelCell(IZachmanCell sublevelCell) {
		checkWritable();
		if (sublevelCell != null) {
			element.setSublevel(((ZachmanCellImpl)sublevelCell).element);
		} else {
			element.setSublevel((ZachmanCell)null);
		}
	}

	/**
	 * Wraps whatever the element holds as its sublevel and casts the result to IZachmanCell.
	 */
	public IZachmanCell getSublevelCell() {
		return (IZachmanCell)wrap(element.getSublevel());
	}

	/**
	 * Diagram ids live in the list returned by getDiagramIds and not among the children. add and
	 * remove act on that list directly.
	 */
	public void addDiagramId(IValueSpecification diagramId) {
		element.getDiagramIds().add(((ModelObject)diagramId).getElement());
	}

	public void removeDiagramId(IValueSpecification diagramId) {
		element.getDiagramIds().remove(((ModelObject)diagramId).getElement());
	}

	/**
	 * The index refers to the list returned by getDiagramIds and not to the element's children.
	 */
	public IValueSpecification getDiagramIdByIndex(int index) {
		return (IValueSpecification)wrap(element.getDiagramIds().getAt(index));
	}

	/**
	 * Resolves the wrapped entry at the index first, then removes its element from the list.
	 */
	public void removeDiagramIdByIndex(int index) {
		removeDiagramId(getDiagramIdByIndex(index));
	}

	public int diagramIdCount() {
		return element.getDiagramIds().size();
	}

	public java.util.Iterator diagramIdIterator() {
		return new IteratorAdapter(element.getDiagramIds().iterator());
	}

	/**
	 * Returns null if the list's toArray does. Otherwise each entry is wrapped in order.
	 */
	public IValueSpecification[] toDiagramIdArray() {
		ModelElement2[] array = element.getDiagramIds().toArray();
		if (array == null) {
			return null;
		}
		int length = array.length;
		IValueSpecification[] result = new IValueSpecification[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IValueSpecification)wrap(array[i]);
		}
		return result;
	}

	/**
	 * Glossary columns are a list of grid diagram columns reached through getGlossaryColumns,
	 * separate from the "GridDiagramColumn" children above.
	 */
	public void addGlossaryColumn(IGridDiagramColumn glossaryColumn) {
		element.getGlossaryColumns().add(((ModelObject)glossaryColumn).getElement());
	}

	public void removeGlossaryColumn(IGridDiagramColumn glossaryColumn) {
		element.getGlossaryColumns().remove(((ModelObject)glossaryColumn).getElement());
	}

	public IGridDiagramColumn getGlossaryColumnByIndex(int index) {
		return (IGridDiagramColumn)wrap(element.getGlossaryColumns().getAt(index));
	}

	/**
	 * Looks up the wrapped column at the index, then removes its element from the same list.
	 */
	public void removeGlossaryColumnByIndex(int index) {
		removeGlossaryColumn(getGlossaryColumnByIndex(index));
	}

	public int glossaryColumnCount() {
		return element.getGlossaryColumns().size();
	}

	public java.util.Iterator glossaryColumnIterator() {
		return new IteratorAdapter(element.getGlossaryColumns().iterator());
	}

	public IGridDiagramColumn[] toGlossaryColumnArray() {
		ModelElement2[] array = element.getGlossaryColumns().toArray();
		if (array == null) {
			return null;
		}
		int length = array.length;
		IGridDiagramColumn[] result = new IGridDiagramColumn[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IGridDiagramColumn)wrap(array[i]);
		}
		return result;
	}

	/**
	 * Rule columns are another list of grid diagram columns, reached through getRuleColumns.
	 */
	public void addRuleColumn(IGridDiagramColumn ruleColumn) {
		element.getRuleColumns().add(((ModelObject)ruleColumn).getElement());
	}

	public void removeRuleColumn(IGridDiagramColumn ruleColumn) {
		element.getRuleColumns().remove(((ModelObject)ruleColumn).getElement());
	}

	public IGridDiagramColumn getRuleColumnByIndex(int index) {
		return (IGridDiagramColumn)wrap(element.getRuleColumns().getAt(index));
	}

	public void removeRuleColumnByIndex(int index) {
		removeRuleColumn(getRuleColumnByIndex(index));
	}

	public int ruleColumnCount() {
		return element.getRuleColumns().size();
	}

	public java.util.Iterator ruleColumnIterator() {
		return new IteratorAdapter(element.getRuleColumns().iterator());
	}

	/**
	 * Same null-or-wrap conversion, over the list returned by getRuleColumns.
	 */
	public IGridDiagramColumn[] toRuleColumnArray() {
		ModelElement2[] array = element.getRuleColumns().toArray();
		if (array == null) {
			return null;
		}
		int length = array.length;
		IGridDiagramColumn[] result = new IGridDiagramColumn[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IGridDiagramColumn)wrap(array[i]);
		}
		return result;
	}

	/**
	 * Rules go through the list returned by getRules, not through the element's children as
	 * addBusinessRule does.
	 */
	public void addRule(IBusinessRule rule) {
		element.getRules().add(((ModelObject)rule).getElement());
	}

	public void removeRule(IBusinessRule rule) {
		element.getRules().remove(((ModelObject)rule).getElement());
	}

	public IBusinessRule getRuleByIndex(int index) {
		return (IBusinessRule)wrap(element.getRules().getAt(index));
	}

	public void removeRuleByIndex(int index) {
		removeRule(getRuleByIndex(index));
	}

	public int ruleCount() {
		return element.getRules().size();
	}

	public java.util.Iterator ruleIterator() {
		return new IteratorAdapter(element.getRules().iterator());
	}

	/**
	 * Same null-or-wrap conversion, over the list returned by getRules.
	 */
	public IBusinessRule[] toRuleArray() {
		ModelElement2[] array = element.getRules().toArray();
		if (array == null) {
			return null;
		}
		int length = array.length;
		IBusinessRule[] result = new IBusinessRule[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IBusinessRule)wrap(array[i]);
		}
		return result;
	}

	/**
	 * These methods use the list returned by getGlossaries, not the "Glossary" children that
	 * addGlossary changes. The two sets of method names differ only in spelling.
	 */
	public void addGlossarie(IGlossary glossarie) {
		element.getGlossaries().add(((ModelObject)glossarie).getElement());
	}

	public void removeGlossarie(IGlossary glossarie) {
		element.getGlossaries().remove(((ModelObject)glossarie).getElement());
	}

	public IGlossary getGlossarieByIndex(int index) {
		return (IGlossary)wrap(element.getGlossaries().getAt(index));
	}

	public void removeGlossarieByIndex(int index) {
		removeGlossarie(getGlossarieByIndex(index));
	}

	public int glossarieCount() {
		return element.getGlossaries().size();
	}

	public java.util.Iterator glossarieIterator() {
		return new IteratorAdapter(element.getGlossaries().iterator());
	}

	/**
	 * Same null-or-wrap conversion, over the list returned by getGlossaries.
	 */
	public IGlossary[] toGlossarieArray() {
		ModelElement2[] array = element.getGlossaries().toArray();
		if (array == null) {
			return null;
		}
		int length = array.length;
		IGlossary[] result = new IGlossary[length];
		for (int i = 0; i < length; i++) {
			result[i] = (IGlossary)wrap(array[i]);
		}
		return result;
	}
}
