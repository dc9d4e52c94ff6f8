/*
 * Contract for models that store a form value under a named key.
 */
package models;

public interface ICustomer {

	void updateMap(String key, Object value);
	
}
