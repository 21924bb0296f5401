package com.belrerel.configuration.lang.impl;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.commons.objects.CollectionContainer;
import com.belrerel.configuration.lang.Configurable;
import com.belrerel.configuration.lang.ConfigurableChangedListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Abstract Configurable implementation that handles basic functionality between all Configurables. 
 * 
 *  @see Configurable
 *
 */
public abstract class AbstractConfigurable<T> implements Configurable<T>
{
	private static final Log log = LogFactory.getLog(AbstractConfigurable.class); 
	/**
	 * Read once when the class loads. Changing the log level later does not switch the trace
	 * output below on or off.
	 */
	private static final boolean IS_TRACE = log.isTraceEnabled();
	
	private final String key;
	private final String label;
	private final String tooltip;
	private final T defaultValue;
	private final CollectionContainer<ConfigurableChangedListener> changeListeners = 
		new CollectionContainer<ConfigurableChangedListener>();
	
	
	/** Creates a new Configurable of type T with a given key, default value, label and tooltip.
	 * 
	 * @param key the non-null key for this configurable
	 * @param defaultValue the non-null default value for this configurable
	 * @param label the non-null label for this configurable
	 * @param tooltip the tooltip for this configurable
	 */
	protected AbstractConfigurable(final String key, final T defaultValue, final String label, final String tooltip)
	{
		// key, label and default value are required; tooltip may be null and is handed back
		// unchanged. The non-null default is what the number subclasses fall back to when set
		// receives null.
		Assertion.assertNotNull(key, "key must not be null!");
		Assertion.assertNotNull(label, "label must not be null!");
		Assertion.assertNotNull(defaultValue, "defaultValue must not be null!");
		
		this.label = label;
		this.key = key;
		this.tooltip = tooltip;
		this.defaultValue = defaultValue;
	}
	

	
	
	
	
	
	
	/** Returns the reference to a String that represents the configuration label for the configurable.
	 *  
	 *  @return the reference to a String that represents the configuration label for the configurable.
	 *  @see Configurable
	 */
	public final String getLabelText()
	{
		return this.label;
	}

	
	
	
	
	
	
	/** Returns a reference to the non-null key of the Configurable. The key is an id String that should be
	 *  unique. It also serves for saving the parameter using a property-style text saver.
	 *  
	 *  @return a reference to the non-null key of the Configurable
	 *  @see Configurable
	 */
	public final String getKey()
	{
		return this.key;
	}
	
	
	
	
	
	
	/** Returns a reference to a String that represents the configuration tooltip for the Configurable.
	 *  
	 *  @return a reference to a String that represents the configuration tooltip for the Configurable
	 *  @see Configurable
	 */
	public final String getToolTipText()
	{
		return this.tooltip;
	}

	
	
	
	
	
	
	/** Returns the reference to a defined default value specified by class implementation. 
	 *  
	 *  @return the reference to a defined default value specified by class implementation 
	 */
	public final T getDefaultValue()
	{
		return this.defaultValue;
	}
	

	
	
	
	
	
	/** The Configurable will be reset to the default value.
	 *  
	 *  @see Configurable
	 */
	public final void resetToDefaultValue()
	{
		// Goes through the subclass set, so its rules apply. The change flag is dropped here and
		// no listener is notified.
		this.set(this.defaultValue);
	}
	

	
	
	
	
	
	/** Returns true. 
	 *  
	 *  @see Configurable
	 */
	public boolean isConfigurable()
	{
		// Not final, so a subclass can keep its value out of the GUI by returning false.
		return true;
	}
	
    
    
    /** Add a listener to the internal list of change listeners. The listener will be notified when
     *  notifyChangedListener() is called.
     * 
     *  @param listener the listener that has to be added to the list
     *  @see Configurable
     */
    public final void addChangedListener(final ConfigurableChangedListener listener)
    {
        //add the listener into the storage
        this.changeListeners.addItems(listener);
    }
    
    
    
    

    
    
    /** Removes a listener from the internal list of change listeners.
     * 
     *  @param listener the listener that has to be removed from the list
     *  @see Configurable
     */
    public final boolean removeChangedListener(final ConfigurableChangedListener listener)
    {
        final boolean ret = this.changeListeners.removeItem(listener);
        
        // Checked first so that the message string is only built when tracing is on.
        if(IS_TRACE)
        {
            log.trace("Is listener '" + listener + "' removed? " + ret);
        }
        
        return ret;
    }
    
	
	
	
    

    /** Notifies all change listeners for this configurable that the configurable has changed its value.
     * 
     */
    public final void notifyChangedListener()
    {
        // Listeners are called only from here. Neither resetToDefaultValue nor the set methods of
        // the Boolean, Integer, Long and Double implementations call this, so whoever changes a
        // value has to call it.
        for(ConfigurableChangedListener listener : this.changeListeners)
        {
            // Every listener receives this configurable as the changed one.
            listener.configurableChanged(this);
        }
    }
}
