/*
 * Immutable event carrying the chosen industry and function strings, fixed in the constructor and
 * read through two getters.
 */
package com.belnenix.yiban.model.params;

/**
 * 选择的职业（行业 + 职能）
 */
public class ProfessionSelectEvent {

    private String profession;
    private String function;

    public ProfessionSelectEvent(String profession, String function) {
        this.profession = profession;
        this.function = function;
    }

    public String getProfession() {
        return profession;
    }

    public String getFunction() {
        return function;
    }
}
