package app.ui;

/**
 * Writes the attribute into an output string.
 */
public class FieldDeclarationWriter extends AttributeBase implements DescriptionProvider {
    FieldDeclarationWriter() {
    }

    /**
     * Describes the field in the source code.
     * 
     * @param context
     *            The describe context.
     * @return A string.
     */
    public String describeField(DescribeContext context) {
        StringBuffer buffer = new StringBuffer();

        // Each declaration starts on a new line, indented one level deeper than its owner.
        buffer.append("\n");
        buffer.append(TextIndent.indent(getIndentLevel(), context));

        if (isPublic()) {
            buffer.append("public ");
        } else if (isProtected()) {
            buffer.append("protected ");
        } else if (isPrivate()) {
            buffer.append("private ");
        }

        buffer.append(getType());
        buffer.append(" ");
        // Spaces and line breaks become underscores so the name stays one token, e.g. "order id"
        // becomes order_id.
        buffer.append(getName().replace(' ', '_').replace('\r', '_').replace('\n', '_'));
        buffer.append(";");

        return buffer.toString();
    }

    /**
     * One level deeper than the owner's depth, so a field of a depth 1 owner is indented 2 levels.
     */
    public int getIndentLevel() {
        return DepthUtil.depth(getOwnerElement()) + 1;
    }
}
