/*
 * Generic contract for models that store a value of type E under a named key.
 */
package models;

public interface IEstate <E> {

	void updateMap(String key, E value);
	
}
