/*
 * Looks up one string of detail data by a name.
 */
package controllers;

public interface IDetailsController {
    String getData(String name);
}
