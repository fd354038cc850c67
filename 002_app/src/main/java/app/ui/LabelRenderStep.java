/*
 * Render step for one label that works like the connection step: render asks the label's renderer
 * for figures, and commit writes the renderer's value back into the label.
 */
package app.ui;

class LabelRenderStep extends AbstractRenderStep
{
    LabelModel label;

    public LabelRenderStep(int index, LabelModel label)
    {
        super(index);
        type = TYPE_NONE;
        this.label = label;
    }

    public void render(RenderContext context)
    {
        LabelRenderer renderer = label.getRenderer();
        Object data = label.getData();
        LabelAnchor shapeData = context.resolveLabel(label);
        if(isActive())
        {
            // A missing renderer only logs a message, in either state, and leaves results
            // unchanged.
            if(renderer != null)
            {
                // A label without its own data falls back to the renderer's current value.
                if(data == null)
                    data = renderer.getValue();
                Figure shape = renderer.createFigure(label.getId(), context.resolve(shapeData), data);
                LabelFigure f = new LabelFigure(shape, label.getId(), data, label);
                results = new FigureList();
                results.add(f);
            }
            else
                DebugLog.print((Object) "Label Model null !");
        }
        else if(renderer != null)
            results = renderer.createFigures(label, context.resolve(shapeData));
        else
            DebugLog.print((Object) "Label Model null !");
    }

    public void commit()
    {
        label.setValue(label.getRenderer().getValue());
    }

    public String toString()
    {
        return label.toString();
    }

}
