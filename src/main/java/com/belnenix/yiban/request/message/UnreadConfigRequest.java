/*
 * Empty subclass that behaves exactly like ClearMessages.
 */
package com.belnenix.yiban.request.message;

public class UnreadConfigRequest extends ClearMessages {
}
