/*
 * Handles every event by passing the command given at construction to the control panel's run
 * method, ignoring the event itself.
 */
package app.ui;

public class DelegatingAction extends EventAction 
{
    private final ControlPanel handler;

    private Command argument;
 
    public DelegatingAction(ControlPanel handler, Command action) 
    {
        this.handler = handler;
        this.argument = action;
    }
    
    @Override
    public void handle(Event event)
    {
        handler.run(argument);
    }
}
