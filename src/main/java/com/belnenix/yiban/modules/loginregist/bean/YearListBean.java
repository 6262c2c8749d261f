/*
 * Models a grouped list of selectable years. The outer bean holds a list of groups, each group has
 * a description, a units string and a list of year items, and each item carries a year string and
 * a selected flag.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import java.util.List;

public class YearListBean {
    List<YearGroup> allYearsBeans;

    public void setAllYearsBeans(List<YearGroup> allYearsBeans) {
        this.allYearsBeans = allYearsBeans;
    }

    public static class YearGroup {
        String yearDesc;
        String units;

        public String getYearDesc() {
            return yearDesc;
        }

        public void setYearDesc(String yearDesc) {
            this.yearDesc = yearDesc;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public List<YearItem> getYearBeans() {
            return yearBeans;
        }

        public void setYearBeans(List<YearItem> yearBeans) {
            this.yearBeans = yearBeans;
        }

        /**
         * yearBeans is declared after its accessors, which Java allows, since a field may appear
         * anywhere in the class body.
         */
        List<YearItem> yearBeans;

        public static class YearItem {
            String year;

            /**
             * This is the only constructor, so every item starts with its year set and isSelected
             * false.
             */
            public YearItem(String year) {
                this.year = year;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            boolean isSelected;

            public boolean getSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

    }
}
