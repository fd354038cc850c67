package app.ui;

/**
 * An element that declares the kind of value it is given and the values allowed (a tag
 * definition, for instance): where they are exactly true and false, its value shows as a check
 * box (ValueCellRenderer).
 */
public interface CheckValue {

    String TRUE_VALUE = ChoiceProperty.TRUE_VALUE;

    /** The kind of value, as TableCellValue.getType counts them. */
    int getValueType();

    String[] getChoices();

    /** True for a choice (kind 2) among exactly true and false. */
    static boolean isBooleanValue(int valueType, String[] choices, Object value) {
        // Kind 2 alone is not enough: the choices must also be exactly true and false. No default
        // value is passed.
        return valueType == 2 && ChoiceProperty.usesCheckBox(choices, null, value);
    }
}
