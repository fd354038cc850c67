package app.ui;

/**
 * File › New Diagram › Glossary Grid.
 */
public class NewGlossaryGridAction extends DiagramTypeAction {

    public NewGlossaryGridAction() {
        super("GridDiagram", ProductFeatures.GLOSSARY_GRID, "New Glossary Grid", 'G', null);
    }
}
