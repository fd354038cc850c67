/*
 * Shared string keys naming the ActionScript code detail kinds for classes, operations and
 * attributes.
 */
package app.ui;

public interface ActionScriptCodeDetailKeys
{
  public static final String CLASS_DETAIL_KEY = "ActionScriptClassCodeDetail";

  public static final String OPERATION_DETAIL_KEY = "ActionScriptOperationCodeDetail";

  public static final String ATTRIBUTE_DETAIL_KEY = "ActionScriptAttributeCodeDetail";
}
