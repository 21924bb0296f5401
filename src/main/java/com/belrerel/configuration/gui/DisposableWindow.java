package com.belrerel.configuration.gui;

/**
 * Abstracts the common functionality of all top-level windows, in particular
 * the ability to be disposed.
 */
public interface DisposableWindow {

	/**
	 * Releases all the native screen resources used by this object, its
	 * subcomponents, and all of its owned children.
	 */
	void dispose();

}
