/*
 * Narrows ISearch to string values and adds a customer selection query.
 */
package controllers;

public interface ISearchCustomerController extends ISearch<String> {

    Object[][] selectCustomer();
}
