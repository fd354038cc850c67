/*
 * A periodic task whose refresh copies the current text of its source into the label.
 */
package app.ui;

public class LabelRefreshTask extends PeriodicTask {
   private final TextLabel label;

   public LabelRefreshTask(TextLabel label, TextSource b, StartTime date, int interval) {
      super(b, date, interval);
      this.label = label;
   }

   public void refresh() {
      this.label.setText(this.source.getText());
   }
}
