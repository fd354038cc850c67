/*
 * Repository property listener for a diagram view. It acts only on "nickname" changes, and only
 * while the view shows nicknames, and it sets the dirty flag on diagrams reached through the
 * repository's naming support.
 */
package app.ui;

import java.util.Iterator;

class NicknameChangeListener extends RepositoryPropertyAdapter {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    NicknameChangeListener(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    public void propertyChanged(ModelRepository2 _repository, String _propertyName, Object _oldValue, Object _newValue) {
        // a nickname change marks every diagram of every name model as dirty
        if ("nickname".equals(_propertyName) &&
                DiagramView.showsNicknames(diagramView)) {
            Iterator _nameModels = _repository.getNamingSupport().models();
            while (_nameModels.hasNext()) {
                NameModel _nameModel = (NameModel) _nameModels.next();

                Iterator _diagrams = _nameModel.diagrams();
                // A name model that returns null for its diagrams is skipped; changes to any other
                // property are ignored entirely.
                if (_diagrams != null) {
                    while (_diagrams.hasNext()) {
                        Diagram2 _diagram = (Diagram2) _diagrams.next();
                        _diagram.setDirty(true);
                    }
                }
            }
        }
    }
}
