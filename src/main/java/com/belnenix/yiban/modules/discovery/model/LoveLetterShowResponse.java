package com.belnenix.yiban.modules.discovery.model;

/**
 * loveLetter/listShow 的返回，即情书展示
 */
public class LoveLetterShowResponse extends CalendarResponse {
}
