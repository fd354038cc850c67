package app.ui;

/** "Create Else if" of a condition block's menu. */
class CreateElseIfListener extends CreateBlockListener {

    CreateElseIfListener(ConditionEditor editor) {
        // Category ELSE_IF also names the undo step "Create Else if".
        super(editor, DataNode.ELSE_IF);
    }
}
