/*
 * Supplies a display name and the three function names of a PHP payment extension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpCyberMutExtension extends PhpExtension {

	/**
	 * Public and non-final, so any code can replace or edit this list.
	 */
	public static String[] FUNCTIONS = {"cybermut_creerformulairecm", "cybermut_creerreponsecm", "cybermut_testmac"};

	public PhpCyberMutExtension(){

	}

	public String getName(){
		return "Credit Mutuel CyberMUT functions";
	}
	
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
