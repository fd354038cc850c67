/*
 * Render step for one connection. render turns the source and its resolved ends into figures
 * through the source's renderer, and commit copies the renderer's value back into the source.
 */
package app.ui;

class ConnectionRenderStep extends AbstractRenderStep
{
    ConnectionSource source;

    public ConnectionRenderStep(int index, ConnectionSource source)
    {
        super(index);
        type = TYPE_NONE;
        this.source = source;
    }

    public void render(RenderContext context)
    {
        ConnectionRenderer renderer = source.getRenderer();
        Object data = source.getData();

        // The ends are resolved in both states, because each branch needs the anchor and its two
        // ends.
        ConnectionEnds connectionAnchor = context.resolveEnds(source);

        if(isActive())
        {
            // When there is no renderer, in either state, results keep whatever an earlier render
            // left, or null before the first render.
            if(renderer != null)
            {
                if(data == null)
                    data = renderer.getValue();
                // The Object casts select the Object-typed overloads of resolve and
                // resolveElement.
                ResolvedShape shapeShape = context.resolve((Object) connectionAnchor);
                ResolvedElement origin = context.resolveElement((Object) connectionAnchor.getFrom());
                ResolvedElement destination = context.resolveElement((Object) connectionAnchor.getTo());

                Figure shape = renderer.createFigure(source.getId(), shapeShape, origin, destination, data);
                ConnectionFigure f = new ConnectionFigure(shape, source.getId(), data, source);

                // In the active state, results are replaced with a list holding just this one
                // figure.
                results = new FigureList();
                results.add(f);
            }
        }
        else if(renderer != null)
            results = renderer.createFigures(source, context.resolve(connectionAnchor), context.resolve(connectionAnchor.getFrom()), context.resolve(connectionAnchor.getTo()));
    }

    public void commit()
    {
        source.setValue(source.getRenderer().getValue());
    }

    public String toString()
    {
        return source.toString();
    }

}
