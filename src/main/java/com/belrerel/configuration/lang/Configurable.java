package com.belrerel.configuration.lang;

/** The interface Configurable can be used to access and register properties that may be configured by the user. An
 *  abstract implementation called AbstractConfigurable that implements most of the stuff already is available.
 *  When differentiating between properties of the same purpose but of different classes on e. g. GUI level,
 *  use the two interfaces BooleanConfigurable and StringConfigurable. Additionally Swing components are 
 *  available to use the Parameters automatically for GUI configuration.
 *  <p>
 *  A change of a Configurable is notified to the ConfigurableChangedListeners.
 *  
 *  @param <T> the class of the value
 *  @see BaseConfigurable
 *  @see BooleanConfigurable
 *  @see StringConfigurable
 *  @see ConfigurableChangedListener
 */
public interface Configurable<T> extends BaseConfigurable
{
    /** Returns the object instance that holds the actual value for this property.
     *  
     *  @return T the Object that is used as the parameter value
     */
    public T get();
    
    
    
    /** Takes in a reference to a value of the same class as the already assigned value and sets it as the
     *  actual value.
     *  
     *  @param value the new object for the parameter
     *  @return true if the parameter changed it value ( new value != old value )
     *  @throws NullPointerException if the parameter is null and the implementation does not accept null
     *  @see Configurable
     */
    public boolean set(final T value) throws NullPointerException;
    
    
    
    /** Returns the reference to a defined default value specified by class implementation.
     *  
     *  @return the reference to the default value 
     */
    public T getDefaultValue();
}
