/*
 * Forwards every get and set of the first and second values to the ValueSource given at
 * construction, adding no behaviour of its own.
 */
package app.ui;

class ValueHolderAdapter implements ValueSource
{
	ValueHolderAdapter( ValueSource target_ )
	{
		target = target_;
	}
	
	public Value getFirst()
	{
		return target.getFirst();
	}

	public Value getSecond()
	{
		return target.getSecond();
	}
	
	public void setFirst( Value arg_ )
	{
		target.setFirst( arg_ );
	}
	
	public void setSecond( Value arg_ )
	{
		target.setSecond( arg_ );
	}

	private ValueSource target;
}
