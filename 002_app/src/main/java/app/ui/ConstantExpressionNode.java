package app.ui;

/**
 * Shared expression node that appends its text and does nothing when run.
 */
public class ConstantExpressionNode extends ScriptNode{

		/**
		 * A single shared instance; it keeps no state, since running it does nothing.
		 */
		private static final ConstantExpressionNode instance = new ConstantExpressionNode ();

		public static ConstantExpressionNode getInstance () {
			
			return instance;
		}

    /**
     * Writes only its text; the indent is ignored.
     */
    public void appendTo(StringBuffer script, int indent)
    {
      script.append(getText());
    }

    /** Always returns 0 */
    public int getCount (ExecutionContext context)
    {
    	return 0;
    }
    
    /** onStart is a No-Op */
	public void onStart (ExecutionContext context)
	{
		return;
	}
	
    /** onEnd is a No-Op */
	public void onEnd (ExecutionContext context)
	{
		return;
	}

}
