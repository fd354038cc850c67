/*
 * Adapts a project frame to the plugin host interface. It answers each host call by delegating to
 * the frame, its workspace, navigator or file resolver, or to shared singletons. Several answers
 * depend on the frame's active component or on editor-only mode, which swaps the frame for the
 * application's main component. Its only mutable state is a word list built on the first getWords
 * call and reused after that.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.text.JTextComponent;

/**
 * Exposes services of the project frame through the plugin host interface.
 */
class MainFrameAdapter extends PluginHost {
    /**
     * the owning project frame
     */
    private final ProjectFrame projectFrame;

    /**
     * word list, created on first use
     */
    private WordList wordList;

    /*default*/
    MainFrameAdapter(ProjectFrame projectFrame) {
        this.projectFrame = projectFrame;

        // Stays null until getWords first runs; nothing else assigns it.
        wordList = null;
    }

    public void showMessages() {
        projectFrame.getWorkspace().getMessageArea().show();
    }

    public boolean isMessagePaneVisible() {
        boolean _result = false;

        Component _component = projectFrame.getActiveComponent();
        if (_component instanceof PaneContainer) {
            // Visible means the container reports "MessagePane" as not collapsed; any other active
            // component gives false.
            _result = !((PaneContainer) _component).isPaneCollapsed("MessagePane");
        }

        return _result;
    }

    public Component createCommandComponent(PluginCommand _command) {
        // Needs an open current project, because its model repository is read without a null
        // check.
        Component _result = CommandComponentFactory.getInstance().createComponent(_command,
                projectFrame.getCurrentProject().getModelRepository(),
                new CommandCallback(this));

        return _result;
    }

    public JTextComponent createTextField(boolean _readOnly, Project2 _project) {
        ProjectTextField _entry = new ProjectTextField(_project, null);
        _entry.setReadOnly(_readOnly);
        return _entry;
    }

    /**
     * The entry must be a ProjectTextField, as made by createTextField; any other component raises
     * ClassCastException.
     */
    public void setFieldText(JTextComponent _entry, String _text, boolean _forced) {
        ((ProjectTextField) _entry).setText(_text);
    }

    public void showDiagram(DiagramReference _diagram) {
        projectFrame.showDiagram(_diagram);
    }

    public void commitEditing() {
        EditorPane _current = projectFrame.getWorkspace().getDiagramTree().getActiveEditor();
        // Only a text editor pane has its editor committed; a null editor or any other pane is
        // skipped.
        if (_current instanceof TextEditorPane) {
            ((TextEditorPane) _current).getEditor().commit();
        }
    }

    public String resolveFile(File _external) {
        String _result;

        _result = ProjectFrame.fileResolverOf(projectFrame).resolve(_external);

        return _result;
    }

    public void showDiagrams(Diagram2[] _diagrams) {
        projectFrame.showDiagrams(_diagrams);
    }

    public Component getDialogParent() {
        Component _component = null;

        if (AppMode.getInstance().isEditorOnly()) {
            _component = AppContext.getInstance().getMainComponent();
        } else {
            _component = projectFrame.getActiveComponent();
        }
        return _component;
    }

    public String[] getWords() {
        String[] _result = null;

        if (wordList == null) {
            wordList = new WordList();
        }
        _result = wordList.getWords();

        return _result;
    }

    public Diagram2[] findDiagrams(DiagramQuery _request) {
        return DiagramFinder.find(_request.owner,
                _request.diagramType, _request.folder, _request.name,
                _request.includeChildren, _request.filter);
    }

    public Diagram2[] chooseDiagrams(DiagramSelectionRequest _request) {
        Diagram2[] _result = null;

        DiagramChooser _dtPanel = new DiagramChooserPanel(_request.project,
                _request.filter.getTypes());
        ChooserCustomizer _breadCrumb = _request.customizer;
        // Without a customizer the chooser is shown as created. With one, the customizer is
        // installed on the tree and then given the tree model's root and selection, plus a new
        // filter bound to the frame.
        if (_breadCrumb != null) {
            _breadCrumb.install(_dtPanel.getTree());

            ChooserTreeModel _fontMetrics = _dtPanel.getTreeModel();
            _breadCrumb.customize(_dtPanel,
                    _fontMetrics.getRoot(),
                    _fontMetrics.getSelection(),
                    new ChooserFilter(projectFrame, null));
        }

        DialogParent _selectPane =
                DialogParent.create(_request.parent, true);
        _dtPanel.setTitle(Localizer.getInstance().localize("Select Diagram"));
        _selectPane.setContent(_dtPanel);

        // Only a showDialog result of 0 returns the chooser's selected diagrams; any other result
        // returns null.
        if (_selectPane.showDialog() == 0) {
            _result = _dtPanel.getSelectedDiagrams();
        }

        return _result;
    }

    public void openDiagram(Project2 _project, Diagram2 _diagram) {
        // The parent comes from getDialogParent, so it follows the same editor-only rule.
        projectFrame.getDiagramNavigator().open(getDialogParent(),
                _project, _diagram);
    }

    public NamedValues[] getNamedValueLists() {
        NamedValues[] _result = null;

        // Copies each entry's name and values into a NamedValues at the same index. A null entry
        // array returns null, and an empty one returns an empty array.
        ListEntry[] _listItems = ListProvider.getEntries((byte) 0);
        if (_listItems != null) {
            int _length = _listItems.length;
            _result = new NamedValues[_length];
            for (int i = 0; i < _length; i++) {
                NamedValues _item = new NamedValues();
                _item.setName(_listItems[i].getName());
                _item.setValues(_listItems[i].getValues());
                _result[i] = _item;
            }
        }

        return _result;
    }

    /**
     * Static accessor that gives code in this package the wrapped frame.
     */
    static ProjectFrame frameOf(MainFrameAdapter adapter) {
        return adapter.projectFrame;
    }
}
