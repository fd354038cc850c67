/*
 * After the base copy, it shares the source pool's settings with the target; both elements must be
 * BPPoolModel.
 */
package app.ui;

public class ElementPropertyCopier extends PropertyCopier
{
  @Override
  public void copy(DiagramElement to, DiagramElement from, CopyContext context, CopyOptions options){
    super.copy(to, from, context, options);
    BPPoolModel toPool = (BPPoolModel) to;
    BPPoolModel fromPool = (BPPoolModel) from;

    toPool.setSettings(fromPool.getSettings());
  }
}
