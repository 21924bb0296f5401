package com.belrerel.configuration.lang.impl;

import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.NumberConfigurableUI;
import com.belrerel.configuration.lang.NumberConfigurable;

/** Abstract NumberConfigurable implementation that provides a number input UI.
 * 
 *  @see NumberConfigurable
 *
 */ 
public abstract class AbstractNumberConfigurable<T extends Number> extends AbstractConfigurable<T> 
													               implements NumberConfigurable<T>
{
	/** Creates a new Configurable of type T with a given key, default value, label and tooltip.
	 * 
	 * @param key the non-null key for this configurable
	 * @param defaultValue the non-null default value for this configurable
	 * @param label the non-null label for this configurable
	 * @param tooltip the tooltip for this configurable
	 */
	protected AbstractNumberConfigurable(final String key, final T defaultValue, final String label, 
			                             final String tooltip)
	{
		super(key, defaultValue, label, tooltip);
	}
	
	
	
	
	
	
	/** Creates a NumberConfigurableUI for this configurable.
	 * 
	 */
	public final ConfigurableUI createConfigurableUI()
	{
		// Final, so every number configurable gets the formatted text field built from its
		// getDecimalFormatPattern.
		return new NumberConfigurableUI(this);
	}
}
