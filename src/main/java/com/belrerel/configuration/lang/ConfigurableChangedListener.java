package com.belrerel.configuration.lang;

/** 
 * A class who should get informed about the modification of a
 * Configurable has to implement the interface
 * ConfigurableChangedListener.
 * 
 * @see Configurable
 * @see Configurable#addChangedListener(ConfigurableChangedListener)
 * @see Configurable#removeChangedListener(ConfigurableChangedListener)
 */
public interface ConfigurableChangedListener
{
    /**
     * This method is called when the Configurable has changed it value.
     *  
     * @param configurable the reference to Configurable that has changed its value. 
     */
    void configurableChanged(final BaseConfigurable configurable);
}
