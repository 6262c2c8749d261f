/*
 * Bundles a title and a subtitle string with an ArticleModels.ArticleSection.SectionItem. All
 * three are set once in the constructor and exposed through plain getters, with no setters to
 * change them.
 */
package com.belnenix.yiban.model.action;

import com.belnenix.yiban.modules.me.bean.ArticleModels;

public class TextAction {
    private String title;
    private String subtitle;
    private ArticleModels.ArticleSection.SectionItem item;

    public TextAction(String title, String subtitle, ArticleModels.ArticleSection.SectionItem item) {
        this.title = title;
        this.subtitle = subtitle;
        this.item = item;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArticleModels.ArticleSection.SectionItem getItem() {
        return item;
    }
}
