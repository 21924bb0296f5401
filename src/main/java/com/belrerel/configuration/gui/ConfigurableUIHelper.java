package com.belrerel.configuration.gui;

import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.List;

/**
 * helper class.
 */
public final class ConfigurableUIHelper {
	
	/**
	 * Checks whether all user input are valid.
	 * 
	 * @param collection
	 * @throws Exception
	 * @see ConfigurableUI#checkInput()
	 */
	public static void checkConfigurationsUIsInputs(List<? extends ConfigurableUI> collection) throws Exception {
		// Stops at the first widget that throws, so later widgets are not checked.
		for (final ConfigurableUI widget : collection) {
			widget.checkInput();
		}
	}

	/**
	 * Resets all widgets to contain the original values.
	 * 
	 * @param collection
	 * @see ConfigurableUI#reset()
	 */
	public static void resetConfigurationsUIs(List<? extends ConfigurableUI> collection) {
		for (final ConfigurableUI widget : collection) {
			widget.reset();
		}
	}

	/**
	 * Applies all updated values to the respective {@link GUIConfigurable}.
	 * 
	 * @param collection
	 * @param updatedValues
	 * @see ConfigurableUI#setConfigurableValue(List)
	 */
	public static void setConfigurationsValueFromUIs(List<? extends ConfigurableUI> collection, List<GUIConfigurable> updatedValues) {
		// Every widget appends to the same list. Callers can pass one list across several panels
		// to collect all changes before notifying anyone.
		for (final ConfigurableUI widget : collection) {
			widget.setConfigurableValue(updatedValues);
		}
	}
	
	/**
	 * Only static helpers; never instantiated.
	 */
	private ConfigurableUIHelper() {}
}
