/*
 * Supplies only a display label, inheriting getFunctions and getPredefinedConstants from
 * PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSwishExtension extends PhpExtension 
{
	@Override
	public String getName() 
	{
		return "Swish Functions";
	}
}
