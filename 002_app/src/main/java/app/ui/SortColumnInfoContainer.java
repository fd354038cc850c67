/*
 * Adapts a container model element to the plug-in ISortColumnInfoContainer interface, addressing
 * its children under the "SortColumnInfo" type name. Each mutating method calls ensureEditable
 * before touching the element. Lookups pass the raw child to wrap. Incoming ISortColumnInfo
 * objects are unwrapped through ModelWrapperBase.getElement.
 */
package app.ui;

import com.vp.plugin.model.ISortColumnInfo;
import com.vp.plugin.model.ISortColumnInfoContainer;

import java.util.Iterator;

public class SortColumnInfoContainer extends ModelWrapperBase implements ISortColumnInfoContainer {
	
	protected final ContainerElement element;
	
	public SortColumnInfoContainer(ModelElement2 element) {
		// The cast throws ClassCastException if the element is not a ContainerElement.
		this.element = (ContainerElement) element;
	}
	
	@Override
	public ModelElement2 getElement() {
		return element;
	}
	
	public void addSortColumnInfo(ISortColumnInfo addedChild) {
		ensureEditable();
		element.addChild(((ModelWrapperBase) addedChild).getElement());
	}
	
	public void removeSortColumnInfo(ISortColumnInfo removedChild) {
		ensureEditable();
		element.removeChild(((ModelWrapperBase) removedChild).getElement());
	}
	
	public ISortColumnInfo getSortColumnInfoByIndex(int index) {
		return (ISortColumnInfo) wrap(element.getChildAt("SortColumnInfo", index));
	}
	
	public void removeSortColumnInfoByIndex(int index) {
		ensureEditable();
		// Looks up the wrapped child at the index, then removes it through removeSortColumnInfo,
		// which checks editability again.
		removeSortColumnInfo(getSortColumnInfoByIndex(index));
	}
	
	public void reorderSortColumnInfo(ISortColumnInfo[] sortColumnInfos) {
		ensureEditable();
		ChildList list = new ChildList();
		// A null array is treated as empty, so the children are reordered against an empty list.
		int length = (sortColumnInfos == null) ? 0 : sortColumnInfos.length;
		for (int i = 0; i < length; i++) {
			ISortColumnInfo object = sortColumnInfos[i];
			list.add(((ModelWrapperBase) object).getElement());
		}
		element.reorderChildren(list);
	}
	
	public int sortColumnInfoCount() {
		return element.childrenCount("SortColumnInfo");
	}
	
	public Iterator sortColumnInfoIterator() {
		return new ElementIterator(element.childIterator("SortColumnInfo"));
	}
	
	public ISortColumnInfo[] toSortColumnInfoArray() {
		ModelElement2[] childrenArray = element.toChildrenArray("SortColumnInfo");
		// A null children array yields null rather than an empty array.
		if (childrenArray == null) {
			return null;
		}
		int length = childrenArray.length;
		ISortColumnInfo[] wrappedArray = new ISortColumnInfo[length];
		for (int i = 0; i < length; i++) {
			wrappedArray[i] = (ISortColumnInfo) wrap(childrenArray[i]);
		}
		return wrappedArray;
	}
	
	public ISortColumnInfo createSortColumnInfo() {
		ensureEditable();
		return (ISortColumnInfo) wrap(element.createChild("SortColumnInfo"));
	}
	
	public ISortColumnInfo getSortColumnInfoByName(String name) {
		return (ISortColumnInfo) wrap(element.getChildByName("SortColumnInfo", name));
	}

}
