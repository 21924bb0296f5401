package com.belrerel.configuration.lang.impl;

import com.belrerel.commons.utility.ConversionHelper;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.TextConfigurableUI;
import com.belrerel.configuration.lang.StringConfigurable;

/**
 * Implementation of StringConfigurable.
 */
public class StringConfigurableImpl extends AbstractConfigurable<String>
	implements StringConfigurable {

	/** Current visible value. */
	private String value;

	/**
	 * Create a new string value with a default value of size zero.
	 *
	 * @param name 	the unique name of this value
	 * @param label 	the label to show in the GUI
	 * @param description a description to show in the GUI
	 */
	public StringConfigurableImpl(String name, String label, String
	        description) {
	    // The default is the empty string rather than null.
	    this(name, "", label, description);
	}

	/**
	 * Create a new string value.
	 *
	 * @param name 	the unique name of this value
	 * @param defaultValue 	the default value
	 * @param label 	the label to show in the GUI
	 * @param description a description to show in the GUI
	 */
	public StringConfigurableImpl(String name, String defaultValue, String
	        label, String description) {
		super(name, defaultValue, label, description);
		set(defaultValue);
	}

	/**
	 * Get the current value.
	 *
	 * @return the current value
	 */
	@Override
    public String get() {
		return value;
	}

	/**
	 * Set the current value.
	 *
	 * @param newValue the new value
	 * @return true if the new value differs from the old value
	 * @throws NullPointerException if newValue is null
	 */
	@Override
	public boolean set(String newValue) throws NullPointerException {
		// The old value must be kept before the field is overwritten, or the comparison below
		// would see only the new value.
		String oldValue = this.value;
		this.value = ConversionHelper.makeString(newValue);
        // Either side being null counts as a change, even when both are null, so equals is only
        // reached with two non-null strings.
        return oldValue==null || this.value==null ? true : !oldValue.equals(this.value);
	}

	/**
	 * Get a String representation of the current value for saving.
	 *
	 * @return a String representation of the current value
	 */
	@Override
	public String getSaveValueString() {
		// The saved form is the raw value with no encoding, so a save/load round trip goes
		// straight back through set.
		return get();
	}

	/**
	 * Set the current value to a given, saved, value.
	 *
	 * @param value the saved value as a String
	 * @return true if the new value differs from the old value
	 * @throws NullPointerException if value is null
	 */
	@Override
	public boolean setSaveValueString(String value) {
		return set(value);
	}

	/**
	 * Get a String representation of the current value for the GUI.
	 *
	 * @return the current value as a String
	 */
	@Override
	public String getGUIValueString() {
		return getSaveValueString();
	}

	/**
	 * Set the current value to a given, GUI, value.
	 *
	 * @param value the GUI value as a String
	 * @return true if the new value differs from the old value
	 * @throws NullPointerException if value is null
	 */
	@Override
	public boolean setGUIValueString(String value) {
		// The GUI and save forms are the same string, so overriding setSaveValueString also
		// changes how GUI input is applied.
		return setSaveValueString(value);
	}

	/**
	 * Check a value.
	 *
	 * @param value the value to be checked
	 * @throws java.lang.Exception if value is not valid
	 */
	@Override
	public void checkValue(String value) throws Exception {
		// Do nothing
	}

	/**
	 * Creates a ConfigurableUI instance for this configurable.
     *
	 * @return the ConfigurableUI instance
	 */
	@Override
	public ConfigurableUI createConfigurableUI() {
		return new TextConfigurableUI(this);
	}
}
