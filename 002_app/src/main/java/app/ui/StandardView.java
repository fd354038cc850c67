/*
 * A BaseView whose only constructor adds nothing of its own.
 */
package app.ui;

public class StandardView extends BaseView 
{
    public StandardView()
    {
    }
}
