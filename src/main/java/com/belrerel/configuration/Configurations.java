package com.belrerel.configuration;

import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.io.File;
import java.util.List;

/**
 * A named group of configurables that can be loaded, saved and shown on one tab of the
 * configuration windows.
 */
public interface Configurations {
	/**
	 * @return never {@code null}
	 */
	List<BaseConfigurable> getAllConstants();

	/**
	 * 
	 * @return Should not be {@code null}. A list of {@link GUIConfigurable} which is editable.
	 */
	List<GUIConfigurable> getAllConstantsForEditing();

	/**
	 * Loads the configurations values from the file represented by
	 * {@link #getConfigurationFile()}.
	 * 
	 * @return {@code true} if loading was successful; {@code false} otherwise.
	 */
	boolean load() throws IllegalStateException;

	/**
	 * Saves the configurations values to the file represented by
	 * {@link #getConfigurationFile()}.
	 * 
	 * @return {@code true} if saving was successful; {@code false} otherwise.
	 */
	boolean save() throws IllegalStateException;

	/**
	 * Refresh all properties.
	 */
	void refresh();
	
	/**
	 * Read again on every load and save. Implementations that inherit from
	 * AbstractPropertyConfigurations must return a file that can be opened for both reading and
	 * writing.
	 */
	File getConfigurationFile();
	
	/**
	 * For creating a panel of {@link ConfigurableUI}, a title can better
	 * describe the group of {@link GUIConfigurable}s. In the case for
	 * {@link ConfigurationJFrame}, a tabbed pane is created with titles that
	 * map to each Configurations.
	 * 
	 * @return Should not be {@code null}.
	 */
	String getTitle();
}
