/*
 * Shows a change record as a lazily expanded tree node. getChildObjects gathers the record's
 * filtered child records. For an update it also gathers the filtered attributes and, when the
 * parent changed, a "Parent ID" marker. createChild turns each of these objects into a
 * ChangeTreeNode, AttributeTreeNode or ParentTreeNode. toString builds the label from a nickname,
 * the display name and the change type.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tree node that shows a change record with its child records, attributes and parent.
 */
class ChangeTreeNode extends LazyTreeNode {

	private final ChangeTree tree;
	private final ChangeRecord record;

	public ChangeTreeNode(ChangeTree tree, ChangeRecord record) {
		super();
		this.tree = tree;
		this.record = record;
		this.setUserObject(this.record);
	}

	protected ChangeNode createChild(Object object) {
		ChangeNode child;
		if (object instanceof ChangeRecord) {
			child = new ChangeTreeNode(this.tree, (ChangeRecord) object);
			return child;
		} else if (object instanceof ChangeAttribute) {
			child = new AttributeTreeNode(this.tree, (ChangeAttribute) object);
			return child;
		} else {
			// The "Parent ID" marker becomes a node with the current parent's nickname and the
			// parent record's Name value, either of which may be null. Any other unmatched object
			// yields null.
			if (object instanceof String && "Parent ID".equals(object)) {
				String objectDisplayName = null;
				String selectedText = null;
				ModelElement2 element = this.record.getElement();
				if (element != null) {
					ModelContainer parent = element.getParent();
					if (parent != null) {
						objectDisplayName = parent.getNickname();
					}
				}

				ChangeRecord parentRecord = this.record.getParentRecord();
				if (parentRecord != null) {
					selectedText = parentRecord.getValue("Name");
				}

				ParentTreeNode parentNode = new ParentTreeNode(this.tree, "Parent", objectDisplayName, selectedText);
				return parentNode;
			}

			return null;
		}
	}

	protected Object[] getChildObjects() {
		List childrenList = new ArrayList();
		ChangeRecord[] children = this.record.getChildren();
		ChangeRecord[] tempChildren = ChangeTree.filterRecords(this.tree, children);
		if (tempChildren != null) {
			childrenList.addAll(Arrays.asList(tempChildren));
		}

		// Only updates list attributes and a parent change; created and deleted records show child
		// records alone.
		if ('U' == this.record.getChangeType()) {
			ChangeAttribute[] attributes = this.record.getAttributes();
			if (attributes != null) {
				childrenList.addAll(Arrays.asList(ChangeTree.filterAttributes(this.tree, attributes)));
			}

			if (this.record.hasParentChange()) {
				childrenList.add("Parent ID");
			}
		}

		return childrenList.toArray();
	}

	public String toString() {
		String selectedText = null;
		switch (this.record.getChangeType()) {
			case 'A':
				selectedText = "(Create)";
				break;
			case 'D':
				selectedText = "(Delete)";
				break;
			case 'U':
				selectedText = "(Update)";
		}

		String objectDisplayName = "";
		String nickName = null;
		ModelElement2 element = this.record.getElement();
		if (element != null) {
			nickName = element.getNickname();
		} else if (this.record.getChangeType() == 'A') {
			ChangeAttribute nameAttribute = this.record.getAttribute("name");
			if (nameAttribute != null) {
				nickName = nameAttribute.getValue();
			}
		}

		// An empty nickname is skipped. For example, nickname "Order", display name "Class" and
		// type 'A' give "Order:Class (Create)". Other change types get no suffix.
		if (nickName != null && !"".equals(nickName)) {
			objectDisplayName = objectDisplayName + nickName + ":";
		}

		objectDisplayName = objectDisplayName + this.record.getDisplayName();
		if (selectedText != null) {
			objectDisplayName = objectDisplayName + " " + selectedText;
		}

		return objectDisplayName;
	}

	public ChangeRecord getRecord() {
		return this.record;
	}
}
