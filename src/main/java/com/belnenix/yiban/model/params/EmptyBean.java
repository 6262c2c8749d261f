/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.belnenix.yiban.model.params;

public class EmptyBean {
}
