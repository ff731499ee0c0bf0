/*
 * Declares a class with no fields or methods.
 */
package com.selnotec.framework.cache.persistent;

public class PersistencePolicy 
{

}
