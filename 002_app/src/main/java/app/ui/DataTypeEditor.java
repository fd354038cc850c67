/*
 * Edits the type of a tagged value definition through named choices, each mapped to an integer
 * kind from 0 to 6. Boolean is not a kind of its own: it is kind 2, an enumeration whose values
 * form a boolean pair. getSelectedChoice derives the name from the target's kind and values.
 * setSelectedChoice changes the type, the enumeration values and the default inside one "Edit
 * Type" transaction. A static id set, shared by all instances, keeps a boolean pair that was
 * switched to Enumeration showing as Enumeration.
 */
package app.ui;

import java.util.HashSet;

public class DataTypeEditor extends ChoicePropertyEditor {

	private static final String[] typeNames = { "Text",
			"Multi-line Text", "Model Element", "Enumeration", "HTML Text",
			"Integer", "Floating Point Number" };
	/**
	 * Parallel to typeNames: typeNames[i] has kind typeIndexes[i], so "Multi-line Text" at
	 * position 1 is kind 4.
	 */
	private static final int[] typeIndexes = { 0, 4, 1, 2, 3, 5, 6 };
	/**
	 * The choice list offered to the user differs from typeNames: it has Boolean and no HTML Text.
	 */
	private static final String[] booleanTypeNames = { "Text",
			"Multi-line Text", "Model Element", "Enumeration", "Integer",
			"Floating Point Number", "Boolean" };

	// ids of elements that were explicitly switched to "Enumeration" although
	// their enumeration values form a boolean pair
	private static HashSet markedIds;

	/** The name of a tagged value kind (TypeCellEditor, the type column of TaggedValuePanel). */
	static String nameOf(int kind) {
		// Linear search by kind; for example, nameOf(4) stops at i = 1 and returns "Multi-line
		// Text".
		for (int i = 0; i < typeIndexes.length; i++) {
			if (typeIndexes[i] == kind)
				return typeNames[i];
		}
		// An unknown kind, such as 9, falls back to "Text".
		return typeNames[0];
	}

	/** The kinds in the order their names are offered. */
	static int[] kinds() {
		// Returns a copy, so callers cannot reorder the shared static array.
		return typeIndexes.clone();
	}

	@Override
	protected String[] getTypeNames() {
		return typeNames;
	}

	@Override
	protected int[] getTypeIndexes() {
		return typeIndexes;
	}

	@Override
	public String[] getChoices() {
		return booleanTypeNames;
	}

	@Override
	public String getSelectedChoice() {
		if (target instanceof TaggedValueDefinition) {
			TaggedValueDefinition item = (TaggedValueDefinition) target;
			int kind = item.getType();
			if (kind == 0)
				return "Text";
			else if (kind == 1)
				return "Model Element";
			else if (kind == 2) {
				// A marked element reports Enumeration even when its values are a boolean pair.
				if (TaggedValueDefinition.isBooleanEnumeration(item.getEnumerationValues())
						&& !isMarked(item))
					return "Boolean";
				else
					return "Enumeration";
			} else if (kind == 3)
				return "HTML Text";
			else if (kind == 4)
				return "Multi-line Text";
			else if (kind == 5)
				return "Integer";
			else if (kind == 6)
				return "Floating Point Number";
		}
		return "Text";
	}

	@Override
	public void setSelectedChoice(String text) {
		if (target instanceof TaggedValueDefinition) {
			TaggedValueDefinition item = (TaggedValueDefinition) target;
			// Returns without opening a transaction when the chosen name is the current one.
			if (getSelectedChoice().equals(text)) {
				return;
			}
			int kind = item.getType();
			boolean isMarked = false;
			String defaultValue = null;
			int newType = -1;
			if ("Text".equals(text)) {
				newType = 0;
			} else if ("Model Element".equals(text)) {
				newType = 1;
			} else if ("Enumeration".equals(text)) {
				newType = 2;
				// Choosing Enumeration on a boolean pair marks the element, and the value and
				// default updates below are skipped.
				isMarked = TaggedValueDefinition.isBooleanEnumeration(item.getEnumerationValues());
			} else if ("Boolean".equals(text)) {
				newType = 2;
				defaultValue = TaggedValueDefinition.BOOLEAN_DEFAULT;
			} else if ("HTML Text".equals(text)) {
				newType = 3;
			} else if ("Multi-line Text".equals(text)) {
				newType = 4;
			} else if ("Integer".equals(text)) {
				newType = 5;
				defaultValue = "0";
			} else if ("Floating Point Number".equals(text)) {
				newType = 6;
				defaultValue = "0.0";
			}
			// This runs for every name, including unknown ones, so any choice other than
			// Enumeration on a boolean pair clears the mark.
			setMarked(item, isMarked);
			if (newType != -1) {
				Transaction trxn = Transaction.create();
				trxn.setName("Edit Type");
				trxn.recordChange(item, "type");
				item.setType(newType);
				// For example, Integer sets type 5 and default "0", while Text, Model Element,
				// HTML Text and Multi-line Text set a null default.
				if (!isMarked) {
					if ("Boolean".equals(text)) {
						trxn.recordChange(item, "enumerationValues");
						item.setEnumerationValues(new String[] {
								TaggedValueDefinition.BOOLEAN_ALTERNATE,
								TaggedValueDefinition.BOOLEAN_DEFAULT }, item
								.getModelRepository());
					} else if (kind == 2) {
						// Leaving kind 2 for anything but Boolean drops the value list, recorded
						// under enumerationValues.
						trxn.recordChange(item, "enumerationValues");
						item.setValueList((ValueList) null);
					}
					trxn.recordChange(item, "defaultValue");
					item.setDefaultValue(defaultValue);
				}
				trxn.commit();
			}
		}
	}

	public void setMarked(TaggedValueDefinition element,
			boolean isMarked) {
		String id = element.getId();
		if (isMarked) {
			// Created lazily on the first mark and never reset to null.
			if (markedIds == null)
				markedIds = new HashSet();
			markedIds.add(id);
		} else if (markedIds != null)
			markedIds.remove(id);
	}

	public static boolean isMarked(TaggedValueDefinition element) {
		return markedIds != null && markedIds.contains(element.getId());
	}
}
