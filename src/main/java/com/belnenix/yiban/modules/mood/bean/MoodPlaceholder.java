/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.belnenix.yiban.modules.mood.bean;

public class MoodPlaceholder {
}
