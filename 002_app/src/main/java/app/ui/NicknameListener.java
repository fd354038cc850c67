/*
 * Watches a model repository and refreshes the owner controller only when a repository property
 * named nickname changes. Additions, changes, removals, moves and selections of model elements are
 * ignored.
 */
package app.ui;

class NicknameListener implements ModelListener {

        private final EditorController owner;

        NicknameListener(EditorController owner) {
            this.owner = owner;
        }

        public void modelAdded(ModelRepository source, ModelElement2 element) { 
            // ignore
        }

        public void modelChanged(ModelRepository source, ModelElement2 element) {
            // ignore
        }

        public void modelRemoved(ModelRepository source, ModelElement2 element) { 
            // ignore
        }

        public void propertyChanged(ModelRepository source, String name, Object oldValue, Object newValue) {
            // Putting the constant first means a null property name simply fails to match.
            if ("nickname".equals(name)) {
                owner.refresh();
            }
        }

        public void childMoved(ModelRepository source, ModelElement2 element, int oldIndex, int newIndex) { }

        public void modelSelected(ModelRepository project, ModelElement2 model) {
            // ignore
        }
    }
