/*
 * Keeps named stacks in a Hashtable and creates an empty one the first time a name is asked for.
 * Hashtable rejects null keys, so getStack needs a non-null name.
 */
package com.vp.instantgenerator;

import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;

public class Stacks {

	private Map _stackMap = new Hashtable();

	public StackImpl getStack(String stackName) {
		StackImpl stack = (StackImpl) _stackMap.get(stackName);
		if (stack == null) {
			stack = new StackImpl();
			_stackMap.put(stackName,stack);
		}
		return stack;
	}

	public StackImpl[] getStacks() {
		// Array order follows Hashtable iteration, which is unspecified.
		return (StackImpl[]) _stackMap.values().toArray(
			new StackImpl[_stackMap.size()]);
	}

	public String[] getPropertyNames() {
		return (String[]) _stackMap.keySet().toArray(
			new String[_stackMap.size()]);
	}

	public static class StackImpl {

		private Stack _stack = new Stack();

		public void push(Object pushed) {
			_stack.push(pushed);
		}

		public Object pop() {
			// Popping an empty stack throws EmptyStackException.
			return _stack.pop();
		}

	}

}
