/*
 * Tests whether a given text counts as a reversed word.
 */
package com.vp.instantgenerator.dotnet;

public interface DotNetReversedWordChecker
{
	public boolean isReversedWord(String text);
}
