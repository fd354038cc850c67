package app.ui;

import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps the selection of diagrams, diagram elements and model elements consistent
 * between the diagram view and the diagram and model tree panes.
 */
class SelectionSyncHandler extends SelectionService {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    SelectionSyncHandler(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    /**
     * @return the component reported by the diagram view
     */
    public Component getComponent() {
        return diagramView.getFocusedComponent();
    }

    public void refreshDiagrams() {
        diagramView.getDiagramTree().refresh(false, false);
    }

    public void expandAll() {
        diagramView.expandAll();
    }

    public void collapseAll() {
        diagramView.collapseAll();
    }

    /**
     * Select the diagram in the diagram view and diagram tree
     *
     * @param _diagram the diagram
     */
    public void selectDiagram(Diagram2 _diagram) {
        // A single diagram goes through the array path, so it follows the same tree and pane
        // rules.
        selectDiagrams(new Diagram2[]{_diagram});
    }

    /**
     * Select the diagrams in the diagram view; the diagram tree is only updated directly
     * while it is not showing
     *
     * @param _diagrams diagrams to be selected
     */
    public void selectDiagrams(Diagram2[] _diagrams) {
        diagramView.selectDiagrams(_diagrams);
        // While the diagram pane is showing, only the view is told. The tree is selected directly
        // only when the pane is hidden.
        if (!diagramView.getDiagramPane().isShowing()) {
            diagramView.getDiagramPane().getTree().select(_diagrams);
        }

        // The pane comes to the front only if the tree ends up with a selection. An empty array or
        // unmatched diagrams leave the tabs as they are.
        if (diagramView.getDiagramPane().getTree().getSelectionCount() > 0) {
            PaneSwitcher.getInstance().show("diagramPane");
        }
    }

    /**
     * Select a diagram element
     *
     * @param _diagramElement the diagram element
     */
    public void selectDiagramElement(DiagramElement _diagramElement) {
        selectDiagramElements(new DiagramElement[]{_diagramElement});
    }

    /**
     * Select the diagram elements in the diagram view and diagram tree
     *
     * @param _diagramElements the diagram elements
     */
    public void selectDiagramElements(DiagramElement[] _diagramElements) {
        diagramView.selectDiagramElements(_diagramElements);

        // Same rule as for diagrams: the tree is touched directly only while its pane is hidden.
        if (!diagramView.getDiagramPane().isShowing()) {
            //select the corresponding elements in the diagram tree pane
            diagramView.getDiagramPane().getTree().select(_diagramElements);
        }

        // Brought to the front only when something in the diagram tree is selected.
        if (diagramView.getDiagramPane().getTree().getSelectionCount() > 0) {
            PaneSwitcher.getInstance().show("diagramPane");
        }
    }

    /**
     * Select the diagram in the model tree
     *
     * @param _diagrams the diagram
     */
    public void selectDiagramInModel(Diagram2 _diagrams) {
        selectDiagramsInModel(new Diagram2[]{_diagrams});
    }

    /**
     * Select the diagrams in the model pane; the model tree is only updated directly
     * while it is not showing
     *
     * @param _diagrams the diagrams
     */
    public void selectDiagramsInModel(Diagram2[] _diagrams) {
        diagramView.selectDiagramsInModel(_diagrams);
        // The model tree is selected directly only while the model pane is hidden.
        if (!diagramView.getMelveLor().isShowing()) {
            diagramView.getMelveLor().getTree().select(_diagrams);
        }

        // With no selection in the model tree, the model pane is not promoted.
        if (diagramView.getMelveLor().getTree().getSelectionCount() > 0) {
            PaneSwitcher.getInstance().show("melveLor");
        }
    }

    /**
     * Select a model element
     *
     * @param _modelElement the model element
     */
    public void selectModelElement(ModelElement2 _modelElement) {
        selectModelElements(new ModelElement2[]{_modelElement});
    }

    /**
     * Select model elements in the model tree
     *
     * @param _modelElements the model elements
     */
    public void selectModelElements(ModelElement2[] _modelElements) {
        diagramView.selectModelElements(_modelElements);

        // Same rule as selectDiagramsInModel: the tree is selected directly only while its pane is
        // hidden.
        if (!diagramView.getMelveLor().isShowing()) {
            diagramView.getMelveLor().getTree().select(_modelElements);
        }
        //promote the selected tab then
        if (diagramView.getMelveLor().getTree().getSelectionCount() > 0) {
            PaneSwitcher.getInstance().show("melveLor");
        }
    }

    /**
     * Clear the tree selections and select by the given string in the main frame
     *
     * @param _select the select string
     */
    public void select(String _select) {
        // Both tree selections are cleared first, so selecting by string does not add to what was
        // selected before.
        diagramView.getDiagramPane().clearSelection();
        diagramView.getMelveLor().resetSelection();
        DiagramView.mainFrameOf(diagramView).select(_select);
    }

    /**
     * @param _project the project whose model repository is repaired
     */
    public void repairProject(Project2 _project) {
        ModelRepairer.repair(_project.getModelRepository(), true);
    }

    public void checkProject(Project2 _project) {
        ModelChecker.check(_project.getModelRepository());
    }

    /**
     * Merges all bookmark folders of the project into the first one
     */
    public void mergeBookmarkFolders(Project2 _project) {
        // Folders are taken in the repository's iteration order. The first one returned becomes
        // the target, and every later one is emptied into it. The emptied folders themselves stay
        // in the repository.
        ModelRepository2 _modelRepository = _project.getModelRepository();
        Iterator _bookmarkFolders = _modelRepository.iterate("BookmarkFolder");
        // When there are no bookmark folders, there is nothing to merge.
        if (_bookmarkFolders == null) {
            return;
        }
        BookmarkFolder _grantBookmarkFolder = null;
        //the first folder receives the others
        while (_bookmarkFolders.hasNext()) {
            BookmarkFolder _currentBookmarkFolder = (BookmarkFolder) _bookmarkFolders.next();
            if (_grantBookmarkFolder == null) {
                _grantBookmarkFolder = _currentBookmarkFolder;
            } else {
                SharedModelList _grantSharedModelList = _grantBookmarkFolder.getSharedModels();
                SharedModelList _childSharedModelList = _currentBookmarkFolder.getSharedModels();
                //now merge the shared models, numbering clashing names
                SharedModel[] _childSharedModels = _childSharedModelList.toArray();
                for (int i = 0; i < _childSharedModels.length; i++) {
                    // Each model is taken out of the source list before being added, so it is
                    // never in both lists.
                    _childSharedModelList.remove(_childSharedModels[i]);
                    String _sharedModelName = _childSharedModels[i].getName();
                    int _index = 1;
                    // Suffixes start at 2. With A and A2 already in the target, an incoming A
                    // becomes A3. The suffix is always appended to the original name, not to the
                    // last attempt.
                    while (_grantSharedModelList.find(_sharedModelName) != null) {
                        _sharedModelName = _childSharedModels[i].getName() + (++_index);
                    }
                    // A model is renamed only when a clash was found. Otherwise the index stays at
                    // 1.
                    if (_index > 1) {
                        _childSharedModels[i].setName(_sharedModelName);
                    }
                    _grantSharedModelList.add(_childSharedModels[i]);
                }
                //now move the child bookmark folders
                ModelElement2[] _currentMoveChilds = _currentBookmarkFolder.toChildrenArray("BookmarkFolder");
                if (_currentMoveChilds != null) {
                    for (int i = 0; i < _currentMoveChilds.length; i++) {
                        // Each subfolder is detached from the source, then merged into the target
                        // by its name.
                        _currentBookmarkFolder.removeChild(_currentMoveChilds[i]);
                        mergeBookmarkFolder(_grantBookmarkFolder, (BookmarkFolder) _currentMoveChilds[i]);
                    }
                }
            }
        }
    }

    /**
     * Merges one detached folder into a target by name. If the target has no child folder of that
     * name, the folder is attached unchanged. Otherwise its shared models and subfolders move into
     * the same-named child, recursively to any depth.
     */
    private void mergeBookmarkFolder(BookmarkFolder metadataFolder, BookmarkFolder _currentMoveChild) {
        BookmarkFolder _metaDataFolder = (BookmarkFolder) metadataFolder.getChildByName("BookmarkFolder", _currentMoveChild.getName());
        if (_metaDataFolder == null) {
            metadataFolder.addChild(_currentMoveChild);
        } else {
            SharedModelList _grantSharedModelList = _metaDataFolder.getSharedModels();
            SharedModelList _childSharedModelList = _currentMoveChild.getSharedModels();
            //now merge the shared models, numbering clashing names
            SharedModel[] _childSharedModels = _childSharedModelList.toArray();
            // Same renaming rule as in mergeBookmarkFolders: a clashing name gets 2, 3 and so on
            // appended.
            for (int i = 0; i < _childSharedModels.length; i++) {
                _childSharedModelList.remove(_childSharedModels[i]);
                String _sharedModelName = _childSharedModels[i].getName();
                int _index = 1;
                while (_grantSharedModelList.find(_sharedModelName) != null) {
                    _sharedModelName = _childSharedModels[i].getName() + (++_index);
                }
                if (_index > 1) {
                    _childSharedModels[i].setName(_sharedModelName);
                }
                _grantSharedModelList.add(_childSharedModels[i]);
            }
            //now move the child bookmark folders
            ModelElement2[] _currentMoveChilds = _currentMoveChild.toChildrenArray("BookmarkFolder");
            if (_currentMoveChilds != null) {
                for (int i = 0; i < _currentMoveChilds.length; i++) {
                    _currentMoveChild.removeChild(_currentMoveChilds[i]);
                    mergeBookmarkFolder(_metaDataFolder, (BookmarkFolder) _currentMoveChilds[i]);
                }
            }
        }
    }

    /**
     * Updates the BPMN ids of the given diagrams and model elements
     *
     * @param _project     project
     * @param _diagrams    Source diagrams
     * @param _destination model elements
     */
    public void updateBpmnIds(Project2 _project, Diagram2[] _diagrams, ModelElement2[] _destination) {

        // Diagrams and their BPMN ids go into parallel vectors, so index i in one matches index i
        // in the other.
        Vector _diagramList = new Vector();
        Vector _diagramListBpids = new Vector();
        // A null array counts as empty.
        if (_diagrams != null) {
            for (int i = 0; i < _diagrams.length; i++) {
                if (BpidManager.isBpmnDiagramType(_diagrams[i].getDiagramType())) {
                    _diagramList.add(_diagrams[i]);
                    _diagramListBpids.add(_diagrams[i].getBpmnId());
                }
            }
        }

        Vector _modelList = new Vector();
        Vector _modelListBpids = new Vector();
        if (_destination != null) {
            for (int i = 0; i < _destination.length; i++) {
                if (BpidManager.isBpmnModelType(_destination[i].getModelType())) {
                    _modelList.add(_destination[i]);
                    // The model's id is read from its bpmnId property as a string.
                    _modelListBpids.add(_destination[i].getModelPropertyAsString("bpmnId"));
                }
            }
        }

        // The updater is called once for both groups, and only when at least one BPMN diagram or
        // model element was found. Either pair of arrays may be empty.
        if (!_diagramList.isEmpty() || !_modelList.isEmpty()) {
            Diagram2[] _diagramParam = new Diagram2[_diagramList.size()];
            _diagramList.toArray(_diagramParam);
            String[] _diagramBpidParam = new String[_diagramListBpids.size()];
            _diagramListBpids.toArray(_diagramBpidParam);

            ModelElement2[] _modelParam = new ModelElement2[_modelList.size()];
            _modelList.toArray(_modelParam);
            String[] _modelBpidParam = new String[_modelListBpids.size()];
            _modelListBpids.toArray(_modelBpidParam);

            ModelUpdater.updateBpmnIds(_project, _modelParam, _modelBpidParam,
                    _diagramParam, _diagramBpidParam);
        }
    }

    /**
     * Update the requirement ids of the model elements
     *
     * @param project
     * @param _sourceDiagrams
     * @param _selectedObjects
     */
    public void updateRequirementIds(Project2 project, Diagram2[] _sourceDiagrams,
                  ModelElement2[] _selectedObjects) {
        project.getModelRepository();
        Vector selectedModelList = new Vector();
        Vector selectedBpmnReqIdList = new Vector();
        if (_selectedObjects != null) {
            // One context is built per call and shared by every check in the loop.
            RequirementContext requirementContext = new RequirementContext(project);
            for (int i = 0; i < _selectedObjects.length; i++) {
                if (RequirementIdManager.hasRequirementId(project, _selectedObjects[i], requirementContext)) {
                    selectedModelList.add(_selectedObjects[i]);
                    // The cast holds only for elements that pass hasRequirementId.
                    selectedBpmnReqIdList.add(((RequirementElement) _selectedObjects[i]).getRequirementId());
                }
            }
        }

        // When no selected element has a requirement id, the updater is not called.
        if (!selectedModelList.isEmpty()) {

            ModelElement2[] modelParam = new ModelElement2[selectedModelList.size()];
            selectedModelList.toArray(modelParam);
            String[] reqIdParam = new String[selectedBpmnReqIdList.size()];
            selectedBpmnReqIdList.toArray(reqIdParam);

            ModelUpdater.updateRequirementIds(project, modelParam, reqIdParam);
        }
    }

    /**
     * Update the ids of use case model elements
     *
     * @param _project         project
     * @param _sourceDiagrams  Source diagrams
     * @param _selectedObjects selected object
     */
    public void updateUseCaseIds(Project2 _project, Diagram2[] _sourceDiagrams,
                  ModelElement2[] _selectedObjects) {
        Vector _modelList = new Vector();
        Vector _modelListBpids = new Vector();
        if (_selectedObjects != null) {
            for (int i = 0; i < _selectedObjects.length; i++) {
                // Only use case types are collected. Their ids are read through the DiagramContext
                // cast, and other elements are not passed on.
                if (UseCaseIdManager.isUseCaseType(_selectedObjects[i].getModelType())) {
                    _modelList.add(_selectedObjects[i]);
                    _modelListBpids.add(((DiagramContext) _selectedObjects[i]).getUseCaseId());
                }
            }
        }

        if (!_modelList.isEmpty()) {

            ModelElement2[] _modelParam = new ModelElement2[_modelList.size()];
            _modelList.toArray(_modelParam);
            String[] _modelBpidParam = new String[_modelListBpids.size()];
            _modelListBpids.toArray(_modelBpidParam);

            ModelUpdater.updateUseCaseIds(_project, _modelParam, _modelBpidParam);
        }
    }

    /**
     * Update the ids of actor model elements
     *
     * @param _project         project
     * @param _sourceDiagrams  Source diagrams
     * @param _selectedObjects selected object
     */
    public void updateActorIds(Project2 _project, Diagram2[] _sourceDiagrams,
                  ModelElement2[] _selectedObjects) {

        Vector _modelList = new Vector();
        Vector _modelListBpids = new Vector();
        if (_selectedObjects != null) {
            for (int i = 0; i < _selectedObjects.length; i++) {
                // Only actor types are collected, and each actor id stays at the same index as its
                // element.
                if (ActorManager.isActorType(_selectedObjects[i].getModelType())) {
                    _modelList.add(_selectedObjects[i]);
                    _modelListBpids.add(((ActorElement) _selectedObjects[i]).getActorId());
                }
            }
        }

        if (!_modelList.isEmpty()) {

            ModelElement2[] _modelParam = new ModelElement2[_modelList.size()];
            _modelList.toArray(_modelParam);
            String[] _modelBpidParam = new String[_modelListBpids.size()];
            _modelListBpids.toArray(_modelBpidParam);

            ModelUpdater.updateActorIds(_project, _modelParam, _modelBpidParam);
        }
    }

    /**
     * Update the ids of business rule model elements
     *
     * @param _project          project
     * @param _sourceDiagrmas   source diagram array
     * @param _selectedElements selected elements
     */
    public void updateBusinessRuleIds(Project2 _project, Diagram2[] _sourceDiagrmas,
                  ModelElement2[] _selectedElements) {
        Vector _modelList = new Vector();
        Vector _modelListBpms = new Vector();
        if (_selectedElements != null) {
            for (int i = 0; i < _selectedElements.length; i++) {
                // Only business rule types are collected. Rule ids stay parallel to their
                // elements.
                if (BusinessRuleIdManager.isBusinessRuleType(_selectedElements[i].getModelType())) {
                    _modelList.add(_selectedElements[i]);
                    _modelListBpms.add(((BusinessRuleElement) _selectedElements[i]).getRuleId());
                }
            }
        }

        if (!_modelList.isEmpty()) {

            ModelElement2[] _modelParam = new ModelElement2[_modelList.size()];
            _modelList.toArray(_modelParam);
            String[] _bpmsParam = new String[_modelListBpms.size()];
            _modelListBpms.toArray(_bpmsParam);

            ModelUpdater.updateBusinessRuleIds(_project, _modelParam, _bpmsParam);
        }
    }
}
