/*
 * Supplies a display label and a one-entry function list. getPredefinedConstants is inherited from
 * PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpTcpWrappersExtension extends PhpExtension 
{
	public static String[] FUNCTIONS = new String[] { "tcpwrap_check" };
	

	@Override
	public String getName() 
	{
		return "TCP Wrappers Functions";
	}
	
	@Override
	protected String[] getFunctions() 
	{
		return FUNCTIONS;
	}
}
