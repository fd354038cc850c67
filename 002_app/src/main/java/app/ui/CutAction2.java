/*
 * Cut action for a description pane. performAction copies the selection to the clipboard and, when
 * something was copied, hands it to applyCut. applyCut works in two phases: first on session-model
 * copies of the nodes, which it commits with apply(), then on the live shapes, whose changes are
 * gathered into one CompoundEdit on the pane's EditHistory. Depending on which fields were copied,
 * a cut either removes whole nodes and moves their non-note children up into the old parent, or
 * only blanks the copied text fields. collectCutShape removes one shape and records its undo edit
 * and the pane that needs relayout.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;

public class CutAction2 extends ActionBase2
{

    public CutAction2( DescriptionPane panel )
    {
        super( panel );
    }

    /**
     * Availability depends only on the pane; the controls and the clicked component are ignored.
     */
    @Override
    public boolean isAvailableFor( InlineEditorControls controls,
            JComponent clicked, DescriptionPane panel )
    {
        return panel.canCut();
    }

    @Override
    public boolean performAction( InlineEditorControls controls,
            JComponent clicked )
    {
        // When the pane is not active nothing is cut, yet true is still returned, as for a
        // successful cut.
        if ( !isPaneActive() )
        {
            return true;
        }
        DescriptionPane panel = getPane();
        ClipboardSelection content = getClipboard().copy( panel );
        // A null copy means nothing was copied, so the clipboard is cleared and false returned.
        if ( content != null )
        {
            applyCut( true, content, panel, controls, clicked );
            return true;
        }
        getClipboard().clear();
        return false;
    }

    /**
     * notifyRecorder decides whether ChangeRecorder.record is called; clickedShape and
     * clickedTextField are the starting focus, stored in the CompoundEdit next to the focus target
     * chosen after the cut.
     */
    static void applyCut( boolean notifyRecorder, ClipboardSelection data,
            DescriptionPane panel, InlineEditorControls clickedShape,
            JComponent clickedTextField )
    {
        ShapeEngine engine = panel.getEngine();
        SessionModel sessionModel = null;
        ContainerShape2 container = panel.getContainer();
        // A whole-node cut (useNotes) needs every copied field: nickname, name and description
        // when the engine has extra fields, only the nickname otherwise. Any other combination
        // just blanks the copied fields.
        boolean useNotes = false;
        // Without a container there is no session model: the model phase is skipped, sessionModel
        // stays null and no layout constraints are collected later.
        if ( container != null )
        {
            sessionModel = container.getSessionModel();
            if ( engine.hasExtraFields() )
            {
                useNotes = data.withNickname && data.withName && data.withDescription;
            }
            else
            {
                useNotes = data.withNickname;
            }

            // removeDuplicates may return null; count is then 0 and the model phase goes straight
            // to apply().
            SelectionEntry[] sortedShapes = PasteAction.removeDuplicates( data.items );
            int count = sortedShapes == null ? 0 : sortedShapes.length;

            if ( count > 0 )
            {
                // Children promoted from every removed node are inserted into the first entry's
                // parent, starting at the first entry's position.
                DataNode oldParent = sessionModel
                        .resolve( sortedShapes[0].node.getParent() );
                int oldIndex = oldParent
                        .indexOf( sessionModel.resolve( sortedShapes[0].node ) );
                DataNode[] models = new DataNode[count];

                // Entries are processed from last to first.
                for ( int i = count - 1; i >= 0; i-- )
                {
                    InlineEditorControls shape2 = sortedShapes[i].shape;
                    DataNode model = sessionModel
                            .resolve( shape2.stateMachine );

                    if ( useNotes )
                    {
                        ShapeUtil.beforeCut( model, false );
                        models[i] = sessionModel
                                .resolve( shape2.stateMachine
                                        .getParent() );
                        // The node is detached from its own parent, which models[i] holds and
                        // which need not be oldParent.
                        models[i].removeChild( model );

                        if ( model.getChildCount() > 0 )
                        {
                            DataNode[] childs = model.getChildren();
                            int insertAt = oldIndex;
                            // Non-note children move up into the old parent from oldIndex onwards,
                            // keeping their order; notes stay with the removed node.
                            for ( int j = 0, n = childs.length; j < n; j++ )
                            {
                                if ( !childs[j].isNote() )
                                {
                                    DataNode.changeParent( oldParent, childs[j],
                                            insertAt++, true );
                                }
                            }
                        }
                    }
                    else
                    {
                        // Field-only cut: the node stays in the model, and only the copied fields
                        // are set to null.
                        ShapeUtil.beforeCut( model, true );

                        if ( data.withNickname )
                        {
                            model.setNickname2( null );
                        }
                        if ( data.withName )
                        {
                            model.setName2( null );
                        }
                        if ( data.withDescription )
                        {
                            model.setDescription( null );
                        }
                    }
                }
            }
            // If the session model does not accept the changes, applyCut returns before touching
            // any shape, the recorder or the undo history.
            if ( !sessionModel.apply() )
            {
                return;
            }
        }

        if ( notifyRecorder )
        {
            ChangeRecorder.record( data, panel );
        }

        engine.stopEditing();

        final EditHistory undoManager = panel.getEditHistory();
        // Undo recording is suspended so the single shape changes below are not recorded one by
        // one; they are collected in undoList and added as one CompoundEdit. The finally block
        // makes sure recording resumes even if a step throws.
        final Object mark = undoManager.suspend();
        try
        {
            // scroll starts at the clicked shape and field and is moved to the shape that should
            // get focus after the cut.
            ClipboardState scroll = new ClipboardState();
            scroll.set( clickedShape, clickedTextField );

            InlineEditorControls shape;
            int oldIndex;
            // Same rule as useNotes, so both phases choose the same kind of cut.
            boolean useNotes2 = false;
            if ( engine.hasExtraFields() )
            {
                useNotes2 = data.withNickname && data.withName && data.withDescription;
            }
            else
            {
                useNotes2 = data.withNickname;
            }

            // Focus goes to the shape after the last selected item; failing that, to the one
            // before the first item; if neither exists, it stays at the clicked position.
            SelectionEntry selItem = data.items[data.items.length - 1];
            ConnectionPoint selParent = engine.findNext(
                    selItem.shape, selItem.shape.editor );
            if ( selParent != null )
            {
                scroll.set( selParent.shape,
                        selParent.component );
            }
            else
            {
                selItem = data.items[0];
                selParent = engine.findPrevious(
                        selItem.shape, selItem.shape.editor );
                if ( selParent != null )
                {
                    scroll.set( selParent.shape,
                            selParent.component );
                }
            }

            SelectionEntry[] sortedShapes = PasteAction.removeDuplicates( data.items );
            int count = sortedShapes == null ? 0 : sortedShapes.length;

            ArrayList undoList = new ArrayList();
            ArrayList panelList = new ArrayList();
            DataNode oldParent = null;
            if ( useNotes2 )
            {
                // This phase uses the live node tree, not the session model's resolved copies.
                oldParent = sortedShapes[0].node.getParent();
                oldIndex = oldParent.indexOf( sortedShapes[0].node );

                for ( int i = count - 1; i >= 0; i-- )
                {
                    shape = sortedShapes[i].shape;
                    DataNode model = shape.stateMachine;

                    if ( model.getChildCount() > 0 )
                    {
                        DataNode[] childs = model.getChildren();
                        // Children are walked from last to first. Note children are removed
                        // together with their shapes through collectCutShape; the other children
                        // get a ModelNodeEdit for undo and are moved to oldParent at oldIndex.
                        for ( int j = childs.length - 1; j >= 0; j-- )
                        {
                            DataNode noteModel = childs[j];

                            if ( noteModel.isNote() )
                            {
                                // Note shapes are looked up in the container's pane rather than in
                                // panel; passing that pane to collectCutShape adds it to panelList
                                // for relayout.
                                if ( container != null && container.getPane() != null )
                                {
                                    InlineEditorControls noteShape = container
                                            .getPane().getEngine()
                                            .findShape( noteModel );
                                    if ( noteShape != null )
                                    {
                                        collectCutShape( noteShape,
                                                container.getPane(), true,
                                                undoList,
                                                panelList, scroll );
                                    }
                                }
                            }
                            else
                            {
                                undoList.add( new ModelNodeEdit(
                                        noteModel, noteModel.getParent(),
                                        j, oldParent, oldIndex, panel ) );
                                DataNode.changeParent( oldParent,
                                        childs[j], oldIndex, true );
                            }
                        }
                    }
                    // The selected shape itself is removed only after its children have been
                    // handled.
                    collectCutShape( shape, panel, false, undoList,
                            panelList, scroll );
                }
            }
            else
            {
                // Field-only cut: each shape is snapshotted into a RemoveShapeEdit before its
                // copied fields are blanked, then redrawn through the shape updater.
                for ( int i = 0; i < count; i++ )
                {
                    shape = sortedShapes[i].shape;
                    ShapeSnapshot shell = ShapeUtil
                            .snapshot( shape, true, panel );
                    undoList.add( new RemoveShapeEdit( panel, shape,
                            shell, data.withNickname, data.withName, data.withDescription ) );

                    if ( data.withNickname )
                    {
                        shape.editor.setText( "" );
                    }
                    if ( data.withName )
                    {
                        shape.headerArea.setText( "" );
                    }
                    if ( data.withDescription )
                    {
                        shape.footerArea.setText( "" );
                    }
                    panel.getShapeUpdater().update( shape );
                }
            }

            LayoutConstraint[] oldConstraints = null;
            // Constraints are collected only when a container exists; otherwise the CompoundEdit
            // receives null.
            if ( sessionModel != null )
            {
                oldConstraints = sessionModel.collectConstraints( container );
            }

            // Each pane touched by collectCutShape is laid out once, however many shapes were
            // removed from it.
            for ( Iterator iterator = panelList.iterator(); iterator.hasNext(); )
            {
                DescriptionPane panel2 = (DescriptionPane) iterator
                        .next();
                panel2.getEngine().relayout();
                panel2.getCanvas().doLayout();
            }

            final ElementTreeListener[] editArray = new ElementTreeListener[undoList
                    .size()];
            undoList.toArray( editArray );
            // Recording is resumed before addEdit so that the CompoundEdit itself is recorded.
            undoManager.resume( mark );

            undoManager.addEdit( new CompoundEdit( editArray,
                    oldConstraints, panel, clickedShape,
                    clickedTextField, scroll.getShape(), scroll.getComponent() ) );

            // If no target was found and nothing was clicked, focus is left unchanged.
            if ( scroll.getShape() != null )
            {
                panel.focusShape( scroll.getShape(),
                        scroll.getComponent(), true );
            }
        }
        finally
        {
            undoManager.resume( mark );
        }
    }

    /**
     * Removes one shape from its parent node and from the pane, appending its undo edit to
     * undoArray and the pane to panelList; when relative is set it also removes, recursively, the
     * shapes of the node's children.
     */
    private static void collectCutShape( InlineEditorControls shape,
            DescriptionPane panel, boolean relative, Collection undoArray,
            Collection panelList, ClipboardState scroll )
    {
        if ( !panelList.contains( panel ) )
        {
            panelList.add( panel );
        }

        DataNode model = shape.stateMachine;
        DataNode parent = model.getParent();
        int index = parent.indexOf( model );
        // The root's only child is never removed: for a root with one child at index 0, the three
        // text fields are blanked instead, and focus moves to that shape's editor.
        if ( parent.isRoot() && index == 0
                && parent.getChildCount() == 1 )
        {
            ShapeSnapshot shell = ShapeUtil
                    .snapshot( shape, true, panel );
            undoArray.add( new RemoveShapeEdit( panel, shape,
                    shell, true, true, true ) );

            shape.editor.setText( "" );
            shape.headerArea.setText( "" );
            shape.footerArea.setText( "" );
            panel.getShapeUpdater().update( shape );
            scroll.set( shape,
                    shape.editor );
            return;
        }

        // Parent and index are captured before removeChild, because the index can no longer be
        // read once the node is detached.
        ShapeSnapshot shell = ShapeUtil.snapshot( shape, false, panel );
        undoArray.add( new RemoveNodeEdit( shape, parent, index,
                shell, panel ) );

        parent.removeChild( model );
        shape.removeFrom(
                panel.getCanvas(),
                panel.getLayer(), panel );
        panel.getEngine().unregister( shape );
        if ( relative )
        {
            DataNode[] childs = model.getChildren();
            int count = childs == null ? 0 : childs.length;
            for ( int i = 0; i < count; i++ )
            {
                InlineEditorControls other = panel.getEngine().findShape(
                        childs[i] );
                // Children with no shape in this pane are skipped.
                if ( other != null )
                {
                    collectCutShape( other, panel, true, undoArray, panelList,
                            scroll );
                }
            }
        }
    }

}
