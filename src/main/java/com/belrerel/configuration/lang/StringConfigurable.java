package com.belrerel.configuration.lang;

/** A Configurable for String values.
 *  
 *  @see Configurable
 *  
 */  
public interface StringConfigurable extends Configurable<String>
{
    
}
