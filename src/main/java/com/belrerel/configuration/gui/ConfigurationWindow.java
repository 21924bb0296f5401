package com.belrerel.configuration.gui;

import com.belrerel.configuration.Configurations;

/**
 * Provides the root of a frame-window hierarchy which displays one or more
 * {@link Configurations}.
 */
public interface ConfigurationWindow {

	/**
	 * Displays and selects the provided <var>configurations</var>. Nothing
	 * happens if <var>configurations</var> cannot be found in the component,
	 * i.e. {@code configurations} was not initialized in the object constructor.
	 * 
	 * @param configurations
	 *            the configurations to be displayed
	 */
	void selectConfiguration(Configurations configurations);

}
