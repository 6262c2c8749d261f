/*
 * Groups a section type and its serializable item type, neither of which has any members.
 */
package com.belnenix.yiban.modules.me.bean;

import java.io.Serializable;

/**
 * 文章/横幅的分享信息
 */
public class ArticleModels {

    public static class ArticleSection {

        public static class SectionItem implements Serializable {
        }
    }
}
