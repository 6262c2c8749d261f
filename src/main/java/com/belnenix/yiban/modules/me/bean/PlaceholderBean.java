/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.belnenix.yiban.modules.me.bean;

public class PlaceholderBean {
}
