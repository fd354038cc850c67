/*
 * Filter that accepts every diagram element except the one given at construction, compared by
 * reference identity, while letting any element be selected regardless of flag.
 */
package app.ui;

class ExcludeElementFilter implements ElementFilter2 {

    private final DiagramElement element;
    private final ElementEditor owner;

    ExcludeElementFilter(ElementEditor owner, DiagramElement element) {
        this.owner = owner;
        this.element = element;
    }

    public boolean accepts(DiagramElement diagramElement, int filterFlag) {
        return diagramElement != this.element;
    }

    public boolean isSelectable(DiagramElement diagramElement, int filterFlag) {
        return true;
    }

}
