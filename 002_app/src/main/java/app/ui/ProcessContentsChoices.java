/*
 * Choice model of four labels paired, in order, with codes 0 to 3.
 */
package app.ui;

public class ProcessContentsChoices extends ChoiceModel
    {
        public ProcessContentsChoices()
        {
            super(new String[]{"Unspecified", "Lax", "Skip", "Strict"}, new int[]{0, 1, 2, 3});
        }
    }
