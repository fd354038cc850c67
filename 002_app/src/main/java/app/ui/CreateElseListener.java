package app.ui;

/** "Create Else" of a condition block's menu. */
class CreateElseListener extends CreateBlockListener {

    CreateElseListener(ConditionEditor editor) {
        // Category ELSE also names the undo step "Create Else".
        super(editor, DataNode.ELSE);
    }
}
