/*
 * Joins the stacked indent strings, oldest first, into the current indentation; pop removes the
 * newest one.
 */
package com.vp.instantgenerator;

import java.util.Stack;

public class Indenter {

	private Stack _stack = new Stack();

	public String getIndentation() {
		StringBuffer buffer = new StringBuffer();
		int size = _stack.size();
		for (int i=0;i<size;i++) {
			buffer.append(_stack.get(i));
		}
		return buffer.toString();
	}

	public void push(String indent) {
		_stack.push(indent);
	}
	
	public void pop() {
		// Popping an empty stack throws EmptyStackException.
		_stack.pop();
	}
	
}
